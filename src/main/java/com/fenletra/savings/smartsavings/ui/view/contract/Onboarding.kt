/*
 * Collects onboarding's sealed events, user intentions and UI states, plus a Page enum that
 * GetPageContent uses to name which step's content is wanted. Success carries a PageContent, while
 * Loading and Error carry nothing.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.PageContent

class Onboarding {

    /**
     * All five events are data-free objects, so each is one shared instance.
     */
    sealed class ViewModelEvent : Event {

        object ShowEligibilityRulesInfo : ViewModelEvent()

        object ShowNext : ViewModelEvent()

        object OpenTransactionAccount : ViewModelEvent()

        object OpenSavingAccount : ViewModelEvent()

        object ShowDashBoard : ViewModelEvent()
    }

    sealed class UserIntention : Intention {

        object NextPage : UserIntention()

        /**
         * The page is chosen through the Page enum, which has exactly two values.
         */
        data class GetPageContent(
            val page: Page
        ) : UserIntention()

        object ShowControlInfoPage : UserIntention()
    }

    sealed class UiState : ViewState {

        data class Success(
            val pageData: PageContent
        ) : UiState()

        object Loading : UiState()

        object Error : UiState()
    }

    /**
     * Adding a value here makes any when expression over Page fail to compile until the new value
     * is handled.
     */
    enum class Page {
        STEP_ONE,
        STEP_TWO
    }
}
