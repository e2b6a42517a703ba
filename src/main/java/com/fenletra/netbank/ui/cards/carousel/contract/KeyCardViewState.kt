/*
 * Describes how one key card renders: loading, an active card with visuals and number, or an
 * inactive card.
 */
package com.fenletra.netbank.ui.cards.carousel.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem

sealed class KeyCardViewState : ViewState {
    /**
     * The visual data, card number, fund and fund-type count may each be null.
     */
    data class ActiveCard(
        val cardVisualDataItem: CardVisualDataItem?,
        val cardName: String,
        val cardNumber: String?,
        val accountName: String,
        val fund: String?,
        val numberOfFundTypes: Int?,
    ) : KeyCardViewState()
    /**
     * Same account, fund and name fields as ActiveCard, but no number or visuals.
     */
    data class InactiveCard(
        val accountName: String,
        val fund: String?,
        val numberOfFundTypes: Int?,
        val cardName: String,
    ) : KeyCardViewState()
    object Loading : KeyCardViewState()
}
