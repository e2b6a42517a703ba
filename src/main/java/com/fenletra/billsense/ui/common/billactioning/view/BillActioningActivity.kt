/*
 * Serves as a shared base screen for acting on bills. The presenter decides what to show and calls
 * the BillActioningView methods here, which open action sheets, dialogs or other screens. The
 * user's choices come back as Action ordinals through onDialogActionClicked, which routes each one
 * by category to a single presenter handler. Screens that can change data are started through four
 * result launchers, and each launcher tells the presenter only when that screen returns RESULT_OK.
 * The seeSettingsDialog field keeps the latest settings sheet so that the Cancel action can close
 * it. Subclasses supply the concrete view and presenter types.
 */
package com.fenletra.billsense.ui.common.billactioning.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.data.model.NbcPreferencesViewMode
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.R.plurals
import com.fenletra.billsense.ui.R.string
import com.fenletra.billsense.ui.billerlist.view.BillerListActivity
import com.fenletra.billsense.ui.billsummary.view.BillSummaryActivity
import com.fenletra.billsense.ui.common.billactioning.presenter.Action
import com.fenletra.billsense.ui.common.billactioning.presenter.BillActioningPresenter
import com.fenletra.billsense.ui.common.utils.formatFrequency
import com.fenletra.billsense.ui.creditcardsummary.view.CreditCardOverdueSummaryActivity
import com.fenletra.billsense.ui.creditcardsummary.view.CreditCardSummaryActivity
import com.fenletra.billsense.ui.databinding.DialogConfirmSuspendScheduledTransactionBinding
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import com.fenletra.billsense.ui.nbc.view.NbcBillSettingsActivity
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Biller
import com.fenletra.netbank.model.ScheduledTransaction
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.legacywidgets.CommonDialog
import com.fenletra.netbank.utils.deeplink.SSOActionListener
import java.util.ArrayList
import java.util.Calendar

private const val SUSPEND_DIALOG = "suspendTransaction"

private const val CONFIRM_SUSPEND_DIALOG = "suspend_scheduled_payment_dialog"

