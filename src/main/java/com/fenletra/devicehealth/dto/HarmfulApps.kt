package com.fenletra.devicehealth.dto

import json.JsonFieldName

/**
 * Only verifyAppsEnabled is required; the app list and both scan-time fields default to null.
 */
data class HarmfulApps (

    @JsonFieldName("verifyAppsEnabled")
    val verifyAppsEnabled: Boolean,

    @JsonFieldName("apps")
    val apps: List<HarmfulApp>? = null,

    @JsonFieldName("hoursSinceLastScan")
    val hoursSinceLastScan: Int? = null,

    @JsonFieldName("lastScanTimeMs")
    val lastScanTimeMs: Long? = null,

)
