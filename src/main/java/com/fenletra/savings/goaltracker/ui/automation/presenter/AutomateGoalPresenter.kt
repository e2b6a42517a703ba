package com.fenletra.savings.goaltracker.ui.automation.presenter

import android.content.DialogInterface

import com.fenletra.core.dateutils.DateUtils
import com.fenletra.digitalplatform.services.goaltracker.dto.EditGoalRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.TimeFrameDto
import com.fenletra.extensions.setToStartOfDay
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.model.ValidatePayAccount
import com.fenletra.netbank.model.Receipt
import com.fenletra.savings.goaltracker.ui.automation.analytics.AutomateGoalAnalytics
import com.fenletra.savings.goaltracker.ui.automation.model.AutomateGoalModel
import com.fenletra.savings.goaltracker.ui.automation.view.AutomateGoalView
import com.fenletra.savings.goaltracker.ui.creation.domain.TimeFrameType
import com.fenletra.savings.goaltracker.ui.domain.AutomationMode
import com.fenletra.savings.goaltracker.ui.domain.PayPeriod
import com.fenletra.savings.goaltracker.ui.onboarding.domain.OnboardingData

import io.reactivex.disposables.Disposable
import java.util.Calendar
import javax.inject.Inject

/**
 * Presenter to handle events of Automate fund goal flow
 * @param model backend interactions
 * @param analytics analytics implementation
 */
