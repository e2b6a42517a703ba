/*
 * Presenter for the onboarding-complete screen: it logs a page view when shown, and when the user
 * asks to see the timeline it logs that tap as "ok" and then opens the bill hub.
 */
package com.fenletra.billsense.ui.billonboarding.presenter

import com.fenletra.billsense.ui.billonboarding.view.OnboardingCompleteView
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class OnboardingCompletePresenter @Inject constructor(private val analytics: BillHubAnalytics) :
    BaseMvpPresenter<OnboardingCompleteView>() {

    fun onClickSeeTimeline() {
        analytics.trackInteraction(
            "predicted-bills-onboarding-confirmation",
            "ok"
        )
        view.showBillHub()
    }

    fun onViewVisible() {
        analytics.trackPage("predicted-bills-onboarding-confirmation")
    }
}
