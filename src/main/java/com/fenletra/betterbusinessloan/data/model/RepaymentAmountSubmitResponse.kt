package com.fenletra.betterbusinessloan.data.model

import serialization.JsonFieldName

/**
 * Response to a repayment submission. The message field is non-nullable, unlike the screen models.
 */
data class RepaymentAmountSubmitResponse(
    @JsonFieldName("message")
    val message: String,
)
