/*
 * Shows the statement summary of the account passed in its intent. onCreate reads the account,
 * sets up the toolbar and a StatementAdapter list, and only then hands the account to the
 * presenter. The presenter answers through the ViewStatementsView methods, each of which pushes a
 * row into the adapter, shows a dialog or starts another screen keyed by the account. Taps on the
 * adapter's rows come back through StatementAdapterBehaviour and go straight to the presenter. The
 * pay-credit-card dialog carries PAY_CREDIT_CARD_DIALOG_ID, so its action and cancel callbacks can
 * be told apart from those of other dialogs.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ActivityStatementBinding
import com.fenletra.netbank.dialogs.paycreditcard.PAY_CREDIT_CARD_DIALOG_CANCEL_ACTION_ID
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountdetails.model.SpendTrackerStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.navigation.ViewStatementOutbound
import com.fenletra.netbank.feature.accountdetails.presenter.ViewStatementPresenter
import com.fenletra.netbank.navigation.AwardsHubNav
import com.fenletra.statements.data.api.model.Statement
import com.fenletra.statements.data.api.model.StatementDetailsResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

/**
 * The statement summary of one account: the rows of [StatementAdapter] as [ViewStatementPresenter]
 * picks them, with the view-statement, pay-credit-card and awards actions.
 */
