/*
 * Closed set of events for offer tiles; most carry the offer item and a nullable list position, so
 * any consumer must cope with a missing position.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.yello.ui.view.model.HubItem

sealed class UpdateTileUiEvent : BaseUiEvent {
    /**
     * Carries no data, so one shared instance serves every dismissal.
     */
    data object DismissCardOptions : UpdateTileUiEvent()
    data class ShowCardOptions(
        val position: Int?,
        val item: HubItem.OfferItem
    ) : UpdateTileUiEvent()

    data class TrackCardOptionsMenuInteraction(
        val position: Int?,
        val item: HubItem.OfferItem
    ) : UpdateTileUiEvent()

    /**
     * Unlike position, actionId is required and never null.
     */
    data class SendFeedback(
        val position: Int?,
        val actionId: Int,
        val item: HubItem.OfferItem
    ) : UpdateTileUiEvent()

    data class TrackOfferImpression(
        val position: Int?,
        val item: HubItem.OfferItem
    ) : UpdateTileUiEvent()

    /**
     * cardAction is nullable, so this event can arrive with no action to run.
     */
    data class HandleCardAction(
        val position: Int?,
        val cardAction: HubItem.OfferItem.TileItemAction?,
        val item: HubItem.OfferItem
    ) : UpdateTileUiEvent()

    data object ResetHandleDeepLink : UpdateTileUiEvent()
}
