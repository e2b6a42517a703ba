/*
 * Lists the events the card settings screen can send, as a sealed hierarchy.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class CardSettingsUiEvent : BaseUiEvent {
    /**
     * Takes a raw identifier string, not an action constant, so any string can be sent, including
     * unmatched ones.
     */
    data class OnEventByActionIdentifier(val actionIdentifier: String) : CardSettingsUiEvent()
    data object ResetNavigation : CardSettingsUiEvent()
    data object OnLockPressed : CardSettingsUiEvent()
    data object OnUnlockPressed : CardSettingsUiEvent()
    data object OnDismissBottomSheet : CardSettingsUiEvent()
}
