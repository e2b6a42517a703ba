/*
 * Gson maps the JSON fields code and additionalInformation into this confirmation.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class PaymentConfirmation(
    @SerializedName("code")
    val code: String,
    @SerializedName("additionalInformation")
    val additionalInformation: String
)
