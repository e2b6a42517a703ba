/*
 * Runs the Covid situation questions. onCreate hands the first answer and the content to the view.
 * saveAndShowActionPlan tracks the tap, then takes one of three paths: it rejects an empty
 * selection, reports that no plan matches, or stores the matching plan's id and opens that plan's
 * screen.
 */
package com.fenletra.netbank.ui.covidresponse.covid.situation

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.covid.analytics.CovidAnalytics
import javax.inject.Inject

const val PAGE_QUESTIONS = "questions"
const val INTERACTION_SEE_MY_PLAN = "see-my-plan"
const val MILESTONE_SELF_SERVICE_COMPLETE = "self-service-complete"

/**
 * Presenter for Covid Situation screen
 */
class CovidSituationPresenter @Inject constructor(
    private val covidManager: CovidManager,
    private val covidAnalytics: CovidAnalytics
) : BaseMvpPresenter<CovidSituationView>() {

    fun onCreate(q1Answer: String, content: CovidContent) {
        view.setQuestion(q1Answer, content)
    }

    fun saveAndShowActionPlan(
        q1Answer: String,
        userAnswers: List<String>,
        content: CovidContent
    ) {
        // This is recorded before the checks, so empty or unmatched selections are tracked too.
        covidAnalytics.trackCovidInteraction(
            PAGE_QUESTIONS,
            INTERACTION_SEE_MY_PLAN,
            milestone = MILESTONE_SELF_SERVICE_COMPLETE,
            products = "FE050",
            featureId = "FE050"
        )

        if (userAnswers.isNotEmpty()) {
            // The match depends on order. With userAnswers [a, b], plan answer ids [a, b] match
            // but [b, a] or [a, b, c] do not. The first matching plan in content.plans wins.
            val plan = content.plans.firstOrNull {
                it.question1Answer == q1Answer &&
                    it.question2Answers.map { q2 ->
                        q2.id
                    }.toList() == userAnswers.toList()
            }
            if (plan == null) {
                view.showGenericErrorAlertDialog()
            } else {
                covidManager.savePlanIdToStorage(plan.id)
                view.goToPlanScreen(content, plan)
            }
        } else {
            view.showOptionsValidationAlertDialog()
        }
    }
}
