/*
 * Declares LocationSaveWork as a memberless class with only the default constructor.
 */
package com.belnoren.location_pings.work

class LocationSaveWork {
}
