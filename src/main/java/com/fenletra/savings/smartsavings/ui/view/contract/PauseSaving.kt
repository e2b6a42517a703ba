/*
 * Defines the pause-saving flow's contract. Intentions carry a date to confirm or update, or a
 * bare Confirm. Events either carry the strings for the confirmation step or signal UpdateError.
 * The UI state is Loading or Success, and Success holds GeneralSettingContent.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.data.services.GeneralSettingContent

class PauseSaving {

    sealed class ViewModelEvent : Event {

        /**
         * Carries the confirmation title, subtitle and pause date as plain strings.
         */
        data class NavigateToConfirm(
            val confirmTitle: String,
            val confirmSubtitle: String,
            val pauseDate: String
        ) : ViewModelEvent()

        object UpdateError : ViewModelEvent()
    }

    sealed class UserIntention : Intention {

        /**
         * The date is a nullable CharSequence here, unlike UpdatePauseDate, which takes a non-null
         * String.
         */
        data class ConfirmDate(
            val date: CharSequence?
        ) : UserIntention()

        object Confirm : UserIntention()

        data class UpdatePauseDate(
            val date: String
        ) : UserIntention()
    }

    /**
     * UiState has only Loading and Success; the only error type in this contract is the
     * UpdateError event.
     */
    sealed class UiState : ViewState {

        object Loading : UiState()

        data class Success(
            val content: GeneralSettingContent
        ) : UiState()
    }
}
