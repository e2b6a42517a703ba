/*
 * Handles the show-my-plan tap by recording one analytics interaction for the onboarding page. It
 * then tells the view to open the first question with the content unchanged.
 */
package com.fenletra.netbank.ui.covidresponse.covid.onboarding

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.covid.analytics.CovidAnalytics

/**
 * These are public top-level constants, so other code in this package can reach them.
 */
const val PAGE_ONBOARDING = "onboarding"
const val INTERACTION_SET_UP_NOW = "set-up-now"
const val MILESTONE_SELF_SERVICE_START = "self-service-start"

class CovidOnboardingPresenter constructor(private val covidAnalytics: CovidAnalytics) :
    BaseMvpPresenter<CovidOnboardingView>() {

    /**
     * Tracking runs before view.showQuestion1, because that call starts the next screen and
     * finishes the current one.
     */
    fun showImpactQuestion(covidContent: CovidContent) {
        covidAnalytics.trackCovidInteraction(
            page = PAGE_ONBOARDING,
            interaction = INTERACTION_SET_UP_NOW,
            milestone = MILESTONE_SELF_SERVICE_START,
            products = "FE050",
            featureId = "FE050"
        )
        view.showQuestion1(covidContent)
    }
}
