/*
 * Gson maps an eligible-loan JSON object into this record, each property from the key of the same
 * name.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Any key absent from the JSON leaves its property null.
 */
data class EligibleLoanResponse(
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("accountNumberHash")
    val accountNumberHash: String?,
    @SerializedName("productDisplayName")
    val productDisplayName: String?
)
