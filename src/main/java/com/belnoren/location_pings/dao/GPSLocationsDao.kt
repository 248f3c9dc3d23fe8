/*
 * Room DAO whose one query loads every gps_locations row, unordered, as GPSLocation objects.
 */
package com.belnoren.location_pings.dao

import androidx.room.Dao
import androidx.room.Query
import com.belnoren.location_pings.model.entity.GPSLocation

@Dao
interface GPSLocationsDao {

    @Query("SELECT * FROM gps_locations")
    fun locations(): List<GPSLocation>

}
