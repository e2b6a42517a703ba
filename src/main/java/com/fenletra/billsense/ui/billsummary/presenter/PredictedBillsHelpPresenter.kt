/*
 * Presenter for the predicted-bills help screen: once its view is created it records a page view
 * in analytics and then asks the view to build itself.
 */
package com.fenletra.billsense.ui.billsummary.presenter

import com.fenletra.billsense.ui.billsummary.view.PredictedBillsHelpView
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class PredictedBillsHelpPresenter @Inject constructor(
    private val analytics: BillHubAnalytics
) : BaseMvpPresenter<PredictedBillsHelpView>() {
    /**
     * Page name passed to BillHubAnalytics.trackPage on each onViewCreated call.
     */
    private val pageName = "bill-predictions-help-page"

    /**
     * Tracks the help page and sets up its view
     */
    fun onViewCreated() {
        analytics.trackPage(pageName)
        view.setupView()
    }
}
