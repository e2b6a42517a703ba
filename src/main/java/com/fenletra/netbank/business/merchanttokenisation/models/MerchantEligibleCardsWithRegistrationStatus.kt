package com.fenletra.netbank.business.merchanttokenisation.models

import Na.c_2

import java.io.Serializable

/**
 * Only hasRegistered is required; limits and cards may be null, so callers must handle their
 * absence.
 */
data class MerchantEligibleCardsWithRegistrationStatus(
    @c_2("hasRegistered")
    val hasRegistered: Boolean,

    @c_2("pushCardLimits")
    val pushCardLimits: List<PushCardLimitModel>?,

    @c_2("cards")
    val cards: List<PaymentCardModel>?
): Serializable
