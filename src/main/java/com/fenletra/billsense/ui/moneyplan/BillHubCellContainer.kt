/*
 * Fills the bill hub cell on the money plan screen and handles every tap on it. load() checks the
 * onboarding flag, then either shows the OnBoarding state or fetches bill hub data and turns it
 * into a Loading, Empty, Success or Error BillHubCellEntity, which it reports as a LoadState and
 * pushes to the container delegate. Taps come back through the BillHubCell.EventListener callbacks
 * and open an activity, or, for scheduled account payments and scheduled BPAY bills, start a
 * BillActionFlow whose sheet choices return through onCellContainerDialogActionClicked. The flows
 * then call the ActionListener methods here, which run a validate request, show a confirmation
 * dialog, run the confirm request and reload the cell on success.
 */
package com.fenletra.billsense.ui.moneyplan

import androidx.annotation.CallSuper

import android.os.Bundle

import com.fenletra.billsense.business.BbxBillManagementModel
import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.business.ManualBillModel
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillChartSummary
import com.fenletra.billsense.data.model.BillHubData
import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.ui.BillType
import com.fenletra.billsense.ui.toBill
import com.fenletra.billsense.ui.toBillType
import com.fenletra.billsense.ui.billhub.view.BillHubActivity
import com.fenletra.billsense.ui.billonboarding.view.BillOnboardingActivity
import com.fenletra.billsense.ui.billscalendar.view.BillsCalendarActivity
import com.fenletra.billsense.ui.billsummary.view.BillSummaryActivity
import com.fenletra.billsense.ui.common.billactionflows.BillActionFlow
import com.fenletra.billsense.ui.common.billactionflows.ScheduledAccountPaymentActionFlow
import com.fenletra.billsense.ui.common.billactionflows.ScheduledBPayActionFlow
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.extensions.toScheduledTransaction
import com.fenletra.billsense.ui.creditcardsummary.view.CreditCardOverdueSummaryActivity
import com.fenletra.billsense.ui.creditcardsummary.view.CreditCardSummaryActivity
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import com.fenletra.billsense.ui.manualbill.navigation.ManualBillInboundNavigation
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentResponse
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.LoadState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.navigation.UpcomingPaymentsNav

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registers as the BILL_HUB cell type and listens both to its own cell and to both scheduled
 * payment flows, passing this into every entity and flow it creates.
 */
