/*
 * Drives the fraud detail screen for both entry paths and sends page and interaction events to
 * analytics under the "transaction-details" page name. The current path goes through onCreate,
 * which tracks the page, decides whether the map is shown and asks the view to set itself up. The
 * legacy path goes through onCreateLegacy and then displayActivityDetailsLegacy, which tracks the
 * page and picks a per-type show call. Yes and no taps are tracked before the view is told the
 * answer.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.ActivityDetail
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.ActivityType
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudActivityDisplayModelLegacy
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudDetailPageViewObject
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.TransactionActivityDetail
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.TransferActivityDetail
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.WithdrawalActivityDetail
import com.fenletra.netbank.twowaypush.ui.util.trackInteraction
import com.fenletra.netbank.twowaypush.ui.util.trackPage

import java.util.Locale
import javax.inject.Inject

/**
 * These action labels go with the interaction events for the no and yes taps.
 */
private const val ACTION_NO = "not-me"
private const val ACTION_YES = "yes-me"

class FraudTransactionDetailPresenter @Inject constructor(private val analytics: Analytics) :
    BaseMvpPresenter<FraudTransactionDetailView>() {

    /**
     * Stays false until onCreate sets it. The legacy path never sets it, and the fragment checks
     * it before every MapView lifecycle forward.
     */
    var isMapViewEnabled: Boolean = false

    fun displayActivityDetailsLegacy(activityDisplayModel: FraudActivityDisplayModelLegacy) {
        // The page sub-name is the enum name in lowercase, for example TRANSFER becomes
        // "transfer".
        trackPage(
            analytics,
            "transaction-details",
            activityDisplayModel.activityType.name.lowercase(Locale.getDefault())
        )
        // Each branch also checks the runtime type of the detail. A mismatch, or any other
        // activity type, calls no show method, so the screen keeps its layout defaults.
        when (activityDisplayModel.activityType) {
            ActivityType.TRANSACTION -> {
                if (activityDisplayModel.activityDetail is TransactionActivityDetail) {
                    view.showTransactionDetail(activityDisplayModel.activityDetail)
                }
            }
            ActivityType.WITHDRAWAL -> {
                if (activityDisplayModel.activityDetail is WithdrawalActivityDetail) {
                    view.showWithdrawalDetail(activityDisplayModel.activityDetail)
                }
            }
            ActivityType.TRANSFER -> {
                if (activityDisplayModel.activityDetail is TransferActivityDetail) {
                    view.showTransferDetail(activityDisplayModel.activityDetail)
                }
            }
            else -> Unit
        }
    }

    /**
     * With a null activity detail nothing happens: no page is tracked, the map stays disabled and
     * setupView is not called. The flag is set before setupView, because setupMapView reads it.
     * For example, a document with containsMap true but no location leaves the map off.
     */
    fun onCreate(activityDetail: ActivityDetail?, contentDocument: FraudDetailPageViewObject?) {
        activityDetail?.let {
            trackPage(analytics, "transaction-details", activityDetail.detailEventInd.activityType)
            isMapViewEnabled =
                contentDocument?.containsMap == true && activityDetail.locationInMap != null
            view.setupView()
        }
    }

    /**
     * A null model does nothing, so no page is tracked and the view is not set up.
     */
    fun onCreateLegacy(fraudTransactionDetailModel: FraudActivityDisplayModelLegacy?) {
        fraudTransactionDetailModel?.let { view.setupViewLegacy(fraudTransactionDetailModel) }
    }

    /**
     * The event is tracked first, then the view passes the answer on to its host.
     */
    fun onNoButtonClicked() {
        trackInteraction(analytics, "transaction-details", ACTION_NO)
        view.onNoSelected()
    }

    fun onYesButtonClicked() {
        trackInteraction(analytics, "transaction-details", ACTION_YES)
        view.onYesSelected()
    }
}
