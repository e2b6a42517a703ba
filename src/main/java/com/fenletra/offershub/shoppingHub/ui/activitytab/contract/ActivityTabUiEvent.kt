package com.fenletra.offershub.shoppinghub.ui.activitytab.contract

import androidx.compose.runtime.Stable
import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * Events sent to the viewmodel; ResetNav must follow each handled navigation so it is not
 * replayed.
 */
@Stable
sealed interface ActivityTabUiEvent : BaseUiEvent {

    /**
     * Fired when the activity tab screen launches.
     */
    @Stable
    data object Launched : ActivityTabUiEvent

    /**
     * Fired when the 'explore offers' button is pressed.
     */
    @Stable
    data object ExploreOffers : ActivityTabUiEvent

    /** Fired when the host has processed the viewmodel's navigation event. */
    @Stable
    data object ResetNav : ActivityTabUiEvent
}
