/*
 * Gson model for a titled list of Intent entries; the intents list itself may be null.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentIntentContent(
    @SerializedName("title") val title: Label?,
    @SerializedName("body") val body: Label?,
    @SerializedName("intents") val intents: List<Intent>?
)
