/*
 * Drives the bill hub's action flows for a screen: the subclass supplies retrieveBills and
 * pageName, and this class reacts to taps, picks the sheet or dialog to show, and tags each step
 * in analytics under pageName. The selected bill lives in billToAction; the selection entry points
 * clear it and actionSheetName before storing the new bill, and later handlers read it, so they
 * only make sense after one of those entry points. Server work goes through BillsModel,
 * BbxBillManagementModel and ArrearsRepository via subscribe, usually between a forced progress
 * dialog and callbacks that hide it. Most successful mutations end in refreshData, which clears
 * the bills cache and calls retrieveBills. Viewing a bill sets isViewingBill, onSsoDone turns that
 * into isStartingPayment, and the next onScreenVisible then starts the payment instead of
 * reloading.
 */
package com.fenletra.billsense.ui.common.billactioning.presenter

import com.fenletra.accounts.details.data.api.repository.ArrearsRepository
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.billsense.business.BbxBillManagementModel
import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.business.switches.BillHubSwitch
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.BillUpdateInfo
import com.fenletra.billsense.data.model.BillsUpdateRequest
import com.fenletra.billsense.data.model.CustomerAction
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.billactioning.view.BillActioningView
import com.fenletra.billsense.ui.common.extensions.*
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.common.utils.convertToScheduledTransactionDateFormat
import com.fenletra.billsense.ui.common.utils.convertIsoDateToIsoTimezoneDate
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentResponse
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.ScheduledPayment
import com.fenletra.netbank.model.ScheduledTransaction
import com.fenletra.netbank.utils.UiAuthTools
import io.reactivex.BackpressureStrategy
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

private const val TRANSFER = "Transfer"
private const val PAYMENT = "Payment"
private const val SHOW_BILL_DEEPLINK_PREFIX =
    "netbank://netbank/ESD/Bills.Management/BPayViewBillsLauncher/1?billId="
private const val SYDNEY_TIMEZONE = "Australia/Sydney"

private const val SEE_PREVIOUS_BPAY_BILL =
    "netbank://netbank/ESD/Bills.Management/PreviousBillsLaunch/1"

private const val ONE_MONTH = 30
private const val MAX_NUMBER_TRANSACTIONS = 50

