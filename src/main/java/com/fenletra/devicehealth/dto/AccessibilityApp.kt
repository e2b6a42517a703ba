package com.fenletra.devicehealth.dto

import json.JsonFieldName

/**
 * Each field is serialized under the key in its JsonFieldName annotation; timeStamp may be null.
 */
data class AccessibilityApp (

    @JsonFieldName("packageId")
    val packageId: String,
    @JsonFieldName("installer")
    val installer: String,
    @JsonFieldName("timeStamp")
    val timeStamp: Long?,
)
