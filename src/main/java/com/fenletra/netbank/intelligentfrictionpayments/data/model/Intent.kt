/*
 * Holds one entry of the intents list in PaymentIntentContent, read by Gson from JSON; every
 * property is nullable, including order.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

data class Intent(
    @SerializedName("id") val id: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("text") val text: String?,
    @SerializedName("accessibility") val accessibility: String?,
    @SerializedName("analyticsTag") val analyticsTag: String?
)
