/*
 * Pairs the allow-unknown-sources setting with a list of app strings, serialized by Gson.
 */
package com.fenletra.devicehealth.dto

import com.google.gson.annotations.SerializedName

data class MaliciousApps (
    @SerializedName("allowUnknownSources")
    val allowUnknownSources: Boolean,

    @SerializedName("apps")
    val apps: List<String>,
)
