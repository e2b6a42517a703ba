/*
 * Attestation backend contract: a token from a nonce, a retry choice, harmful apps and a Play
 * Integrity flag.
 */
package com.fenletra.devicehealth

import com.fenletra.devicehealth.dto.HarmfulApps

interface DeviceHealthHandler {
    fun initDeviceHealth(nonce: ByteArray): String?
    fun retryException(exception: Throwable?): Boolean
    fun getHarmfulApps(): HarmfulApps?
    fun isPlayIntegrity(): Boolean
}
