/*
 * The three outcomes the money plan presenter reports: open the action plan with a stored plan,
 * show an error, or start onboarding.
 */
package com.fenletra.netbank.ui.covidresponse.covid.initial

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent

interface CovidMoneyPlanView : BaseMvpView {

    fun showCovidActionPlan(plan: CovidContent.Plan, covidContent: CovidContent)

    fun showCovidErrorDialog()

    fun showCovidOnboarding(covidContent: CovidContent)
}
