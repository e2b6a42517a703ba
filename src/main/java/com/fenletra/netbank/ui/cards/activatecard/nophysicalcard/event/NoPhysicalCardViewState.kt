/*
 * Defines the single view state of the no-physical-card screen.
 */
package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.event

import com.fenletra.core.viewmodel.ViewState

sealed class NoPhysicalCardViewState : ViewState {
    object LoadContent : NoPhysicalCardViewState()
}
