/*
 * Declares what a bill-actioning presenter can ask of its screen: action sheets and confirmation
 * dialogs for bills, reminders, credit cards and scheduled transactions, plus navigation to
 * payment, transfer, summary, settings, mandate and login screens. BillActioningActivity
 * implements every method. Choices the user makes in these sheets return to the presenter as
 * Action values rather than through this interface.
 */
package com.fenletra.billsense.ui.common.billactioning.view

import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.common.billactioning.presenter.Action
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Biller
import com.fenletra.netbank.model.ScheduledTransaction

import java.util.ArrayList
import java.util.Calendar

interface BillActioningView : BaseMvpView {
    fun showSettingsDialog()
    fun showSettingsWithNbcDialog()
    fun showSettingsWithPaymentMandatesDialog()
    fun showSettingsWithNbcAndPaymentMandatesDialog()
    fun showLogin()

    fun showConfirmDismissAllRemindersDialog(type: Type?)
    /**
     * actions lists the options to offer. The bill, isTransfer and numberOfTransactionsLeft are
     * passed together to the action sheet helper that builds the sheet.
     */
    fun showBillBaseActions(
        actions: List<Action>,
        bill: Bill,
        isTransfer: Boolean,
        numberOfTransactionsLeft: Int
    )

    fun showBillSummary(bill: Bill)
    fun showMandatoryReadBillActionSheet()

    fun showAlreadyPaidActionSheetWithPayOption()
    fun showAlreadyPaidActionSheetWithoutPayOption()

    /**
     * Both arguments are nullable, but the implementation navigates only when both are non-null.
     */
    fun showOverdueIndicator(account: Account?, arrear: Arrear?)

    fun showSuspendPaymentOptionsActionSheet()
    fun showSuspendTransferOptionsActionSheet()
    fun showSuspendTransactionsUntilDateDialog(
        isTransfer: Boolean,
        firstPossibleDate: Calendar,
        nextDateGuess: Calendar
    )

    /**
     * listItems are the picker labels in order. The chosen index plus one is reported back as the
     * number of transactions to suspend.
     */
    fun showSuspendNumberOfTransactionsDialog(
        isTransfer: Boolean,
        listItems: ArrayList<String>
    )

    /**
     * Both numberOfTransactions and untilDate are forwarded when the user confirms. The dialog
     * shows the count only when untilDate is null or empty, and the date otherwise.
     */
    fun showConfirmSuspendTransactionsDialog(
        isTransfer: Boolean,
        toName: String?,
        toIdentifier: String?,
        toAdditionalIdentifer: String?,
        fromAccountName: String?,
        fromAccountNumber: String?,
        nextTransferDate: String?,
        frequency: String?,
        numberOfTransactions: Int?,
        untilDate: String?,
        warningMessage: String?
    )

    fun showConfirmDeleteTransactionActionSheet(isTransfer: Boolean)
    fun showConfirmDeleteRecurringTransactionActionSheet(isTransfer: Boolean)
    fun showConfirmPaidElsewhereDialog()
    fun showConfirmDismissThisReminderDialog()
    fun showDismissPredictionOptions()

    /**
     * Both URL methods open the link through openLink with the same flag.
     */
    fun showBill(url: String)
    fun showPreviousBills(url: String)

    // Repayments
    fun showPayCreditCardMinimumPaidActions(closingBalance: CurrencyAmount)
    fun showPayCreditCardActions(minimumAmount: CurrencyAmount, closingBalance: CurrencyAmount)
    fun showCreditCardPaymentActions(minimumAmount: CurrencyAmount, closingBalance: CurrencyAmount, isPartialAmount: Boolean)
    fun showRepaymentSummaryDeferralInfo(bill: Bill)

    fun showEditScheduledBPayTransactionScreen(scheduledTransaction: ScheduledTransaction)
    fun showEditTransactionScreen(
        billId: Int,
        amount: Double,
        firstTransferDate: String?,
        nextTransferDate: String?,
        lastTransferDate: String?,
        remainingTransfers: Int,
        paymentType: String?,
        transferFrequency: String?,
        fromAccountName: String?,
        fromAccountNumber: String?,
        fromAccountNumberHash: String?,
        fromAccountDescription: String?,
        toAccountName: String?,
        toAccountNumber: String?,
        toAccountNumberHash: String?,
        toAccountDescription: String?,
        group: Boolean,
        groupName: String?
    )

    fun showSameDateWarning()
    fun showWrongDateError(isTransfer: Boolean)

    fun showNoBillsFound()

    fun startPayment(
        billId: String,
        biller: Biller,
        totalAmountDue: String,
        paymentDueDate: String?
    )

    /**
     * defaultScheduleDate defaults to null, so callers may omit it.
     */
    fun startTransfer(accountId: Int, amount: Double, defaultScheduleDate: String? = null)

    fun showBillerList(confirmedBills: List<BillInfo>, updateMode: UpdateMode)
    fun showNotificationSettings()
    fun showMandateHub()
    /**
     * Shows a generic error alert whose OK tap is reported as Action.Ok.
     */
    fun showPartialFailureMessage()

    fun showCreditCardOverdueSummary(creditCardInfo: CreditCardInfo?)
    fun showCreditCardSummary(creditCardInfo: CreditCardInfo?)

    fun showBPayAddressBook()
    fun showBPayBillSummary(billId: String)
}
