/*
 * Contract for reading the current device auth state or streaming its changes.
 */
package com.fenletra.netbank.feature.tokenisation.states

import io.reactivex.Flowable

interface DeviceAuthenticationTracker {

    fun watchDeviceAuthenticationChanges(): Flowable<DeviceAuthState>

    fun getDeviceAuthState(): DeviceAuthState
}
