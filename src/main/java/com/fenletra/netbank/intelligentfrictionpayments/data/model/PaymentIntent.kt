/*
 * Gson model pairing a title and body Label with an analytics tag; it is nested in
 * PaymentWarningRiskContent.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentIntent(
    @SerializedName("title") val title: Label?,
    @SerializedName("body") val body: Label?,
    @SerializedName("analyticsTag") val analyticsTag: String?
)
