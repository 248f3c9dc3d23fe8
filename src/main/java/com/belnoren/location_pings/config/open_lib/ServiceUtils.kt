/*
 * Wake-lock helpers for a Service: one builds a partial wake lock, the other releases a held lock
 * and then runs a callback.
 */
package com.belnoren.location_pings.config.open_lib

import android.app.Service
import android.content.Context
import android.os.PowerManager
import android.util.Log

fun PowerManager.WakeLock.releaseSafely(lmb: () -> Unit) {
    try {
        if (isHeld) {
            release()
        }
        // Skipped if release throws; any Exception from release or the callback is logged and
        // swallowed.
        lmb()
    } catch (th: Exception) {
        Log.e("Error", "$th")
    }
}

fun Service.getWakeLock(): PowerManager.WakeLock? {
    val manager = getSystemService(Context.POWER_SERVICE) as? PowerManager
    val tag = packageName ?: ""
    return manager?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag)
}
