package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * Encryption Policy
 */
data class EncryptionPolicy(
    @SerializedName("pem")
    val pem: String?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("scheme")
    val scheme: String?,
    @SerializedName("paddingMode")
    val paddingMode: String?
)
