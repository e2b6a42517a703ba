/*
 * Holds the view states and click events of a not-eligible error screen; Default carries its text,
 * and Dismiss carries none.
 */
package com.fenletra.profileswitching.ui.common.onboarding

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object NotEligibleErrorContract {
    sealed interface NotEligibleErrorState : ViewState {
        /**
         * The body is nullable, so a Default state may have no body text.
         */
        data class Default(
            val header: String,
            val body: String?,
            val primaryButtonTitle: String,
        ) : NotEligibleErrorState

        data object Dismiss : NotEligibleErrorState
    }

    sealed interface NotEligibleErrorEvent : BaseUiEvent {

        data object OnCloseClicked : NotEligibleErrorEvent

        data object OnOkClicked : NotEligibleErrorEvent

    }
}
