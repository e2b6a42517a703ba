package com.fenletra.devicehealth.dto

import json.JsonFieldName

/**
 * Holds a nullable nonce, so the serialized "nonce" value can be absent or null.
 */
data class DeviceHealthNonce (
    @JsonFieldName("nonce")
    val nonce: String?
)
