package com.meltatec.client.android.sdk.collection.collectors.callInfo

import android.telephony.TelephonyManager

import com.meltatec.android.commonsdk.logging.Log

internal interface ITelephonyListener {
    fun register(callback: ICallInfoEventHandler)

    fun unregister(callback: ICallInfoEventHandler)

    /**
     * OFFHOOK maps to IN_CALL; any other integer is logged and nothing is reported.
     */
    fun callStateChanged(state: Int) {
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> reportCallState(CallState.IDLE)
            TelephonyManager.CALL_STATE_OFFHOOK -> reportCallState(CallState.IN_CALL)
            TelephonyManager.CALL_STATE_RINGING -> reportCallState(CallState.RINGING)
            else -> Log.getLogger().error("Received an unknown call state: $state")
        }
    }

    /**
     * Called only with one of the three mapped states from callStateChanged.
     */
    fun reportCallState(state: CallState)
}