abstract class BillActioningPresenter<V : BillActioningView>(
    protected val billsModel: BillsModel,
    protected val bbxBillManagementModel: BbxBillManagementModel,
    private val billHubOnClickManager: BillHubOnClickManager,
    protected val analytics: BillHubAnalytics,
    private val authTools: UiAuthTools,
    private val arrearsRepository: ArrearsRepository,
    private val accountsModel: AccountsModel,
    coroutineSupport: CoroutineSupport,
    private val billHubSwitch: BillHubSwitch
) : BaseMvpPresenter<V>(coroutineSupport) {

    /**
     * Set to true on every onScreenVisible; nothing in this class reads it.
     */
    protected var isFirstLoad: Boolean = true
    abstract fun retrieveBills()
    abstract val pageName: String
    /**
     * The bill that the current sheet or dialog acts on. onBillSelected and onPayCreditCardAction
     * set it; cancel, back and dialog-cancel clear it. Most handlers show the generic error when
     * it is null, but some simply do nothing.
     */
    var billToAction: Bill? = null
    /**
     * Updated each time a named sheet is shown; this class only writes it, never reads it.
     */
    var actionSheetName: String? = null
    /**
     * Queued by onSsoDone so that the next onScreenVisible calls startPayment instead of
     * retrieveBills; startPayment clears it again.
     */
    var isStartingPayment = false
    /**
     * Set by onSeeThisBill when the bill opens. onSsoDone consumes it once, so a repeated SSO
     * callback does nothing.
     */
    var isViewingBill = false
    var arrearsFetched = false

    /**
     * The only check here is authentication: an unauthenticated user is sent to login.
     */
    open fun onViewCreated() {
        if (!authTools.userIsAuthenticated()) {
            view.showLogin()
        }
    }

    /**
     * Starts a fresh selection. A bill with a summary available, or a view-only bill, goes to
     * showBillSummary, which may show arrears or a credit-card view. Any other bill gets the
     * action sheet built by BillHubOnClickManager.
     */
    open fun onBillSelected(bill: Bill) {
        clearBillToActionAndActionSheetName()
        billToAction = bill
        trackInteraction(BILLS_TAB)
        if (bill.isBillSummaryAvailable() || bill.isViewOnly()) {
            showBillSummary(bill)
        } else {
            showActionSheet(bill)
        }
    }

    /**
     * Selection entry point for paying a credit card. Both minimumAmountDue and closingAmount must
     * be present. If either is missing, the error shows but billToAction stays set to the bill.
     */
    open fun onPayCreditCardAction(bill: Bill) {
        clearBillToActionAndActionSheetName()
        billToAction = bill
        val minimumAmountDue = bill.creditCardInfo?.minimumAmountDue
        val closingAmount = bill.creditCardInfo?.closingAmount
        if (minimumAmountDue != null && closingAmount != null) {
            trackInteraction(
                "pay-this-bill",
                ",;SS1032",
                "start-selfservice"
            )
            view.showPayCreditCardActions(
                minimumAmountDue,
                closingAmount
            )
            actionSheetName = BILL_OPTIONS_ACTION_SHEET_NAME
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Runs each time the screen becomes visible. A payment queued by onSsoDone starts instead of a
     * reload, so bills are not refreshed on that visit.
     */
    fun onScreenVisible() {
        isFirstLoad = true
        if (isStartingPayment) {
            isStartingPayment = false
            startPayment()
        } else {
            retrieveBills()
        }
    }

    /**
     * Only acts after onSeeThisBill. It marks the bill read on the server and queues the payment,
     * which then waits for onScreenVisible to start it.
     */
    fun onSsoDone() {
        if (isViewingBill) {
            isViewingBill = false
            isStartingPayment = true
            markBillAsRead()
        }
    }

    fun onSeePaymentMandatesClicked() {
        trackPayToInteraction("payto-agreements")
        view.showMandateHub()
    }

    /**
     * The bill id, the variable-CRN flag and the mandatory-read flag must all be present. A
     * variable-CRN bill is first validated by the server, and validateBPayViewBill then applies
     * the mandatory-read check itself. Other bills show the mandatory-read sheet when a read is
     * required, and otherwise start the payment at once.
     */
    fun onPayBillClicked() {
        trackInteraction("pay-this-bill", ",;SS944x", "start-selfservice")
        val billId = billToAction?.getId()
        val isVariableCrn = billToAction?.isVariableCrn()
        val showMandatoryBillRead = billToAction?.getShowMandatoryBillRead()
        if (billId != null && isVariableCrn != null && showMandatoryBillRead != null) {
            if (isVariableCrn) {
                validateBPayViewBill(billId, showMandatoryBillRead)
            } else if (showMandatoryBillRead) {
                onMandatoryReadRequired()
            } else {
                startPayment()
            }
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * The sheet name is set before the null check, so it stays set even when the error shows.
     * hasPayOption chooses between the two sheet variants, and a null result counts as false.
     */
    fun onAlreadyPaidClicked() {
        trackInteraction("already-paid")
        actionSheetName = MARK_AS_PAID_ACTION_SHEET_NAME
        if (billToAction != null) {
            if (billToAction?.hasPayOption() == true) {
                view.showAlreadyPaidActionSheetWithPayOption()
            } else {
                view.showAlreadyPaidActionSheetWithoutPayOption()
            }
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onConfirmAlreadyPaidClicked() {
        trackInteraction("confirm-mark-as-paid")
        markBillAsPaid()
    }

    fun onPaidElsewhereClicked() {
        trackInteraction("already-paid")
        actionSheetName = DISMISS_CONFIRMATION_ACTION_SHEET_NAME
        view.showConfirmPaidElsewhereDialog()
    }

    /**
     * Shares markBillAsPaid with onConfirmAlreadyPaidClicked; only the analytics tag differs.
     */
    fun onConfirmPaidElsewhereClicked() {
        trackInteraction("dismiss-confirmation")
        markBillAsPaid()
    }

    fun onDismissAllRemindersClicked() {
        view.showConfirmDismissAllRemindersDialog(billToAction?.type)
        trackInteraction("dismiss-all")
        actionSheetName = DISMISS_ALL_ACTION_SHEET_NAME
    }

    /**
     * Pauses reminders for the whole bill by sending its overrides with billStatus PAUSED under
     * STATUS_UPDATE. If the bill identifiers or overrides are missing, the else branch yields null
     * and the error shows. On success, refreshData clears the cache and reloads the bills.
     */
    fun onConfirmDismissAllRemindersClicked() {
        trackInteraction("dismiss-confirmation")
        val billIdentifiers = billToAction?.getBillIdentifiers()
        val customerOverrides = billToAction?.getCustomerOverrides()
        val dismissAllReminders = if (billIdentifiers != null && customerOverrides != null) {
            view.forceShowProgressDialog()
            val updateInfo = BillUpdateInfo(
                billIdentifiers,
                customerOverrides.copy(billStatus = BillStatus.PAUSED),
                CustomerAction.STATUS_UPDATE
            )
            subscribe(
                billsModel.updateBills(BillsUpdateRequest(listOf(updateInfo))),
                { refreshData() },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                }
            )
        } else {
            null
        }
        if (dismissAllReminders == null) {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onDismissReminderClicked() {
        view.showDismissPredictionOptions()
        trackInteraction("dismiss-payment-reminder")
        actionSheetName = DISMISS_REMINDER_ACTION_SHEET_NAME
    }

    fun onDismissThisReminderClicked() {
        view.showConfirmDismissThisReminderDialog()
        trackInteraction("dismiss-this-reminder")
        actionSheetName = DISMISS_THIS_REMINDER_ACTION_SHEET_NAME
    }

    /**
     * Dismisses only the current occurrence. Unlike dismiss-all, which pauses the bill, it sends
     * the overrides with nextDueDate set to the bill's own next due date under MARK_AS_PAID.
     */
    fun onConfirmDismissThisReminderClicked() {
        trackInteraction("dismiss-confirmation")
        val billIdentifiers = billToAction?.getBillIdentifiers()
        val customerOverrides = billToAction?.getCustomerOverrides()
        val dismissThisReminder = if (billIdentifiers != null && customerOverrides != null) {
            view.forceShowProgressDialog()
            val updateInfo = BillUpdateInfo(
                billIdentifiers,
                customerOverrides.copy(nextDueDate = billToAction?.getNextDueDate()),
                CustomerAction.MARK_AS_PAID
            )
            subscribe(
                billsModel.updateBills(BillsUpdateRequest(listOf(updateInfo))),
                { refreshData() },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                }
            )
        } else {
            null
        }
        if (dismissThisReminder == null) {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * A SCHEDULED_ACCOUNT_PAYMENT bill opens the general edit screen, and a SCHEDULED_BPAY_PAYMENT
     * bill opens the BPay edit screen. Any other type, or a null bill, shows the error.
     */
    fun onEditTransactionClicked() {
        trackInteraction("edit-payment")
        when (billToAction?.type) {
            Type.SCHEDULED_ACCOUNT_PAYMENT -> launchEditTransactionScreen()
            Type.SCHEDULED_BPAY_PAYMENT -> launchEditScheduledBPay()
            else -> view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Transfers and payments get differently worded option sheets, and a null bill is treated as a
     * payment.
     */
    fun onSuspendTransactionClicked() {
        trackInteraction("suspend-payment")
        actionSheetName = SUSPEND_ACTION_SHEET_NAME
        if (billToAction?.getIsTransfer() == true) {
            view.showSuspendTransferOptionsActionSheet()
        } else {
            view.showSuspendPaymentOptionsActionSheet()
        }
    }

    /**
     * Builds the picker range in AEST_TIME_ZONE. The earliest date is tomorrow and the latest is
     * the day after the next scheduled transaction: a next transaction on day D gives a maximum of
     * D+1. If the bill or its next transaction date is missing, the error shows instead of the
     * picker.
     */
    fun onSuspendTransactionsUntilDateClicked() {
        trackInteraction("specific-date")
        actionSheetName = SUSPEND_DATE_ACTION_SHEET_NAME
        billToAction?.let { bill ->
            bill.getNextTransactionDate()?.let { nextTransactionDate ->
                var minDate: Calendar = Calendar.getInstance(TimeZone.getTimeZone(AEST_TIME_ZONE))
                minDate.add(Calendar.DAY_OF_MONTH, 1)
                val maxDate = Calendar.getInstance(TimeZone.getTimeZone(AEST_TIME_ZONE))
                try {
                    val scheduledPaymentStartDate: Date =
                        Format.RECEIPT_DATE_NO_TIME_FORMAT.parse(
                            nextTransactionDate
                        )
                            ?: throw ParseException("Could not parse date for $nextTransactionDate", 0)
                    // Replacing the current time with the parsed date anchors the maximum to the
                    // schedule rather than to today.
                    maxDate.time = scheduledPaymentStartDate
                    maxDate.add(Calendar.DAY_OF_MONTH, 1)
                } catch (e: ParseException) {
                    Timber.d(e)
                    // This branch runs only when parsing fails. maxDate still holds the current
                    // time at that point, so the fallback maximum is today plus 30 days.
                    maxDate.add(Calendar.DAY_OF_MONTH, 30)
                }
                view.showSuspendTransactionsUntilDateDialog(
                    billToAction?.getIsTransfer() == true,
                    minDate,
                    maxDate
                )
            } ?: view.showGenericErrorAlertDialog()
        } ?: view.showGenericErrorAlertDialog()
    }

    /**
     * A bill with more than one transaction left counts as recurring, which selects the recurring
     * wording of the confirm sheet. A missing count defaults to 1, which is non-recurring.
     */
    fun onDeleteTransactionClicked() {
        trackInteraction("delete-payment")
        validateScheduleDelete(
            (billToAction?.getIsTransfer() == true),
            (billToAction?.getNumberOfTransactionsLeft() ?: 1) > 1
        )
    }

    /**
     * Suspends a chosen number of transactions with no end date. The server validates the request
     * before the confirm dialog appears.
     */
    fun onNumberOfTransactionsToSuspendChosen(numberOfTransactions: Int) {
        trackInteraction("done")
        validateSuspendSchedule(
            billToAction?.getIsTransfer() == true,
            numberOfTransactions,
            null
        )
    }

    fun onDialogCancelled() {
        clearBillToActionAndActionSheetName()
    }

    fun onBackPressed() {
        clearBillToActionAndActionSheetName()
        trackInteraction("back")
    }

    fun onCancelClicked() {
        trackInteraction("cancel")
        clearBillToActionAndActionSheetName()
    }

    /**
     * A chosen date later than the schedule's end date is rejected with showWrongDateError. A date
     * that formats to exactly the stored end-date text triggers the same-date warning. Any other
     * date is validated as an until-date in DATE_FORMAT. If the end date cannot be parsed, the
     * range check is skipped but the text comparison still runs.
     */
    fun onDateToSuspendTransactionsUntilChosen(
        isTransfer: Boolean,
        dateToSuspendUntil: Calendar?
    ) {
        trackInteraction("done")
        if (dateToSuspendUntil == null) {
            view.showGenericErrorAlertDialog()
        } else {
            val scheduledPaymentEndDate = dateToSuspendUntil.time
            // Stays empty when there is no bill or no end date. Both checks then pass, because a
            // formatted date never equals it.
            var billEndDate = ""
            billToAction?.let {
                billEndDate = billToAction?.getScheduleEndDate() ?: ""
            }
            if (billEndDate.isNotEmpty()) {
                try {
                    val parsedEndDate = Format.RECEIPT_DATE_NO_TIME_FORMAT.parse(
                        billEndDate
                    )
                        ?: throw ParseException("Could not parse date for $billEndDate", 0)
                    // Only a chosen instant strictly after the parsed end date is rejected; this
                    // return skips validation entirely.
                    if (parsedEndDate.before(scheduledPaymentEndDate)) {
                        view.showWrongDateError(isTransfer)
                        return
                    }
                } catch (e: ParseException) {
                    Timber.d(e)
                }
            }
            // Formats in the device's default locale and time zone, not AEST_TIME_ZONE. The
            // same-date check below can only match when the stored end date uses this same
            // pattern.
            val suspensionDate = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(scheduledPaymentEndDate)
            if (suspensionDate == billEndDate) {
                view.showSameDateWarning()
                return
            }
            validateSuspendSchedule(isTransfer, numberOfTransactions = null, suspensionDate)
        }
    }

    /**
     * Only the cache is cleared here; this method triggers no reload.
     */
    fun onScheduledTransactionEditCompleted() {
        billsModel.clearBillsCache()
    }

    fun onConfirmDeleteTransactionClicked() {
        trackInteraction("confirm-delete")
        deleteScheduledTransaction()
    }

    fun onConfirmSuspendScheduledTransaction(
        numberOfPayments: Int?,
        finalPaymentDate: String?
    ) {
        trackInteraction("confirm-suspend")
        view.forceShowProgressDialog()
        // When the id or isBPay is missing, nothing is sent; that path and an unsuccessful result
        // hide the forced progress dialog and show the error alert.
        if (billToAction?.getId() != null && billToAction?.isBPay() != null) {
            subscribe(
                bbxBillManagementModel.confirmScheduleSuspend(
                    billToAction?.getId()!!,
                    billToAction?.isBPay()!!,
                    numberOfPayments,
                    finalPaymentDate
                ),
                { result ->
                    if (result.isSuccessful) {
                        view.hideProgressDialog()
                        // refreshData also clears the cache, so the reload reflects the suspension
                        // that was just confirmed.
                        refreshData()
                    } else {
                        view.hideProgressDialog()
                        view.showGenericErrorAlertDialog()
                    }
                },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                }
            )
        } else {
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Needs no bill data, because it opens the BPay address book rather than a payment tied to
     * this bill.
     */
    fun onMakeAPaymentClicked() {
        trackInteraction("pay-this-bill", ",;SS944", "start-selfservice")
        view.showBPayAddressBook()
    }

    /**
     * Chooses the pay sheet from three amounts. A remaining minimum of 0.0 offers only the total.
     * A remaining minimum below the minimum due offers that remainder, flagged true; otherwise the
     * full minimum due is offered, flagged false. For example, a minimum due of 50 with 20
     * remaining gives 20 and true, while 50 remaining gives 50 and false.
     */
    fun onPayCreditCardClicked() {
        trackInteraction(
            "pay-this-bill",
            ",;SS1032",
            "start-selfservice"
        )
        val minimumAmountDue = billToAction?.creditCardInfo?.minimumAmountDue
        val minimumRemainingToPay = billToAction?.creditCardInfo?.minimumRemainingToPay
        val totalRemainingToPay = billToAction?.creditCardInfo?.totalRemainingToPay
        if (minimumAmountDue != null &&
            minimumRemainingToPay != null &&
            totalRemainingToPay != null
        ) {
            if (minimumRemainingToPay.getAmount() == 0.0) {
                view.showPayCreditCardMinimumPaidActions(
                    totalRemainingToPay
                )
            } else if (minimumRemainingToPay.getAmount() <
                minimumAmountDue.getAmount()
            ) {
                view.showCreditCardPaymentActions(
                    minimumRemainingToPay,
                    totalRemainingToPay,
                    true
                )
            } else {
                view.showCreditCardPaymentActions(
                    minimumAmountDue,
                    totalRemainingToPay,
                    false
                )
            }
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onViewStatementSummaryClicked() {
        trackInteraction("see-bill-summary")
        billToAction?.let { bill ->
            view.showCreditCardSummary(bill.creditCardInfo)
        }
    }

    /**
     * The amount text must parse as a Double, otherwise the error shows. The transfer's default
     * date is the card's due date converted by convertIsoDateToIsoTimezoneDate, and the analytics
     * tag is sent only after the transfer starts.
     */
    fun onPayTotalOwingClicked() {
        var amount = billToAction?.creditCardInfo?.totalRemainingToPay?.amount?.toDoubleOrNull()
        val accountId = billToAction?.creditCardInfo?.accountId
        if (accountId != null && amount != null) {
            view.startTransfer(
                accountId = accountId,
                amount = amount,
                defaultScheduleDate = billToAction?.creditCardInfo?.dueDate?.convertIsoDateToIsoTimezoneDate()
            )
            trackInteraction("pay-total-owing")
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Follows the same steps as onPayTotalOwingClicked, but uses the statement's closing amount.
     */
    fun onPayClosingBalanceClicked() {
        val amount = billToAction?.creditCardInfo?.closingAmount?.amount?.toDoubleOrNull()
        val accountId = billToAction?.creditCardInfo?.accountId
        if (accountId != null && amount != null) {
            view.startTransfer(
                accountId = accountId,
                amount = amount,
                defaultScheduleDate = billToAction?.creditCardInfo?.dueDate?.convertIsoDateToIsoTimezoneDate()
            )
            trackInteraction("pay-close")
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Prefers the remaining minimum over the full minimum due, and a candidate counts only if its
     * text parses as a Double. For example, a null remaining minimum with a minimum due of 40.00
     * gives 40.0; if neither parses, the error shows.
     */
    fun onPayMinimumAmountClicked() {
        val amount =
            when {
                billToAction?.creditCardInfo?.minimumRemainingToPay?.amount?.toDoubleOrNull() != null ->
                    billToAction?.creditCardInfo?.minimumRemainingToPay?.amount?.toDoubleOrNull()
                billToAction?.creditCardInfo?.minimumAmountDue?.amount?.toDoubleOrNull() != null ->
                    billToAction?.creditCardInfo?.minimumAmountDue?.amount?.toDoubleOrNull()
                else ->
                    null
            }
        val accountId = billToAction?.creditCardInfo?.accountId
        if (accountId != null && amount != null) {
            view.startTransfer(
                accountId = accountId,
                amount = amount,
                defaultScheduleDate = billToAction?.creditCardInfo?.dueDate?.convertIsoDateToIsoTimezoneDate()
            )
            trackInteraction("pay-min")
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Needs only the account. The amount is passed as 0.0, and the default date comes from the
     * card's due date.
     */
    fun onPayOtherAmountClicked() {
        val accountId = billToAction?.creditCardInfo?.accountId
        if (accountId != null) {
            view.startTransfer(
                accountId = accountId,
                amount = 0.0,
                defaultScheduleDate = billToAction?.creditCardInfo?.dueDate?.convertIsoDateToIsoTimezoneDate()
            )
            trackInteraction("pay-other")
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Picks the loan account by bill type. For any other type, or a missing account, nothing
     * happens: no error is shown and nothing is tracked.
     */
    fun onPayLoan() {
        val accountId = when (billToAction?.type) {
            Type.HOME_LOAN -> billToAction?.homeLoanAccountInfo?.accountId
            Type.PERSONAL_LOAN -> billToAction?.personalLoanInfo?.accountId
            else -> null
        }

        accountId?.let {
            trackInteraction("pay-this-bill", ",;SS1032", "start-selfservice")
            view.startTransfer(
                accountId = accountId,
                amount = 0.0
            )
        }
    }

    /**
     * After a payment, a predicted bill linked to the paid bill is marked paid as well, and the
     * bills reload either way.
     */
    fun onPaymentMade() {
        billsModel.clearBillsCache()
        markStitchedPredictedBillAsPaidIfRequired()
    }

    fun onRepaymentSummary() {
        billToAction?.let { bill ->
            trackInteraction("see-bill-summary")
            view.showBillSummary(bill)
        }
    }

    /**
     * isViewingBill is set before the bill opens so that the later onSsoDone knows a bill view is
     * in progress. The view receives NETBANK_LAUNCH_BILL_AUID with the bill id appended.
     */
    fun onSeeThisBill() {
        trackInteraction("see-this-bill")
        billToAction?.getId()?.let { id ->
            isViewingBill = true
            view.showBill("$NETBANK_LAUNCH_BILL_AUID$id")
        } ?: view.showGenericErrorAlertDialog()
    }

    fun onSeePastBPayBillsClicked() {
        trackInteraction("see-previous-bills")
        view.showPreviousBills(NETBANK_PREVIOUS_BILLS_AUID)
    }

    fun onSeeNotificationSettingsClicked() {
        trackInteraction("notification-settings")
        view.showNotificationSettings()
    }

    /**
     * Fetches confirmed billers from the server each time rather than reusing a stored list.
     */
    fun onSeePredictedBillsClicked() {
        trackInteraction("manage-predicted-bills")
        retrieveConfirmedBillers()
    }

    /**
     * Routes the summary by bill type. Both BPay types go through showBPayViewSummary, which needs
     * a bill id. Credit cards show the card summary, and both loan types show the generic summary.
     * Any other type, or a null bill, shows the error.
     */
    fun onSeeBillSummaryClicked() {
        trackInteraction("see-bill-summary")
        billToAction?.let {
            when (it.type) {
                Type.BPAY_VIEW_BILL,
                Type.SCHEDULED_BPAY_PAYMENT -> showBPayViewSummary()
                Type.CREDIT_CARD -> view.showCreditCardSummary(billToAction?.creditCardInfo)
                Type.HOME_LOAN,
                Type.PERSONAL_LOAN -> view.showBillSummary(billToAction!!)
                else -> view.showGenericErrorAlertDialog()
            }
        } ?: view.showGenericErrorAlertDialog()
    }

    fun onSeeRepaymentSummaryDeferralInfoClicked() {
        trackInteraction("see-bill-summary")
        billToAction?.let {
            view.showRepaymentSummaryDeferralInfo(billToAction!!)
        } ?: view.showGenericErrorAlertDialog()
    }

    fun onSeePredictionDetailsClicked() {
        billToAction?.let {
            view.showBillSummary(billToAction!!)
            trackInteraction("see-prediction-details")
        } ?: view.showGenericErrorAlertDialog()
    }

    /**
     * Offers counts from 1 to N. When 2 to 50 transactions are left, N is one fewer than that
     * number; otherwise N is 50. For example, 5 left gives 1 to 4, while 1 left or 80 left gives 1
     * to 50.
     */
    fun onSuspendNumberOfTransactionsClicked() {
        trackInteraction("number-of-transfers")
        actionSheetName = SUSPEND_ACTION_SHEET_TRANSFERS_NAME
        val choices = mutableListOf<String>()
        val numberOfTransactionsLeft = billToAction?.getNumberOfTransactionsLeft() ?: 1
        val maxNumberOfTransactions =
            if (numberOfTransactionsLeft - 1 > 0 && numberOfTransactionsLeft <= 50) {
                numberOfTransactionsLeft - 1
            } else {
                50
            }
        for (i in 1..maxNumberOfTransactions) {
            choices.add(i.toString())
        }
        view.showSuspendNumberOfTransactionsDialog(
            billToAction != null && billToAction!!.getIsTransfer(),
            ArrayList(choices)
        )
    }

    /**
     * A shortcut for suspending a count of 1 with no end date.
     */
    fun onSuspendNextTransactionOnlyClicked() {
        trackInteraction("next-transfer")
        validateSuspendSchedule(billToAction?.getIsTransfer() == true, 1, null)
    }

    fun onScheduledBPayTransactionEdited() {
        billsModel.clearBillsCache()
    }

    fun onReturnFromBillSummary() {
    }

    /**
     * Every tag is sent under pageName, so each subclass screen reports as its own page. The
     * product id and milestone are optional.
     */
    protected fun trackInteraction(
        interactionTag: String,
        additionalProductId: String = "",
        milestone: String = ""
    ) {
        analytics.trackInteraction(pageName, interactionTag, additionalProductId, milestone)
    }

    protected fun trackPayToInteraction(interactionTag: String) {
        analytics.trackPayToInteractionV2(pageName, interactionTag)
    }

    /**
     * Runs at the start of each selection and on every cancel or back path, so a later handler
     * cannot act on a bill left over from an earlier flow.
     */
    private fun clearBillToActionAndActionSheetName() {
        billToAction = null
        actionSheetName = null
    }

    private fun onMandatoryReadRequired() {
        actionSheetName = MANDATORY_READ_ACTION_SHEET_NAME
        view.showMandatoryReadBillActionSheet()
    }

    /**
     * The sheet name comes from the bill type and is set before the action list is built. It
     * therefore stays set even when the manager returns null and the error shows.
     */
    private fun showActionSheet(bill: Bill) {
        actionSheetName = getActionSheetName(bill.type)
        val actions = billHubOnClickManager.getActions(bill)
        if (actions != null) {
            view.showBillBaseActions(
                actions,
                bill,
                bill.getIsTransfer(),
                bill.getNumberOfTransactionsLeft()
            )
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Credit cards and both loan types share one sheet name, and both scheduled payment types
     * share another. Any type not listed maps to null.
     */
    private fun getActionSheetName(type: Type?): String? {
        return when (type) {
            Type.SCHEDULED_ACCOUNT_PAYMENT,
            Type.SCHEDULED_BPAY_PAYMENT -> SCHEDULED_ACTION_SHEET_NAME
            Type.BPAY_VIEW_BILL -> UNPAID_BILL_ACTION_SHEET_NAME
            Type.PREDICTED_BPAY_BILL -> BPAY_PREDICTED_ACTION_SHEET_NAME
            Type.DIRECT_DEBIT -> DIRECT_DEBIT_ACTION_SHEET_NAME
            Type.CARD_ON_FILE -> COF_ACTION_SHEET_NAME
            Type.HOME_LOAN,
            Type.PERSONAL_LOAN,
            Type.CREDIT_CARD -> BILL_OPTIONS_ACTION_SHEET_NAME
            else -> null
        }
    }

    /**
     * Arrears eligibility is checked first, so an eligible bill of any type, credit cards
     * included, shows the overdue indicator instead of its usual summary.
     */
    private fun showBillSummary(bill: Bill) {
        if (bill.isEligibleForArrears() == true) {
            showOverdueIndicator(bill)
        } else if (bill.type == Type.CREDIT_CARD &&
            bill.isOverdueBill()
        ) {
            view.showCreditCardOverdueSummary(bill.creditCardInfo)
        } else if (bill.type == Type.CREDIT_CARD) {
            view.showCreditCardSummary(bill.creditCardInfo)
        } else {
            view.showBillSummary(bill)
        }
    }

    /**
     * Passes true to getAccounts. A null result becomes an empty list, so the account lookup below
     * simply finds nothing.
     */
    private fun getDomainAccounts(): List<Account> {
        return accountsModel.getAccounts(true).orEmpty()
    }

    /**
     * The account is looked up before the request. A bill with no matching account still fetches
     * arrears, then shows the error because getAccountArrear returns null for it.
     */
    private fun showOverdueIndicator(bill: Bill) {
        val account = getDomainAccounts().firstOrNull { bill.getAccountId() == it.id }
        view.showProgressDialog()
        subscribe(
            arrearsRepository.getArrearsForAllAccounts().toFlowable(BackpressureStrategy.BUFFER),
            { arrears ->
                getAccountArrear(account, arrears)?.let { accountArrear ->
                    view.showOverdueIndicator(account, accountArrear)
                } ?: view.showGenericErrorAlertDialog()
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            },
            {
                // The completion callback hides the dialog after success. The error handler hides
                // it itself, since completion does not follow an error.
                view.hideProgressDialog()
            }
        )
    }

    /**
     * A null account returns null without a search. Otherwise the result is the first arrear whose
     * account hash equals the account's hash exactly, including case.
     */
    private fun getAccountArrear(account: Account?, arrears: List<Arrear>): Arrear? {
        account?.let {
            return arrears.firstOrNull { arrear -> arrearsAccountMatch(arrear, account) }
        }
        return null
    }

    private fun arrearsAccountMatch(arrear: Arrear, account: Account): Boolean {
        return arrear.accountNumberHash.equals(account.accountNumberHash, ignoreCase = false)
    }

    /**
     * Only BPAY_VIEW_BILL and SCHEDULED_BPAY_PAYMENT supply a bill id here; any other type leaves
     * billId null and shows the error.
     */
    private fun showBPayViewSummary() {
        var billId: String? = null
        when (billToAction?.type) {
            Type.BPAY_VIEW_BILL -> billId = billToAction?.bPayViewInfo?.billId
            Type.SCHEDULED_BPAY_PAYMENT -> billId = billToAction?.scheduledBPayPaymentInfo?.billId
            else -> {
            }
        }
        if (billId != null) {
            view.showBPayBillSummary(billId)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Asks the server whether the schedule may be deleted before offering the confirm sheet. A
     * missing isBPay flag is sent as false.
     */
    private fun validateScheduleDelete(isTransfer: Boolean, isRecurringTransaction: Boolean) {
        view.forceShowProgressDialog()
        billToAction?.getId()?.let { billId ->
            subscribe(
                bbxBillManagementModel.validateScheduleDelete(
                    billId,
                    billToAction?.isBPay() == true
                ),
                { response ->
                    view.hideProgressDialog()
                    if (response.isSuccessful) {
                        // The confirm sheet name is set only after the server accepts the request,
                        // so a failed check leaves the previous name in place.
                        actionSheetName = SCHEDULED_DELETE_CONFIRM_ACTION_SHEET_NAME
                        if (isRecurringTransaction) {
                            view.showConfirmDeleteRecurringTransactionActionSheet(isTransfer)
                        } else {
                            view.showConfirmDeleteTransactionActionSheet(isTransfer)
                        }
                    } else {
                        view.showGenericErrorAlertDialog()
                    }
                },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                }
            )
        } ?: run {
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Sends the confirmed delete. On success the bills reload; a failed response or a request
     * error shows the generic alert after the dialog is hidden.
     */
    private fun deleteScheduledTransaction() {
        view.forceShowProgressDialog()
        billToAction?.getId()?.let {
            subscribe(
                bbxBillManagementModel.confirmScheduleDelete(
                    billToAction?.getId()!!,
                    billToAction?.isBPay() == true
                ),
                { response ->
                    view.hideProgressDialog()
                    if (response.isSuccessful) {
                        refreshData()
                    } else {
                        view.showGenericErrorAlertDialog()
                    }
                },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                }
            )
        } ?: run {
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * The payment continues only when the server returns isValid true; a missing response body or
     * a false value counts as invalid. A valid bill that still requires a mandatory read shows
     * that sheet before any payment.
     */
    private fun validateBPayViewBill(billId: String, showMandatoryBillRead: Boolean) {
        view.forceShowProgressDialog()
        subscribe(
            bbxBillManagementModel.validateBPayViewBillForPayment(billId),
            { response ->
                view.hideProgressDialog()
                if (response.data?.validateResponse?.isValid == true) {
                    if (showMandatoryBillRead) {
                        onMandatoryReadRequired()
                    } else {
                        startPayment()
                    }
                } else {
                    view.showGenericErrorAlertDialog()
                }
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        )
    }

    /**
     * Clears the queue flag first, so a later onScreenVisible reloads rather than repeating the
     * payment. The bill id, biller, maximum amount and due date are all required, and a null
     * amount text inside maxAmount is sent as 0.00.
     */
    private fun startPayment() {
        isStartingPayment = false
        val billId = billToAction?.getId()
        val biller = billToAction?.getBiller()
        val maxAmount = billToAction?.getMaxAmount()
        val dueDate = billToAction?.getDueDate()
        if (billId != null &&
            biller != null &&
            maxAmount != null &&
            dueDate != null
        ) {
            view.startPayment(
                billId,
                biller,
                maxAmount.amount ?: "0.00",
                dueDate
            )
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Failure is only logged, so the user sees nothing, and a null bill id skips the call
     * entirely.
     */
    private fun markBillAsRead() {
        billToAction?.getId()?.let { billId ->
            subscribe(
                bbxBillManagementModel.markBillAsRead(billId),
                {
                    // The local copy is updated alongside BillsModel so that both show the read as
                    // done without waiting for a reload.
                    billToAction = billToAction?.let { bill ->
                        bill.copy(bPayViewInfo = bill.bPayViewInfo?.copy(showMandatoryBillRead = false))
                    }
                    billsModel.updateShowMandatoryBillRead(billId)
                    Timber.d("Successfully marked bill as read")
                },
                { e ->
                    Timber.d(e, "Error while marking bill as read")
                }
            )
        }
    }

    /**
     * Marks the linked predicted bill paid with its own next due date, as the dismiss-this path
     * does. Both success and failure reload the bills, so a failed update shows no alert.
     */
    private fun markStitchedPredictedBillAsPaidIfRequired() {
        val stitchedPredictedBill = billToAction?.bPayViewInfo?.linkedPredictedBill
        val billIdentifiers = stitchedPredictedBill?.billIdentifiers
        val customerOverrides = stitchedPredictedBill?.customerOverrides
        if (billIdentifiers != null && customerOverrides != null) {
            view.forceShowProgressDialog()
            val updateInfo = BillUpdateInfo(
                billIdentifiers,
                customerOverrides.copy(
                    nextDueDate = stitchedPredictedBill.nextDueDate
                ),
                CustomerAction.MARK_AS_PAID
            )
            subscribe(
                billsModel.updateBills(BillsUpdateRequest(listOf(updateInfo))),
                { refreshData() },
                {
                    view.hideProgressDialog()
                    refreshData()
                }
            )
        } else {
            refreshData()
        }
    }

    /**
     * The cache is cleared before the subclass's retrieveBills runs, so any cached read in that
     * reload starts empty.
     */
    private fun refreshData() {
        billsModel.clearBillsCache()
        retrieveBills()
    }

    /**
     * Shared by the already-paid and paid-elsewhere confirmations.
     */
    private fun markBillAsPaid() {
        view.forceShowProgressDialog()
        val billId = billToAction?.getId()
        if (billId != null) {
            subscribe(
                bbxBillManagementModel.markBillAsPaid(billId),
                { response ->
                    view.hideProgressDialog()
                    // A response that carries any messages counts as a failure even though it
                    // arrived through the success callback.
                    if (response.hasMessages()) {
                        view.showGenericErrorAlertDialog()
                    } else {
                        markStitchedPredictedBillAsPaidIfRequired()
                    }
                },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                }
            )
        } else {
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }
    }

    private fun retrieveConfirmedBillers() {
        view.forceShowProgressDialog()
        subscribe(
            billsModel.getConfirmedBillers(),
            { billerListResponse ->
                if (billerListResponse.isSuccessful) {
                    val confirmedBillers = billerListResponse.data?.billers
                    // A successful response with a null biller list shows the no-bills view rather
                    // than an error; any non-null list, even an empty one, goes to showBillerList
                    // in SINGLE mode.
                    if (confirmedBillers != null) {
                        view.showBillerList(confirmedBillers, UpdateMode.SINGLE)
                    } else {
                        view.showNoBillsFound()
                    }
                    view.hideProgressDialog()
                } else {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                }
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        )
    }

    /**
     * Shared by every suspend entry point. The callers here pass either a count or an until-date,
     * never both. A successful response with a non-empty errorMessage shows that server text; any
     * other successful response opens the confirm dialog with the server's scheduled payment and
     * warning.
     */
    private fun validateSuspendSchedule(
        isTransfer: Boolean,
        numberOfTransactions: Int?,
        untilDate: String?
    ) {
        view.forceShowProgressDialog()
        // The else branch yields null, which triggers the generic error after the progress dialog
        // was forced. That dialog is hidden first on this path.
        val validateSuspendSchedule = if (billToAction?.getId() != null && billToAction?.isBPay() != null) {
            subscribe(
                bbxBillManagementModel.validateScheduleSuspend(
                    billToAction?.getId()!!,
                    billToAction?.isBPay()!!,
                    numberOfTransactions,
                    untilDate
                ),
                { response ->
                    view.hideProgressDialog()
                    if (response.isSuccessful) {
                        if (errorReceived(response.data)) {
                            view.showErrorDialog(null,
                                response.data?.errorMessage ?: "",
                                null)
                        } else {
                            onValidateSuspendScheduleSuccess(
                                isTransfer,
                                response.data?.scheduledPayment,
                                numberOfTransactions,
                                untilDate,
                                response.data?.warningMessage
                            )
                        }
                    } else {
                        view.showGenericErrorAlertDialog()
                    }
                },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                }
            )
        } else {
            null
        }
        if (validateSuspendSchedule == null) {
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }
    }

    private fun errorReceived(data: ScheduledPaymentResponse?): Boolean {
        return data?.errorMessage?.isNotEmpty() == true
    }

    /**
     * Builds the destination pair shown in the confirm dialog: the biller code and reference for
     * scheduled BPay payments, the destination account number for a single account payment, and
     * nulls otherwise. The confirm sheet name is set before the dialog shows.
     */
    private fun onValidateSuspendScheduleSuccess(
        isTransfer: Boolean,
        paymentDetails: ScheduledPayment?,
        numberOfTransactions: Int?,
        date: String?,
        warningMessage: String?
    ) {
        val pair =
            if (billToAction?.type == Type.SCHEDULED_BPAY_PAYMENT) {
                billToAction?.scheduledBPayPaymentInfo?.billerCode to
                    billToAction?.scheduledBPayPaymentInfo?.customerReferenceNumber
            } else if (billToAction?.type == Type.SCHEDULED_ACCOUNT_PAYMENT) {
                // A null isTransferGroup is treated like a group, so no destination account is
                // shown.
                if (billToAction?.scheduledAccountPaymentInfo?.isTransferGroup == false) {
                    billToAction?.scheduledAccountPaymentInfo?.toAccountDetails?.accountNumber to null
                } else {
                    null to null
                }
            } else {
                null to null
            }
        actionSheetName = SUSPEND_CONFIRM_ACTION_SHEET_NAME

        view.showConfirmSuspendTransactionsDialog(
            isTransfer,
            billToAction?.getDisplayName(),
            pair.first,
            pair.second,
            paymentDetails?.fromAccount?.accountName,
            paymentDetails?.fromAccount?.accountNumber,
            paymentDetails?.nextTransferDate,
            paymentDetails?.frequency,
            numberOfTransactions,
            date,
            warningMessage
        )
    }

    private fun launchEditScheduledBPay() {
        billToAction?.scheduledBPayPaymentInfo?.let { scheduledBPayPaymentInfo ->
            val scheduledTransaction = ScheduledTransaction(
                scheduledBPayPaymentInfo.scheduledPaymentDefinitionId?.toInt() ?: 0,
                scheduledBPayPaymentInfo.amount?.amount?.toDouble() ?: 0.00,
                scheduledBPayPaymentInfo.nextTransferDate?.convertToScheduledTransactionDateFormat(),
                scheduledBPayPaymentInfo.scheduleStartDate?.convertToScheduledTransactionDateFormat(),
                scheduledBPayPaymentInfo.scheduleEndDate?.convertToScheduledTransactionDateFormat(),
                scheduledBPayPaymentInfo.numberOfTransfersLeft?.toInt() ?: 1,
                "Payment",
                scheduledBPayPaymentInfo.frequency?.scheduleValue,
                scheduledBPayPaymentInfo.isTransferGroup == true,
                scheduledBPayPaymentInfo.fromAccountDetails?.accountNumberHash,
                scheduledBPayPaymentInfo.fromAccountDetails?.accountNumber,
                scheduledBPayPaymentInfo.fromAccountDetails?.accountName,
                scheduledBPayPaymentInfo.fromAccountDetails?.accountDescription
            ).apply {
                // Marks the transaction as BPay and fills the biller fields that the constructor
                // does not take.
                this.setBPay(true)
                this.setToBillerCode(scheduledBPayPaymentInfo.billerCode)
                this.setToBillerCrn(
                    scheduledBPayPaymentInfo.customerReferenceNumber
                )
                this.setToBillerName(scheduledBPayPaymentInfo.billerName)
                this.setToBillerNickName(scheduledBPayPaymentInfo.nickName)
            }
            view.showEditScheduledBPayTransactionScreen(scheduledTransaction)
        } ?: view.showGenericErrorAlertDialog()
    }

    /**
     * The arguments are positional and several are strings of the same type, so their order must
     * match showEditTransactionScreen's parameters; the compiler cannot catch a swap. Numeric text
     * that does not parse throws, just as in launchEditScheduledBPay.
     */
    private fun launchEditTransactionScreen() {
        billToAction?.let { billForAction ->
            view.showEditTransactionScreen(
                billForAction.getId()?.toInt() ?: 0,
                billForAction.getMinAmount()?.amount?.toDouble() ?: 0.0,
                billForAction.getScheduleStartDate()?.convertToScheduledTransactionDateFormat(),
                billForAction.getNextTransactionDate()?.convertToScheduledTransactionDateFormat(),
                billForAction.getScheduleEndDate()?.convertToScheduledTransactionDateFormat(),
                billForAction.getNumberOfTransactionsLeft(),
                if (billForAction.getIsTransfer()) "Transfer" else "Payment",
                billForAction.scheduledAccountPaymentInfo?.frequency?.scheduleValue,
                billForAction.scheduledAccountPaymentInfo?.fromAccountDetails?.accountName,
                billForAction.scheduledAccountPaymentInfo?.fromAccountDetails?.accountNumber,
                billForAction.scheduledAccountPaymentInfo?.fromAccountDetails?.accountNumberHash,
                billForAction.scheduledAccountPaymentInfo?.fromAccountDetails?.accountDescription,
                billForAction.scheduledAccountPaymentInfo?.toAccountDetails?.accountName,
                billForAction.scheduledAccountPaymentInfo?.toAccountDetails?.accountNumber,
                billForAction.scheduledAccountPaymentInfo?.toAccountDetails?.accountNumberHash,
                billForAction.scheduledAccountPaymentInfo?.toAccountDetails?.accountDescription,
                billForAction.scheduledAccountPaymentInfo?.isTransferGroup ?: false,
                billForAction.scheduledAccountPaymentInfo?.groupName
            )
        } ?: view.showGenericErrorAlertDialog()
    }

    companion object {
        private const val SCHEDULED_ACTION_SHEET_NAME = "scheduled-action"
        private const val UNPAID_BILL_ACTION_SHEET_NAME = "unpaid-bill-action"
        private const val BPAY_PREDICTED_ACTION_SHEET_NAME = "bpay-predicted-action"
        private const val DIRECT_DEBIT_ACTION_SHEET_NAME = "direct-debit-action"
        private const val COF_ACTION_SHEET_NAME = "cof-action"
        private const val BILL_OPTIONS_ACTION_SHEET_NAME = "billoptions"
        private const val MARK_AS_PAID_ACTION_SHEET_NAME = "mark-as-paid-action"
        private const val MANDATORY_READ_ACTION_SHEET_NAME = "mandatory-read"
        private const val DISMISS_ALL_ACTION_SHEET_NAME = "dismiss-all-action"
        private const val DISMISS_REMINDER_ACTION_SHEET_NAME = "dismiss-reminder-action"
        private const val SUSPEND_ACTION_SHEET_NAME = "suspend-action"
        private const val SUSPEND_ACTION_SHEET_TRANSFERS_NAME = "suspend-action-transfers"
        private const val SUSPEND_DATE_ACTION_SHEET_NAME = "suspend-action-date"
        private const val SUSPEND_CONFIRM_ACTION_SHEET_NAME = "suspend-confirm-action"
        private const val SCHEDULED_DELETE_CONFIRM_ACTION_SHEET_NAME = "scheduled-delete-confirm"
        private const val DISMISS_CONFIRMATION_ACTION_SHEET_NAME = "dismiss-confirmation-action"
        private const val DISMISS_THIS_REMINDER_ACTION_SHEET_NAME = "dismiss-this-reminder-action"
        private const val NETBANK_LAUNCH_BILL_AUID =
            "netbank://netbank/ESD/Bills.Management/BPayViewBillsLauncher/1?billId="
        private const val NETBANK_PREVIOUS_BILLS_AUID =
            "netbank://netbank/ESD/Bills.Management/PreviousBillsLaunch/1"
        /**
         * Pattern of the until-date sent for validation, and of the text compared with the
         * schedule's end date.
         */
        private const val DATE_FORMAT = "dd/MM/yyyy"
        private const val BILLS_TAB = "bills"
        /**
         * Zone for the bounds of the suspend-until-date picker.
         */
        private const val AEST_TIME_ZONE = "Australia/Sydney"
    }
}
