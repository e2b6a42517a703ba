/*
 * Runs a multi-step arrears repayment flow in one activity, with a presenter deciding which screen
 * comes next. Arrear details are read lazily from intent extras and passed to the presenter on
 * create and on new intent. The presenter answers through the show* methods, each of which stacks
 * a fragment in one container. Fragment and dialog callbacks forward user choices to the
 * presenter. The later-payment amount and date are kept in fields between scheduling and the
 * transfer dialogs, and back handling consults the top fragment before the presenter.
 */
package com.fenletra.promisetopay.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import com.fenletra.core.accessibilityextension.setupForAccessibility
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.navigation.TransferNav
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto
import com.fenletra.netbank.navigation.receipt.ReceiptsNav
import com.fenletra.promisetopay.ui.R
import com.fenletra.promisetopay.ui.databinding.ActivityPromiseToPayBinding
import com.fenletra.promisetopay.ui.presenter.PromiseToPayPresenter
import com.fenletra.promisetopay.ui.view.accountselector.ECEAccountSelectorBottomSheetFragment
import com.fenletra.promisetopay.ui.view.contracts.PromiseToPayView
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

class PromiseToPayActivity : Hilt_PromiseToPayActivity<PromiseToPayView, PromiseToPayPresenter>(), PromiseToPayView,
    PromiseToPayListener, DialogHandler {

    companion object {

        /**
         * Puts each argument into the extras under the same key its lazy property reads back;
         * viewToLoad picks the first screen. No "paymentDate" extra is written here, so
         * selectedDate stays empty unless the caller adds it.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            arrearAmount: BigDecimal,
            accountID: Int,
            accountHash: String,
            accountProductCode: String,
            arrearBucket: Int,
            accountNumber: String,
            viewToLoad: String
        ): Intent {
            return Intent(context, PromiseToPayActivity::class.java).apply {
                putExtra("AccountArrear", arrearAmount)
                putExtra("to_account_id", accountID)
                putExtra("to_account_hash", accountHash)
                putExtra("productCode", accountProductCode)
                putExtra("arrearBucket", arrearBucket)
                putExtra("accountNumber", accountNumber)
                putExtra(KEY_VIEW_TO_LOAD, viewToLoad)
            }
        }

        /**
         * Request code for the receipt screen; an OK result makes the presenter treat the payment
         * as scheduled.
         */
        private const val REQ_RECEIPT = 242

        /**
         * Bundle keys for the account ids carried in dialog payloads from the show methods to
         * onDialogActionClicked.
         */
        private const val KEY_ID_TO_ACCOUNT = "toAccount"

        private const val KEY_ID_FROM_ACCOUNT = "fromAccount"

        /**
         * Extra key whose value chooses the starting screen; the KEY_VIEW_* constants below are
         * the expected values.
         */
        const val KEY_VIEW_TO_LOAD = "ViewToLoad"

        const val KEY_VIEW_AFFORD = "HowMuchCanYouAffordFragment"

        const val KEY_VIEW_AGREE = "DoYouAgreeToPayFragment"

        const val KEY_VIEW_THANKS = "ThanksForAgreeing"

        const val KEY_VIEW_REMINDER = "LetsSetReminder"

        /**
         * Dialog and action ids let onDialogActionClicked route clicks: the warning dialog has
         * only the continue action, and the transfer dialog has transfer-now and cancel.
         */
        private const val ID_DIALOG_CONFIRMATION = 1

        private const val ID_ACTION_TRANSFER_WARNING = 7

        private const val ID_DIALOG_TRANSFER = 2

        private const val ID_ACTION_TRANSFER_NOW = 5

        private const val ID_ACTION_TRANSFER_CANCEL = 6

        /**
         * Request code for the arrears transfer screen; an OK result ends this flow with
         * RESULT_OK.
         */
        const val REQUEST_CODE_ACCOUNT_ARREARS_PAYMENT = 256
    }

    @Inject
    lateinit var promiseToPayActivityPresenter: PromiseToPayPresenter

    @Inject
    lateinit var receiptNav: ReceiptsNav

    @Inject
    lateinit var transferNav: TransferNav

    private val viewBinding: ActivityPromiseToPayBinding by lazy(NONE) {
        ActivityPromiseToPayBinding.inflate(layoutInflater)
    }

    /**
     * Passed to the presenter on every back press; updated by setAllowBack and by onBack from the
     * new top fragment.
     */
    private var shouldGoBack = true

    /**
     * Falls back to zero when there are no extras or the value is missing; the typed lookup is
     * used only where the platform supports it.
     */
    private val arrearAmount: BigDecimal by lazy {
        intent?.extras?.let { extras ->
            // The typed getSerializable overload only exists from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("AccountArrear", BigDecimal::class.java)
            } else {
                extras.getSerializable("AccountArrear") as BigDecimal?
            }
        } ?: BigDecimal(0)
    }

    private val accountID: Int by lazy {
        // getInt already yields 0 for a missing key; the elvis covers a missing intent or extras
        // bundle.
        intent?.extras?.getInt("to_account_id") ?: 0
    }

    private val arrearBucket: Int by lazy {
        intent?.extras?.getInt("arrearBucket") ?: 0
    }

    private val accountHash: String by lazy {
        intent?.extras?.getString("to_account_hash") ?: ""
    }

    private val productCode: String by lazy {
        intent?.extras?.getString("productCode") ?: ""
    }

    private val viewToLoad: String by lazy {
        // With no extra the flow starts on the affordability screen.
        intent?.extras?.getString(KEY_VIEW_TO_LOAD) ?: KEY_VIEW_AFFORD
    }

    /**
     * Set by onSchedulePayment and read later when the transfer dialog is built and when its
     * actions are clicked, so scheduling must happen first.
     */
    private var laterPaymentAmount: BigDecimal = BigDecimal.ZERO

    /**
     * Stays null until onSchedulePayment runs.
     */
    private var laterPaymentDate: Date? = null

    /**
     * Sent to the presenter with shouldGoBack on back; set by the presenter or copied from the top
     * fragment in onBack.
     */
    private var hasNavigation = true

    private val accountNumber: String by lazy {
        intent?.extras?.getString("accountNumber") ?: ""
    }

    private val selectedDate: String by lazy {
        // Read from "paymentDate", a key createIntent never writes.
        intent?.extras?.getString("paymentDate") ?: ""
    }

    /**
     * Stores the values before notifying the presenter, because the dialogs and their click
     * handlers read them from these fields rather than receiving them again.
     */
    override fun onSchedulePayment(amount: BigDecimal, date: Date) {
        laterPaymentAmount = amount
        laterPaymentDate = date

        presenter.onScheduleClicked()
    }

    override fun onManualPayment(date: String) {
        presenter.onManualPayment(arrearAmount, date, accountHash, productCode)
    }

    override fun onDisagreeToPromise() {
        presenter.onDisagreeToPromise()
    }

    /**
     * With one back-stack entry, popping would leave an empty container, so the activity finishes
     * instead. Otherwise the default back pops the top fragment, and the flags are copied from the
     * last promise-to-pay fragment still attached. If none exists, lastOrNull gives null, the type
     * check fails and the flags keep their values.
     */
    override fun onBack() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()

            if (supportFragmentManager.fragments.isNotEmpty()) {
                supportFragmentManager.fragments
                    .lastOrNull { fragment ->
                        fragment is BasePromiseToPayFragment<*, *, *>
                    }.apply {
                        if (this is BasePromiseToPayFragment<*, *, *>) {
                            shouldGoBack = this.allowGoBack
                            this@PromiseToPayActivity.hasNavigation = this.hasNavigation
                        }
                    }
            }
        }
    }

    override fun createPresenter() = promiseToPayActivityPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * The top fragment gets the first chance only if it is visible and a BackPressListener; a true
     * return consumes the press. Otherwise the presenter decides, using shouldGoBack and
     * hasNavigation.
     */
    private fun handleBackPress() {
        if (supportFragmentManager.fragments.isNotEmpty()) {
            val fragment = supportFragmentManager.fragments.lastOrNull()
            if (fragment is BackPressListener && fragment.isVisible) {
                if (fragment.onBackPress()) {
                    return
                }
            }
        }
        presenter.onBackClick(shouldGoBack, hasNavigation)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow follows the same path as the system back button.
        return if (item.itemId == android.R.id.home) {
            handleBackPress()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Layout and title are set before initialize, because the presenter reacts by calling a show*
     * method that adds a fragment into the promiseToPayRoot container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.setupForAccessibility()
        setContentViewWithToolbar(R.layout.activity_promise_to_pay)
        title = getString(R.string.title_plan_to_pay)

        presenter.initialize(
            arrearAmount,
            accountID,
            accountHash,
            productCode,
            arrearBucket,
            viewToLoad,
            accountNumber,
            selectedDate
        )
    }

    /**
     * Repeats the presenter initialization with the activity's lazily cached extra values.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.initialize(
            arrearAmount,
            accountID,
            accountHash,
            productCode,
            arrearBucket,
            viewToLoad,
            accountNumber,
            selectedDate
        )
    }

    override fun showDoYouAgreeToPayScreen(
        arrearAmount: BigDecimal,
        accountID: Int,
        accountHash: String,
        accountProductCode: String,
        arrearBucket: Int
    ) {
        // accountNumber comes from this activity's extras, not from the parameters.
        addFragment(
            DoYouAgreeToPayFragment.newInstance(
                arrearAmount,
                accountID,
                accountHash,
                accountProductCode,
                accountNumber,
                arrearBucket
            ),
            KEY_VIEW_THANKS
        )
    }

    override fun showHowMuchCanYouAffordScreen(
        arrearAmount: BigDecimal,
        accountID: Int,
        accountHash: String,
        accountProductCode: String,
        arrearBucket: Int,
        accountNumber: String
    ) {
        // Each show* method adds to the back stack, so back returns to the previous step.
        addFragment(
            HowMuchCanYouAffordFragment.newInstance(
                arrearAmount,
                accountID,
                accountHash,
                accountProductCode,
                arrearBucket,
                accountNumber
            ),
            KEY_VIEW_AFFORD
        )
    }

    override fun showLetsSetReminderScreen(
        arrearAmount: BigDecimal,
        date: String,
        accountHash: String,
        accountProductCode: String
    ) {
        addFragment(
            LetsSetReminderFragment.newInstance(arrearAmount, date, accountHash, accountProductCode),
            KEY_VIEW_REMINDER
        )
    }

    override fun showThanksForAgreeingScreen(amount: String, date: String, accountProductCode: String) {
        addFragment(
            ThanksForAgreeingFragment.newInstance(amount, date, accountProductCode),
            KEY_VIEW_THANKS
        )
    }

    /**
     * RESULT_OK tells the caller the flow completed before closing.
     */
    override fun finishExperience() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onZeroPayNowSelected() {
        presenter.onZeroPayNowSelected(arrearAmount, accountID, accountHash, productCode, arrearBucket)
    }

    override fun setAllowBack(allowBack: Boolean) {
        this.shouldGoBack = allowBack
    }

    override fun showError(message: String) {
        // Shown with an empty title and a no-op dismissal callback.
        showErrorDialog("", message) {}
    }

    override fun onPaymentCommitted(amount: String, date: String) {
        presenter.onPaymentCommitted(amount, date, productCode)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled; cancelled or other results and unknown request codes are
        // ignored, and no super call is made.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    REQ_RECEIPT -> {
                        presenter.onPaymentScheduled()
                    }
                    REQUEST_CODE_ACCOUNT_ARREARS_PAYMENT -> {
                        finishExperience()
                    }
                }
            }
        }
    }

    override fun showReceipt(receiptDto: NavigationReceiptDto) {
        // Opened for a result so completion comes back through REQ_RECEIPT; a null product id from
        // the presenter becomes an empty string.
        startActivityForResult(
            receiptNav.createReceiptIntent(
                receiptDto,
                false,
                "",
                "PromiseToPay:PromiseToPay",
                presenter.getProductId() ?: ""
            ),
            REQ_RECEIPT
        )
    }

    override fun showSelectFromAccount(transactionalAccounts: List<Account>) {
        presenter.trackAccountList()
        // The activity registers itself as listener, so the chosen account comes back through
        // onAccountSelection and closing comes back through onAccountSelectorBottomSheetClose.
        ECEAccountSelectorBottomSheetFragment.getInstance(transactionalAccounts).apply {
            setPromiseToPayListener(this@PromiseToPayActivity)
            show(supportFragmentManager, null)
        }
    }

    override fun onAccountSelection(account: Account) {
        presenter.onFromAccountSelected(account, accountID)
    }

    override fun showTransferDialog(fromAccount: Account, toAccount: Account) {
        // Account ids go in the dialog bundle so onDialogActionClicked can recover them when an
        // action is clicked.
        val payload = Bundle().apply {
            putInt(KEY_ID_FROM_ACCOUNT, fromAccount.id)
            putInt(KEY_ID_TO_ACCOUNT, toAccount.id)
        }

        presenter.trackScheduleTransfer()

        // Title and message use laterPaymentAmount and laterPaymentDate stored by
        // onSchedulePayment.
        DialogAlert.newInstance(
            dialogId = ID_DIALOG_TRANSFER,
            dialogBundle = payload,
            title = getString(
                R.string.promise_to_pay_transfer_title,
                CurrencyFormatter.builder().format(laterPaymentAmount)
            ),
            message = getString(
                R.string.promise_to_pay_transfer_description,
                fromAccount.accountName,
                toAccount.accountName,
                DateFormatter.toAusDateString(laterPaymentDate)
            ),
            affirmativeAction = DialogAction(
                id = ID_ACTION_TRANSFER_NOW,
                label = getString(R.string.promise_to_pay_transfer)
            ),
            dismissiveAction = DialogAction(
                id = ID_ACTION_TRANSFER_CANCEL,
                label = getString(R.string.promise_to_pay_cancel)
            )
        ).show(this)
    }

    override fun noAccountSelectedError() {
        presenter.trackNoAccountSelectedError()
    }

    override fun onDialogActionClicked(dialogId: Int, payload: Bundle?, actionId: Int, actionPayload: Bundle?) {
        // Clicks are routed by dialog id, then by action id. If the payload is null, nothing
        // reaches the presenter, and a missing key reads as id 0 through getInt.
        when (dialogId) {
            ID_DIALOG_CONFIRMATION -> {
                // The warning dialog's continue action carries the accounts on to the presenter's
                // continue step.
                if (actionId == ID_ACTION_TRANSFER_WARNING) {
                    payload?.apply {
                        presenter.onContinueClicked(
                            getInt(KEY_ID_FROM_ACCOUNT),
                            getInt(KEY_ID_TO_ACCOUNT),
                            laterPaymentAmount,
                            laterPaymentDate
                        )
                    }
                }
            }
            ID_DIALOG_TRANSFER -> {
                when (actionId) {
                    ID_ACTION_TRANSFER_NOW -> payload?.apply {
                        val fromAccount = getInt(KEY_ID_FROM_ACCOUNT)
                        val toAccount = getInt(KEY_ID_TO_ACCOUNT)
                        presenter.trackScheduleTransferClick()
                        presenter.onTransferNowSelected(fromAccount, toAccount, laterPaymentAmount, laterPaymentDate)
                    }
                    // Cancelling is only tracked; no state changes.
                    ID_ACTION_TRANSFER_CANCEL -> {
                        presenter.trackScheduleTransferCancel()
                    }
                }
            }
        }
    }

    override fun onAccountSelectorBottomSheetClose() {
        presenter.trackAccountSelectorBottomSheetCloseEvent()
    }

    override fun setHasNavigationActivated(hasNavigation: Boolean) {
        this.hasNavigation = hasNavigation
    }

    override fun showWarning(warning: String, fromAccount: Account, toAccount: Account) {
        val payload = Bundle().apply {
            putInt(KEY_ID_FROM_ACCOUNT, fromAccount.id)
            putInt(KEY_ID_TO_ACCOUNT, toAccount.id)
        }

        // Uses the confirmation dialog id, so its one action, labelled continue, is handled in the
        // ID_DIALOG_CONFIRMATION branch above.
        DialogAlert.newInstance(
            dialogId = ID_DIALOG_CONFIRMATION,
            dialogBundle = payload,
            title = getString(R.string.dialog_warning),
            message = warning,
            dismissiveAction = DialogAction(
                id = ID_ACTION_TRANSFER_WARNING,
                label = getString(R.string.dialog_continue)
            )
        ).show(this)
    }

    override fun startTransfer(
        arrearAmount: BigDecimal,
        accountID: Int,
        arrearBucket: Int,
        payNowAmount: BigDecimal
    ) {
        // payNowAmount is converted to Double for the transfer intent; an OK result returns under
        // REQUEST_CODE_ACCOUNT_ARREARS_PAYMENT and finishes the flow.
        startActivityForResult(
            transferNav.createTransferToArrearsIntent(
                accountID,
                arrearAmount,
                arrearBucket,
                payNowAmount.toDouble(),
                true,
                getString(R.string.text_description_promise_to_pay)
            ),
            REQUEST_CODE_ACCOUNT_ARREARS_PAYMENT
        )
    }

    override fun takeTheUserBack() {
        // The lookup happens before popping, so it reflects the stack as it was when the call
        // began.
        val affordFragment = supportFragmentManager.fragments
            .firstOrNull { fragment ->
                fragment is HowMuchCanYouAffordFragment
            }

        supportFragmentManager.popBackStackImmediate()
        // Without an affordability screen, one pop is not enough. Example: with a stack of two
        // entries and no affordability fragment, popBackStackImmediate leaves one entry, then
        // onBack sees a count of 1 and finishes.
        if (null == affordFragment) {
            onBack()
        }
    }

    /**
     * add keeps earlier fragments in the container underneath, and addToBackStack lets each step
     * be popped. commit schedules the transaction rather than running it immediately.
     */
    private fun addFragment(fragment: BaseMvpFragment<*, *>, tag: String) {
        supportFragmentManager.beginTransaction()
            .add(R.id.promiseToPayRoot, fragment, tag)
            .addToBackStack(null)
            .commit()
    }
}
