/*
 * Presenter for the no-bills-found screen: it logs a page view when the screen becomes visible,
 * and on OK logs the tap under the same page name before opening the bill hub.
 */
package com.fenletra.billsense.ui.billonboarding.presenter

import com.fenletra.billsense.ui.billonboarding.view.NoBillsView
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class NoBillsPresenter @Inject constructor(private val analytics: BillHubAnalytics) :
    BaseMvpPresenter<NoBillsView>() {

    fun onOkButtonClicked() {
        analytics.trackInteraction("no-predicted-bills-found", "ok")
        view.showBillHub()
    }

    fun onViewVisible() {
        analytics.trackPage("no-predicted-bills-found")
    }
}
