/*
 * States and the single event shared by the onboarding view model and its screen; the screen
 * starts at Loading and ends in Success, Error or OnboardingCompleted.
 */
package com.fenletra.businessinsights.ui.insights.onboarding

import com.fenletra.businessinsights.business.domain.InsightsOnboardingContent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object InsightsOnboardingContract {

    sealed interface InsightsOnboardingViewState : ViewState {
        data object Loading : InsightsOnboardingViewState

        data object OnboardingCompleted : InsightsOnboardingViewState

        data class Success(
            val content: InsightsOnboardingContent,
        ) : InsightsOnboardingViewState

        /**
         * Holds the cash flow hub switch value at the time of the failure.
         */
        data class Error(
            val isDestinationHub: Boolean,
        ) : InsightsOnboardingViewState
    }

    object OnOnboardingAccepted : BaseUiEvent
}
