/*
 * Models each state the travel booking screen can take as a sealed hierarchy, so a `when` over a
 * state can be exhaustive without an else branch.
 */
package com.fenletra.travelbooking.ui.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.travelbooking.ui.Components
import com.fenletra.travelbooking.ui.ScreenAnalytics
import com.fenletra.travelbooking.ui.ScreenMargins
import com.fenletra.travelbooking.ui.content.TravelBookingIneligibleScreenContent

sealed class TravelBookingViewState: ViewState {
    /**
     * The optimization flag defaults to false, so `Loading()` can be built with no arguments.
     */
    data class Loading(
        val travelHubBookingRedirectOptimizationEnabled: Boolean = false
    ) : TravelBookingViewState()
    data class Ineligible(val content: TravelBookingIneligibleScreenContent) : TravelBookingViewState()
    /**
     * A data object, because this state carries no data.
     */
    data object LoadingRedirectionUrl : TravelBookingViewState()
    data class RedirectToBookingSite(val travelBookingRedirectURL: String) : TravelBookingViewState()
    /**
     * Unlike Loading and Success, Error gives the flag no default, so every caller must pass it.
     */
    data class Error(
        val travelHubBookingRedirectOptimizationEnabled: Boolean
    ): TravelBookingViewState()
    /**
     * Success holds the redirect URL alongside the components. The flag again defaults to false.
     */
    data class Success(
        val screenAnalytics: ScreenAnalytics,
        val screenMargins: ScreenMargins,
        val components: List<Components>,
        val travelBookingRedirectURL: String,
        val travelHubBookingRedirectOptimizationEnabled: Boolean = false
        ) : TravelBookingViewState()
}
