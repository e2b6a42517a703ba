/*
 * Drives the loading screen that asks the service to auto-confirm predicted bills and then routes
 * to a result screen. onViewVisible logs the page and starts the call, whose result is zipped with
 * a timer so the loading state stays up for at least three seconds. A usable response marks the
 * onboarding as shown and picks one of three outcomes. A response missing either field, or a
 * failed call, shows an error dialog, and dismissing that dialog restarts the onboarding.
 */
package com.fenletra.billsense.ui.billonboarding.presenter

import io.reactivex.Single
import com.fenletra.billsense.business.BillOnboardingModel
import com.fenletra.billsense.data.model.AutoConfirmationResponse
import com.fenletra.billsense.ui.billonboarding.view.PredictingBillsView
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager

import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val SERVICE_CALL_MINIMUM_DELAY_SECONDS = 3L

class PredictingBillsPresenter @Inject constructor(
    private val billOnboardingModel: BillOnboardingModel,
    private val onboardingManager: UIOnboardingManager,
    private val analytics: BillHubAnalytics
) :
    BaseMvpPresenter<PredictingBillsView>() {

    fun onViewVisible() {
        analytics.trackPageV2("predicted-bills-onboarding-loading")
        getAutoConfirmedBills()
    }

    private fun getAutoConfirmedBills() {
        view.showSearchingTransactionsState()
        val autoConfirmBills = billOnboardingModel.autoConfirmBills()
        val delay = Single.timer(SERVICE_CALL_MINIMUM_DELAY_SECONDS, TimeUnit.SECONDS)

        // Zip ensures that the downstream sees the service call result only after the delay. So if the service gets
        // an answer before the delay finishes, we don't show UI until the timer finishes
        val autoConfirmationResult = Single.zip(autoConfirmBills, delay) { autoConfirmationResult, _ ->
            autoConfirmationResult
        }

        subscribe(autoConfirmationResult, {
            val autoConfirmedData = it.data as AutoConfirmationResponse?
            val numBillsAutoConfirmed = autoConfirmedData?.numBillsAutoConfirmed
            val unconfirmedBills = autoConfirmedData?.unconfirmedBills
            // Both fields must be present; if data itself is null both are null and this branch is
            // taken.
            if (numBillsAutoConfirmed == null || unconfirmedBills == null) {
                view.showGenericErrorAlertDialog()
                return@subscribe
            }

            val billsConfirmed = numBillsAutoConfirmed.toInt()

            // Explicitly set that user has seen onboarding.
            onboardingManager.setFeatureOnboardingShown("BillHubOnboardingFeatureKey", true)

            // Auto-confirmed bills come first: with 2 confirmed and 3 unconfirmed it shows the
            // found screen for 2; with 0 and 3 it opens the confirmation flow; with 0 and none
            // left it shows no bills found.
            when {
                billsConfirmed > 0 -> view.showAutoconfirmedBillsFound(billsConfirmed)
                unconfirmedBills.isNotEmpty() -> view.showBillConfirmationFlow(ArrayList(unconfirmedBills))
                else -> view.showNoBillsFound()
            }
        }, {
            // A service failure lands here at once, without waiting for the timer, since zip fails
            // as soon as either source fails.
            view.showGenericErrorAlertDialog()
        })
    }

    fun onErrorDialogDismissed() {
        view.restartSimplifiedOnboarding()
    }
}
