/*
 * Room entity for one stored position in the gps_locations table, with latitude and longitude
 * columns named lat and long.
 */
package com.belnoren.location_pings.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "gps_locations")
data class GPSLocation(
        @PrimaryKey(autoGenerate = true) val id: Long? = null,
        @ColumnInfo(name = "lat") val latitude: Double = 0.0,
        @ColumnInfo(name = "long") val longitude: Double = 0.0,
        @ColumnInfo(name = "accuracy") val accuracy: Float = 0f,
        @ColumnInfo(name = "provider") val provider: String = "",
        @ColumnInfo(name = "timestamp") val timestamp: String = ""
)
