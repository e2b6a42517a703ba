/*
 * Shows the wrap-up state after bill confirmation and records analytics under a page name set by
 * initialise, which should run before onButtonClicked so the "ok" tap is tagged with the matching
 * page.
 */
package com.fenletra.billsense.ui.confirmbills.presenter

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.confirmbills.view.ConfirmationCompleteView
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class ConfirmationCompletePresenter @Inject constructor(
    private val analytics: BillHubAnalytics
) : BaseMvpPresenter<ConfirmationCompleteView>() {

    var pageName = "confirmed-predictions-wrap-up"

    fun initialise(numBillsAdded: Int?) {
        // Null, zero and negative counts all take the no-bills branch; for example 2 shows the
        // confirmed state, while 0 shows no-bills-added.
        if (numBillsAdded != null && numBillsAdded > 0) {
            // Scenario #1 - For when bills are added successfully.
            pageName = "confirmed-predictions-wrap-up"
            view.showBillsConfirmedState()
        } else {
            // Scenario #2 - For when no Bills are added.
            pageName = "no-bills-added"
            view.showNoBillsConfirmedState()
        }

        analytics.trackPage(pageName = pageName)
    }

    fun onButtonClicked() {
        analytics.trackInteraction(pageName = pageName, interactionTag = "ok")
        view.finishConfirmationFlow()
    }
}