abstract class BillActioningActivity<V : BillActioningView,
    P : BillActioningPresenter<V>>
    : BaseMvpActivity<V, P>(),
    BillActioningView,
    SSOActionListener {

    /**
     * Latest sheet shown by one of the showSettings methods, held so that doOnActionCancel can
     * dismiss it. It stays null until a settings sheet has been shown, and each new settings sheet
     * replaces the previous one.
     */
    private var seeSettingsDialog: DialogActions? = null

    /**
     * Created lazily, so the helper is bound to this activity only when the first sheet is
     * requested.
     */
    private val bbxActionSheetHelper by lazy {
        BbxActionSheetHelper(this)
    }

    /**
     * Launchers are registered as property initializers because AndroidX requires registration
     * before the activity reaches STARTED. Each launcher forwards only RESULT_OK to the presenter,
     * so a cancelled edit produces no callback.
     */
    private val editScheduledTransactionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                presenter.onScheduledTransactionEditCompleted()
            }
        }

    /**
     * Same pattern for the BPay edit screen opened by showEditScheduledBPayTransactionScreen.
     */
    private val editScheduledBPayTransactionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                presenter.onScheduledBPayTransactionEdited()
            }
        }

    /**
     * Receives the result of the BPay transfer screen started by startPayment. The presenter hears
     * about it only when the payment screen reports success.
     */
    private val startPaymentRequestResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                presenter.onPaymentMade()
            }
        }

    /**
     * Used only by showBPayBillSummary. showBillSummary and showRepaymentSummaryDeferralInfo start
     * their screens without waiting for a result.
     */
    private val showBillSummaryResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                presenter.onReturnFromBillSummary()
            }
        }

    /**
     * Handles the actions that onDialogActionClicked classed as BPay view actions. Paired actions
     * such as PayBillNow and PayBill, or SeePastBPayBills and SeePastBills, share one presenter
     * call. Any other action reaching this method is ignored.
     */
    private fun doBPayViewBillAction(actionId: Action) {
        when (actionId) {
            Action.ViewBill -> presenter.onSeeThisBill()
            Action.PayBillNow, Action.PayBill -> presenter.onPayBillClicked()
            Action.PaidElsewhere -> presenter.onPaidElsewhereClicked()
            Action.MarkAlreadyPaid -> presenter.onAlreadyPaidClicked()
            Action.SeeBillSummary -> presenter.onSeeBillSummaryClicked()
            Action.ConfirmAlreadyPaid -> presenter.onConfirmAlreadyPaidClicked()
            Action.ConfirmPaidElsewhere -> presenter.onConfirmPaidElsewhereClicked()
            Action.SeePastBPayBills, Action.SeePastBills ->
                presenter.onSeePastBPayBillsClicked()
            else -> {
            }
        }
    }

    /**
     * Each credit card payment choice maps to exactly one presenter method. Any other action does
     * nothing.
     */
    private fun doCreditCardAction(actionId: Action) {
        when (actionId) {
            Action.PayOtherAmount -> presenter.onPayOtherAmountClicked()
            Action.PayMinimumAmount -> presenter.onPayMinimumAmountClicked()
            Action.PayClosingBalance -> presenter.onPayClosingBalanceClicked()
            Action.ViewStatementSummary -> presenter.onViewStatementSummaryClicked()
            Action.PayTotalOwing -> presenter.onPayTotalOwingClicked()
            Action.PayCreditCard -> presenter.onPayCreditCardClicked()
            else -> {
            }
        }
    }

    /**
     * Fallback for actions that no category claims. Only Cancel has an effect, and every other
     * uncategorised action is dropped.
     */
    private fun doGenericAction(actionId: Action) {
        when (actionId) {
            Action.Cancel -> doOnActionCancel()
            else -> { /* no-op as no handler to call */
            }
        }
    }

    /**
     * RepaymentSummary reuses the bill summary handler. The home loan and personal loan pay
     * actions both go to onPayLoan.
     */
    private fun doLoanAction(actionId: Action) {
        when (actionId) {
            Action.RepaymentSummary -> {
                presenter.onSeeBillSummaryClicked()
            }
            Action.RepaymentSummaryDeferralInfo -> {
                presenter.onSeeRepaymentSummaryDeferralInfoClicked()
            }
            Action.PayHomeLoan -> {
                presenter.onPayLoan()
            }
            Action.PayPersonalLoanAction -> {
                presenter.onPayLoan()
            }
            else -> {
            }
        }
    }

    /**
     * The presenter is notified first, and then the last settings sheet is closed. If no settings
     * sheet has ever been shown, the dismiss call is skipped.
     */
    private fun doOnActionCancel() {
        presenter.onCancelClicked()
        seeSettingsDialog?.dismiss()
    }

    private fun doPaymentMandatesAction(actionId: Action) {
        when (actionId) {
            Action.SeePaymentMandates -> {
                presenter.onSeePaymentMandatesClicked()
            }
            else -> {
            }
        }
    }

    /**
     * Covers both the first-step dismiss options and their Confirm variants. Each of these actions
     * has its own presenter method.
     */
    private fun doPredictedBillAction(actionId: Action) {
        when (actionId) {
            Action.DismissThisReminder ->
                presenter.onDismissThisReminderClicked()
            Action.ConfirmDismissAllReminders ->
                presenter.onConfirmDismissAllRemindersClicked()
            Action.ConfirmDismissThisReminder ->
                presenter.onConfirmDismissThisReminderClicked()
            Action.MakeAPayment ->
                presenter.onMakeAPaymentClicked()
            Action.SeePredictionDetails ->
                presenter.onSeePredictionDetailsClicked()
            Action.DismissReminder ->
                presenter.onDismissReminderClicked()
            Action.DismissAllReminders ->
                presenter.onDismissAllRemindersClicked()
            else -> {
            }
        }
    }

    /**
     * Every scheduled-payment action maps one-to-one to a presenter call, including the three
     * suspend variants and the delete confirmation.
     */
    private fun doScheduledPaymentAction(actionId: Action) {
        when (actionId) {
            Action.EditTransaction -> presenter.onEditTransactionClicked()
            Action.SuspendTransaction -> presenter.onSuspendTransactionClicked()
            Action.DeleteTransaction -> presenter.onDeleteTransactionClicked()
            Action.SuspendNextTransaction -> presenter.onSuspendNextTransactionOnlyClicked()
            Action.SuspendNumberOfTransactions -> presenter.onSuspendNumberOfTransactionsClicked()
            Action.SuspendTransactionsUntilDate -> presenter.onSuspendTransactionsUntilDateClicked()
            Action.ConfirmDeleteTransaction -> presenter.onConfirmDeleteTransactionClicked()
            else -> {
            }
        }
    }

    private fun doSettingsAction(actionId: Action) {
        when (actionId) {
            Action.SeePredictedBills -> presenter.onSeePredictedBillsClicked()
            Action.SeeNotificationSettings -> presenter.onSeeNotificationSettingsClicked()
            else -> {
            }
        }
    }

    /**
     * Fills the inflated suspend-confirmation layout. isTransfer selects the title and next-date
     * label and also the plural noun. A null or empty suspendUntilDate selects the count form;
     * otherwise the date form is shown.
     */
    private fun initSuspendSchedulePaymentDialog(
        viewBinding: DialogConfirmSuspendScheduledTransactionBinding,
        toName: String?,
        toIdentifier: String?,
        toAdditionalIdentifer: String?,
        fromAccountName: String?,
        fromAccountNumber: String?,
        nextTransferDate: String?,
        isTransfer: Boolean,
        frequency: String?,
        suspendUntilDate: String?,
        numberToSuspend: Int?,
        warningMessage: String?
    ) {
        val transferTypeNounId = if (isTransfer) {
            plurals.transfer
        } else {
            plurals.payment
        }

        if (isTransfer) {
            viewBinding.dialogTitle.setText(string.confirm_suspend_transfer_title)
            viewBinding.nextPaymentTitle.setText(string.confirm_suspend_next_transfer)
        } else {
            viewBinding.dialogTitle.setText(string.confirm_suspend_payment_title)
            viewBinding.nextPaymentTitle.setText(string.confirm_suspend_next_payment)
        }

        // Count form: with numberToSuspend = 3 for a payment, the value becomes "3 " followed by
        // the plurals.payment string for quantity 3. A null count selects the plural form for
        // quantity 1.
        if (TextUtils.isEmpty(suspendUntilDate)) {
            viewBinding.suspendUntilTitle.setText(string.confirm_suspend)
            viewBinding.suspendUntilValue.text = "$numberToSuspend " +
                this.resources.getQuantityString(
                    transferTypeNounId, numberToSuspend ?: 1
                )
        } else {
            viewBinding.suspendUntilTitle.setText(string.confirm_suspend_until)
            viewBinding.suspendUntilValue.text = suspendUntilDate
        }

        viewBinding.frequencyValue.text = formatFrequency(context = this, frequency)
        viewBinding.nextPaymentValue.text = nextTransferDate
        viewBinding.toValue.text = toName

        viewBinding.toIdentifierTextView.text = toIdentifier
        // The additional identifier, like the warning in showWarningMessage, is made visible only
        // when it is non-null. Otherwise the view keeps the visibility set in the layout.
        toAdditionalIdentifer?.let {
            viewBinding.toAdditionalIdentifierTextView.text = it
            viewBinding.toAdditionalIdentifierTextView.visibility = View.VISIBLE
        }
        viewBinding.fromValue.text = fromAccountName
        viewBinding.fromIdentifier.text = fromAccountNumber

        showWarningMessage(viewBinding, warningMessage)
    }

    /**
     * The callback is created enabled and never disabled, so every back press reaches the
     * presenter before the activity finishes.
     */
    private fun setBackPressListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
                finish()
            }
        })
    }

    private fun showWarningMessage(
        viewBinding: DialogConfirmSuspendScheduledTransactionBinding,
        warningMessage: String?
    ) {
        warningMessage?.let {
            viewBinding.transferWarning.text = it
            viewBinding.transferWarning.visibility = View.VISIBLE
        }
    }

    /**
     * enableEdgeToEdge is called before super.onCreate, ahead of any content the base class sets
     * up. The back callback is added once, on each creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setBackPressListener()
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Dialog action ids are the ordinals of Action
        val action = Action.values().getOrNull(actionId)

        // getOrNull turns an id outside the Action range into null, and that id is then ignored.
        // The checks run in order and the first category that matches wins, so an action belonging
        // to two categories goes to the earlier handler.
        action?.also {
            when {
                Action.isBPayViewAction(it) -> doBPayViewBillAction(it)
                Action.isPredictedBillsAction(it) -> doPredictedBillAction(it)
                Action.isScheduledPaymentAction(it) -> doScheduledPaymentAction(it)
                Action.isCreditCardsAction(it) -> doCreditCardAction(it)
                Action.isLoanAction(it) -> doLoanAction(it)
                Action.isSettingsAction(it) -> doSettingsAction(it)
                Action.isPaymentMandatesAction(it) -> doPaymentMandatesAction(it)
                else -> doGenericAction(it)
            }
        }
    }

    /**
     * A dialog dismissed without a choice goes to the presenter's own cancel handler, not to the
     * Cancel action path, so seeSettingsDialog is left untouched.
     */
    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        presenter.onDialogCancelled()
    }

    /**
     * Runs on every return to the foreground, including when screens started from here close.
     */
    override fun onResume() {
        super.onResume()
        presenter.onScreenVisible()
    }

    override fun showAlreadyPaidActionSheetWithPayOption() {
        bbxActionSheetHelper.getAlreadyPaidActionSheet().show(this)
    }

    override fun showAlreadyPaidActionSheetWithoutPayOption() {
        bbxActionSheetHelper.getAlreadyPaidActionSheetWithoutPayOption().show(this)
    }

    override fun showBPayAddressBook() {
        startActivity(uiAppComponent.bPayNav.createBPayAddressBookIntent())
    }

    override fun showBPayBillSummary(billId: String) {
        showBillSummaryResultLauncher.launch(
            uiAppComponent.upcomingPaymentsNav.createBillSummaryIntent(billId)
        )
    }

    override fun showBill(url: String) {
        openLink(url, true)
    }

    override fun showBillBaseActions(
        actions: List<Action>,
        bill: Bill,
        isTransfer: Boolean,
        numberOfTransactionsLeft: Int
    ) {
        bbxActionSheetHelper.getActionSheet(actions, bill, isTransfer, numberOfTransactionsLeft).show(this)
    }

    override fun showBillSummary(bill: Bill) {
        startActivity(BillSummaryActivity.createIntent(this, bill))
    }

    override fun showBillerList(
        confirmedBills: List<BillInfo>,
        updateMode: UpdateMode
    ) {
        startActivity(BillerListActivity.createIntent(this, confirmedBills = confirmedBills, updateMode = updateMode))
    }

    /**
     * Recurring deletes use separate helper methods for transfers and payments. The
     * single-transaction variant below passes the flag to one helper instead.
     */
    override fun showConfirmDeleteRecurringTransactionActionSheet(isTransfer: Boolean) {
        if (isTransfer) {
            bbxActionSheetHelper.getConfirmDeleteRecurringTransferActionSheet().show(this)
        } else {
            bbxActionSheetHelper.getConfirmDeleteRecurringPaymentActionSheet().show(this)
        }
    }

    override fun showConfirmDeleteTransactionActionSheet(isTransfer: Boolean) {
        bbxActionSheetHelper.getConfirmDeletePaymentActionSheet(isTransfer).show(this)
    }

    override fun showConfirmDismissAllRemindersDialog(type: Type?) {
        bbxActionSheetHelper.getConfirmDismissAllRemindersDialog(type).show(this)
    }

    override fun showConfirmDismissThisReminderDialog() {
        bbxActionSheetHelper.getConfirmDismissThisReminderDialog().show(this)
    }

    override fun showConfirmPaidElsewhereDialog() {
        bbxActionSheetHelper.getConfirmPaidElsewhereActionSheet().show(this)
    }

    /**
     * Order of steps: inflate the binding, wire confirm and cancel to the presenter, create the
     * dialog, fill the views, then show the dialog. Confirm forwards both numberOfTransactions and
     * untilDate unchanged, while the displayed text follows the rule in
     * initSuspendSchedulePaymentDialog.
     */
    override fun showConfirmSuspendTransactionsDialog(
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
    ) {
        val config = CommonDialog.Config(DialogUtils.getStyle(), false)

        val viewBinding: DialogConfirmSuspendScheduledTransactionBinding =
            DialogConfirmSuspendScheduledTransactionBinding.inflate(
                LayoutInflater.from(this)
            )

        config.setCustomView(viewBinding.root)
            .setViewClickListener(R.id.buttonConfirm) {
                presenter.onConfirmSuspendScheduledTransaction(numberOfTransactions, untilDate)
            }.setViewClickListener(R.id.buttonCancel) {
                presenter.onCancelClicked()
            }

        val dialog = CommonDialog.create(config)
        initSuspendSchedulePaymentDialog(
            viewBinding,
            toName,
            toIdentifier,
            toAdditionalIdentifer,
            fromAccountName,
            fromAccountNumber,
            nextTransferDate,
            isTransfer,
            frequency,
            untilDate,
            numberOfTransactions,
            warningMessage
        )

        // Shown under a fixed tag, so the fragment manager can find this dialog later.
        dialog.show(this, "suspend_scheduled_payment_dialog")
    }

    override fun showCreditCardOverdueSummary(creditCardInfo: CreditCardInfo?) {
        startActivity(CreditCardOverdueSummaryActivity.createIntent(this, creditCardInfo))
    }

    override fun showCreditCardPaymentActions(
        minimumAmount: CurrencyAmount,
        closingBalance: CurrencyAmount,
        isPartialAmount: Boolean
    ) {
        bbxActionSheetHelper.getShowPayCreditCardNewActionSheet(
            minimumAmount,
            closingBalance,
            isPartialAmount
        ).show(this)
    }

    override fun showCreditCardSummary(creditCardInfo: CreditCardInfo?) {
        startActivity(CreditCardSummaryActivity.createIntent(this, creditCardInfo))
    }

    override fun showDismissPredictionOptions() {
        bbxActionSheetHelper.getDismissRemindersActionSheet().show(this)
    }

    override fun showEditScheduledBPayTransactionScreen(scheduledTransaction: ScheduledTransaction) {
        val intent =
            uiAppComponent.upcomingPaymentsNav.createEditScheduledBPayIntent(
                scheduledTransaction
            )
        editScheduledBPayTransactionResultLauncher.launch(intent)
    }

    override fun showEditTransactionScreen(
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
    ) {
        val editScheduledTransactionIntent =
            uiAppComponent
                .upcomingPaymentsNav
                .createEditScheduledTransferIntent(
                    billId,
                    amount,
                    firstTransferDate,
                    nextTransferDate,
                    lastTransferDate,
                    remainingTransfers,
                    paymentType,
                    transferFrequency,
                    fromAccountName,
                    fromAccountNumber,
                    fromAccountNumberHash,
                    fromAccountDescription,
                    toAccountName,
                    toAccountNumber,
                    toAccountNumberHash,
                    toAccountDescription,
                    group,
                    groupName
                )
        editScheduledTransactionResultLauncher.launch(editScheduledTransactionIntent)
    }

    /**
     * The current intent is passed to the login navigator. This screen then finishes so it does
     * not stay beneath the login screen.
     */
    override fun showLogin() {
        val loginNav: LoginNav = uiAppComponent.loginNav
        val loginIntent = loginNav.createLoginIntent(intent)
        startActivity(loginIntent)
        finish()
    }

    override fun showMandateHub() {
        startActivity(uiAppComponent.paymentMandatesNav.createIntent())
    }

    override fun showMandatoryReadBillActionSheet() {
        bbxActionSheetHelper.getMandatoryReadBillDialog().show(this)
    }

    override fun showNoBillsFound() {
        startActivity(BillerListActivity.createIntent(this))
    }

    override fun showNotificationSettings() {
        val intent = NbcBillSettingsActivity.createIntent(
            context = this,
            bPayViewBillsEligibility = null,
            viewMode = NbcPreferencesViewMode.SETTINGS
        )
        startActivity(intent)
    }

    /**
     * Does nothing unless both account and arrear are present. Otherwise it opens the options
     * screen with a slide-in-left enter animation and no exit animation.
     */
    override fun showOverdueIndicator(account: Account?, arrear: Arrear?) {
        if (arrear == null || account == null) return
        startActivity(
            uiAppComponent.optionsExperimentNav.createOptionsExperimentIntent(account, arrear)
        )
        this.overridePendingTransition(
            BaseResources.anim.slide_in_left_animation,
            BaseResources.anim.noanim_exit
        )
    }

    /**
     * The OK button's id is the ordinal of Action.Ok, so its tap returns through
     * onDialogActionClicked like any other action.
     */
    override fun showPartialFailureMessage() {
        val title = getString(string.partial_error_title)
        val message = getString(BaseResources.string.generic_error_alert_dialog_message)
        val action = DialogAction(
            id = Action.Ok.ordinal,
            label = getString(BaseResources.string.btn_okay)
        )
        DialogAlert.newInstance(title = title, message = message, dismissiveAction = action).show(this)
    }

    override fun showPayCreditCardActions(
        minimumAmount: CurrencyAmount,
        closingBalance: CurrencyAmount
    ) {
        bbxActionSheetHelper.getShowPayCreditCardActionSheet(minimumAmount, closingBalance).show(
            this
        )
    }

    override fun showPayCreditCardMinimumPaidActions(closingBalance: CurrencyAmount) {
        bbxActionSheetHelper.getShowPayCreditCardMinimumPaidActionSheet(closingBalance).show(this)
    }

    override fun showPreviousBills(url: String) {
        openLink(url, true)
    }

    override fun showRepaymentSummaryDeferralInfo(bill: Bill) {
        startActivity(BillSummaryActivity.createIntent(this, bill))
    }

    override fun showSameDateWarning() {
        Toast.makeText(this, string.scheduled_transaction_same_date_warning, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Each settings variant stores its sheet in seeSettingsDialog before showing it, so a later
     * Cancel closes the sheet that is showing.
     */
    override fun showSettingsDialog() {
        seeSettingsDialog = bbxActionSheetHelper.getSeeSettingsDialog()
        seeSettingsDialog?.show(this)
    }

    override fun showSettingsWithNbcAndPaymentMandatesDialog() {
        seeSettingsDialog = bbxActionSheetHelper.getSeeSettingsWithNbcAndPaymentMandatesDialog()
        seeSettingsDialog?.show(this)
    }

    override fun showSettingsWithNbcDialog() {
        seeSettingsDialog = bbxActionSheetHelper.getSeeSettingsWithNbcDialog()
        seeSettingsDialog?.show(this)
    }

    override fun showSettingsWithPaymentMandatesDialog() {
        seeSettingsDialog = bbxActionSheetHelper.getSeeSettingsDialogWithPaymentMandates()
        seeSettingsDialog?.show(this)
    }

    /**
     * Picker indexes start at 0 while the count starts at 1. Choosing the third entry (which = 2)
     * asks the presenter to suspend 3 transactions. The picker opens on the first entry.
     */
    override fun showSuspendNumberOfTransactionsDialog(
        isTransfer: Boolean,
        listItems: ArrayList<String>
    ) {
        val title = if (isTransfer) {
            getString(string.suspend_number_of_transfers)
        } else {
            getString(string.suspend_number_of_payments)
        }

        DialogUtils.showNumberPickerCustomDialog(
            this,
            title,
            listItems.toTypedArray(),
            0,
            { _, which -> presenter.onNumberOfTransactionsToSuspendChosen(which + 1) },
            null,
            "suspendTransaction"
        )
    }

    /**
     * The suspend options sheet is shared between payments and transfers. The flag is false here
     * and true in showSuspendTransferOptionsActionSheet.
     */
    override fun showSuspendPaymentOptionsActionSheet() {
        bbxActionSheetHelper.getSuspendPaymentOptionsActionSheet(false).show(this)
    }

    /**
     * nextDateGuess and firstPossibleDate are passed straight to the date dialog. A returned value
     * that is not a Calendar reaches the presenter as null, together with isTransfer.
     */
    override fun showSuspendTransactionsUntilDateDialog(
        isTransfer: Boolean,
        firstPossibleDate: Calendar,
        nextDateGuess: Calendar
    ) {
        DialogUtils.showPaymentDateSelectDialog(
            this,
            nextDateGuess,
            firstPossibleDate,
            null,
            getString(string.scheduled_payment_suspend_until_title),
            BaseResources.string.btn_okay,
            BaseResources.string.btn_cancel,
            DialogUtils.OnReturnValueListener { obj ->
                val date = obj as? Calendar
                presenter.onDateToSuspendTransactionsUntilChosen(isTransfer, date)
            },
            null
        )
    }

    override fun showSuspendTransferOptionsActionSheet() {
        bbxActionSheetHelper.getSuspendPaymentOptionsActionSheet(true).show(this)
    }

    /**
     * The message wording follows isTransfer. It is shown through the base showErrorDialog with
     * the other arguments null.
     */
    override fun showWrongDateError(isTransfer: Boolean) {
        val errorMessage = if (isTransfer) {
            getString(string.scheduled_transfer_suspend_date_error)
        } else {
            getString(string.scheduled_payment_suspend_date_error)
        }
        showErrorDialog(null, errorMessage, null)
    }

    /**
     * Only notifies the presenter, and the return value is always false.
     */
    override fun ssoDone(jumpUrl: String): Boolean {
        presenter.onSsoDone()
        return false
    }

    /**
     * Started through a launcher so that a successful payment reports back via onPaymentMade.
     * startTransfer below receives no result.
     */
    override fun startPayment(
        billId: String,
        biller: Biller,
        totalAmountDue: String,
        paymentDueDate: String?
    ) {
        startPaymentRequestResultLauncher.launch(
            uiAppComponent.bPayNav
                .createBPayTransferIntent(billId, biller, totalAmountDue, paymentDueDate)
        )
    }

    override fun startTransfer(accountId: Int, amount: Double, defaultScheduleDate: String?) {
        startActivity(
            uiAppComponent
                .transferNav
                .createTransferIntent(accountId, amount, defaultScheduleDate)
        )
    }
}
