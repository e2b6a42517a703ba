package com.fenletra.savings.goaltracker.ui.automation.view

import android.content.DialogInterface
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils
import com.fenletra.netbank.model.Receipt
import com.fenletra.savings.goaltracker.ui.onboarding.domain.OnboardingData

/**
 * Screen contract for automating a general savings goal. Its period dialog offers only weekly and
 * fortnightly options.
 */
internal interface AutomateGoalView : BaseMvpView {

    // Shows the adjust goal dialog.
    fun showAdjustGoalDialog(delayDays: Int, increaseAmount: Double)

    // Shows the adjust goal error.
    fun showAdjustGoalError()

    // Triggers the screen to show the Keep in Mind dialog in Automation flow.
    fun showKeepInMindDialog(warningMessage: String?)

    // Shows the period dialog with the provided payment amounts.
    fun showPeriodDialog(weeklyAmount: Double, fortnighlyAmount: Double)

    // Shows the Confirmation for next day automation.
    fun showNextDayConfirmation()

    // Shows the pay day select dialog.
    fun showNextPayDayDialog()

    // Shows the choose a date dialog.
    fun showChooseADateDialog()

    // Shows the confirm scheduled payment dialog.
    fun showConfirmScheduledPaymentDialog(
        confirmPaymentDialogConfig: UiPaymentUtils.ConfirmPaymentDialogConfig,
        listener: DialogInterface.OnClickListener?
    )

    // Opens the next onboarding flow
    fun openNextFlow(onboardingData: OnboardingData?)

    // Shows the receipt view.
    fun showReceiptView(receipt: Receipt)

    // Shows the source account selection.
    fun showSourceAccountSelection(fromAccounts: List<Account>)

    // Shows an error dialog with the provided title and message.
    fun showErrorDialog(title: String?, error: String?)
}
