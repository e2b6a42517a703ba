/*
 * Gathers device check results into one Gson-serialized report: Play Services availability,
 * attestation, harmful, malicious and accessibility apps, and a Play Integrity flag.
 */
package com.fenletra.devicehealth.dto

import com.google.gson.annotations.SerializedName

/**
 * attestation and harmfulApps default to null, so Kotlin callers may leave them out.
 */
data class DeviceHealthReport (

    @SerializedName("playServicesAvailable")
    val playServicesAvailable: Boolean,

    @SerializedName("attestation")
    val attestation: String? = null,

    @SerializedName("harmfulApps")
    val harmfulApps: HarmfulApps? = null,

    @SerializedName("maliciousApps")
    val maliciousApps: MaliciousApps,

    @SerializedName("accessibilityApps")
    val accessibilityApps: AccessibilityApps,

    @SerializedName("isPlayIntegrity")
    val isPlayIntegrity: Boolean,

)
