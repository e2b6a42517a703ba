/*
 * Events for the cardless result flow: an add-to-tap-and-pay click that carries a possibly null
 * tokenisable card response, or a request to close the page.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.event

import com.fenletra.core.viewmodel.Event
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse

sealed class CardlessResultEvent : Event {
    data class AddToTapAndPayClicked(val tokenisableCardResponse: TokenisableCardResponse?) : CardlessResultEvent()

    object ClosePage : CardlessResultEvent()
}
