/*
 * Reports whether app verification is enabled, with an optional harmful app list and scan timing.
 */
package com.fenletra.devicehealth.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field except verifyAppsEnabled defaults to null when the Kotlin constructor omits it.
 */
data class HarmfulApps (

    @SerializedName("verifyAppsEnabled")
    val verifyAppsEnabled: Boolean,

    @SerializedName("apps")
    val apps: List<HarmfulApp>? = null,

    @SerializedName("hoursSinceLastScan")
    val hoursSinceLastScan: Int? = null,

    @SerializedName("lastScanTimeMs")
    val lastScanTimeMs: Long? = null,

)
