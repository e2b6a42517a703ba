/*
 * Holds the name-check reply as Gson maps it from JSON: the display name, icon type, confirmation
 * header and body lines, and the nested PaymentContent.
 */
package com.fenletra.netbank.payments.data.model

import com.google.gson.annotations.SerializedName

data class NameCheckConfirmationResponse(
    @field:SerializedName("bsb")
    val bsb: String,
    @field:SerializedName("accountNumber")
    val accountNumber: String,
    @field:SerializedName("displayName")
    val displayName: String,
    @field:SerializedName("iconType")
    val iconType: String,
    @field:SerializedName("payeeConfirmationHeader")
    val payeeConfirmationHeader: String,
    @field:SerializedName("payeeConfirmationBody")
    val payeeConfirmationBody: List<String>,
    @field:SerializedName("paymentContent")
    val paymentContent: PaymentContent,
    @field:SerializedName("canContinuePayment")
    val canContinuePayment: Boolean?
)
