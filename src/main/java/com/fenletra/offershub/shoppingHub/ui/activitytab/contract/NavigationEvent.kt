package com.fenletra.offershub.shoppinghub.ui.activitytab.contract

import android.content.Intent

/**
 * A one-off navigation request held in state until reset to None.
 */
sealed interface NavigationEvent {

    data object None : NavigationEvent

    /**
     * Navigates to the offers screen with the given intent.
     */
    data class NavigateToOffers(val intent: Intent) : NavigationEvent
}
