/*
 * Declares the two states of a terms and conditions screen (loading, and loaded with its content)
 * and the three user actions it can raise, as sealed sets nested in one holder class.
 */
package com.fenletra.cards.clicktopay.ui.contract

import com.fenletra.cards.clicktopay.business.model.TermsAndConditionsContent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class TermsAndConditionsContract {

    sealed interface UiState : ViewState {
        data object Loading : UiState
        data class Loaded(val content: TermsAndConditionsContent) : UiState
    }

    sealed interface UiEvent : BaseUiEvent {
        data object MasterTermsAndConditionsClick : UiEvent
        data object CbaTermsAndConditionsClick : UiEvent
        data object ClosePage : UiEvent
    }
}
