/*
 * Defines the types that the Shopping Hub screen and its view model pass to each other. The view
 * sends UserIntention objects. ShoppingHubViewState combines four separate parts: navigation, page
 * content, a progress-indicator flag and a dialog. Each part has a resting value (None, Loading,
 * false or None), and default() builds the state from these values.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.contract

import android.content.Intent
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.HubContentFacade
import com.fenletra.offershub.shoppinghub.ui.hub.view.components.TopNavigationItem

/**
 * Contract for Shopping Hub
 */
class ShoppingHubContract {

    sealed class UiState {
        data object Loading : UiState()
        /**
         * Only the two flags and the content facade must be supplied. The heading defaults to
         * null, the pill items to an empty list, and the toast and settings to hidden.
         */
        data class Loaded(
            val isLumenEnabled: Boolean,
            val isNonTabLumenEnabled: Boolean,
            val heading: String? = null,
            val hubContentFacade: HubContentFacade,
            val pillNavigationItems: List<TopNavigationItem> = emptyList(),
            val showFeedbackToast: Boolean = false,
            val showSettings: Boolean = false,
        ) : UiState()
    }

    /**
     * Events triggered from the view and handled by the view model
     */
    sealed class UserIntention : Intention {
        data object GoBack : UserIntention()
        data object NavigateToOfferHistory : UserIntention()
        data object GoToSettings : UserIntention()
        data object GoToActivatedOffers : UserIntention()
        data object RefreshOffers : UserIntention()
        data object ShowGenericErrorAlertDialog : UserIntention()
        data object DismissDialog : UserIntention()
        data object SendBottomReachedAnalytics : UserIntention()
        data object ShowProgressIndicator : UserIntention()
        data object HideProgressIndicator : UserIntention()
        data object ResetNav : UserIntention()
    }

    /**
     * Events triggered from the view model that is to be handled by the view
     */
    sealed class ViewModelEvent : Event

    /**
     * The four parts are kept in separate fields. This lets one part, such as a dialog, change
     * without rebuilding the page content.
     */
    data class ShoppingHubViewState(
        val navigationEvent: NavigationEvent,
        val uiState: UiState,
        val shouldShowProgressIndicator: Boolean,
        val dialogEvent: DialogEvent,
    ) : ViewState {

        companion object {
            /**
             * Builds the starting state: no navigation pending, the page loading, no progress
             * indicator and no dialog.
             */
            fun default(): ShoppingHubViewState = ShoppingHubViewState(
                navigationEvent = NavigationEvent.None,
                uiState = UiState.Loading,
                shouldShowProgressIndicator = false,
                dialogEvent = DialogEvent.None,
            )
        }
    }

    sealed interface NavigationEvent {
        data object None : NavigationEvent
        /**
         * Carries an Intent that is already built, so the view only has to start it.
         */
        data class NavigateToOfferHistory(val intent: Intent) : NavigationEvent
    }

    sealed interface DialogEvent {
        /**
         * None means no dialog is shown. GenericErr asks the view to show the generic error
         * dialog.
         */
        data object None : DialogEvent
        data object GenericErr : DialogEvent
    }
}
