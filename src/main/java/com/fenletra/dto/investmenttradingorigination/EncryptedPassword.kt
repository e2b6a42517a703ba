package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * Model class for representing Password encryption properties
 */
data class EncryptedPassword(
    @SerializedName("data")
    val data: String,
    @SerializedName("identifier")
    val identifier: String
)
