package com.meltatec.client.android.sdk.collection.collectors.callInfo

import utils.TimeUtils

import android.annotation.SuppressLint

/**
 * Lint is suppressed because the API level is checked at runtime before the newer type is chosen.
 */
@SuppressLint("NewApi")
internal class TelephonyProvider(private val utils: TimeUtils) {

    // TelephonyCallback is used from API 31 on, PhoneStateListener before that
    fun getTelephonyInstance(): ITelephonyListener =
            when {
                // At API 31 exactly, TelephonyCallbackWrapper is returned.
                utils.isAtLeastApi(31) -> TelephonyCallbackWrapper()
                else -> PhoneStateListenerWrapper()
            }
}
