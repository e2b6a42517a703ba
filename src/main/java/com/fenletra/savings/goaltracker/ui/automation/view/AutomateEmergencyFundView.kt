package com.fenletra.savings.goaltracker.ui.automation.view

import android.content.DialogInterface
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils
import com.fenletra.netbank.model.Receipt
import java.util.ArrayList

/**
 * Screen contract for automating an emergency fund. Unlike AutomateGoalView, its period dialog
 * also takes a monthly amount.
 */
interface AutomateEmergencyFundView : BaseMvpView {
    fun showDialogKeepInMind(warningMessage: String?)
    fun showDialogConfirmScheduledPayment(
        config: UiPaymentUtils.ConfirmPaymentDialogConfig,
        listener: DialogInterface.OnClickListener?
    )

    fun showReceiptView(receipt: Receipt)

    /**
     * A monthly amount of zero or less hides the monthly option in the fragment's version of this
     * dialog.
     */
    fun showPeriodDialog(weeklyAmount: Double, fortnightlyAmount: Double, monthlyAmount: Double)
    fun showDialogNextDayConfirmation()
    fun showDialogNextPayDay()
    fun showDialogChooseDate()

    fun showErrorDialog(title: String?, error: String?)

    // Shows the onboarding screen for the automated payments option.
    fun showOnboardingAutomatedPaymentsScreen()

    // Shows the onboarding screen for the manual payments option.
    fun showOnboardingManualPaymentsScreen()

    // Triggers the screen to show the selection dialog for the From Account.
    fun showAccountSelectionDialog(fromAccounts: ArrayList<Account>)

    /**
     * Takes only weekly and fortnightly amounts, so no monthly option is given for this path.
     */
    fun showAnotherDatePeriodDialog(weeklyAmount: Double, fortnightlyAmount: Double)

    // Triggers the screen to show the Create Goal Confirmation
    fun showCreateGoalConfirmationScreen()

    fun closeAutomationFlow()
}
