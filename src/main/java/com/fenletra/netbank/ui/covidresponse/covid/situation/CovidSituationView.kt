/*
 * Declares the callbacks the situation presenter drives: showing the first question's content,
 * opening the plan screen with the matched plan, and the empty-selection alert.
 */
package com.fenletra.netbank.ui.covidresponse.covid.situation

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent

/**
 * View controlling Covid Situation screen
 */
interface CovidSituationView : BaseMvpView {
    fun setQuestion(q1Answer: String, content: CovidContent)
    fun goToPlanScreen(content: CovidContent, plan: CovidContent.Plan)
    fun showOptionsValidationAlertDialog()
}
