package com.fenletra.devicehealth.dto

import json.JsonFieldName

/**
 * Only attestation and harmfulApps are nullable and default to null; the other four fields must
 * always be supplied when building a report.
 */
data class DeviceHealthReport (

    @JsonFieldName("playServicesAvailable")
    val playServicesAvailable: Boolean,

    @JsonFieldName("attestation")
    val attestation: String? = null,

    @JsonFieldName("harmfulApps")
    val harmfulApps: HarmfulApps? = null,

    @JsonFieldName("maliciousApps")
    val maliciousApps: MaliciousApps,

    @JsonFieldName("accessibilityApps")
    val accessibilityApps: AccessibilityApps,

    @JsonFieldName("isPlayIntegrity")
    val isPlayIntegrity: Boolean,

)
