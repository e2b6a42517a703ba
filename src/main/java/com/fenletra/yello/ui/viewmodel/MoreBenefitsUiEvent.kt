/*
 * Declares the events a more-benefits screen sends to its view model: card actions, offer
 * impressions, options-menu tracking, feedback, showing and dismissing card options, and clearing
 * a handled deep link. Events with payloads carry the offer item and its nullable list position.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.yello.ui.view.model.HubItem

sealed class MoreBenefitsUiEvent : BaseUiEvent {
    data class HandleCardAction(
        val position: Int?,
        val cardAction: HubItem.OfferItem.TileItemAction?,
        val item: HubItem.OfferItem
    ) : MoreBenefitsUiEvent()

    data class TrackOfferImpression(val position: Int?, val item: HubItem.OfferItem) : MoreBenefitsUiEvent()

    data class TrackCardOptionsMenuInteraction(val position: Int?, val item: HubItem.OfferItem) : MoreBenefitsUiEvent()

    data class SendFeedback(val position: Int?, val actionId: Int, val item: HubItem.OfferItem) : MoreBenefitsUiEvent()

    data class ShowCardOptions(val position: Int?, val item: HubItem.OfferItem) : MoreBenefitsUiEvent()

    data object DismissCardOptions : MoreBenefitsUiEvent()

    data object ResetHandleDeepLink : MoreBenefitsUiEvent()
}
