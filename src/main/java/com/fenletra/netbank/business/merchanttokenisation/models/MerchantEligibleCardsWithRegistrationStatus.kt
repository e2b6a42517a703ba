/*
 * Gson-mapped eligible-cards result: a required registration flag plus nullable limit and card
 * lists that callers must null-check.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MerchantEligibleCardsWithRegistrationStatus(
    @SerializedName("hasRegistered")
    val hasRegistered: Boolean,

    @SerializedName("pushCardLimits")
    val pushCardLimits: List<PushCardLimitModel>?,

    @SerializedName("cards")
    val cards: List<PaymentCardModel>?
): Serializable
