/*
 * Callbacks the impact presenter uses to display the question content and to open a link.
 */
package com.fenletra.netbank.ui.covidresponse.covid.impact

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent

interface CovidImpactView : BaseMvpView {
    fun setQuestion(content: CovidContent)

    fun showDeeplink(url: String)
}
