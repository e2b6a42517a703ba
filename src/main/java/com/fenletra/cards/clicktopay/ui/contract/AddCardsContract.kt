/*
 * Declares the closed sets of events and screen states for adding cards, with events implementing
 * BaseUiEvent and states implementing ViewState. Each state carries only the data needed to render
 * it.
 */
package com.fenletra.cards.clicktopay.ui.contract

import com.fenletra.cards.clicktopay.business.model.ManageCardsContent
import com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCard
import com.fenletra.cards.clicktopay.ui.view.model.ManageCardsViewData
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class AddCardsContract {
    /**
     * Being sealed, any exhaustive when over these events must handle every case listed here, so
     * adding one forces each handler to cover it.
     */
    sealed interface ViewModelEvent : BaseUiEvent{
        data object OkOnErrorDialog : ViewModelEvent
        data object OkOnGetEligibleCardsErrorDialog : ViewModelEvent
        data object SelectCards : ViewModelEvent
        data class AddCard(val card : ClickToPayHubCard, val content: ManageCardsContent) : ViewModelEvent
        data object AddCardClickedWhenCardNotSelected : ViewModelEvent
        data object OkOnCardNotSelectedDialog : ViewModelEvent
        data object CloseOnAddCardPending : ViewModelEvent
        data object OKOnAddCardPending : ViewModelEvent
        data object CloseOnAddCardSuccess : ViewModelEvent
        data object OKOnAddCardSuccess : ViewModelEvent
        data object ClosePage : ViewModelEvent
        data object CloseNoEligibleCards: ViewModelEvent
        data object OKOnNoEligibleCards: ViewModelEvent
    }

    sealed interface UiState: ViewState {
        data object Loading : UiState
        /**
         * isError and isProgress are nullable and default to false, so callers must compare them
         * with true rather than use them directly.
         */
        data class Loaded(val viewData: ManageCardsViewData, val isError: Boolean? = false, val isProgress: Boolean? = false, val isNoCardSelected: Boolean = false) : UiState
        data object Error : UiState
        /**
         * These fields are var, so copies compare equal or unequal by their current values.
         */
        data class AddPending(var cardName: String, val panLastFor: String, var content: ManageCardsContent) : UiState
        data class AddSuccess(var cardName: String, val panLastFor: String, var content: ManageCardsOutcomeContent) : UiState
        /**
         * Carries outcome content but no view data.
         */
        data class Empty(var content: ManageCardsOutcomeContent) : UiState
    }
}
