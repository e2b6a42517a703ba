/*
 * Screen states for the card number step: load results, an error, and two input check outcomes.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.event

import com.fenletra.core.viewmodel.ViewState

sealed class SetNumberViewState : ViewState {

    object Loaded : SetNumberViewState()

    data class Error(val productId: String): SetNumberViewState()

    object ShowIncompleteCardNumber : SetNumberViewState()

    object ShowCardNumberMismatch : SetNumberViewState()

    /**
     * Holds one flag for showing additional card copy.
     */
    data class LoadContent(val showAdditionalCardCopy: Boolean) : SetNumberViewState()
}
