package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the payment intent calls (written from the repository): the intent the customer chose.
 */
data class PostPaymentIntentRequest(
    @SerializedName("paymentIntent") val paymentIntent: String
)
