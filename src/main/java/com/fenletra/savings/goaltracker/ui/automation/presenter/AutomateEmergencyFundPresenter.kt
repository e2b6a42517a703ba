package com.fenletra.savings.goaltracker.ui.automation.presenter

import android.content.DialogInterface

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.model.ValidatePayAccount
import com.fenletra.netbank.model.Receipt
import com.fenletra.savings.goaltracker.ui.automation.model.AutomateEmergencyFundModel
import com.fenletra.savings.goaltracker.ui.automation.view.AutomateEmergencyFundView
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics
import com.fenletra.savings.goaltracker.ui.domain.PayPeriod

import java.util.Calendar
import javax.inject.Inject

/**
 * presenter class to control Emergency Fund Automation flow
 *
 * @param analytics analytics to be used to track tapped method of fund automation
 * @param model model to be used to provide data and perform actions after tapped method of fund automation
 */
class AutomateEmergencyFundPresenter @Inject constructor(
    private val analytics: EmergencyFundAnalytics,
    private val model: AutomateEmergencyFundModel
) : BaseMvpPresenter<AutomateEmergencyFundView>(), AutomateEmergencyFundModel.AutomateEmergencyFundModelListener {

    /**
     * Set only by onReceiptAvailable. While null, showReceipt skips the receipt view and goes to
     * the automated onboarding screen instead.
     */
    private var receipt: Receipt? = null
    /**
     * Chooses where onGoBack lands. Once the user has reached manual transfer, a receipt or the
     * already-automated screen, going back closes the whole flow instead of returning to goal
     * confirmation.
     */
    private var isFlowCompleted = false

    init {
        // The model reports progress, errors, validation and receipts through this presenter, so
        // the listener is registered as soon as it is built.
        model.listener = this
    }

    override fun onShowError(errorCode: String?, messageType: String?, errorMessage: String?) {
        view.hideProgressDialog()
        view.showErrorDialog(null, errorMessage)
    }

    override fun onShowProgress(forceShow: Boolean) {
        view.showProgressDialog()
    }

    override fun onValidatePayAccount(warningMessage: String?, validatePayAccount: ValidatePayAccount?) {
        view.hideProgressDialog()
        view.showDialogKeepInMind(warningMessage)
    }

    override fun onReceiptAvailable(receipt: Receipt) {
        this.receipt = receipt
        view.hideProgressDialog()
        showReceipt()
    }

    /**
     * Used by the model and also by chooseSourceAccount when there is no source account. Either
     * way the user is sent to the manual payments path.
     */
    override fun closeFlowBecauseOfError() {
        isFlowCompleted = true
        view.showOnboardingManualPaymentsScreen()
    }

    /**
     * Initialises the Emergency Fund Automation flow
     *
     * @param targetAccount Account model to display as target in the flow
     * @param weeklyAmount weekly amount for the target account
     */
    fun onViewCreated(targetAccount: GoalAccountDto, weeklyAmount: Double) {
        model.setUpData(targetAccount, weeklyAmount)
        analytics.trackPageStartAutomation()
    }

    /**
     * Displays the page to transfer & save manually
     */
    fun onTransferManually() {
        isFlowCompleted = true
        view.showOnboardingManualPaymentsScreen()
        analytics.trackActionAutomateManual()
    }

    /**
     * Displays the page to select when to transfer & save automatically
     */
    fun onTransferOnOtherDate() {
        view.showDialogChooseDate()
        analytics.trackActionAutomateAnotherDay()
    }

    /**
     * Displays the page to select the first payment date
     */
    fun onTransferOnPayDate() {
        view.showDialogNextPayDay()
        analytics.trackActionAutomatePayDay()
    }

    fun onGoBack() {
        // Goes back to goal confirmation only while nothing has been completed.
        if (this.isFlowCompleted) {
            view.closeAutomationFlow()
        } else {
            view.showCreateGoalConfirmationScreen()
        }
    }

    /**
     * Sets selected pay date to the model
     *
     * @param payDay selected pay date
     */
    fun onPayDaySelected(payDay: Calendar) {
        // Increase next day from selected date
        payDay.add(Calendar.DAY_OF_YEAR, 1)
        // The passed Calendar is changed in place before it is stored. For example, a pay day of
        // the 14th is stored as the 15th.
        model.payDate = payDay

        // Displays next day confirmation
        view.showDialogNextDayConfirmation()
        analytics.trackActionChoosePayDayDone()
    }

    /**
     * Sets user selected date as pay date
     *
     * @param date user selected date
     */
    fun onAnotherDateSelected(date: Calendar) {
        model.payDate = date

        // This path offers weekly and fortnightly only. The pay-day path through showPeriodDialog
        // also offers monthly.
        showAnotherDatePeriodDialog()
        analytics.trackActionChooseDayDone()
    }

    /**
     * Displays the pay period & amount dialog
     */
    fun onNextDayConfirmationAccepted() {
        showPeriodDialog()
        analytics.trackActionChoosePayDayWarningOk()
    }

    /**
     * Tracks the done action for manual transfer
     */
    fun onOnboardingManualEmergencyFundDone() {
        analytics.trackActionFundDoneManual()
    }

    /**
     * Tracks the done action for automated transfer
     */
    fun onOnboardingAutomatedEmergencyFundDone() {
        analytics.trackActionFundDoneAutomated()
    }

    /**
     * Sets selected weekly frequency and calls choose source account to continue the flow
     */
    fun onPeriodWeekly() {
        model.payPeriod = PayPeriod.WEEKLY
        chooseSourceAccount()
        analytics.trackActionFrequencyWeekly()
    }

    /**
     * Sets selected fortnightly frequency and calls choose source account to continue the flow
     */
    fun onPeriodFortnightly() {
        model.payPeriod = PayPeriod.FORTNIGHTLY
        chooseSourceAccount()
        analytics.trackActionFrequencyFortnightly()
    }

    /**
     * Sets selected monthly frequency and calls choose source account to continue the flow
     */
    fun onPeriodMonthly() {
        model.payPeriod = PayPeriod.MONTHLY
        chooseSourceAccount()
        analytics.trackActionFrequencyMonthly()
    }

    /**
     * Displays choose source account dialog
     */
    private fun chooseSourceAccount() {
        // The account list is read on every branch. An empty list ends the automation. A single
        // account skips the picker and is validated directly.
        when {

            // Closes flow because of error, if not linked account exists
            model.accountsFromList.isEmpty() -> closeFlowBecauseOfError()

            // Validates the only account if it has only one from account
            model.accountsFromList.size == 1 -> {
                if (model.validateAccount(model.accountsFromList[0])) {
                    // The progress dialog shows only when validation has started.
                    // onValidatePayAccount or onShowError hides it later.
                    view.showProgressDialog()
                }
            }

            // Displays choose account page if it has more than one from accounts
            else -> view.showAccountSelectionDialog(model.accountsFromList)
        }
    }

    /**
     * Sets user selected source account
     *
     * @param accountFrom user selected source account
     */
    fun onChooseSourceAccountDone(accountFrom: Account) {
        if (model.validateAccount(accountFrom)) {
            view.showProgressDialog()
        }
    }

    /**
     * Displays pay period & amount dialog
     */
    private fun showPeriodDialog() {
        view.showPeriodDialog(model.weeklyAmount, model.fortnightlyAmount, model.monthlyAmount)
    }

    /**
     * Displays pay period & amount dialog for other pay date
     */
    private fun showAnotherDatePeriodDialog() {
        view.showAnotherDatePeriodDialog(model.weeklyAmount, model.fortnightlyAmount)
    }

    /**
     * Displays receipt page after successful schedule payment
     */
    private fun showReceipt() {
        // The flow is marked completed before branching, so back navigation closes the flow on
        // both the receipt and the fallback path.
        isFlowCompleted = true
        analytics.trackPageReceipt()
        receipt.let {
            if (it != null) {
                view.showReceiptView(it)
            } else {
                view.showOnboardingAutomatedPaymentsScreen()
            }
        }
    }

    /**
     * Displays the done page after successful transfer
     */
    fun onReceiptDoneClicked() {
        isFlowCompleted = true
        view.showOnboardingAutomatedPaymentsScreen()
    }

    /**
     * Tracks that the choose account dialog was loaded
     */
    fun onAccountSelectionDialogLoaded() {
        analytics.trackPageSelectAccount()
    }

    /**
     * Tracks that the next pay date dialog was loaded
     */
    fun onNextPayDayDialogLoaded() {
        analytics.trackPageSelectPayDay()
    }

    /**
     * Tracks that the next pay date warning dialog was loaded
     */
    fun onNextDayConfirmationLoaded() {
        analytics.trackPagePayDayWarning()
    }

    /**
     * Tracks that the choose pay frequency dialog was loaded
     */
    fun onFrequencyDialogLoaded() {
        analytics.trackPageSelectFrequency()
    }

    /**
     * Tracks that the other pay date selection dialog was loaded
     */
    fun onChooseADateDialogLoaded() {
        analytics.trackPageSelectDay()
    }

    /**
     * Displays the confirm scheduled payment dialog and pays once the user confirms
     */
    fun onIndefiniteScheduledTransferConfirmed() {
        analytics.trackPageConfirmTransfer()
        // Payment starts only on the positive button. Any other button dismisses the dialog and
        // does nothing.
        view.showDialogConfirmScheduledPayment(model.getConfirmPaymentDialogConfig()) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                view.showProgressDialog()
                model.payAccount()
            }
        }
    }

    /**
     * Tracks that the scheduled transfer warning dialog was loaded
     */
    fun onIndefiniteScheduledTransferConfirmationDialogLoaded() {
        analytics.trackPageTransferWarning()
    }

    /**
     * Displays user already has automation screen if user has already scheduled payment for emergency fund
     */
    fun onAlreadyAutomated() {
        isFlowCompleted = true
        view.showOnboardingAutomatedPaymentsScreen()
        analytics.trackActionAutomateAlreadyDone()
    }

    /**
     * Tracks that the manual transfer done page was loaded
     */
    fun onManualEmergencyFundPageLoaded() {
        analytics.trackPageDoneManual()
    }

    /**
     * Tracks that the automated transfer done page was loaded
     */
    fun onAutomatedEmergencyFundPageLoaded() {
        analytics.trackPageDoneAutomated()
    }
}
