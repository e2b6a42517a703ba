package com.fenletra.digitalplatform.services.merchanttokenisation

import Na.c_2
import java.io.Serializable

/**
 * Both lists are nullable, so null must be handled apart from an empty list.
 */
data class MerchantEligibleCardsWithRegistrationStatusResponse(
    @c_2("hasRegistered") val hasRegistered: Boolean,
    val pushCardLimits: List<PushCardLimitResponse>?,
    @c_2("cards") val cards: List<PaymentCardModelResponse>?,
) : Serializable
