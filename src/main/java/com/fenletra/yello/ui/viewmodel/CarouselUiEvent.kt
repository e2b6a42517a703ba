/*
 * Sealed set of carousel UI events; two carry the offer item shown or tapped, and one takes no
 * data.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.yello.ui.view.model.HubItem

sealed class CarouselUiEvent : BaseUiEvent {

    data class TrackOfferImpression(val position: Int?, val item: HubItem.OfferItem) : CarouselUiEvent()

    /**
     * Position and card action are nullable, so a handler has to accept a tap with no action or no
     * known position.
     */
    data class HandleCardAction(
        val position: Int?,
        val cardAction: HubItem.OfferItem.TileItemAction?,
        val item: HubItem.OfferItem
    ) : CarouselUiEvent()

    data object ResetHandleDeepLink : CarouselUiEvent()
}
