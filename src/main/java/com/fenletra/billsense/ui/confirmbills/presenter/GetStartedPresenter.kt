/*
 * Shows how many predicted bills were found and hands them on when the customer starts reviewing.
 * initialise stores the list, and onGetStartedButtonClicked reads that stored copy, so a null list
 * at initialise leads to an error dialog in both places.
 */
package com.fenletra.billsense.ui.confirmbills.presenter

import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.confirmbills.view.GetStartedView
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class GetStartedPresenter @Inject constructor(
    private val analytics: BillHubAnalytics
) : BaseMvpPresenter<GetStartedView>() {

    var bills: ArrayList<BillInfo>? = null

    fun initialise(bills: ArrayList<BillInfo>?) {
        this.bills = bills
        if (bills != null) {
            analytics.trackPage(pageName = "predicted-bills-found")
            view.showNumBillsIdentified(bills.size)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onBackPressed() {
        analytics.trackInteraction(pageName = "predicted-bills-found", interactionTag = "back")
    }

    /**
     * If bills are available, navigate to the predicted bills view. Otherwise, show an error.
     */
    fun onGetStartedButtonClicked() {
        analytics.trackInteraction(pageName = "predicted-bills-found", interactionTag = "review-bills")
        // Copying the mutable property into a local lets the null check smart-cast it, since the
        // var could change between check and use.
        val bills = this.bills
        if (bills != null) {
            view.showPredictedBillsView(bills)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }
}
