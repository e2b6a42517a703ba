/*
 * Three intentions with no data (go to cards, go to tap-and-pay, close the page), each a singleton
 * object.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.event

import com.fenletra.core.viewmodel.Intention

sealed class CardlessResultIntention : Intention {
    object GoToCards: CardlessResultIntention()

    object GoToTapAndPay: CardlessResultIntention()

    object ClosePage : CardlessResultIntention()
}
