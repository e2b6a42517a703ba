/*
 * Describes the JSON body for processing a BPAY payment. It carries the debtor account hash, the
 * creditor, the amount, the description and the schedule, plus a signature.
 */
package com.fenletra.netbank.data.services.payments.dto.bpay

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.data.services.payments.dto.Amount
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.Schedule

/**
 * Every property is nullable, so a missing key deserializes to null. Keys come from
 * SerializedName, not from property names.
 */
data class BpayProcessPaymentRequest(
    @SerializedName("signature")
    val signature: String?,
    @SerializedName("paymentType")
    val paymentType: PaymentType?,
    @SerializedName("debtorAccountNumberHash")
    val debtorAccountNumberHash: String?,
    @SerializedName("creditor")
    val creditor: BpayCreditor?,
    @SerializedName("amount")
    val amount: Amount?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("schedule")
    val schedule: Schedule?
)
