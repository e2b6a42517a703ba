/*
 * Turns an offer-history request into an Intent from the shopping hub's outbound navigator.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.tab

import javax.inject.Inject
import javax.inject.Provider

import android.content.Intent

import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound

class OffersTabOutBoundDelegate @Inject constructor(
    private val shoppingHubOutbound: Provider<ShoppingHubOutbound>,
) {
    /**
     * The eligibility flag is passed through unchanged, and the provider is queried again on each
     * call.
     */
    fun createOffersHistoryIntent(isUserEligible: Boolean): Intent =
        shoppingHubOutbound.get().offerHistoryNavIntent(isUserEligible)
}
