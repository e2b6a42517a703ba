package com.fenletra.devicehealth.dto

import json.JsonFieldName

/**
 * Both fields are required, so apps is an empty list rather than null when nothing is found.
 */
data class MaliciousApps (
    @JsonFieldName("allowUnknownSources")
    val allowUnknownSources: Boolean,

    @JsonFieldName("apps")
    val apps: List<String>,
)
