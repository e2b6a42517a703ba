package com.fenletra.netbank.feature.accountdetails.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.dialogs.paycreditcard.PayCreditCardDialogHandler
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountdetails.model.SpendTrackerStatementSummaryListItem
import com.fenletra.statements.data.api.model.Statement
import com.fenletra.statements.data.api.model.StatementDetailsResponse
import java.util.Date

/**
 * The statement summary screen as ViewStatementPresenter drives it: one summary row per account
 * kind, the credit card tiles (spend since last statement, remaining to pay, awards points, spend
 * tracker) with their error states, and the pay-credit-card amount callback.
 */
internal interface ViewStatementsView : BaseMvpView, PayCreditCardDialogHandler.PayCreditCardDialogCallback {

    fun getString(@StringRes resId: Int): String

    /**
     * Shows [message] in place of the summary; [viewStatementEnabled] says whether the
     * view-statement action stays available.
     */
    fun showErrorInfo(message: String, viewStatementEnabled: Boolean)

    fun showErrorInfo(message: String, viewStatementEnabled: Boolean, @DrawableRes drawableRes: Int)

    fun showDDAStatementSummary(response: StatementDetailsResponse)

    fun showHomeLoanSummary(account: Account, response: StatementDetailsResponse)

    fun showLoanRepaymentSummary(response: StatementDetailsResponse)

    fun showCreditCardStatementSummary(response: StatementDetailsResponse)

    fun showEssentialSuperStatementDetails(statement: Statement)

    fun showCreditCardAwardsPointsSummary(pointsBalance: Long, shouldShowAwardsPoints: Boolean)

    fun showSpendTrackerTile(model: SpendTrackerStatementSummaryListItem)

    fun showSpendSinceLastStatement(spend: Double, lastStatementDate: Date)

    fun showSpendSinceLastStatementError()

    fun showRemainingToPayError()

    fun showRemainingToPayErrorDialog()

    /**
     * The first statement cycle: no statement dates yet, so no remaining-to-pay figures.
     */
    fun showFirstStatementCycleState()

    fun showIsOverdueCreditCardStatementSummary(
        lastStatementDate: Date,
        amountLeftToPay: Double,
        fullOutstandingBalance: Double,
        minimumAmountPaid: Double,
        paymentDueDate: Date,
        overdueAmount: Double
    )

    fun showHasPaidOffCreditCardStatementSummary(lastStatementDate: Date, nextStatementDate: Date)

    fun showNothingOwingCreditCardStatementSummary(lastStatementDate: Date, nextStatementDate: Date)

    fun showOwingAndNothingPaidCreditCardStatementSummary(
        lastStatementDate: Date,
        amountLeftToPay: Double,
        minimumAmountToPay: Double,
        dueDate: Date
    )

    fun showHasPaidButStillOwingCreditCardStatementSummary(
        lastStatementDate: Date,
        amountLeftToPay: Double,
        fullOutstandingBalance: Double,
        minimumAmountToPay: Double,
        dueDate: Date,
        showMakeMultiplePayment: Boolean
    )

    fun showDialog(dialogData: DialogActions.Data)

    fun showAwardsHub()

    fun showLegacyAwardsHub()

    fun showStatements()
}
