/*
 * Models a payment's amount and schedule terms for Gson; every field is nullable, so any key
 * missing from the JSON stays null.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class PaymentInformation(
    @field:SerializedName("frequencyInformation") val frequencyInformation: FrequencyInformation?,
    @field:SerializedName("paymentAmountType") val paymentAmountType: PaymentAmountType?,
    @field:SerializedName("amount") val amount: Amount?,
    @field:SerializedName("maximumAmount") val maximumAmount: Amount?,
    @field:SerializedName("firstPaymentDate") val firstPaymentDate: String?,
    @field:SerializedName("firstPaymentAmount") val firstPaymentAmount: Amount?,
    @field:SerializedName("lastPaymentDate") val lastPaymentDate: String?,
    @field:SerializedName("lastPaymentAmount") val lastPaymentAmount: Amount?
)
