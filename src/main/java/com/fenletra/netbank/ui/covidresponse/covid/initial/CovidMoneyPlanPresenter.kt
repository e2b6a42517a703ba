/*
 * Loads the Covid content when the screen is created and picks the next screen from it. A plan
 * found in storage for that content opens the action plan, no plan opens onboarding, and a failed
 * load shows an error dialog.
 */
package com.fenletra.netbank.ui.covidresponse.covid.initial

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager
import timber.log.Timber

class CovidMoneyPlanPresenter(
    private val covidManager: CovidManager
) : BaseMvpPresenter<CovidMoneyPlanView>() {

    private fun retrieveCovidMoneyPlanContent() {
        view.forceShowProgressDialog()
        // The progress dialog goes up before the request, and doAfterTerminate takes it down after
        // either the success or the error handler has run.
        val single = covidManager
            .retrieveCovidContent()
            .doAfterTerminate { view.hideProgressDialog() }
        subscribe(
            single,
            { covidContent ->
                val plan = covidManager.getPlanFromStorage(covidContent)
                if (plan != null) {
                    view.showCovidActionPlan(plan, covidContent)
                } else {
                    view.showCovidOnboarding(covidContent)
                }
            },
            { error ->
                Timber.tag(CovidMoneyPlanPresenter::class.java.simpleName)
                    .w("Could not retrieve Covid content: %s", error.message)
                view.showCovidErrorDialog()
            }
        )
    }

    fun onCreate() {
        retrieveCovidMoneyPlanContent()
    }

}
