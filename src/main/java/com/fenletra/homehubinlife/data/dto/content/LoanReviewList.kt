package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Both labels are nullable strings and may be missing from the response.
 */
data class LoanReviewList(
    @JsonFieldName("variableRateLoan")
    val variableRateLoan: String?,
    @JsonFieldName("otherLoans")
    val otherLoans: String?,
)
