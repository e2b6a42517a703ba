/*
 * Presents the onboarding completion screen. When visible, it tracks the page and renders the
 * supplied content. On OK, it logs the interaction and sends the user back to the bill hub.
 */
package com.fenletra.billsense.ui.nbc.presenter

import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.nbc.view.NbcOffboardingView
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class NbcOffboardingPresenter @Inject constructor(
    private val analytics: BillHubAnalytics
) : BaseMvpPresenter<NbcOffboardingView>() {

    private val pageName = "nbc-onboarding-completion"

    fun onNextClicked() {
        analytics.trackInteractionV2(pageName, "int-ok")
        view.showBillHub()
    }

    fun onViewVisible(content: NbcOnboardingContent) {
        analytics.trackPageV2(pageName)
        view.setUpView(content)
    }
}
