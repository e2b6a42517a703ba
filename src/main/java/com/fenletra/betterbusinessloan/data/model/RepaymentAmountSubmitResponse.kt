/*
 * Gson-mapped reply to a repayment amount submission, carrying one message string.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class RepaymentAmountSubmitResponse(
    @SerializedName("message")
    val message: String,
)
