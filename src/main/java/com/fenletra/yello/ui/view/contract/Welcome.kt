/*
 * Defines the welcome screen's events and states: both events carry the page's optional analytics,
 * and only the success state holds data, the WelcomeContent.
 */
package com.fenletra.yello.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.business.models.WelcomeContent
import com.fenletra.yello.business.models.WelcomePage

class Welcome {
    sealed class UiEvent : BaseUiEvent {
        /**
         * Analytics may be null, and the event can still be built without it.
         */
        data class Dismiss(
            val analytics: WelcomePage.Analytics?
        ) : UiEvent()

        data class TrackYelloHub(
            val welcomeAnalytics: WelcomePage.Analytics?
        ) : UiEvent()
    }

    sealed class WelcomeState : ViewState {
        data object LoadingState : WelcomeState()

        data object ErrorState : WelcomeState()

        data class SuccessState(
            val welcomeContent: WelcomeContent
        ) : WelcomeState()
    }
}