@AndroidEntryPoint
internal class ViewStatementActivity :
    Hilt_ViewStatementActivity<ViewStatementsView, ViewStatementPresenter>(),
    ViewStatementsView,
    StatementAdapter.StatementAdapterBehaviour {

    @Inject
    lateinit var viewStatementOutbound: ViewStatementOutbound

    @Inject
    lateinit var viewStatementPresenter: ViewStatementPresenter

    @Inject
    lateinit var awardsHubNav: AwardsHubNav

    private lateinit var viewBinding: ActivityStatementBinding

    private lateinit var account: Account

    private lateinit var statementAdapter: StatementAdapter

    /**
     * The base class gets the Hilt-injected presenter rather than building one, so the presenter's
     * dependencies come from injection.
     */
    override fun createPresenter(): ViewStatementPresenter = viewStatementPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityStatementBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupToolbar()
        viewBinding.toolbar.applyEdgeToEdgePadding()
        supportActionBar?.setTitle(R.string.statements)

        // Throws IllegalArgumentException when the intent has no account under EXTRA_ACCOUNT, so
        // the screen must be opened through createIntent.
        account = requireNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_ACCOUNT, Account::class.java))
        statementAdapter = StatementAdapter(account, this)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = statementAdapter
        // The list pads only its bottom for the system bars, with no padding of its own, while the
        // toolbar above handles the top.
        viewBinding.recyclerView.applyEdgeToEdgePadding(top = false, bottom = true, paddingBottom = 0)

        // Called last because the view methods the presenter calls write to statementAdapter, a
        // lateinit that must already be set.
        presenter.onCreate(account)
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        // Callbacks from any other dialog on this screen are ignored here.
        if (dialogId == PAY_CREDIT_CARD_DIALOG_ID) {
            if (actionId == PAY_CREDIT_CARD_DIALOG_CANCEL_ACTION_ID) {
                presenter.payCreditCardDialogCancelled()
            } else {
                // Any action other than cancel is passed on as the id of the chosen amount option.
                presenter.onAmountToPayCreditCardSelected(actionId)
            }
        }
    }

    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        super.onDialogCancelled(dialogId, dialogBundle)
        // Dismissing the pay-credit-card dialog is reported to the presenter the same way as
        // tapping its cancel action.
        if (dialogId == PAY_CREDIT_CARD_DIALOG_ID) {
            presenter.payCreditCardDialogCancelled()
        }
    }

    // region StatementAdapterBehaviour
    override fun onViewStatement() {
        presenter.onViewStatement()
    }

    override fun onPayCreditCard() {
        // The dialog id passed here is the one checked in onDialogActionClicked and
        // onDialogCancelled.
        presenter.onPayCreditCard(this, PAY_CREDIT_CARD_DIALOG_ID)
    }

    override fun onViewAwardsClicked() {
        presenter.onViewAwardsClicked()
    }
    // endregion

    // region ViewStatementsView
    override fun showErrorInfo(message: String, viewStatementEnabled: Boolean) {
        // This overload uses the default empty-statement picture, and the other one lets the
        // presenter pick the picture.
        statementAdapter.setEmptyMessage(message, R.drawable.ic_statement_empty, viewStatementEnabled)
    }

    override fun showErrorInfo(message: String, viewStatementEnabled: Boolean, drawableRes: Int) {
        statementAdapter.setEmptyMessage(message, drawableRes, viewStatementEnabled)
    }

    override fun showDDAStatementSummary(response: StatementDetailsResponse) {
        statementAdapter.showDDAStatementSummary(response)
    }

    override fun showHomeLoanSummary(account: Account, response: StatementDetailsResponse) {
        statementAdapter.showHomeLoanSummary(account, response)
    }

    override fun showLoanRepaymentSummary(response: StatementDetailsResponse) {
        statementAdapter.showLoanRepaymentSummary(response)
    }

    override fun showCreditCardStatementSummary(response: StatementDetailsResponse) {
        // Missing fields become empty strings, and the issue date is formatted for display only
        // when present, so a partial response still fills the row.
        statementAdapter.showCreditCardSummary(
            issueDate = response.date?.let { DateFormatter.toDisplayString(it) }.orEmpty(),
            closingBalance = response.balance.orEmpty(),
            minimumDue = response.paymentAmount.orEmpty(),
            dueDate = response.dueDate.orEmpty()
        )
    }

    override fun showEssentialSuperStatementDetails(statement: Statement) {
        statementAdapter.showEssentialSuperStatementDetails(statement)
    }

    override fun showCreditCardAwardsPointsSummary(pointsBalance: Long, shouldShowAwardsPoints: Boolean) {
        statementAdapter.showCreditCardAwardsPoints(pointsBalance, shouldShowAwardsPoints)
    }

    override fun showSpendTrackerTile(model: SpendTrackerStatementSummaryListItem) {
        statementAdapter.showSpendTracker(model)
    }

    override fun showSpendSinceLastStatement(spend: Double, lastStatementDate: Date) {
        // The spending row reads the date as an ISO calendar date.
        statementAdapter.showSpendSinceLastStatement(
            spend,
            DateFormatter.toDateString(DateFormatter.INTERNATIONAL_DATE_FORMATTER, lastStatementDate)
        )
    }

    override fun showSpendSinceLastStatementError() {
        statementAdapter.showSpendSinceLastStatementError()
    }

    override fun showRemainingToPayError() {
        statementAdapter.showRemainingToPayError(this)
    }

    override fun showRemainingToPayErrorDialog() {
        showErrorDialog(
            getString(R.string.view_statement_unavailable_popup_title),
            getString(R.string.view_statement_unavailable_popup_message),
            null
        )
    }

    override fun showFirstStatementCycleState() {
        // The first cycle reuses the empty-state row with its message, and view-statement is
        // switched off.
        statementAdapter.setEmptyMessage(
            getString(R.string.view_statement_no_statement_available),
            R.drawable.ic_statement_empty,
            false
        )
    }

    override fun showIsOverdueCreditCardStatementSummary(
        lastStatementDate: Date,
        amountLeftToPay: Double,
        fullOutstandingBalance: Double,
        minimumAmountPaid: Double,
        paymentDueDate: Date,
        overdueAmount: Double
    ) {
        statementAdapter.showCreditCardSummaryOverdue(
            lastStatementDate,
            amountLeftToPay,
            fullOutstandingBalance,
            minimumAmountPaid,
            paymentDueDate,
            overdueAmount
        )
    }

    override fun showHasPaidOffCreditCardStatementSummary(lastStatementDate: Date, nextStatementDate: Date) {
        // The paid-off and nothing-owing states share one row and differ only in the headline
        // string; both dates use the short no-year format.
        statementAdapter.showCreditCardSummaryNoOwing(
            getString(R.string.view_statement_paid_full),
            toStatementDate(lastStatementDate),
            toStatementDate(nextStatementDate)
        )
    }

    override fun showNothingOwingCreditCardStatementSummary(lastStatementDate: Date, nextStatementDate: Date) {
        statementAdapter.showCreditCardSummaryNoOwing(
            getString(R.string.view_statement_no_amount_owing),
            toStatementDate(lastStatementDate),
            toStatementDate(nextStatementDate)
        )
    }

    /**
     * The multiple-payment option is shown unless the account is a Neo account, while the has-paid
     * variant gets this flag from the presenter.
     */
    override fun showOwingAndNothingPaidCreditCardStatementSummary(
        lastStatementDate: Date,
        amountLeftToPay: Double,
        minimumAmountToPay: Double,
        dueDate: Date
    ) {
        // Nothing paid yet: the amount left is the whole amount owing.
        statementAdapter.showCreditCardSummaryOwing(
            lastStatementDate,
            null,
            amountLeftToPay,
            minimumAmountToPay,
            dueDate,
            !account.isNeoAccount
        )
    }

    override fun showHasPaidButStillOwingCreditCardStatementSummary(
        lastStatementDate: Date,
        amountLeftToPay: Double,
        fullOutstandingBalance: Double,
        minimumAmountToPay: Double,
        dueDate: Date,
        showMakeMultiplePayment: Boolean
    ) {
        // Same owing row as above, but here the amount left and the full outstanding balance are
        // both given and differ.
        statementAdapter.showCreditCardSummaryOwing(
            lastStatementDate,
            amountLeftToPay,
            fullOutstandingBalance,
            minimumAmountToPay,
            dueDate,
            showMakeMultiplePayment
        )
    }

    override fun showDialog(dialogData: DialogActions.Data) {
        DialogActions.newInstance(dialogData).show(this)
    }

    override fun showAwardsHub() {
        // The presenter decides which awards hub to open: this one goes through
        // ViewStatementOutbound and the legacy one through AwardsHubNav, both keyed by account
        // number.
        startActivity(viewStatementOutbound.createAwardsHubIntent(account.accountNumber))
    }

    override fun showLegacyAwardsHub() {
        startActivity(awardsHubNav.createAwardsHubIntent(account.accountNumber))
    }

    override fun showStatements() {
        // The statements and transfer navigations come from uiAppComponent rather than from
        // injected fields.
        startActivity(uiAppComponent.statementsNav.createStatementsIntent(account))
    }

    /**
     * The chosen amount is paid to the card by a transfer, scheduled for the due date when there
     * is one.
     */
    override fun amountToPaySelected(amount: Double, dueDate: Date?) {
        // Without a due date the transfer intent gets a null date string; otherwise the date is
        // written in the ISO timezone format the transfer screen is given.
        startActivity(
            uiAppComponent.transferNav.createTransferIntent(
                account.id,
                amount,
                dueDate?.let { DateFormatter.toDateString(DateFormatter.DATE_FORMAT_ISO_DATE_FORMAT_TIMEZONE, it) }
            )
        )
    }
    // endregion

    private fun toStatementDate(date: Date): String = DateFormatter.toDateString(DateFormatter.AUS_DATE_NO_YEAR, date)

    companion object {
        // createIntent writes and onCreate reads the account under this key, so both must use it.
        private const val EXTRA_ACCOUNT = "account"
        // Only needs to differ from the ids of other dialogs shown by this activity, since it is
        // the sole way the dialog callbacks recognise the pay-credit-card dialog.
        private const val PAY_CREDIT_CARD_DIALOG_ID = 20

        fun createIntent(context: Context, account: Account): Intent =
            Intent(context, ViewStatementActivity::class.java).putExtra(EXTRA_ACCOUNT, account)
    }
}
