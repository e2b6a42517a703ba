/*
 * One-off events: reject the CVC, or hand the card on to PIN entry.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.event

import com.fenletra.core.viewmodel.Event
import com.fenletra.netbank.domain.Card

sealed class SetNumberEvent : Event {
    object InvalidCvc : SetNumberEvent()
    /**
     * Only card is required; the other fields have defaults.
     */
    data class NavigateToPinEntry(
        val card: Card,
        val activateSecondaryCard: Boolean = false,
        val cvc: String = "",
        val productId: String = ""
    ) : SetNumberEvent()
}
