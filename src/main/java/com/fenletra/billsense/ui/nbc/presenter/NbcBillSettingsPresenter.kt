/*
 * Drives the bill notification settings screen, which has two entries: predicted bills and BPay
 * View bills. onViewVisible either reuses an eligibility it is given or fetches one from the
 * model. analyseBPayViewBillsStatus stores that result and renders the matching row state.
 * onBPayViewBillsClicked later reads the stored value to pick a screen or dialog, so a tap before
 * eligibility arrives falls back to a generic error dialog. Retry simply runs the fetch again.
 */
package com.fenletra.billsense.ui.nbc.presenter

import com.fenletra.billsense.business.BillsNotificationSettingsModel
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.nbc.view.NbcBillSettingsView
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibility
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class NbcBillSettingsPresenter @Inject constructor(
    private val notificationSettingsModel: BillsNotificationSettingsModel,
    private val analytics: BillHubAnalytics
) : BaseMvpPresenter<NbcBillSettingsView>() {

    private val pageName = "bill-notification-settings"
    /**
     * Set only by analyseBPayViewBillsStatus. It stays null until an eligibility is received, and
     * after a failed fetch it keeps whatever value it held before.
     */
    var bPayViewEligibility: NotificationSettingsEligibility? = null

    private fun getBillsEligibility() {
        view.showBillsLoading()
        subscribe(
            notificationSettingsModel.getNotificationSettingsEligibility(Feature.BILLS.value),
            onSuccess = {
                it.bills?.let { eligibility ->
                    analyseBPayViewBillsStatus(eligibility)
                } ?: kotlin.run {
                    // A successful response with no bills entry is handled the same as a request
                    // error.
                    view.showBPayViewBillsError()
                }
            },
            onError = {
                view.showBPayViewBillsError()
            }
        )
    }

    private fun getPredictedBillsNotificationSettings() {
        subscribe(notificationSettingsModel.getNbcPreferences(),
            onSuccess = { nbcPreferences ->
                view.showPredictedBillsNotificationSettings(nbcPreferences)
            },
            onError = {
                view.showGenericErrorAlertDialog()
            })
    }

    private fun analyseBPayViewBillsStatus(eligibility: NotificationSettingsEligibility) {
        bPayViewEligibility = eligibility
        // Statuses are matched as exact strings. Any other value is still stored above but leaves
        // the row unchanged, with its loading state still shown.
        when (eligibility.status) {
            "None" -> {
                view.showBPayViewBillsError()
            }
            "NotEligible" -> {
                view.showBPayViewBillsNotSetUp()
            }
            "FeatureNotAvailable" -> {
                view.showBPayViewBillsNotAvailable()
            }
            "Eligible" -> {
                view.showBPayViewBillsSetUp()
            }
        }
    }

    fun onBPayViewBillsClicked() {
        analytics.trackNotificationsInteraction(pageName, "int-bpay-view-bills")
        bPayViewEligibility?.let {
            when (it.status) {
                "None" -> {
                    // Only the "None" case passes the server message description to the dialog,
                    // and that description may be null.
                    view.showBPayViewBillsErrorDialog(bPayViewEligibility?.message?.description)
                }
                "NotEligible" -> {
                    view.showBPayViewBillsNotSetUpScreen()
                }
                "FeatureNotAvailable" -> {
                    view.showBPayViewBillsNotAvailableScreen()
                }
                "Eligible" -> {
                    view.showBPayViewBillsSettingsScreen()
                }
            }
        } ?: kotlin.run {
            // Reached when no eligibility is stored, for example when the row is tapped during
            // loading or after a failed fetch.
            view.showBPayViewBillsErrorDialog()
        }
    }

    fun onGetBPayViewEligibilityRetryClicked() {
        getBillsEligibility()
    }

    fun onPredictedBillsClicked() {
        analytics.trackNotificationsInteraction(pageName, "int-predicted-bills")
        getPredictedBillsNotificationSettings()
    }

    /**
     * A caller that already holds eligibility can pass it in to skip the request. Both rows are
     * shown before their status is known, and the page view is tracked on every call.
     */
    fun onViewVisible(bPayViewBillsEligibilityInfo: NotificationSettingsEligibility?) {
        analytics.trackNotificationsPage(pageName)
        view.showPredictedBills()
        view.showBPayViewBills()
        bPayViewBillsEligibilityInfo?.let {
            analyseBPayViewBillsStatus(it)
        } ?: kotlin.run {
            getBillsEligibility()
        }
    }
}
