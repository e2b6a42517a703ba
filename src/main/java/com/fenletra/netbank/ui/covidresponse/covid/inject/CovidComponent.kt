/*
 * Exposes one presenter per Covid response screen as a read-only property. The money plan activity
 * builds this component through DaggerCovidComponent, passing the app-level UI component, and
 * reads covidMoneyPlanPresenter from it. The other properties serve the action, impact,
 * onboarding, situation and task list screens the same way.
 */
package com.fenletra.netbank.ui.covidresponse.covid.inject

import com.fenletra.netbank.ui.covidresponse.covid.actionplan.CovidActionPresenter
import com.fenletra.netbank.ui.covidresponse.covid.impact.CovidImpactPresenter
import com.fenletra.netbank.ui.covidresponse.covid.initial.CovidMoneyPlanPresenter
import com.fenletra.netbank.ui.covidresponse.covid.onboarding.CovidOnboardingPresenter
import com.fenletra.netbank.ui.covidresponse.covid.situation.CovidSituationPresenter
import com.fenletra.netbank.ui.covidresponse.covid.tasklist.CovidTasksPresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn

@SingleInstanceIn(CovidComponent::class)
interface CovidComponent {

    val covidActionPresenter: CovidActionPresenter
    val covidImpactPresenter: CovidImpactPresenter
    val covidMoneyPlanPresenter: CovidMoneyPlanPresenter
    val covidOnboardingPresenter: CovidOnboardingPresenter
    val covidSituationPresenter: CovidSituationPresenter
    val covidTasksPresenter: CovidTasksPresenter
}
