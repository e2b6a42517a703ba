/*
 * Contract for an eligibility-rules info page: one intention, a loading/success/error state, and
 * an event type with no subclasses.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.EligibilityRuleInfoPageContent

class EligibilityRules {

    sealed class UserIntention : Intention {
       object LearnMore : UserIntention()
    }

    sealed class UiState : ViewState {

        object Loading : UiState()

        data class Success(
            val content: EligibilityRuleInfoPageContent
        ) : UiState()

        object Error : UiState()
    }

    /**
     * Declared without subtypes, so no value of this type can be created.
     */
    sealed class ViewModelEvent : Event
}
