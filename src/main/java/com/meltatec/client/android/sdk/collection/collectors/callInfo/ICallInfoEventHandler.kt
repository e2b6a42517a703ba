package com.meltatec.client.android.sdk.collection.collectors.callInfo

/**
 * Receives call states already mapped from TelephonyManager integers to CallState.
 */
internal interface ICallInfoEventHandler {
    fun handleMessage(state: CallState)
}
