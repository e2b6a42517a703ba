/*
 * Defines the closed set of user actions the lost/stolen confirmation screen can send: activate,
 * later, back, and opening the info modal.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.event

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class LostStolenConfirmationUiEvent : BaseUiEvent {

    data object activateCardPressed : LostStolenConfirmationUiEvent()

    data object laterClicked : LostStolenConfirmationUiEvent()

    data object BackButtonClicked : LostStolenConfirmationUiEvent()
    data object InfoModalPressed : LostStolenConfirmationUiEvent()
}
