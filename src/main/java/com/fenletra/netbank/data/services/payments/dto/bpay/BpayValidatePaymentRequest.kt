/*
 * Describes the JSON body for validating a BPAY payment. It holds the same fields as
 * BpayProcessPaymentRequest except the signature.
 */
package com.fenletra.netbank.data.services.payments.dto.bpay

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.data.services.payments.dto.Amount
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.Schedule

/**
 * The nested BpayCreditor, Amount and Schedule objects map under the keys creditor, amount and
 * schedule. Every field is nullable.
 */
data class BpayValidatePaymentRequest(
    @SerializedName("debtorAccountNumberHash")
    val debtorAccountNumberHash: String?,
    @SerializedName("paymentType")
    val paymentType: PaymentType?,
    @SerializedName("creditor")
    val creditor: BpayCreditor?,
    @SerializedName("amount")
    val amount: Amount?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("schedule")
    val schedule: Schedule?
)
