/*
 * Holds two nullable strings that Gson reads from the JSON keys variableRateLoan and otherLoans.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class LoanReviewList(
    @SerializedName("variableRateLoan")
    val variableRateLoan: String?,
    @SerializedName("otherLoans")
    val otherLoans: String?,
)
