/*
 * Drives the no-physical-card step of card activation. It starts in the LoadContent state and
 * reads the product id once from saved state. Its only intention, GoBack, fires ClosePage and then
 * logs an analytics event with that id.
 */
package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.event.NoPhysicalCardEvent
import com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.event.NoPhysicalCardIntention
import com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.event.NoPhysicalCardViewState
import javax.inject.Inject

private const val PRODUCT_ID = "productId"

class CardActivationNoPhysicalCardViewModel @Inject constructor(
    private val cardActivationAnalytics: CardActivationAnalytics,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<NoPhysicalCardViewState, NoPhysicalCardEvent, NoPhysicalCardIntention>(
    NoPhysicalCardViewState.LoadContent,
) {

    /**
     * A missing productId key gives an empty string, so the analytics call never gets null.
     */
    private val salesProductId: String = savedStateHandle.get<String>(PRODUCT_ID).orEmpty()

    override fun onIntention(intention: NoPhysicalCardIntention) =
        when (intention) {
            // The analytics call runs inside also, after ClosePage has been fired.
            NoPhysicalCardIntention.GoBack -> fireEvent(NoPhysicalCardEvent.ClosePage).also {
                cardActivationAnalytics.trackCardNotReceivedAcknowledgement(salesProductId)
            }
        }
}
