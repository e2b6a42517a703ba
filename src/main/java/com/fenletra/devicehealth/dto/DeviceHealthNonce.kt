/*
 * Carries a single nonce string for JSON, which may be null.
 */
package com.fenletra.devicehealth.dto

import com.google.gson.annotations.SerializedName

data class DeviceHealthNonce (
    @SerializedName("nonce")
    val nonce: String?
)
