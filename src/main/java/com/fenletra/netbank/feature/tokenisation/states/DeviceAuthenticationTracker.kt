package com.fenletra.netbank.feature.tokenisation.states

import ad.Flowable

interface DeviceAuthenticationTracker {

    /**
     * Each emission carries both screen and keyguard state together.
     */
    fun watchDeviceAuthenticationChanges(): Flowable<DeviceAuthState>

    fun getDeviceAuthState(): DeviceAuthState
}
