/*
 * Declares the messages for a terms-and-conditions page: two user intentions, three render states
 * and one ShowNext event.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.OnboardingContent

class TermsAndConditions {

    // region Instructions
    sealed class UserIntention : Intention {
        object NextPage : UserIntention()
        object GoBack : UserIntention()
    }

    sealed class UiState : ViewState {
        /**
         * Only Success carries data, the OnboardingContent to render; Loading and Error are plain
         * objects with no fields.
         */
        data class Success(val pageData: OnboardingContent) : UiState()
        object Error : UiState()
        object Loading : UiState()
    }

    sealed class ViewModelEvent : Event {
        object ShowNext : ViewModelEvent()
    }
    // endregion
}
