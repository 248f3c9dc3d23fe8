/*
 * Robolectric tests for the locations module's database, the restart receiver's delegation and the
 * service wake-lock helpers. Rows are inserted with raw SQL and read back through the DAO on a
 * worker thread, since Room refuses queries on the main thread by default.
 */
package com.belnoren.location_pings

import android.app.Service
import android.content.Context
import android.content.Intent
import com.belnoren.location_pings.config.components.LocationsDB
import com.belnoren.location_pings.config.open_lib.getWakeLock
import com.belnoren.location_pings.config.open_lib.releaseSafely
import com.belnoren.location_pings.config.public_.initLocationsModule
import com.belnoren.location_pings.model.entity.GPSLocation
import com.belnoren.location_pings.reciever.RestartReceiver
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPingsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Joining the worker thread means the set is filled before the caller compares it, and a set
     * makes row order irrelevant.
     */
    private fun readPings() = mutableSetOf<GPSLocation>().also { thread { it += LocationsDB.instance.gpsLocationsDao().locations() }.join() }

    @Test
    fun startedModuleReadsEveryStoredPing() {
        initLocationsModule(context)
        assertEquals(emptySet<GPSLocation>(), readPings())
        val pings = setOf(GPSLocation(1, 1.5, -1.5, 3f, "gps", "a"), GPSLocation(2, 2.5, -2.5, 4f, "net", "b"))
        // The raw insert bypasses the DAO, so reading is checked on rows it did not write; values
        // must follow the table's column order.
        for (p in pings) LocationsDB.instance.openHelper.writableDatabase.execSQL(
            "INSERT INTO gps_locations VALUES (?, ?, ?, ?, ?, ?)", arrayOf(p.id, p.latitude, p.longitude, p.accuracy, p.provider, p.timestamp))
        assertEquals(pings, readPings())
    }

    @Test
    fun restartReceiverHandsOnContextAndIntent() {
        var got: Any? = null
        val intent = Intent("restart")
        object : RestartReceiver() {
            override fun onReceivingAnEvent(context: Context?, intent: Intent?) { got = context to intent }
        }.onReceive(context, intent)
        assertEquals(context to intent, got)
    }

    class PingService : Service() { override fun onBind(intent: Intent?) = null }

    @Test
    fun serviceWakeLockIsReleasedSafely() {
        val lock = Robolectric.setupService(PingService::class.java).getWakeLock()!!
        assertEquals(context.packageName, shadowOf(lock).tag)
        lock.acquire()
        var heldInBlock = true
        // The test expects the block to see the lock already released, and the error thrown inside
        // it must not escape the call, or the assertion never runs.
        lock.releaseSafely { heldInBlock = lock.isHeld; error("logged") }
        assertEquals(false, heldInBlock)
    }
}
