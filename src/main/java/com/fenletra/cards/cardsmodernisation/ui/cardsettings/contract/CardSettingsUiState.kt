/*
 * Models the card settings screen as loading, error, or loaded content built from server-driven
 * components, card visual data and navigation.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.model.components.Component
import com.fenletra.cards.cardsmodernisation.ui.cardvisual.contract.CardVisualInitializationData
import com.fenletra.core.viewmodel.ViewState

/**
 * Loading and Error are data objects with no fields.
 */
sealed class CardSettingsUiState : ViewState {
    data object Loading : CardSettingsUiState()
    data object Error : CardSettingsUiState()

    /**
     * navigationEvent has no default, so every Loaded state must name one; the bottom sheet starts
     * hidden unless set.
     */
    data class Loaded(
        val screenTitle: String,
        val components: List<Component>,
        val cardVisualInitializationData: CardVisualInitializationData,
        val navigationEvent: NavigationEvent,
        val showLockedState: Boolean,
        val showBottomSheet: Boolean = false
    ) : CardSettingsUiState()
}
