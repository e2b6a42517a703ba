/*
 * Forwards the content to the view for display. On a hardship click, it records the interaction on
 * the questions page and then asks the view to open the given url.
 */
package com.fenletra.netbank.ui.covidresponse.covid.impact

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.covid.analytics.CovidAnalytics

const val PAGE_QUESTIONS = "questions"
/**
 * Interaction name sent for the hardship button; the subsection, milestone, product and feature
 * fields stay null.
 */
const val INTERACTION_HARDSHIP = "option-c"

class CovidImpactPresenter(private val covidAnalytics: CovidAnalytics) : BaseMvpPresenter<CovidImpactView>() {
    fun onCreate(content: CovidContent) {
        view.setQuestion(content)
    }

    fun onHardshipButtonClicked(url: String) {
        covidAnalytics.trackCovidInteraction(
                page = PAGE_QUESTIONS,
                interaction = INTERACTION_HARDSHIP
        )

        view.showDeeplink(url)
    }
}
