/*
 * Registration flag with nullable card and push limit lists; pushCardLimits lacks SerializedName,
 * so Gson uses the property name as its key.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MerchantEligibleCardsWithRegistrationStatusResponse(
    @SerializedName("hasRegistered") val hasRegistered: Boolean,
    val pushCardLimits: List<PushCardLimitResponse>?,
    @SerializedName("cards") val cards: List<PaymentCardModelResponse>?,
) : Serializable
