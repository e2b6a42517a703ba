/*
 * Groups the payment confirmation text and the scam warning text, link label and link URL that
 * Gson reads from the paymentContent object of a name-check reply.
 */
package com.fenletra.netbank.payments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentContent(
    @field:SerializedName("paymentConfirmationText")
    val paymentConfirmationText: String,
    @field:SerializedName("scamWarningText")
    val scamWarningText: String,
    @field:SerializedName("scamLinkText")
    val scamLinkText: String,
    @field:SerializedName("scamLinkUrl")
    val scamLinkUrl: String
)
