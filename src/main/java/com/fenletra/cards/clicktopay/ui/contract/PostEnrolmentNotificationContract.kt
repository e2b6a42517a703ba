/*
 * Groups the events and view states for a post-enrolment notification screen, whose Loaded state
 * holds its content and two dialog flags.
 */
package com.fenletra.cards.clicktopay.ui.contract

import com.fenletra.cards.clicktopay.business.model.PostEnrolmentNotificationContent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class PostEnrolmentNotificationContract {

    sealed interface UiEvent : BaseUiEvent {
        data object ClosePage : UiEvent
        data object LearnMore : UiEvent
        data object GoToC2PSettings : UiEvent
    }

    sealed interface UiState : ViewState {

        data object Loading : UiState
        /**
         * Both dialog flags default to false; showingProgressDialog is a var and can be set on an
         * existing instance, unlike showingErrorDialog.
         */
        data class Loaded(
            val content: PostEnrolmentNotificationContent,
            var showingProgressDialog: Boolean = false,
            val showingErrorDialog: Boolean = false
        ) : UiState
    }
}
