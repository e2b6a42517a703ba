/*
 * Gson model of the content shown when a payment is cancelled: Label texts for title, body and
 * actions, plus a raw reportScamLink string.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentCancelledContent(
    @SerializedName("title") val title: Label?,
    @SerializedName("body") val body: Label?,
    @SerializedName("okAction") val okAction: Label?,
    @SerializedName("reportScamAction") val reportScamAction: Label?,
    @SerializedName("reportScamLink") val reportScamLink: String?
)