class BillHubCellContainer(
    private val billsModel: BillsModel,
    private val upcomingPaymentsNav: UpcomingPaymentsNav,
    private val onboardingManager: UIOnboardingManager,
    private val bbxBillManagementModel: BbxBillManagementModel,
    private val analytics: BillHubAnalytics,
    private val manualBillModel: ManualBillModel,
    private val manualBillNav: ManualBillInboundNavigation
) : MoneyPlanCellContainer(moneyPlanCellType = MoneyPlanCellType.BILL_HUB),
    BillHubCell.EventListener,
    ScheduledAccountPaymentActionFlow.ActionListener,
    ScheduledBPayActionFlow.ActionListener {

    /**
     * Starts as Loading so the cell has an entity before load() finishes. Each later state
     * replaces the whole entity instead of changing it, always with this as listener so cell taps
     * keep reaching the callbacks below.
     */
    override var currentMoneyPlanCellEntity: MoneyPlanCellEntity = BillHubCellEntity(
        moneyPlanCellContainerUUID = moneyPlanCellContainerUUID,
        state = BillHubCellState.Loading,
        eventListener = this
    )

    /**
     * The flow whose action sheet was last shown, set only in onBillClicked and read in
     * onCellContainerDialogActionClicked. It stays null until a scheduled bill is tapped, and
     * until then dialog actions are dropped.
     */
    private var billActionFlow: BillActionFlow? = null

    @CallSuper
    override fun load(onLoaded: (LoadState) -> Unit) {
        // Onboarding skips the fetch entirely: billsModel is not called, the caller gets Empty and
        // the cell shows the OnBoarding state.
        if (shouldShowOnBoarding()) {
            // The caller's callback runs before the delegate gets the new entity. The error branch
            // and updateState use the same order.
            onLoaded(LoadState.Empty(CONTAINER_KEY))
            currentMoneyPlanCellEntity = BillHubCellEntity(
                moneyPlanCellContainerUUID = moneyPlanCellContainerUUID,
                state = BillHubCellState.OnBoarding,
                eventListener = this
            )
            moneyPlanContainerDelegate?.updateCellEntity(
                currentMoneyPlanCellEntity
            )
        } else {
            // A transport failure and an unsuccessful result both land in onError, so the cell
            // shows the same Error state for either. Success goes to updateState, which chooses
            // between Empty and Success.
            subscribe(
                single = getBillHubData(),
                onSuccess = { updateState(it, onLoaded) },
                onError = {
                    onLoaded(LoadState.Error(CONTAINER_KEY))
                    currentMoneyPlanCellEntity = BillHubCellEntity(
                        moneyPlanCellContainerUUID = moneyPlanCellContainerUUID,
                        state = BillHubCellState.Error,
                        eventListener = this
                    )
                    moneyPlanContainerDelegate?.updateCellEntity(
                        currentMoneyPlanCellEntity
                    )
                }
            )
        }
    }

    override suspend fun loadWithCoroutines(scope: CoroutineScope, onLoaded: (LoadState) -> Unit) {}

    override fun onAddNewBillClicked() {
        // Analytics is sent before the accounts request, so it is recorded even if no screen opens
        // afterwards.
        analytics.trackMoneyPlanInteractionV2("add-manual-bill-money-plan")
        CoroutineScope(Dispatchers.Main).launch {
            // The related accounts are fetched first, so the manual bill screen gets its eligible
            // accounts up front. If the delegate has no context once they arrive, nothing opens.
            val mb = manualBillModel.getRelatedAccounts()
            moneyPlanContainerDelegate?.getContext()?.let {
                val intent = manualBillNav.createIntentForManualBill(
                    EligibleAccountsArguments(mb.eligibleAccounts)
                )
                it.startActivity(intent)
            }
        }
    }

    override fun onBillClicked(bill: BillType) {
        // The tap is tracked for every bill type, before the choice between an action sheet and a
        // summary screen.
        analytics.trackMoneyPlanTileInteraction(
            bill = bill.toBill(),
            tileClickState = "bills-sense",
            tileState = "active"
        )
        // Only scheduled account payments and scheduled BPAY bills get a flow and a sheet; any
        // other type, or no context, falls through to openBill. For example, a ScheduledBPAY tap
        // with a context shows the BPAY sheet, while a CreditCard tap opens a summary.
        getBillActionFlow(bill)?.let {
            billActionFlow = it
            showDialogActions(dialogData = it.createActionSheet())
        } ?: openBill(bill)
    }

    override fun onCalenderSectionClicked(billChart: BillChartSummary?, position: Int) {
        // The click is tracked even when billChart is null; the calendar page only opens when a
        // chart is present, and position is passed through to it unchanged.
        analytics.trackMoneyPlanTileInteraction(
            tileClickState = "bill-calendar",
            tileState = "active"
        )
        billChart?.let {
            showBillHubCalenderPage(it, position)
        }
    }

    override fun onCellClicked() {
        // The onboarding flag is read again at tap time rather than taken from the current state,
        // so the tap follows the manager's current answer.
        if (shouldShowOnBoarding()) {
            showBillHubOnboarding()
        } else {
            showBillHubPage()
        }
    }

    override fun onCellContainerDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Hands the sheet choice to the flow stored by onBillClicked. Nothing happens while
        // billActionFlow is null.
        billActionFlow?.handleAction(
            dialogId = dialogId,
            dialogBundle = dialogBundle,
            actionId = actionId,
            actionBundle = actionBundle
        )
    }

    override fun onConfirmDeleteScheduleAccountPayment(flow: ScheduledAccountPaymentActionFlow) {
        // Runs after the delete confirmation dialog. A bill with no scheduledPaymentDefinitionId
        // does nothing, and false marks an account payment rather than BPAY for
        // bbxBillManagementModel.
        flow.billType.info.scheduledPaymentDefinitionId?.let {
            deleteScheduleBill(it, false)
        }
    }

    override fun onConfirmDeleteScheduleBPay(flow: ScheduledBPayActionFlow) {
        // Same as the account payment confirm, with true selecting the BPAY delete.
        flow.billType.info.scheduledPaymentDefinitionId?.let {
            deleteScheduleBill(it, true)
        }
    }

    override fun onConfirmSuspendScheduledAccountPayment(
        flow: ScheduledAccountPaymentActionFlow,
        numberOfTransactions: Int?,
        untilDate: String?
    ) {
        // Passes the count or date chosen earlier straight through; either may be null, depending
        // on which suspend option led here.
        flow.billType.info.scheduledPaymentDefinitionId?.let {
            suspendScheduledBill(it, false, numberOfTransactions, untilDate)
        }
    }

    override fun onConfirmSuspendScheduledBPay(
        flow: ScheduledBPayActionFlow,
        numberOfTransactions: Int?,
        untilDate: String?
    ) {
        flow.billType.info.scheduledPaymentDefinitionId?.let {
            suspendScheduledBill(it, true, numberOfTransactions, untilDate)
        }
    }

    override fun onDeleteScheduleAccountPayment(flow: ScheduledAccountPaymentActionFlow) {
        // Deletion takes two requests: validateScheduleDelete must succeed before the confirmation
        // dialog appears, and only confirming that dialog reaches deleteScheduleBill.
        flow.billType.info.scheduledPaymentDefinitionId?.let {
            validateDeleteScheduleBill(it, false) {
                showDialogConfirmation(dialogData = flow.createDeleteConfirmationDialog())
            }
        }
    }

    override fun onDeleteScheduleBPay(flow: ScheduledBPayActionFlow) {
        flow.billType.info.scheduledPaymentDefinitionId?.let {
            validateDeleteScheduleBill(it, true) {
                showDialogConfirmation(dialogData = flow.createDeleteConfirmationDialog())
            }
        }
    }

    override fun onEditScheduleAccountPayment(flow: ScheduledAccountPaymentActionFlow) {
        // Editing converts the bill info into a scheduled transaction and hands off to another
        // screen; no reload is triggered from here.
        moneyPlanContainerDelegate?.getContext()?.let {
            it.startActivity(
                upcomingPaymentsNav.createEditScheduledPaymentIntent(
                    flow.billType.info.toScheduledTransaction()
                )
            )
        }
    }

    override fun onEditScheduleBPay(flow: ScheduledBPayActionFlow) {
        moneyPlanContainerDelegate?.getContext()?.let {
            it.startActivity(
                upcomingPaymentsNav.createEditScheduledBPayIntent(
                    flow.billType.info.toScheduledTransaction()
                )
            )
        }
    }

    override fun onSeeAllClicked() {
        // Tracked as its own tile click, then opens the same bill hub page as a plain cell tap.
        analytics.trackMoneyPlanTileInteraction(
            tileClickState = "see-all-upcoming-payments",
            tileState = "active"
        )
        showBillHubPage()
    }

    override fun onSeeBillSummary(flow: ScheduledBPayActionFlow, billId: String?) {
        // A null bill id shows the generic error instead of opening a summary.
        if (billId != null) {
            showBPayBillSummary(billId = billId)
        } else {
            moneyPlanContainerDelegate?.showGenericErrorAlertDialog()
        }
    }

    override fun onSuspendNextScheduleAccountPayment(flow: ScheduledAccountPaymentActionFlow) {
        flow.billType.info.scheduledPaymentDefinitionId?.let {
            // Suspend-next is fixed at one transaction with no date. The validated
            // scheduledPayment and warningMessage may each be null and are passed to the dialog as
            // they are.
            validateSuspendSchedule(scheduleId = it, isBPay = false, numberOfTransactions = 1) { response ->
                val scheduledPayment = response.data?.scheduledPayment
                val dialog = flow.createConfirmSuspendTransactionsDialog(
                    scheduledPayment = scheduledPayment,
                    numberOfTransactions = 1,
                    untilDate = null,
                    warningMessage = response.data?.warningMessage
                )
                moneyPlanContainerDelegate?.showDialog(dialog = dialog)
            }
        }
    }

    override fun onSuspendNextScheduleBPay(flow: ScheduledBPayActionFlow) {
        flow.billType.info.scheduledPaymentDefinitionId?.let {
            // BPAY version of suspend-next: the same single-transaction validation with isBPay set
            // to true.
            validateSuspendSchedule(scheduleId = it, isBPay = true, numberOfTransactions = 1) { response ->
                val scheduledPayment = response.data?.scheduledPayment
                val dialog = flow.createConfirmSuspendTransactionsDialog(
                    scheduledPayment = scheduledPayment,
                    numberOfTransactions = 1,
                    untilDate = null,
                    warningMessage = response.data?.warningMessage
                )
                moneyPlanContainerDelegate?.showDialog(dialog = dialog)
            }
        }
    }

    override fun onSuspendNumberOfScheduleAccountPayment(flow: ScheduledAccountPaymentActionFlow) {
        // Only shows the count picker; no request is made at this step.
        showDialogPicker(dialogData = flow.createSuspendNumberOfTransactionsDialog())
    }

    override fun onSuspendNumberOfScheduleAccountPaymentSelected(
        flow: ScheduledAccountPaymentActionFlow,
        numberOfTransactions: Int
    ) {
        flow.billType.info.scheduledPaymentDefinitionId?.let {
            // Same validation path as suspend-next, but with the picked count and a null date. For
            // example, picking 4 sends validateScheduleSuspend(id, false, 4, null).
            validateSuspendSchedule(scheduleId = it, isBPay = false, numberOfTransactions = numberOfTransactions) { response ->
                val scheduledPayment = response.data?.scheduledPayment
                val dialog = flow.createConfirmSuspendTransactionsDialog(
                    scheduledPayment = scheduledPayment,
                    numberOfTransactions = numberOfTransactions,
                    untilDate = null,
                    warningMessage = response.data?.warningMessage
                )
                moneyPlanContainerDelegate?.showDialog(dialog = dialog)
            }
        }
    }

    override fun onSuspendNumberOfScheduleBPay(flow: ScheduledBPayActionFlow) {
        showDialogPicker(dialogData = flow.createSuspendNumberOfTransactionsDialog())
    }

    override fun onSuspendNumberOfScheduleBPaySelected(
        flow: ScheduledBPayActionFlow,
        numberOfTransactions: Int
    ) {
        flow.billType.info.scheduledPaymentDefinitionId?.let {
            // BPAY version of the count path: the picked count is validated with isBPay true and a
            // null date.
            validateSuspendSchedule(scheduleId = it, isBPay = true, numberOfTransactions = numberOfTransactions) { response ->
                val scheduledPayment = response.data?.scheduledPayment
                val dialog = flow.createConfirmSuspendTransactionsDialog(
                    scheduledPayment = scheduledPayment,
                    numberOfTransactions = numberOfTransactions,
                    untilDate = null,
                    warningMessage = response.data?.warningMessage
                )
                moneyPlanContainerDelegate?.showDialog(dialog = dialog)
            }
        }
    }

    override fun onSuspendScheduleAccountPayment(flow: ScheduledAccountPaymentActionFlow) {
        // Shows the flow's second-level suspend sheet; this step makes no request.
        showDialogActions(dialogData = flow.createSuspendActionSheet())
    }

    override fun onSuspendScheduleAccountPaymentUntilDate(flow: ScheduledAccountPaymentActionFlow) {
        // Only opens the date picker; the chosen date arrives as a String.
        showDialogDatePicker(dialogData = flow.createSuspendTransactionsUntilDateDialog())
    }

    override fun onSuspendScheduleAccountPaymentUntilDateSelected(
        flow: ScheduledAccountPaymentActionFlow,
        untilDate: String
    ) {
        flow.billType.info.scheduledPaymentDefinitionId?.let {
            // The picked date string is sent unchanged, with a null count, so exactly one limit
            // goes to the request.
            validateSuspendSchedule(scheduleId = it, isBPay = false, untilDate = untilDate) { response ->
                val scheduledPayment = response.data?.scheduledPayment
                val dialog = flow.createConfirmSuspendTransactionsDialog(
                    scheduledPayment = scheduledPayment,
                    numberOfTransactions = null,
                    untilDate = untilDate,
                    warningMessage = response.data?.warningMessage
                )
                moneyPlanContainerDelegate?.showDialog(dialog = dialog)
            }
        }
    }

    override fun onSuspendScheduleBPay(flow: ScheduledBPayActionFlow) {
        showDialogActions(dialogData = flow.createSuspendActionSheet())
    }

    override fun onSuspendScheduleBPayUntilDate(flow: ScheduledBPayActionFlow) {
        showDialogDatePicker(dialogData = flow.createSuspendTransactionsUntilDateDialog())
    }

    override fun onSuspendScheduleBPayUntilDateSelected(
        flow: ScheduledBPayActionFlow,
        untilDate: String
    ) {
        flow.billType.info.scheduledPaymentDefinitionId?.let {
            // BPAY version of the date path: the chosen date is validated with isBPay true and a
            // null count.
            validateSuspendSchedule(scheduleId = it, isBPay = true, untilDate = untilDate) { response ->
                val scheduledPayment = response.data?.scheduledPayment
                val dialog = flow.createConfirmSuspendTransactionsDialog(
                    scheduledPayment = scheduledPayment,
                    numberOfTransactions = null,
                    untilDate = untilDate,
                    warningMessage = response.data?.warningMessage
                )
                moneyPlanContainerDelegate?.showDialog(dialog = dialog)
            }
        }
    }

    private fun showBPayBillSummary(billId: String) {
        moneyPlanContainerDelegate?.getContext()?.let {
            // BPAY summaries are built by upcomingPaymentsNav from the bill id alone, unlike
            // showBillSummary, which passes the whole Bill.
            it.startActivity(upcomingPaymentsNav.createBillSummaryIntent(billId = billId))
        }
    }

    private fun showBillHubCalenderPage(billChartSummary: BillChartSummary, position: Int) {
        moneyPlanContainerDelegate?.getContext()?.let {
            // The calendar opens at the given position within the chart's months.
            val intent = BillsCalendarActivity.createIntent(it, billChartSummary, position)
            it.startActivity(intent)
        }
    }

    // First of the leading months that has extra bills, with its position in the full calendar list
    private fun extractExtraBillData(billHubData: BillHubData): MonthWithExtraBill? {
        // Only the first NUMBER_OF_BILLS_TO_DISPLAY entries (indices 0 to 2) are scanned. A month
        // counts only if its extraBills list is non-empty; a null detail or null list counts as
        // none. For example, [Jan none, Feb extras, Mar none, Apr extras] picks Feb and never
        // reaches Apr.
        val dataNeededForCalendar = billHubData.billChart?.monthCalendars
            ?.filterIndexed { index, _ -> index < NUMBER_OF_BILLS_TO_DISPLAY }
            ?.firstOrNull { calendar ->
                calendar.detail?.extraBills?.isNotEmpty() ?: false
            }
        // The amount string is parsed to a Double; a missing or unparseable amount makes the whole
        // result null, just as a missing month does. For example, "120.50" gives 120.5.
        val extraAmount = dataNeededForCalendar?.maxTotalAmount?.amount?.toDoubleOrNull()
        val month = dataNeededForCalendar?.month
        return if (month != null && extraAmount != null) {
            // indexOf looks the entry up in the full list by equality and returns the first equal
            // one; in the example above, Feb gives 1. The 0 fallback applies only when the chart
            // or its calendars read as null.
            val position = billHubData.billChart?.monthCalendars?.indexOf(dataNeededForCalendar) ?: 0
            MonthWithExtraBill(month, extraAmount, position)
        } else {
            null
        }
    }

    private fun extractExtraUpcomingAndFutureBills(billHubData: BillHubData): List<BillType> {
        // Upcoming bills come first, then future bills, each in its card's order. A missing card
        // adds nothing, so two missing cards give an empty list and the Empty state.
        val bills = ArrayList<Bill>()
        billHubData.upcomingBillsCard?.bills?.let { bills.addAll(it) }
        billHubData.futureBillsCard?.bills?.let { bills.addAll(it) }
        return bills.map { it.toBillType() }
    }

    private fun getBillActionFlow(bill: BillType): BillActionFlow? {
        // A flow needs a context to be built, so no context yields null here, just as any bill
        // type other than the two scheduled ones does.
        return moneyPlanContainerDelegate?.getContext()?.let {
            when (bill) {
                is BillType.ScheduleAccountPayment -> ScheduledAccountPaymentActionFlow(it, bill, this)
                is BillType.ScheduledBPAY -> ScheduledBPayActionFlow(it, bill, this)
                else -> null
            }
        }
    }

    /**
     * Unwraps each result into the bill hub data of its data pair. An unsuccessful result, or one
     * with no data, is turned into ResultUnsuccessfulException, so it reaches the onError branch
     * of load() and the cell shows its Error state.
     */
    private fun getBillHubData() =
        billsModel.retrieveBillHubDataV3().map { result ->
            result.data?.takeIf { result.isSuccessful }?.first ?: throw ResultUnsuccessfulException
        }

    private fun deleteScheduleBill(billId: String, isBPay: Boolean) {
        // The progress dialog is hidden before the result is checked, on every path. On success,
        // load with an empty callback refetches and redraws the cell through the delegate, but no
        // LoadState reaches the first caller of load.
        moneyPlanContainerDelegate?.forceShowProgressDialog()
        subscribe(
            single = bbxBillManagementModel.confirmScheduleDelete(billId, isBPay),
            onSuccess = { response ->
                moneyPlanContainerDelegate?.hideProgressDialog()
                if (response.isSuccessful) {
                    load {}
                } else {
                    moneyPlanContainerDelegate?.showGenericErrorAlertDialog()
                }
            },
            onError = {
                moneyPlanContainerDelegate?.hideProgressDialog()
                moneyPlanContainerDelegate?.showGenericErrorAlertDialog()
            }
        )
    }

    private fun openBill(bill: BillType) {
        // Each bill type maps to one destination screen; the scheduled types do nothing here
        // because onBillClicked gives them a sheet, so they reach this point only when there is no
        // context.
        when (bill) {
            is BillType.CreditCard -> {
                // A negative dueInDaysCount means overdue, and null is treated as 0. For example,
                // -2 opens the overdue summary, while 0 or null opens the regular one.
                if ((bill.info.dueInDaysCount ?: 0) < 0) {
                    showCreditCardOverdueSummary(creditCardInfo = bill.info)
                } else {
                    showCreditCardSummary(creditCardInfo = bill.info)
                }
            }

            is BillType.BPAYView -> bill.info.billId?.let { showBPayBillSummary(it) }

            is BillType.HomeLoan,
            is BillType.PersonalLoan,
            is BillType.PredictedBPAY,
            is BillType.PredictedCardDebt,
            is BillType.PredictedDirectDebt,
            is BillType.ManualBill -> showBillSummary(bill = bill.toBill())

            is BillType.ScheduleAccountPayment,
            is BillType.ScheduledBPAY -> {
                /* NO-OP */
            }
        }
    }

    private fun shouldShowOnBoarding(): Boolean {
        // load() and onCellClicked both ask the manager through this one key, so they agree at the
        // moment each runs.
        return onboardingManager.shouldShowFeatureOnboarding("BillHubOnboardingFeatureKey")
    }

    private fun showBillHubOnboarding() {
        // The onboarding path is tracked with tile state "empty", unlike the "active" taps
        // elsewhere.
        analytics.trackMoneyPlanTileInteraction(tileClickState = "bills-sense", tileState = "empty")
        moneyPlanContainerDelegate?.getContext()?.let { it.startActivity(BillOnboardingActivity.createIntent(it)) }
    }

    private fun showBillHubPage() {
        moneyPlanContainerDelegate?.getContext()?.let { it.startActivity(BillHubActivity.createIntent(it)) }
    }

    private fun showBillSummary(bill: Bill) {
        moneyPlanContainerDelegate?.getContext()?.let { it.startActivity(BillSummaryActivity.createIntent(it, bill)) }
    }

    private fun showCreditCardOverdueSummary(creditCardInfo: CreditCardInfo) {
        moneyPlanContainerDelegate?.getContext()?.let { it.startActivity(CreditCardOverdueSummaryActivity.createIntent(it, creditCardInfo)) }
    }

    private fun showCreditCardSummary(creditCardInfo: CreditCardInfo) {
        moneyPlanContainerDelegate?.getContext()?.let { it.startActivity(CreditCardSummaryActivity.createIntent(it, creditCardInfo)) }
    }

    private fun suspendScheduledBill(
        billId: String,
        isBPay: Boolean,
        numberOfTransactions: Int?,
        untilDate: String?
    ) {
        // Mirrors deleteScheduleBill: a spinner during the request, the spinner hidden on every
        // outcome, a reload on success and the generic error otherwise.
        moneyPlanContainerDelegate?.forceShowProgressDialog()
        subscribe(
            single = bbxBillManagementModel.confirmScheduleSuspend(billId, isBPay, numberOfTransactions, untilDate),
            onSuccess = { response ->
                moneyPlanContainerDelegate?.hideProgressDialog()
                if (response.isSuccessful) {
                    load {}
                } else {
                    moneyPlanContainerDelegate?.showGenericErrorAlertDialog()
                }
            },
            onError = {
                moneyPlanContainerDelegate?.hideProgressDialog()
                moneyPlanContainerDelegate?.showGenericErrorAlertDialog()
            }
        )
    }

    private fun updateState(billHubData: BillHubData, onLoaded: (LoadState) -> Unit) {
        // The whole list is built before the split, so the see-all flag can compare the full count
        // with the cap.
        val allUpcomingBills = extractExtraUpcomingAndFutureBills(billHubData)

        val loadState: LoadState
        // loadState is assigned in each branch, so it always matches the state chosen. For
        // example, 5 bills show the first 3 with see-all on, exactly 3 show all with see-all off,
        // and 0 gives Empty, which keeps none of billHubData.
        val state: BillHubCellState = when {
            allUpcomingBills.isEmpty() -> {
                loadState = LoadState.Empty(CONTAINER_KEY)
                BillHubCellState.Empty
            }

            else -> {
                loadState = LoadState.Success(CONTAINER_KEY)
                BillHubCellState.Success(
                    billHubData = billHubData,
                    billListItems = allUpcomingBills.take(NUMBER_OF_BILLS_TO_DISPLAY).toList(),
                    showSeeAll = allUpcomingBills.size > NUMBER_OF_BILLS_TO_DISPLAY,
                    monthWithExtraBill = extractExtraBillData(billHubData)
                )
            }
        }
        onLoaded(loadState)
        currentMoneyPlanCellEntity = BillHubCellEntity(
            moneyPlanCellContainerUUID = moneyPlanCellContainerUUID,
            state = state,
            eventListener = this
        )
        moneyPlanContainerDelegate?.updateCellEntity(currentMoneyPlanCellEntity)
    }

    private fun validateDeleteScheduleBill(
        billId: String,
        isBPay: Boolean,
        onSuccess: () -> Unit
    ) {
        // onSuccess runs only on a successful result, after the spinner is hidden. A failed result
        // and an error both show the generic alert.
        moneyPlanContainerDelegate?.forceShowProgressDialog()
        subscribe(
            single = bbxBillManagementModel.validateScheduleDelete(billId, isBPay),
            onSuccess = { response ->
                moneyPlanContainerDelegate?.hideProgressDialog()
                if (response.isSuccessful) {
                    onSuccess()
                } else {
                    moneyPlanContainerDelegate?.showGenericErrorAlertDialog()
                }
            },
            onError = {
                moneyPlanContainerDelegate?.hideProgressDialog()
                moneyPlanContainerDelegate?.showGenericErrorAlertDialog()
            }
        )
    }

    /**
     * The defaults let each caller send only a count or only a date; onSuccess receives the full
     * response so its data can feed the confirmation dialog.
     */
    private fun validateSuspendSchedule(
        scheduleId: String,
        isBPay: Boolean,
        numberOfTransactions: Int? = null,
        untilDate: String? = null,
        onSuccess: (Result<ScheduledPaymentResponse, Reason.None>) -> Unit
    ) {
        moneyPlanContainerDelegate?.forceShowProgressDialog()
        subscribe(
            single = bbxBillManagementModel.validateScheduleSuspend(scheduleId, isBPay, numberOfTransactions, untilDate),
            onSuccess = { response ->
                moneyPlanContainerDelegate?.hideProgressDialog()
                if (response.isSuccessful) {
                    // A successful response can still carry an error message. A non-empty message
                    // shows an error dialog with no title, and onSuccess is skipped.
                    val errorMessage = response.data?.errorMessage
                    // A null or empty message counts as length 0 and lets the flow go on. For
                    // example, "" proceeds, while "Cannot suspend" stops here.
                    if ((errorMessage?.length ?: 0) > 0) {
                        moneyPlanContainerDelegate?.showErrorDialog(
                            null,
                            response.data?.errorMessage ?: ""
                        )
                    } else {
                        onSuccess(response)
                    }
                } else {
                    moneyPlanContainerDelegate?.showGenericErrorAlertDialog()
                }
            },
            onError = {
                moneyPlanContainerDelegate?.hideProgressDialog()
                moneyPlanContainerDelegate?.showGenericErrorAlertDialog()
            }
        )
    }

    companion object {
        /**
         * CONTAINER_KEY tags every LoadState this container reports, and
         * NUMBER_OF_BILLS_TO_DISPLAY caps both the listed bills and the months scanned for extra
         * bills.
         */
        private const val CONTAINER_KEY = "bill-sense"
        private const val NUMBER_OF_BILLS_TO_DISPLAY = 3
        private const val NUMBER_OF_MONTHS_EXTRA_BILLS_TO_DISPLAY = 3
    }
}
