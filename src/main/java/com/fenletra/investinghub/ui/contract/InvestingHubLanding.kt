/*
 * Declares the landing screen's contract: a single intention, two view states, and one event that
 * opens the hub.
 */
package com.fenletra.investinghub.ui.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState

interface InvestingHubLanding {

    /**
     * Sealed, so a when over these states needs no else branch.
     */
    sealed class LandingViewState : ViewState {
        object Checking : LandingViewState()

        object GenericError : LandingViewState()
    }

    object LandingIntention : Intention

    sealed class LandingEvent : Event {
        data object ShowInvestingHub : LandingEvent()
    }
}