internal class AutomateGoalPresenter @Inject constructor(
    private val model: AutomateGoalModel,
    private val analytics: AutomateGoalAnalytics
) : BaseMvpPresenter<AutomateGoalView>(), AutomateGoalModel.AutomateGoalModelListener {

    /**
     * Stays null until the model delivers a receipt. showReceipt then opens the next automated
     * flow directly.
     */
    private var receipt: Receipt? = null
    /**
     * Set when the goal edit after payment fails or has no delay days. It makes
     * onReceiptDoneClicked show an error before moving on.
     */
    private var showAdjustGoalError = false
    /**
     * Goal edit request started after payment, disposed when the view detaches.
     */
    private var editGoalDisposable: Disposable? = null

    init {
        // The model reports progress, errors, validation and receipts through this presenter, so
        // the listener is registered as soon as it is built.
        model.listener = this
    }

    /**
     * Loads goal data
     */
    fun loadData(
        goalId: String,
        endDate: Calendar,
        transferDescription: String,
        goalAccount: GoalAccountDto,
        onboardingData: OnboardingData
    ) {
        model.loadData(goalId, endDate, transferDescription, goalAccount, onboardingData)
    }

    /**
     * Notifies presenter view is created
     */
    fun onViewCreated() {
        analytics.trackOnGoalPaymentAutomationPage()
    }

    /**
     * Notifies presenter user tapped on pay day.
     */
    fun onPayDayClicked() {
        analytics.trackPayDayClicked()
        view.showNextPayDayDialog()
        analytics.trackSelectDateShown()
    }

    /**
     * notifies presenter user cancels pay day selection
     */
    fun onPayDaySelectionCancelled() {
        analytics.trackDateSelectionCancelled()
    }

    /**
     * Notifies presenter user tapped on other date.
     */
    fun onOtherDateClicked() {
        analytics.trackOtherDateClicked()
        view.showChooseADateDialog()
        analytics.trackSelectDateShown()
    }

    /**
     * Notifies presenter user selected pay day.
     *
     * @param payDay selected pay day by user.
     */
    fun onPayDaySelected(payDay: Calendar) {
        analytics.trackDateSelected()
        // Increase next day from selected date
        payDay.add(Calendar.DAY_OF_YEAR, 1)
        // The passed Calendar is changed in place. For example, a pay day of the 14th is stored as
        // the 15th, which the next-day confirmation then shows to the user.
        model.payDate = payDay

        // Displays next day confirmation
        view.showNextDayConfirmation()
        analytics.trackNextDayWarningShown()
    }

    /**
     * Notifies presenter user selected another pay date.
     *
     * @param date selected another pay date by user.
     */
    fun onAnotherDateSelected(date: Calendar) {
        analytics.trackDateSelected()
        // set user selected date
        model.payDate = date

        // calculate amount and show period
        showPeriodDialog()
    }

    /**
     * notifies presenter user cancels another date selection
     */
    fun onAnotherDateSelectionCancelled() {
        analytics.trackDateSelectionCancelled()
    }

    /**
     * Notifies presenter user cancelled Frequency selection.
     */
    fun onPeriodCancel() {
        analytics.trackFrequencySelectionCancelled()
    }

    /**
     * Notifies presenter user selected weekly period.
     */
    fun onPeriodWeekly() {
        analytics.trackFrequencyWeeklySelected()
        model.payPeriod = PayPeriod.WEEKLY
        showAdjustGoalIfRequired()
    }

    /**
     * Notifies presenter user selected fortnightly period.
     */
    fun onPeriodFortnightly() {
        analytics.trackFrequencyFortnightlySelected()
        model.payPeriod = PayPeriod.FORTNIGHTLY
        showAdjustGoalIfRequired()
    }

    /**
     * Called when user clicks next day confirmation dialog Ok.
     * Shows pay frequency selection to user.
     */
    fun onNextDayConfirmationAccepted() {
        analytics.trackNextDayWarningAccepted()
        showPeriodDialog()
    }

    /**
     * notifies presenter user cancels automation for next day
     */
    fun onNextDayConfirmationCancelled() {
        analytics.trackNextDayWarningCancelled()
    }

    /**
     * Calls when user selected payment frequency and required data is successfully persisted in backend. Shows user
     * confirms payment modal.
     */
    fun onKeepInMindConfirmed() {
        analytics.trackConfirmationShown()
        // Show confirm schedule payment dialog on view.
        view.showConfirmScheduledPaymentDialog(model.confirmPaymentDialogConfig) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                analytics.trackConfirmationOk()
                // pay account after user confirms payment.
                view.showProgressDialog()
                model.payAccount()
            } else {
                analytics.trackConfirmationCancel()
            }
        }
    }

    /**
     * notifies presenter user chose the source account
     */
    fun onSourceAccountChosen(accountFrom: Account) {
        analytics.trackSourceAccountSelected()
        if (model.validateAccount(accountFrom)) {
            view.showProgressDialog()
        }
    }

    /**
     * Detach the View and clear resources in the model
     */
    override fun detachView() {
        editGoalDisposable?.dispose()
        editGoalDisposable = null
        super.detachView()
        // The model is destroyed once the view detaches, so model calls should not be made after
        // this point.
        model.destroy()
    }

    /**
     * On show progress callback during schedule transfer success flow, see [AutomateGoalModel.AutomateGoalModelListener.onShowProgress]
     */
    override fun onShowProgress(forceShow: Boolean) {
        view.showProgressDialog()
    }

    /**
     * On error callback during schedule transfer success flow, see [AutomateGoalModel.AutomateGoalModelListener.onShowError]
     */
    override fun onShowError(errorCode: String?, messageType: String?, errorMessage: String?) {
        view.hideProgressDialog()
        view.showErrorDialog(null, errorMessage)
    }

    /**
     * On screening success callback during schedule transfer success flow, see [AutomateGoalModel.AutomateGoalModelListener.onValidatePayAccount]
     */
    override fun onValidatePayAccount(warningMessage: String?, validatePayAccount: ValidatePayAccount?) {
        analytics.trackAutoTransferWarningShown()
        view.hideProgressDialog()
        view.showKeepInMindDialog(warningMessage)
    }

    /**
     * On success callback during schedule transfer success flow, see [AutomateGoalModel.AutomateGoalModelListener.onReceiptAvailable]
     */
    override fun onReceiptAvailable(receipt: Receipt) {
        this.receipt = receipt
        analytics.trackReceiptShown()
        view.hideProgressDialog()
        // The receipt is stored before the goal adjustment runs, because every branch of
        // adjustGoalIfRequired ends in showReceipt.
        adjustGoalIfRequired()
    }

    /**
     * Closes current automation flow and moves to the non-automated flow.
     */
    override fun closeFlowBecauseOfError() {
        // Falls back to the non-automated onboarding rather than ending the flow.
        view.openNextFlow(model.getOnboardingData(AutomationMode.NON_AUTOMATED))
    }

    /**
     * Opens next flow from the receipt screen, or shows the adjust goal error if adjusting the goal failed.
     */
    fun onReceiptDoneClicked() {
        analytics.trackReceiptPageNextClicked()
        if (showAdjustGoalError) {
            view.showAdjustGoalError()
        } else {
            view.openNextFlow(model.getOnboardingData(AutomationMode.AUTOMATED))
        }
    }

    /**
     * opens next flow with [AutomationMode.ALREADY_AUTOMATED]
     */
    fun onAlreadyAutomatedClicked() {
        analytics.trackAlreadyAutomatedClicked()
        view.openNextFlow(model.getOnboardingData(AutomationMode.ALREADY_AUTOMATED))
    }

    /**
     * opens next flow with [AutomationMode.NON_AUTOMATED]
     */
    fun onNonAutomatedClicked() {
        analytics.trackNoAutomationClicked()
        view.openNextFlow(model.getOnboardingData(AutomationMode.NON_AUTOMATED))
    }

    private fun showReceipt() {
        receipt.let {
            if (it != null) {
                view.showReceiptView(it)
            } else {
                view.openNextFlow(model.getOnboardingData(AutomationMode.AUTOMATED))
            }
        }
    }

    private fun chooseSourceAccount() {
        analytics.trackSourceAccountSelectionShown()
        when {
            // Closes flow because of error, if not linked account exists
            model.fromAccounts.isEmpty() -> closeFlowBecauseOfError()

            // Validates the only account if it has only one from account
            model.fromAccounts.size == 1 -> {
                if (model.validateAccount(model.fromAccounts[0])) {
                    view.showProgressDialog()
                }
            }

            // Displays choose account page if it has more than one from accounts
            else -> view.showSourceAccountSelection(model.fromAccounts)
        }
    }

    private fun showPeriodDialog() {
        view.showProgressDialog()
        subscribe(model.loadScheduleAmounts(),
            { result ->
                view.hideProgressDialog()
                // An unsuccessful result, or a missing weekly or fortnightly amount, shows the
                // generic error and not the period dialog.
                if (!result.isSuccessful) {
                    view.showGenericErrorLegacy()
                    return@subscribe
                }
                val weeklyAmount = result.data?.weekly?.amount
                val fortnightlyAmount = result.data?.fortnightly?.amount
                weeklyAmount?.let { weekly ->
                    fortnightlyAmount?.let { fortnightly ->
                        view.showPeriodDialog(weekly.toDouble(), fortnightly.toDouble())
                        analytics.trackOnFrequencySelection()
                    }
                } ?: view.showGenericErrorLegacy()
            }, {
                view.hideProgressDialog()
                view.showGenericErrorLegacy()
            })
    }

    private fun showAdjustGoalIfRequired() {
        // Any earlier adjust choice is cleared first, so a fresh frequency selection never keeps a
        // stale one.
        model.goalAdjustType = null
        // No next actions means no adjustment is offered and the flow goes straight to account
        // choice. No increased amount for the chosen period does the same. Monthly is never set
        // here and would show an error.
        model.scheduleAmountsDto?.scheduledTransferNextActions?.let { nextActions ->
            when (model.payPeriod) {
                PayPeriod.WEEKLY -> {
                    val increasedAmount = nextActions.increaseAmount.weekly?.amount
                    if (increasedAmount != null) {
                        analytics.trackDelayStartDateShown()
                        view.showAdjustGoalDialog(nextActions.delayDays, increasedAmount)
                    } else {
                        chooseSourceAccount()
                    }
                }
                PayPeriod.FORTNIGHTLY -> {
                    val increasedAmount = nextActions.increaseAmount.fortnightly?.amount
                    if (increasedAmount != null) {
                        analytics.trackDelayStartDateShown()
                        view.showAdjustGoalDialog(nextActions.delayDays, increasedAmount)
                    } else {
                        chooseSourceAccount()
                    }
                }
                else -> view.showGenericErrorLegacy()
            }
        } ?: chooseSourceAccount()
    }

    /**
     * callback on cancel fired from adjust goal dialog
     */
    fun onAdjustGoalCancel() {
        analytics.trackDelayStartDateCancel()
    }

    /**
     * callback on catch up later button fired from adjust goal dialog
     */
    fun onCatchUpLater() {
        analytics.trackDelayStartDateLater()
        model.goalAdjustType = null
        chooseSourceAccount()
    }

    /**
     * callback on increase amount button fired from adjust goal dialog
     */
    fun onAdjustGoalIncrease() {
        analytics.trackDelayStartDateIncrease()
        model.goalAdjustType = AutomateGoalModel.GoalAdjustType.INCREASE_AMOUNT
        chooseSourceAccount()
    }

    /**
     * callback on extend goal button fired from adjust goal dialog
     */
    fun onAdjustGoalExtend() {
        analytics.trackDelayStartDateDelay()
        model.goalAdjustType = AutomateGoalModel.GoalAdjustType.EXTEND_GOAL
        chooseSourceAccount()
    }

    fun onAdjustGoalErrorClosed() {
        view.openNextFlow(model.getOnboardingData(AutomationMode.AUTOMATED))
    }

    private fun adjustGoalIfRequired() {
        // With no adjust type, the receipt is shown right away. Otherwise the goal is edited
        // first, and the receipt is still shown even if the edit fails, with the error flag set.
        model.goalAdjustType?.let {
            val delayDays = model.scheduleAmountsDto?.scheduledTransferNextActions?.delayDays
            if (delayDays != null) {
                // The new start date is today at start of day plus delayDays. For example, today
                // plus 5 gives a start 5 days away.
                val payDate = Calendar.getInstance().setToStartOfDay()
                payDate.add(Calendar.DAY_OF_YEAR, delayDays)
                // if adjust type is extend goal date
                // update goal date by adding delayDays
                // to endDate
                val timeFrameDto = if (model.goalAdjustType == AutomateGoalModel.GoalAdjustType.EXTEND_GOAL) {
                    // The end date is cloned so that model.endDate itself is not moved. For
                    // example, an end on 1 Mar plus 14 delay days gives 15 Mar.
                    val timeFrameEndDate = (model.endDate.clone() as Calendar).apply {
                        this.add(Calendar.DAY_OF_YEAR, delayDays)
                    }
                    TimeFrameDto(
                        TimeFrameType.END_DATE.value,
                        DateUtils.toIsoCalendarDate(timeFrameEndDate.time),
                        null,
                        null)
                } else {
                    // Increase amount sends no time frame, so only the start date changes.
                    null
                }
                val editGoalRequest = EditGoalRequest(
                    null,
                    timeFrameDto,
                    false,
                    DateUtils.toIsoCalendarDate(payDate.time))
                editGoalDisposable?.dispose()
                editGoalDisposable = model.editGoal(editGoalRequest)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        showReceipt()
                    }, { e ->
                        showAdjustGoalError = true
                        showReceipt()
                    })
            } else {
                showAdjustGoalError = true
                showReceipt()
            }
        } ?: showReceipt()
    }
}
