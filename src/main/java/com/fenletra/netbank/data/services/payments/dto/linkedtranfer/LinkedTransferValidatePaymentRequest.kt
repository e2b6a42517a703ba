/*
 * Carries the body for validating a transfer between linked accounts, serialised by Gson under the
 * SerializedName keys.
 */
package com.fenletra.netbank.data.services.payments.dto.linkedtranfer

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.data.services.payments.dto.Amount
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.Schedule

/**
 * Unlike LinkedTransferProcessPaymentRequest, which repeats these fields in this order, it has no
 * signature; every field is nullable, and Gson by default leaves null fields out, so an unset
 * schedule or description is simply not sent.
 */
data class LinkedTransferValidatePaymentRequest(

    @field:SerializedName("debtorProductCode")
    val debtorProductCode: String?,

    @field:SerializedName("debtorAccountNumberHash")
    val debtorAccountNumberHash: String?,

    @field:SerializedName("creditorAccountNumberHash")
    val creditorAccountNumberHash: String?,

    @field:SerializedName("creditorProductCode")
    val creditorProductCode: String?,

    @field:SerializedName("paymentType")
    val paymentType: PaymentType?,

    @field:SerializedName("amount")
    val amount: Amount?,

    @field:SerializedName("description")
    val description: String?,

    @field:SerializedName("schedule")
    val schedule: Schedule?
)
