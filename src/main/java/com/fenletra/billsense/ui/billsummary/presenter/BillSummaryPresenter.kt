/*
 * Runs the bill summary screen: it picks which summary layout to show for a bill, handles the
 * screen's buttons, and sends delete, dismiss and pay actions to the bill models. The bill comes
 * either from the host through onViewCreated or, when none was passed, from a deeplink load that
 * onScreenVisible triggers. That load is done with an Rx subscribe for predicted bills or a
 * coroutine for manual bills. The shared fields bill, pageName and reloadRequired link these
 * paths. Every user action reports to analytics under the current pageName, and each network call
 * shows a progress dialog and hides it on success or failure.
 */
package com.fenletra.billsense.ui.billsummary.presenter

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.business.ManualBillModel
import com.fenletra.billsense.business.switches.BillHubSwitch
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.BillUpdateInfo
import com.fenletra.billsense.data.model.BillsUpdateRequest
import com.fenletra.billsense.data.model.CustomerAction
import com.fenletra.billsense.data.model.GetBillRequest
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.billsummary.view.BillSummaryView
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.extensions.getBillIdentifiers
import com.fenletra.billsense.ui.common.extensions.getCustomerOverrides
import com.fenletra.billsense.ui.common.extensions.getDueDate
import com.fenletra.billsense.ui.common.extensions.getFrequency
import com.fenletra.billsense.ui.common.extensions.isEditable
import com.fenletra.billsense.ui.common.extensions.isOverdueBill
import com.fenletra.billsense.ui.common.extensions.isPotentiallyDeferredLoan
import com.fenletra.billsense.ui.common.extensions.isPredicted
import com.fenletra.billsense.ui.common.extensions.isValid
import com.fenletra.billsense.ui.common.extensions.getMinAmount
import com.fenletra.billsense.ui.common.extensions.getNextDueDate
import com.fenletra.billsense.ui.common.extensions.getNickName
import com.fenletra.billsense.ui.common.utils.getNumberOfDaysUntil
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class BillSummaryPresenter @Inject constructor(
    private val billsModel: BillsModel,
    private val manualBillModel: ManualBillModel,
    private val analytics: BillHubAnalytics,
    private val billHubSwitch: BillHubSwitch,
    coroutineSupport: CoroutineSupport,
) : BaseMvpPresenter<BillSummaryView>(coroutineSupport) {

    /**
     * Analytics page name used by every tracking call; it stays at the default until a bill is
     * received, then changes to match the bill's type.
     */
    private var pageName = "bill-summary"

    /**
     * Current bill. It stays null until onViewCreated, a deeplink load or an edit callback sets
     * it, and the action handlers do nothing or show an error while it is null.
     */
    var bill: Bill? = null
    /**
     * Gates setupScreenForTheBill. It starts true and deeplink loads set it back to true, so the
     * next setup redraws the screen and tracks the page. An edit sets it to false, so returning to
     * the screen keeps the changes applied in place instead of redrawing from scratch.
     */
    private var reloadRequired = true

    /**
     * Catches failures from coroutine launches only. Rx calls handle failure through their own
     * error callbacks.
     */
    private val apiExceptionHandler =
        CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
            Timber.e(throwable)
            view.hideProgressDialog()
            showError()
        }

    /**
     * A null bill leaves all state untouched, so onScreenVisible later falls back to the deeplink
     * path.
     */
    fun onViewCreated(bill: Bill?) {
        bill?.let {
            this.bill = it
            pageName = when (it.type) {
                Type.MANUAL_BILL -> "manual-bill-summary"
                else -> analytics.getPageNameFromBillType(it, "bill-summary")
            }
            view.showEditOption = it.isEditable()
            if (it.isPredicted()) {
                view.setTitleForPredictedBill()
            }
            if (it.isPotentiallyDeferredLoan()) {
                getLoanDeferralInfoContent(it)
            }

            // Runs after the isEditable assignment, so for manual bills with the switch on it
            // replaces that value. For example, a manual bill whose manualBillInfo is null ends up
            // with no edit option even when isEditable() is true.
            if (it.type == Type.MANUAL_BILL && billHubSwitch.isManualBillsEnhancementEnabled()) {
                view.showEditOption = it.manualBillInfo?.showEditOption ?: false
            }
        }
    }
    /**
     * Without a bill, the view is asked to supply deeplink data, which comes back through one of
     * the deeplink callbacks.
     */
    fun onScreenVisible() {
        bill?.let {
            setupScreenForTheBill(it)
        } ?: view.getDataFromDeeplink()
    }

    fun checkBillSummaryFromDeeplink(path: String?) {
        // A null path or any path without that text is treated as a predicted bill. For example, a
        // path containing "manualBillSummary" takes the manual branch and "billSummary" does not.
        if (path?.contains("manualBillSummary") == true) {
            view.getManualBillDataFromDeeplink()
        } else {
            view.getPredictedBillDataFromDeeplink()
        }
    }

    /**
     * Applies an edit in place on the current view instead of redrawing. Customer overrides are
     * applied first, then the manual bill details.
     */
    fun onBillDetailedChanged(updatedBill: Bill) {
        reloadRequired = false
        this.bill = updatedBill
        updatedBill.getCustomerOverrides()?.let { override ->
            override.nickName?.let { nickName ->
                if (nickName.isNotBlank()) {
                    // Blank nicknames are skipped, so whitespace never replaces the shown name.
                    view.changeNickName(updatedBill.getNickName())
                }
            }
            if (override.amount != null || override.oneOffAmount != null || override.frequency != null) {
                // Any one of the three changed fields refreshes the whole description from the
                // updated bill.
                view.changeDescription(updatedBill.getMinAmount()?.amount, updatedBill.getFrequency())
            }
            override.nextDueDate?.let { newDue ->
                view.changeDueDate(updatedBill.getDueDate(), getNumberOfDaysUntil(newDue))
            }
        }
        onManualBillDetailsChanged(updatedBill)
    }

    fun onDeletePredictedBillClicked() {
        analytics.trackInteractionV2(pageName, "delete-predicted-bill-options")
        // A null manualBillInfo, or one where isLastInstance is false or null, gets the standard
        // dialog.
        if (bill?.manualBillInfo?.isLastInstance == true) view.showDeleteActionDialogForLastInstance()
        else view.showDeleteActionDialog()
    }

    fun onDeleteAllOccurrencesClicked() {
        analytics.trackInteractionV2(pageName, "delete-bill")
        // Without manual bill info nothing happens, and no progress dialog is shown.
        bill?.manualBillInfo?.let { manualBill ->
            view.forceShowProgressDialog()
            // The cache is cleared before the delete is even sent, so a later list load refetches
            // whether or not the delete succeeds.
            billsModel.clearBillsCache()
            presenterScope.launch(apiExceptionHandler) {
                val result = manualBillModel.deleteManualBill(manualBill)
                view.hideProgressDialog()
                // A false result hides progress and shows the generic error dialog. A thrown
                // exception reaches apiExceptionHandler instead.
                when {
                    result -> view.closeSummary()
                    else -> showError()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun onConfirmDismissAllRemindersClicked() {
        analytics.trackInteraction(pageName, "dismiss-confirmation")

        val billIdentifiers = bill?.getBillIdentifiers()
        val customerOverrides = bill?.getCustomerOverrides()

        // Without identifiers and overrides nothing is sent and an error is shown
        val disposable = if (billIdentifiers != null && customerOverrides != null) {
            view.forceShowProgressDialog()
            // Sends a one-item update that pauses the bill by copying its overrides with status
            // PAUSED.
            val billUpdateInfo = BillUpdateInfo(
                billIdentifiers,
                customerOverrides.copy(billStatus = BillStatus.PAUSED),
                CustomerAction.STATUS_UPDATE
            )
            subscribe(billsModel.updateBills(BillsUpdateRequest(listOf(billUpdateInfo))),
                { view.closeSummary() },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                })
        } else {
            null
        }
        // Shows the alert whenever subscribe was not reached, or if it returned null.
        disposable ?: view.showGenericErrorAlertDialog()
    }

    @SuppressLint("CheckResult")
    fun onConfirmDismissThisReminderClicked() {
        analytics.trackInteraction(pageName, "dismiss-confirmation")

        val billIdentifiers = bill?.getBillIdentifiers()
        val customerOverrides = bill?.getCustomerOverrides()

        // Without identifiers and overrides nothing is sent and an error is shown
        val disposable = if (billIdentifiers != null && customerOverrides != null) {
            view.forceShowProgressDialog()
            // Marks the current reminder as paid and moves the override's due date to the bill's
            // next due date.
            val billUpdateInfo = BillUpdateInfo(
                billIdentifiers,
                customerOverrides.copy(nextDueDate = bill?.getNextDueDate()),
                CustomerAction.MARK_AS_PAID
            )
            subscribe(billsModel.updateBills(BillsUpdateRequest(listOf(billUpdateInfo))),
                { view.closeSummary() },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                })
        } else {
            null
        }
        disposable ?: view.showGenericErrorAlertDialog()
    }

    fun onDeleteThisOccurrenceClicked() {
        analytics.trackInteractionV2(pageName, "pause-bill")
        // Needs a manual billId. Without one, nothing is shown or sent after the analytics event.
        bill?.manualBillInfo?.billId?.let { billId ->
            view.forceShowProgressDialog()
            billsModel.clearBillsCache()
            presenterScope.launch(apiExceptionHandler) {
                val result = manualBillModel.deleteManualBillCurrentOccurrence(billId)
                view.hideProgressDialog()
                when {
                    result -> view.closeSummary()
                    else -> showError()
                }
            }
        }
    }

    fun onEditBillClicked() {
        analytics.trackInteraction(pageName, "edit")
        view.showEditBillScreen(bill)
    }

    fun onHelpNeeded() {
        analytics.trackInteraction(pageName, "help")
        getHelpPageContent()
    }

    /**
     * Only home and personal loans that carry an account id start a transfer. Every other case
     * does nothing, not even tracking.
     */
    fun onPayBillClicked() {
        bill?.let {
            val accountId = when (it.type) {
                Type.HOME_LOAN -> it.homeLoanAccountInfo?.accountId
                Type.PERSONAL_LOAN -> it.personalLoanInfo?.accountId
                else -> null
            }
            accountId?.let { account ->
                analytics.trackInteraction(pageName, "pay-this-bill", ",;SS1032", "start-selfservice")
                view.startTransfer(account)
            }
        }
    }

    fun onPayBPAYClicked() {
        analytics.trackInteraction(pageName, "pay-this-bill", ",;SS944", "start-selfservice")
        view.showBPayAddressBook()
    }

    fun onDismissErrorDialog() {
        analytics.trackInteractionV2(pageName, "error")
    }

    fun onHomeLoanLinkClicked(link: CharSequence) {
        analytics.trackInteraction(pageName, "home-loan-support-url")
        view.showExternalPage(link)
    }

    /**
     * Loads a predicted bill from a deeplink request. reloadRequired is set first so that
     * setupScreenForTheBill renders it.
     */
    fun onDataFromDeeplinkReceived(getBillRequest: GetBillRequest) {
        reloadRequired = true
        view.forceShowProgressDialog()
        subscribe(
            billsModel.getBillInstance(getBillRequest),
            { result ->
                when {
                    result.isSuccessful -> {
                        val data = result.data
                        if (data == null) {
                            view.showGenericErrorAlertDialog()
                        } else {
                            bill = data
                            pageName = analytics.getPageNameFromBillType(data, "bill-summary")
                            view.setTitleForPredictedBill()
                            setupScreenForTheBill(data)
                            // Set after setup, so the edit option is always shown for deeplinked
                            // bills, overriding any value the overdue branch assigned.
                            view.showEditOption = true
                        }
                    }
                    else -> view.showGenericErrorAlertDialog()
                }
                // Progress is hidden after both the success branch and the failure branch.
                view.hideProgressDialog()
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        )
    }

    /**
     * A null sequence number shows the alert right away without a request.
     */
    fun getManualBillDataFromDeeplinkReceived(billSequenceNo: String?) {
        if (billSequenceNo != null) {
            reloadRequired = true
            view.forceShowProgressDialog()
            presenterScope.launch(apiExceptionHandler) {
                val result = manualBillModel.getManualBillInstance(billSequenceNo)
                view.hideProgressDialog()
                when {
                    result.isSuccessful -> {
                        val data = result.data
                        if (data == null) {
                            view.showGenericErrorAlertDialog()
                        } else {
                            bill = data
                            pageName = analytics.getPageNameFromBillType(data, "bill-summary")
                            view.setTitleForPredictedBill()
                            // Set before setup, so an overdue predicted bill can still have its
                            // edit option replaced by isEditable() inside setupScreenForTheBill.
                            if (billHubSwitch.isManualBillsEnhancementEnabled()) {
                                view.showEditOption = data.manualBillInfo?.showEditOption == true
                            }
                            setupScreenForTheBill(data)
                        }
                    }
                    else -> view.showGenericErrorAlertDialog()
                }
            }
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onMoreDeferralInfoRequested() {
        analytics.trackInteraction(pageName, "show-more")
        view.extendDeferralInfo()
    }

    fun onDismissThisReminderClicked() {
        analytics.trackInteraction(pageName, "dismiss-this-reminder")
        view.showConfirmDismissThisReminderDialog()
    }

    fun onDismissReminderClicked() {
        analytics.trackInteraction(pageName, "dismiss-payment-reminder")
        view.showDismissActionDialog()
    }

    fun onDismissAllRemindersClicked() {
        analytics.trackInteraction(pageName, "dismiss-all")
        view.showConfirmDismissAllRemindersDialog(bill?.type)
    }

    fun onPersonalLoanLinkClicked(link: CharSequence) {
        analytics.trackInteraction(pageName, "coronavirus-support-url-link")
        view.showExternalPage(link)
    }

    fun onBackPressed() {
        analytics.trackInteraction(pageName, "back")
    }

    /**
     * A null or invalid help result is treated the same as a failed request.
     */
    private fun getHelpPageContent() {
        view.forceShowProgressDialog()
        subscribe(
            billsModel.getPredictionsHelpContent(),
            { result ->
                view.hideProgressDialog()
                if (result != null && result.isValid()) view.showHelpScreen(result)
                else view.showGenericErrorAlertDialog()
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        )
    }

    /**
     * Failure still sets up the deferral section, with null content. Only home and personal loans
     * get content; other types just set up the section.
     */
    private fun getLoanDeferralInfoContent(bill: Bill) {
        view.forceShowProgressDialog()
        subscribe(
            billsModel.getLoanDeferralInfoContent(),
            { content ->
                view.hideProgressDialog()
                view.setupDeferralInfo()
                when (bill.type) {
                    Type.HOME_LOAN -> view.showHomeLoanDeferralInfo(content)
                    Type.PERSONAL_LOAN -> view.showPersonalLoanDeferralInfo(content)
                    else -> {}
                }
            },
            {
                view.hideProgressDialog()
                view.setupDeferralInfo()
                when (bill.type) {
                    Type.HOME_LOAN -> view.showHomeLoanDeferralInfo(null)
                    Type.PERSONAL_LOAN -> view.showPersonalLoanDeferralInfo(null)
                    else -> {}
                }
            }
        )
    }

    /**
     * Same pattern as the override handling, but keyed on manualBillInfo. The bills cache is
     * cleared only when that info exists.
     */
    private fun onManualBillDetailsChanged(updatedBill: Bill) {
        updatedBill.manualBillInfo?.let { billInfo ->
            billInfo.billName?.let { nickName ->
                if (nickName.isNotBlank()) {
                    view.changeNickName(updatedBill.getNickName())
                }
            }
            if (billInfo.amount != null || billInfo.frequency != null) {
                view.changeDescription(updatedBill.getMinAmount()?.amount, updatedBill.getFrequency())
            }
            billInfo.nextDueDate?.let { newDue ->
                view.changeDueDate(updatedBill.getDueDate(), getNumberOfDaysUntil(newDue))
            }
            billsModel.clearBillsCache()
        }
    }

    /**
     * Does nothing unless reloadRequired is true. The overdue look needs a bill that is both
     * overdue and predicted; an overdue manual bill keeps its normal look.
     */
    private fun setupScreenForTheBill(bill: Bill) {
        if (reloadRequired) {
            analytics.trackPage(pageName, analytics.getBillSummaryFormType(bill))
            showBillSummary(bill)
            if (bill.isOverdueBill() && bill.isPredicted()) {
                view.setOverdueLook(bill)
                view.showEditOption = bill.isEditable()
            }
        }
    }

    private fun showBillSummary(bill: Bill) {
        // Types not listed here render no summary.
        when (bill.type) {
            Type.HOME_LOAN -> view.showHomeLoanBillSummary(bill)
            Type.CARD_ON_FILE -> view.showCardOnFileBillSummary(bill)
            Type.DIRECT_DEBIT -> view.showDirectDebitBillSummary(bill)
            Type.PREDICTED_BPAY_BILL -> view.showPredictedBPaySummary(bill)
            Type.PERSONAL_LOAN -> view.showPersonalLoanSummary(bill)
            Type.MANUAL_BILL -> view.showManualBillSummary(bill)
            else -> {}
        }
    }

    @VisibleForTesting
    internal fun showError() {
        view.showGenericErrorDialog()
    }
}

private const val MANUAL_BILL_SUMMARY = "manualBillSummary"
