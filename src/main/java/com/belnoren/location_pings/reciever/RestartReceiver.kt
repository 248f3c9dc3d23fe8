/*
 * Base broadcast receiver that logs each received intent's action, then passes the context and
 * intent unchanged to a subclass hook.
 */
package com.belnoren.location_pings.reciever

import android.content.BroadcastReceiver
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.util.Log

abstract class RestartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.i(TAG, "Receiver ${intent?.action}")
        onReceivingAnEvent(context, intent)
    }

    /**
     * Implementations must tolerate a null context or intent.
     */
    abstract fun onReceivingAnEvent(context: Context?, intent: Intent?)

}
