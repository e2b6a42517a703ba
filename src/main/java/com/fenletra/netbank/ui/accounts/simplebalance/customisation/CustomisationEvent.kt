package com.fenletra.netbank.ui.accounts.simplebalance.customisation

import com.fenletra.core.viewmodel.Event

/**
 * One-off events of the simple balance customisation page.
 */
sealed interface CustomisationEvent : Event {
    data object ClosePage : CustomisationEvent
    data object ShowSaveConfirmation : CustomisationEvent
}
