/*
 * Eligibility verdict with the transactions it covers, nested under data in the response.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson converts reason from its string form. An unknown code yields null, as does a missing key.
 */
data class SurePayTransactionsData(
    @field:SerializedName("isEligible") val isEligible : Boolean?,
    @field:SerializedName("reason") val reason : SurePayIneligibleReason?,
    @field:SerializedName("planTransactions") val planTransactions : List<SurePayTransaction>?,
    @field:SerializedName("hashedNumber") val hashedNumber : String?)
