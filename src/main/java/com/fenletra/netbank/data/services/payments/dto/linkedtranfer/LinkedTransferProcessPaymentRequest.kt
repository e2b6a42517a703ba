/*
 * Carries the body sent to process a transfer between linked accounts, written to JSON by Gson
 * under each SerializedName key.
 */
package com.fenletra.netbank.data.services.payments.dto.linkedtranfer

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.data.services.payments.dto.Amount
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.Schedule

/**
 * Matches LinkedTransferValidatePaymentRequest field for field, plus a leading signature; both
 * accounts are identified only by product code and account number hash, and since every field is
 * nullable, Gson by default omits any left null from the JSON.
 */
data class LinkedTransferProcessPaymentRequest (

    @field:SerializedName("signature")
    val signature: String?,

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
