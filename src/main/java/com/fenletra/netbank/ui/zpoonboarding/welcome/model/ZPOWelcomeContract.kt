package com.fenletra.netbank.ui.zpoonboarding.welcome.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

/**
 * Events and states for the welcome screen. Navigation is carried only by Loading, so Success and
 * Error hold no pending navigation.
 */
interface ZPOWelcomeContract {

    /**
     * UI events.
     */
    sealed interface ZPOWelcomeUiEvent : BaseUiEvent {

        /**
         * Load page content.
         */
        data object LoadContent : ZPOWelcomeUiEvent

        /**
         * Track the analytics of the action button click.
         */
        data class TrackActionButtonClick(
            val analyticsTag: String
        ) : ZPOWelcomeUiEvent

        /**
         * Reset to idle state after navigation
         */
        data object ResetToIdleState: ZPOWelcomeUiEvent
    }

    /**
     * View State for the Zero Product Onboarding.
     */
    sealed interface ZPOWelcomeViewState : ViewState {
        /**
         * Loading state while fetching the content.
         */
        data class Loading(
            val navigationState: NavigationState = NavigationState.Idle
        ) : ZPOWelcomeViewState

        /**
         * Success state when page content is available.
         *
         * @property content to be displayed on the Welcome page.
         * @property headingDetails of the heading section.
         */
        data class Success(
            val content: ZPOPageContent,
            val headingDetails: HeadingDetails
        ) : ZPOWelcomeViewState

        /**
         * Error state when an error occurs.
         */
        data object Error : ZPOWelcomeViewState
    }

    /**
     * Heading details for the heading section.
     *
     * @property prefixText the first static text
     * @property highlightText the dynamic text to highlight
     * @property postFixText the second static text
     */
    data class HeadingDetails(
        val prefixText: String,
        val highlightText: String,
        val postFixText: String
    )

    /**
     * One-shot navigation target; after navigating, the screen sends ResetToIdleState so the same
     * target is not handled again on recomposition.
     */
    sealed interface NavigationState {
        data object Idle : NavigationState
        data object NavigateToWelcomeBack : NavigationState
        data object NavigateToNetbankLogon : NavigationState
    }
}
