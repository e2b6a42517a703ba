/*
 * Records the empty-state page view when the screen starts, and on OK records the tap and then
 * opens the biller list.
 */
package com.fenletra.billsense.ui.billerlist.presenter

import com.fenletra.billsense.ui.billerlist.view.EmptyStateView
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class EmptyStatePresenter @Inject constructor(private val analytics: BillHubAnalytics) :
    BaseMvpPresenter<EmptyStateView>() {

    fun onInitialised() {
        analytics.trackPage(ANY_PREDICTED_BILLS_MORE)
    }

    fun onOkButtonClicked() {
        analytics.trackInteraction(ANY_PREDICTED_BILLS_MORE, "ok")
        view.showBillierList()
    }

    private companion object {

        /**
         * Page slug used by both the page call and the interaction call.
         */
        private const val ANY_PREDICTED_BILLS_MORE = "no-predicted-bills-to-add"
    }

}
