/*
 * Pairs a saved amount, held as a Double, with the list of claimed redeemed-reward attributes.
 */
package com.fenletra.offershub.shoppinghub.business.models

import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes

data class ActivityInfo(
    val moneySaved: Double,
    val claimedOffers: List<OfferAttributes.ActiveRedeemedRewardItemAttributes>
)
