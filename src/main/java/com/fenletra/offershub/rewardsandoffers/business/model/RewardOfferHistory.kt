/*
 * Pairs the total money saved with a list of offers, and either may be null.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

import com.fenletra.business.dto.CurrencyAmount

data class RewardOfferHistory(
    val totalMoneySaved: CurrencyAmount?,
    val offers: List<Offer>?
)
