/*
 * Sealed set of view states for a travel money card: Loading, then Active, Expired or Inactive,
 * with fewer card fields in each later state and nullable fund fields throughout.
 */
package com.fenletra.netbank.ui.cards.carousel.contract

import com.fenletra.core.viewmodel.ViewState

sealed class TravelMoneyCardViewState : ViewState {
    object Loading : TravelMoneyCardViewState()

    data class ActiveCard(
        val cardImageRes: Int,
        val cardNumber: String?,
        val accountName: String,
        val fund: String?,
        val numberOfFundTypes: Int?
    ) : TravelMoneyCardViewState()

    data class ExpiredCard(
        val cardNumber: String?,
        val accountName: String,
        val fund: String?,
        val numberOfFundTypes: Int?
    ) : TravelMoneyCardViewState()

    /**
     * Only the inactive state has no card number, so a view can hide the number for this case
     * alone.
     */
    data class InactiveCard(
        val accountName: String,
        val fund: String?,
        val numberOfFundTypes: Int?
    ) : TravelMoneyCardViewState()
}
