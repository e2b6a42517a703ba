/*
 * Request body for submitting a repayment amount; accountInfo is serialized under the JSON key
 * account.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class RepaymentAmountSubmitRequest(
    @SerializedName("account")
    val accountInfo: AccountInfo,
    @SerializedName("repaymentSchedule")
    val repaymentSchedule: RepaymentSchedule
)
