/*
 * Defines a Room database that stores GPSLocation rows and keeps one process-wide instance, which
 * create must build before any DAO is used.
 */
package com.belnoren.location_pings.config.components

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.belnoren.location_pings.dao.GPSLocationsDao
import com.belnoren.location_pings.model.entity.GPSLocation

@Database(entities = [GPSLocation::class], version = 1)
abstract class LocationsDB : RoomDatabase() {

    abstract fun gpsLocationsDao(): GPSLocationsDao

    companion object {
        /**
         * Reading this before create runs throws UninitializedPropertyAccessException, and a
         * second create call replaces the instance.
         */
        lateinit var instance: LocationsDB

        fun create(context: Context) {
            instance = Room.databaseBuilder(context, LocationsDB::class.java, "locations.db").build()
        }
    }
}
