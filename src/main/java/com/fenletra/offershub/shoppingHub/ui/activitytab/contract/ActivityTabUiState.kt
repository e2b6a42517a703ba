package com.fenletra.offershub.shoppinghub.ui.activitytab.contract

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem

/**
 * The UI state for the "Activity" tab of Offers Hub.
 */
@Stable
data class ActivityTabUiState(
    val activityTabContentState: ActivityTabContentState,
    val navigationEvent: NavigationEvent,
) : ViewState {

    /**
     * Every screen starts in Loading with the given content and no pending navigation, so the
     * first render never navigates.
     */
    companion object {
        /** Provides the default / initial state for this screen's UI. */
        fun default(content: ImmutableList<ActivityItem>) = ActivityTabUiState(
            activityTabContentState = ActivityTabContentState.Loading(content),
            navigationEvent = NavigationEvent.None,
        )
    }
}
