/*
 * Wraps one repayment amount, which is kept as a string, not a number.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class RepaymentSchedule(
    @SerializedName("repaymentAmount")
    val repaymentAmount: String
)
