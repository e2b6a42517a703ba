/*
 * Screen states for the PIN step: content, flagged for credit-card copy, or empty.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.event

import com.fenletra.core.viewmodel.ViewState

sealed class SetPinViewState : ViewState {
    data class ShowContent(val isShowCreditCardContent: Boolean) : SetPinViewState()
    object Empty : SetPinViewState()
}
