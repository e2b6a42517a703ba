/*
 * Presenter for the value-proposition screen of bill onboarding, logging the page and each button
 * tap. The start button opens the predicting-bills screen. The help action fetches help content
 * behind a forced progress dialog and shows it only if it is non-null and passes isValid;
 * otherwise, or on failure, a generic error dialog appears.
 */
package com.fenletra.billsense.ui.billonboarding.presenter

import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.ui.billonboarding.view.ValuePropositionView
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.extensions.isValid
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class ValuePropositionPresenter @Inject constructor(
    private val billsModel: BillsModel,
    private val analytics: BillHubAnalytics
) : BaseMvpPresenter<ValuePropositionView>() {

    private fun getHelpPageContent() {
        view.forceShowProgressDialog()
        subscribe(billsModel.getPredictionsHelpContent(), {
            // The dialog is hidden on both the success and error paths before anything else is
            // shown.
            view.hideProgressDialog()
            if (it != null && it.isValid()) {
                view.showHelpScreen(it)
            } else {
                view.showGenericErrorAlertDialog()
            }
        }, {
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        })
    }

    fun onPredictBillsButtonClicked() {
        analytics.trackInteraction("predicted-bills-onboarding", "get-started")
        view.showPredictingBillsScreen()
    }

    fun onBackPressed() {
        analytics.trackInteraction("predicted-bills-onboarding", "back")
    }

    fun onHelpNeeded() {
        getHelpPageContent()
        analytics.trackInteraction("predicted-bills-onboarding", "help")
    }

    fun onViewVisible() {
        analytics.trackPage("predicted-bills-onboarding")
    }
}
