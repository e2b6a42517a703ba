/*
 * Top-level model held by the cache; JSON keys map to renamed properties, such as paymentWarning
 * to paymentWarningContent, a string-keyed map.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

public data class IntelligentFrictionPaymentsContent(
  @SerializedName("paymentIntent")
  val paymentIntentContent: PaymentIntentContent?,
  @SerializedName("paymentWarning")
  val paymentWarningContent: Map<String, PaymentWarningContent>,
  @SerializedName("paymentCancelled")
  val paymentCancelledContent: PaymentCancelledContent?
)
