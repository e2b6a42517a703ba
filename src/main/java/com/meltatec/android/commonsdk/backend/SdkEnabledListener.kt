/*
 * Backend event listener whose one callback receives the new SDK-enabled state.
 */
package com.meltatec.android.commonsdk.backend

interface SdkEnabledListener : BackendEventListener {

    fun onSdkEnabledChanged(isEnabled: Boolean)
}
