/*
 * Carries the details returned for an unsuccessful payment: receipt number, money, both accounts,
 * a display timestamp and the status reason, all mapped by Gson from the same-named JSON keys.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class PaymentsUnsuccessfulDetailsResponse(
    @field:SerializedName("receiptNumber") val receiptNumber: String,
    @field:SerializedName("money") val money: Money,
    @field:SerializedName("fromAccount") val fromAccount: Account,
    @field:SerializedName("toAccount") val toAccount: Account,
    @field:SerializedName("displayDateTimeStamp") val displayDateTimeStamp: String,
    @field:SerializedName("statusReason") val statusReason: StatusReason
)
