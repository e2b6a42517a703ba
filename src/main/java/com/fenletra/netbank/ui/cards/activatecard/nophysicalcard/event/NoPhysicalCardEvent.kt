/*
 * Defines the one-off event that tells the screen to close.
 */
package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.event

import com.fenletra.core.viewmodel.Event

sealed class NoPhysicalCardEvent : Event {
    object ClosePage : NoPhysicalCardEvent()
}
