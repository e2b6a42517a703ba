/*
 * Defines the closed set of navigation outcomes as a sealed interface, so an exhaustive when over
 * it covers exactly four cases.
 */
package com.fenletra.travelhubhome.ui.model

import androidx.compose.runtime.Immutable

/**
 * Sealed interface representing the possible navigation actions.
 */
sealed interface TravelHubHomeNavigationAction {
    @Immutable
    data object None : TravelHubHomeNavigationAction

    @Immutable
    data object NavigateToConsentPage : TravelHubHomeNavigationAction

    @Immutable
    data object NavigateToSupportPage : TravelHubHomeNavigationAction

    /**
     * This is the only case that carries a payload: the deeplink string to open.
     */
    @Immutable
    data class NavigateToDeeplink(
        val deeplink: String
    ) : TravelHubHomeNavigationAction
}
