/*
 * Backs the screen shown after a session ends. At creation it reads a saved-state flag to decide
 * whether the user or the app ended the session, stores that with the flag variation in the view
 * state, and reports a page view. Help and login taps are tracked against the page that matches
 * the logout method and then turned into navigation events. As a lifecycle observer it also sends
 * the user to login when resumed while authenticated, or when started after the app was in the
 * background.
 */
package com.fenletra.dashboard.ui.feature.logout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.dashboard.ui.flag.LogoffScreenHideExtraTextFlag
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.utils.AppBackgroundingObserver
import com.fenletra.netbank.utils.UiAuthTools
import javax.inject.Inject

class UnauthenticatedViewModel @Inject constructor(
    private val authTools: UiAuthTools,
    private val state: SavedStateHandle,
    private val appBackgroundingObserver: AppBackgroundingObserver,
    private val analytics: Analytics,
    private val logoffScreenHideExtraTextFlag: LogoffScreenHideExtraTextFlag,
) : BaseViewModel<UnauthenticatedState, UnauthenticatedEvent, UnauthenticatedIntention>(UnauthenticatedState.DEFAULT_STATE),
    DefaultLifecycleObserver {

    init {
        // Only an explicit true counts as a user logout; a missing key or false falls through to
        // LogOutByApp.
        val logoutMethod = if (state.get<Boolean>("isLoggedOutByUser") == true) {
            LogoutMethod.LogOutByUser
        } else {
            LogoutMethod.LogOutByApp
        }

        // Must run before trackPage, because page() reads the current view state to pick the page
        // name.
        updateViewState {
            UnauthenticatedState(logoutMethod, logoffScreenHideExtraTextFlag.variation())
        }

        trackPage()
    }

    override fun onIntention(intention: UnauthenticatedIntention) {
        when (intention) {
            is UnauthenticatedIntention.ClickHelp -> {
                // The interaction is logged before the event is fired, so it is reported against
                // the page of the state at that moment.
                trackInteraction(GET_HELP_INTERACTION)
                fireEvent(UnauthenticatedEvent.OpenHelp)
            }

            is UnauthenticatedIntention.ClickLogin -> {
                trackInteraction(LOG_ON_INTERACTION)
                fireEvent(UnauthenticatedEvent.OpenLogin)
            }
        }
    }

    /**
     * LogOutByApp maps to the security page and LogOutByUser to the manual page; a user-initiated
     * logout, for example, reports manual-log-out.
     */
    private fun UnauthenticatedState.page() = when (logoutMethod) {
        is LogoutMethod.LogOutByApp -> SECURITY_LOGOUT_PAGE
        is LogoutMethod.LogOutByUser -> MANUAL_LOGOUT_PAGE
    }

    private fun trackInteraction(interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = viewState.value.page(),
                interaction = interaction,
            )
        )
    }

    private fun trackPage() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = viewState.value.page(),
                milestone = MILESTONE,
            )
        )
    }

    /**
     * Checked separately from onStart; each check fires its own event.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (authTools.userIsAuthenticated()) {
            // An authenticated user is sent back to the login flow
            fireEvent(UnauthenticatedEvent.OpenLogin)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        if (appBackgroundingObserver.isAppInBackground()) {
            // Coming back from the background goes through login again
            fireEvent(UnauthenticatedEvent.OpenLogin)
        }
    }
}

private const val SECTION: String = "log-out"
private const val LOG_ON_INTERACTION: String = "log-on"
private const val GET_HELP_INTERACTION: String = "get-help"
private const val MANUAL_LOGOUT_PAGE: String = "manual-log-out"
private const val SECURITY_LOGOUT_PAGE: String = "security-log-out"
private const val MILESTONE: String = "logged-off"
