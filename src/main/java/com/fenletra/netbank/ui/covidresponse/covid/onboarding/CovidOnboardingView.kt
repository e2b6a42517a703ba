/*
 * The onboarding presenter uses this contract to send the user to the first question screen with
 * the loaded content.
 */
package com.fenletra.netbank.ui.covidresponse.covid.onboarding

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent

interface CovidOnboardingView : BaseMvpView {

    fun showQuestion1(covidContent: CovidContent)
}
