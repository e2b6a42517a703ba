package com.fenletra.billsense.ui.confirmbills.presenter

import com.fenletra.billsense.business.ConfirmBillsModel
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.BillUpdateInfo
import com.fenletra.billsense.data.model.BillsUpdateRequest
import com.fenletra.billsense.data.model.CustomerAction
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.confirmbills.view.PredictedBillsView
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.storage.DataStorage
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class PredictedBillsPresenter @Inject constructor(
    private val billOnboardingModel: ConfirmBillsModel,
    private val onboardingManager: UIOnboardingManager,
    private val analytics: BillHubAnalytics,
    @AppPreferencesStorage private val preferences: DataStorage
) : BaseMvpPresenter<PredictedBillsView>() {

    /**
     * Set only by onScreenVisible; position lookups use getOrNull, so a bad index or null list is
     * ignored instead of throwing.
     */
    private var bills: List<BillInfo>? = null
    private var approvedBills = ArrayList<BillInfo>()
    private var declinedBills = ArrayList<BillUpdateInfo>()
    /**
     * Counts bills not yet answered; each confirm or decline lowers it and undo raises it, and
     * reaching zero ends the review.
     */
    private var billsLeft = 0

    /**
     * Defaults to true, and is only replaced when onScreenVisible receives a non-null list.
     */
    private var fromOnboarding: Boolean = true

    /**
     * Add a confirmed copy of the bill to the user approved list
     * The bill will not be confirmed until later when user chose to add all the bills
     */
    private fun approveBill(bill: BillInfo?) {
        if (bill == null) return
        // Both the bill status and the customer override status are set to CONFIRMED on a copy, so
        // the list shown on screen is left unchanged.
        approvedBills.add(
            bill.copy(
                predictedBillInfo = bill.predictedBillInfo?.copy(
                    status = BillStatus.CONFIRMED,
                    customerOverrides = bill.predictedBillInfo?.customerOverrides?.copy(
                        billStatus = BillStatus.CONFIRMED
                    )
                )
            )
        )
    }

    /**
     * Complete onboarding if there are any approved bills, take user to biller list screen.
     * Otherwise, send declined bills to server directly and complete onboarding
     */
    private fun completeOnboarding() {
        // With approved bills the user still has to add them on the biller list screen, so the
        // declined ones are passed along instead of being saved here.
        if (approvedBills.size > 0) {
            view.showBillerListScreen(approvedBills, declinedBills)
        } else {
            saveBillStatuses(declinedBills)
        }
    }

    /**
     * Add the bill to the declined bill list as a paused status update
     */
    private fun declineBill(bill: BillInfo?) {
        // A bill without identifiers cannot be updated on the server, so it is not recorded as
        // declined.
        val billIdentifiers = bill?.predictedBillInfo?.billIdentifiers ?: return
        declinedBills.add(
            BillUpdateInfo(
                billIdentifiers,
                bill.predictedBillInfo?.customerOverrides?.copy(billStatus = BillStatus.PAUSED),
                CustomerAction.STATUS_UPDATE
            )
        )
    }

    /**
     * Initialise the screen: add or remove buttons and update bills remaining to be reviewed by user.
     */
    private fun initialiseScreen() {
        // Clearing both lists lets a review restart from scratch when the user comes back and asks
        // to reconfirm.
        bills?.let { bills ->
            approvedBills.clear()
            declinedBills.clear()
            view.showBillsLeft(bills.size, false)
            view.showPredictedBills(bills)
            billsLeft = bills.size
        }
    }

    private fun saveBillStatuses(billInfos: List<BillUpdateInfo>) {
        view.forceShowProgressDialog()

        subscribe(
            billOnboardingModel.updateBillStatuses(BillsUpdateRequest(billInfos)),
            {
                // Clear Bills Cache, refreshing Bills Data on the next retrieval.
                billOnboardingModel.clearBillsCache()

                // Mark the new user onboarding as shown once the bill statuses are saved.
                onboardingManager.setFeatureOnboardingShown(
                    "BillHubNewUser",
                    true
                )
                view.hideProgressDialog()
                // Counts CONFIRMED overrides in the saved updates; when called from
                // completeOnboarding every entry is PAUSED, so the count is 0.
                val confirmedBillCount = billInfos.count {
                    it.customerOverrides?.billStatus == BillStatus.CONFIRMED
                }
                view.showOnboardingCompleteView(confirmedBillCount)
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        )
    }

    private fun undoBill(bill: BillInfo?) {
        if (bill == null) return
        // Removal relies on equals: approved entries are modified copies, so they only match if
        // BillInfo equality ignores the status change.
        approvedBills.remove(bill)
        val billIdentifiers = bill.predictedBillInfo?.billIdentifiers ?: return
        // Rebuilds the same BillUpdateInfo that declineBill added so equals can find it; it must
        // stay in step with declineBill.
        declinedBills.remove(
            BillUpdateInfo(
                billIdentifiers,
                bill.predictedBillInfo?.customerOverrides?.copy(billStatus = BillStatus.PAUSED),
                CustomerAction.STATUS_UPDATE
            )
        )
    }

    /**
     * we don't want to provide undo button when user on the first bill
     */
    private fun updateUndoButtonVisibility() {
        // billsLeft equals the full size only before any answer, so undo is hidden on the first
        // bill, e.g. 3 of 3 left hides it and 2 of 3 shows it.
        view.updateUndoButtonVisibility(bills == null || billsLeft != bills?.size)
    }

    fun onBackPressed() {
        analytics.trackInteraction(pageName = "predicted-bills-list", interactionTag = "back")
    }

    /**
     * This handles what is shown when the customer returns from the the Biller List Screen.
     * A. If at least one bill was added and the flow came from onboarding. Show onboarding complete state.
     * B. If at least one bill was added and the flow did not come from onboarding. Go back to the biller list.
     * C. If no bills were added and reconfirming bills was requested. Restart the review.
     * D. Otherwise, finish the confirmation flow.
     */
    fun onComeBackFromBillerList(numberOfBillsAdded: Int, reconfirmBillsRequested: Boolean) {
        when {
            // The first two cases differ only by fromOnboarding; a count above zero never reaches
            // the reconfirm check.
            numberOfBillsAdded > 0 && fromOnboarding -> {
                view.showOnboardingCompleteView(numberOfBillsAdded)
            }
            numberOfBillsAdded > 0 && !fromOnboarding -> {
                view.goBackToBillerList()
            }
            numberOfBillsAdded == 0 && reconfirmBillsRequested -> {
                // Restarts the review with the same bills kept from onScreenVisible.
                initialiseScreen()
            }
            else -> {
                view.finishConfirmationFlow()
            }
        }
    }

    fun onConfirmBill(position: Int) {
        analytics.trackInteraction(pageName = "predicted-bills-list", interactionTag = "bill")
        approveBill(bills?.getOrNull(position))
        // Decremented even when the position has no bill, so the counter still moves toward zero.
        if (--billsLeft == 0) {
            completeOnboarding()
        } else {
            view.showBillsLeft(billsLeft, true)
            updateUndoButtonVisibility()
        }
    }

    fun onDismissProgressActionClicked() {
        analytics.trackInteractionV2("predicted-bills-list", "discard-progress")
        view.closeScreen()
    }

    fun onErrorDialogDismissed() {
        view.exitConfirmationFlow()
    }

    fun onKeepReviewingActionClicked() {
        analytics.trackInteractionV2("predicted-bills-list", "keep-reviewing")
    }

    fun onNotABill(position: Int) {
        analytics.trackInteraction(pageName = "predicted-bills-list", interactionTag = "skip")
        declineBill(bills?.getOrNull(position))
        if (--billsLeft == 0) {
            completeOnboarding()
        } else {
            view.showBillsLeft(billsLeft, true)
            updateUndoButtonVisibility()
        }
    }

    fun onReviewLaterClicked() {
        analytics.trackInteractionV2("predicted-bills-list", "review-later")
        // Stores today's date as text in the yyyy_MM_dd pattern rather than a flag.
        preferences["IsReviewLaterClicked"] =
            DateTimeFormatter.ofPattern(DateFormat.yyyy_MM_dd.pattern).format(LocalDate.now())

        view.showDiscardProgressActionDialog()
    }

    fun onScreenVisible(bills: ArrayList<BillInfo>?, fromOnboarding: Boolean) {
        analytics.trackPage(pageName = "predicted-bills-list")
        if (bills != null) {
            // Only updated together with a valid list, so a null list keeps the previous state.
            this.fromOnboarding = fromOnboarding
            this.bills = bills
            initialiseScreen()
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onUndoBill(position: Int) {
        analytics.trackInteractionV2("predicted-bills-list", "undo")
        undoBill(bills?.getOrNull(position))
        // Incremented even when the undo finds no bill, mirroring the unconditional decrement in
        // confirm and decline.
        billsLeft++
        view.showBillsLeft(billsLeft, true)
        updateUndoButtonVisibility()
    }
}
