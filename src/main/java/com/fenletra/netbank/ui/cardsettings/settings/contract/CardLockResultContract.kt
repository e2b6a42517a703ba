/*
 * Holds the data for the card lock result screen. UiState carries the lock result content plus the
 * hashed card number, the additional-holder flag and the sales product id. UiEvent has four events
 * that take no arguments.
 */
package com.fenletra.netbank.ui.cardsettings.settings.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent

class CardLockResultContract {
    data class UiState(
        val content: CardLockResultContent,
        val hashedCardNumber: String,
        val hasAdditionalCardHolder: Boolean,
        val salesProductId: String
    ) : ViewState

    sealed interface UiEvent : BaseUiEvent {
        data object Dismiss : UiEvent
        data object GoBack : UiEvent
        data object ReviewDigitalWallets : UiEvent
        data object Reset : UiEvent
    }
}
