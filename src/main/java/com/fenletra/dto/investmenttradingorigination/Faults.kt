package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * Model class representing an error fault
 */
data class Faults(
    @SerializedName("code")
    val code: String?,
    @SerializedName("isFatal")
    val isFatal: Boolean?,
    @SerializedName("message")
    val message: String?
)
