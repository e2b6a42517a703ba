/*
 * Holds one vetting message, where code maps to vettingCode and isAcknowledged to
 * acknowledgeSoftVettingWarning, and every field defaults to null.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

data class VettingMessage(
    @SerializedName("vettingCode")
    val code: String? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
    @SerializedName("longDescription")
    val longDescription: String? = null,
    @SerializedName("acknowledgeSoftVettingWarning")
    val isAcknowledged: Boolean? = null
)
