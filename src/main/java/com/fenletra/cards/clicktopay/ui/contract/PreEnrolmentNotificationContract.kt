/*
 * Declares the states a pre-enrolment notification screen can take and the user actions it can
 * raise, as two sealed sets nested in one holder class, so a `when` over either can be exhaustive.
 * Three states carry a PreEnrolmentNotificationContent (Loaded, OptInSuccess and OptOutSuccess),
 * and so does the OptIn event.
 */
package com.fenletra.cards.clicktopay.ui.contract

import com.fenletra.cards.clicktopay.business.model.PreEnrolmentNotificationContent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class PreEnrolmentNotificationContract {

    sealed interface UiState : ViewState {
        data object Loading : UiState
        data object Error : UiState
        /**
         * A separate object from Error, so the two cases can be told apart; the event set has
         * matching OnVoid variants.
         */
        data object ErrorOnVoid : UiState
        data object Void : UiState
        data class Loaded(val content: PreEnrolmentNotificationContent) : UiState
        data class OptInSuccess(var content: PreEnrolmentNotificationContent) : UiState
        data class OptOutSuccess(var content: PreEnrolmentNotificationContent) : UiState
    }

    sealed interface UiEvent : BaseUiEvent {
        data object OKOnError : UiEvent
        data object CloseError : UiEvent
        data object CloseMainPage : UiEvent
        data object OKOnErrorOnVoid : UiEvent
        data object CloseErrorOnVoid : UiEvent
        data object OptOut : UiEvent
        /**
         * Unlike OptOut, this event carries the content, so its handler gets it with the action.
         */
        data class OptIn(val content: PreEnrolmentNotificationContent) : UiEvent
        data object OKOnOptInSuccess : UiEvent
        data object OKOnOptOutSuccess : UiEvent
        data object BackOnOptInSuccess : UiEvent
        data object SeeTermsAndCons : UiEvent
        data object BackOnOptOutSuccess : UiEvent
        data object LearnMore : UiEvent
    }
}
