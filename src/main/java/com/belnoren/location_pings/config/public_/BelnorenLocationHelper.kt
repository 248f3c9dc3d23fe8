/*
 * Exposes initLocationsModule, which passes a Context to LocationsDB.create to set up storage.
 */
package com.belnoren.location_pings.config.public_

import android.content.Context
import com.belnoren.location_pings.config.components.LocationsDB

fun initLocationsModule(context: Context) {
    LocationsDB.create(context)
}
