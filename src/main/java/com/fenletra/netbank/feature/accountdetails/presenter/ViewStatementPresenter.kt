/*
 * Drives the statements screen for a single account. onCreate stores the account and chooses one
 * of three load paths: a coroutine-based credit card summary, the essential super statement list,
 * or the generic statement details stream. Each path ends by pushing either content or an error
 * state to the view. For cards, four feature switches decide which summary tiles are requested and
 * shown, and one remaining-to-pay record feeds several of them. All public handlers except
 * onViewAwardsClicked read the lateinit account, so onCreate must run before them.
 */
package com.fenletra.netbank.feature.accountdetails.presenter

import android.content.Context
import com.fenletra.accounts.interfaces.business.analytics.getOmnitureAccountProductId
import com.fenletra.helix.services.dto.Message
import com.fenletra.managecreditcard.statements.business.api.model.CreditCardAccountInformation
import com.fenletra.managecreditcard.statements.business.api.model.RemainingToPay
import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel
import com.fenletra.managecreditcard.statements.ui.flag.ViewStatementSwitchManager
import com.fenletra.managecreditcard.statements.ui.mapper.calculateFractionAmount
import com.fenletra.managecreditcard.statements.ui.mapper.calculateTotalAmount
import com.fenletra.managecreditcard.statements.ui.mapper.toMapSpendTrackerModel
import com.fenletra.netbank.R
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.dialogs.paycreditcard.PayCreditCardDialogManager
import com.fenletra.netbank.dialogs.paycreditcard.PayCreditCardDialogResult
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountdetails.model.SpendTrackerStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.view.ViewStatementsView
import com.fenletra.netbank.feature.accountsmgr.utils.AccountsMgrUtils
import com.fenletra.statements.business.usecase.StatementModel
import com.fenletra.statements.data.api.model.Statement
import com.fenletra.statements.data.api.model.StatementDetailsResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ViewStatementPresenter @Inject constructor(
    private val statementModel: StatementModel,
    private val statementSummaryModel: StatementSummaryModel,
    private val viewStatementSwitchManager: ViewStatementSwitchManager,
    private val payCreditCardDialogManager: PayCreditCardDialogManager,
    private val analytics: Analytics,
    coroutineSupport: CoroutineSupport
) :
    BaseMvpPresenter<ViewStatementsView>(coroutineSupport) {

    /**
     * Assigned only in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException, so every handler that uses it depends on onCreate
     * having run first.
     */
    private lateinit var account: Account

    /**
     * Runs only for essential super accounts. The error lambda passes the same false flag as the
     * no-statements branch in showEssentialSuperStatementDetails, and both record a distinct page
     * name so the two failure kinds can be told apart in analytics.
     */
    private fun fetchEssentialSuperStatements() {
        subscribe(statementModel.getStatementsList(account), { response ->
            showEssentialSuperStatementDetails(response)
        }, {
            view.showErrorInfo("", false)
            trackEssentialSuperPage("additional-acc-info-error")
        })
    }

    /**
     * Checks run in priority order, so an essential super account gets "510" even if loan
     * management is also enabled for it. Only onViewStatement uses this method; the other
     * interaction events call getOmnitureAccountProductId directly, so those accounts report
     * different product ids there.
     */
    private fun getAccountProductId(account: Account): String {
        if (account.isEssentialSuperAccount) {
            return "510"
        }
        if (AccountsMgrUtils.isManageLoanEnabledForAccount(account)) {
            return "OHL4000000000000"
        }

        return getOmnitureAccountProductId(account.productCode, account.productSubCode)
    }

    // Shows the inline errors for both tiles together with the error dialog.
    private fun handleNoRemainingToPayData() {
        view.showSpendSinceLastStatementError()
        view.showRemainingToPayError()
        view.showRemainingToPayErrorDialog()
    }

    private fun isAwardsPointsEnabled() = viewStatementSwitchManager.isAwardsPointsEnabled()

    private fun isCreditCardSpendTrackerEnabled() =
        viewStatementSwitchManager.isCreditCardSpendTrackerEnabled()

    private fun isRemainingToPayEnabled() = viewStatementSwitchManager.isRemainingToPayEnabled()

    private fun isSpendSinceLastStatementEnabled() =
        viewStatementSwitchManager.isSpendSinceLastStatementEnabled()

    /**
     * If all four switches are off, no account info is fetched at all and the screen goes straight
     * to the combined error state. If any one switch is on, the full fetch runs and each tile is
     * then gated separately.
     */
    private fun loadCreditCardStatements() = if (
        !isSpendSinceLastStatementEnabled() &&
        !isRemainingToPayEnabled() &&
        !isAwardsPointsEnabled() &&
        !isCreditCardSpendTrackerEnabled()
    ) {
        handleNoRemainingToPayData()
    } else {
        loadRemainingToPayInfo()
    }

    private fun loadRemainingToPayInfo() {
        // Runs in presenterScope. An exception from getAccountInfo or from any view call inside
        // the block lands in the catch, which shows the same error state as a missing
        // remaining-to-pay record.
        presenterScope.launch {
            try {
                val creditCardAccountInformation: CreditCardAccountInformation =
                    statementSummaryModel.getAccountInfo(account.accountNumber)

                // The let block ends in a when with no else, so it yields Unit rather than null.
                // The elvis fallback therefore fires only when remainingToPay itself is null. A
                // disabled spend tracker switch shows nothing, unlike the other two tiles, which
                // show their error state.
                creditCardAccountInformation.remainingToPay?.let {
                    when {
                        isSpendSinceLastStatementEnabled() -> showSpendSinceLastStatementInfo(it)
                        else -> showSpendSinceLastStatementUnavailable()
                    }

                    when {
                        isRemainingToPayEnabled() -> showRemainingToPayInfo(it)
                        else -> showRemainingToPayUnavailable()
                    }

                    when {
                        isCreditCardSpendTrackerEnabled() -> showCreditCardSpendTrackerTile(it)
                    }
                } ?: handleNoRemainingToPayData()

                // Handled independently of remainingToPay, so the awards summary can still appear
                // after the remaining-to-pay error state. The points balance is always passed, and
                // the boolean only tells the view whether to display it; it needs both the model's
                // decision and the switch.
                creditCardAccountInformation.loyaltyValue?.let { loyalValue ->
                    val shouldShowAwardsPoints = statementSummaryModel
                        .shouldShowAwardsPoints(loyalValue) && isAwardsPointsEnabled()

                    view.showCreditCardAwardsPointsSummary(loyalValue.pointsBalance, shouldShowAwardsPoints)
                }
            } catch (e: Throwable) {
                Timber.e(e)
                handleNoRemainingToPayData()
            }
        }
    }

    /**
     * Used for every account that is neither a card nor essential super. Errors pass true as the
     * flag, unlike the essential super paths, which pass false.
     */
    private fun loadStatementDetails() {
        subscribe(statementModel.loadStatementDetails(account), { response ->
            showStatements(account, response)
        }, {
            view.showErrorInfo("", true)
        })
    }

    /**
     * Reads the same record as the other tiles. With any of the three dates missing, the tile is
     * silently skipped and no error is shown.
     */
    private fun showCreditCardSpendTrackerTile(remainingToPay: RemainingToPay) {
        val lastStatementDate = remainingToPay.lastStatementDate
        val nextStatementDate = remainingToPay.nextStatementDate
        val paymentDueDate = remainingToPay.paymentDueDate
        if (lastStatementDate == null || nextStatementDate == null || paymentDueDate == null) {
            // Return if first statement cycle. No data to display in the tile thus return
            return
        }

        val spend = remainingToPay.spendSinceLastStatement
        val remainingToPayValue = remainingToPay.totalOwingAmount
        val hasPaidOffFlag = remainingToPay.totalOwingReducingAmount
        val totalAmount = calculateTotalAmount(spend, remainingToPayValue, hasPaidOffFlag)

        // A zero or negative total hides the tile. Each of the three fractions passed to the
        // mapper is taken relative to this one total.
        if (totalAmount > 0.0) {
            view.showSpendTrackerTile(
                SpendTrackerStatementSummaryListItem(
                    toMapSpendTrackerModel(
                        lastStatementDate,
                        spend,
                        remainingToPayValue,
                        hasPaidOffFlag,
                        calculateFractionAmount(spend, totalAmount),
                        calculateFractionAmount(remainingToPayValue, totalAmount),
                        calculateFractionAmount(hasPaidOffFlag, totalAmount)
                    )
                )
            )
        }
    }

    /**
     * The first element holds the statements and the second an optional message. A message or an
     * empty or null list both lead to the empty-statement state. The else branch is reached only
     * when the list is non-null and non-empty, so index 0 exists, and only that first statement is
     * shown.
     */
    private fun showEssentialSuperStatementDetails(
        statementResponse: Pair<List<Statement>?, Message?>
    ) {
        if (statementResponse.second != null || statementResponse.first.isNullOrEmpty()) {
            view.showErrorInfo(
                view.getString(R.string.view_statement_no_statement_available),
                false,
                R.drawable.ic_statement_empty
            )
            trackEssentialSuperPage("additional-acc-info-no-statements")
        } else {
            view.showEssentialSuperStatementDetails(statementResponse.first!![0])
            trackEssentialSuperPage("statements")
        }
    }

    /**
     * The progress dialog is shown before launching and hidden on both the success and the failure
     * path. Any result other than ShouldShowDialog, and any exception, falls back to
     * amountToPaySelected(0.0, null).
     */
    private fun showPayCreditCardFlow(context: Context, dialogId: Int) {
        view.showProgressDialog()

        presenterScope.launch {
            try {
                when (val result = payCreditCardDialogManager
                    .getPayCreditCardDialogData(account, context, dialogId)) {
                    is PayCreditCardDialogResult.ShouldShowDialog ->
                        view.showDialog(result.dialogData)
                    else -> view.amountToPaySelected(0.0, null)
                }
                view.hideProgressDialog()
            } catch (error: Throwable) {
                Timber.e(error)
                view.hideProgressDialog()
                view.amountToPaySelected(0.0, null)
            }
        }
    }

    private fun showRemainingToPayInfo(remainingToPay: RemainingToPay) {
        val lastStatementDate = remainingToPay.lastStatementDate
        val nextStatementDate = remainingToPay.nextStatementDate
        val paymentDueDate = remainingToPay.paymentDueDate
        // The first matching branch wins, so order matters. Once the first branch has ruled out
        // null dates, the later branches smart-cast them to non-null. Double.MIN_VALUE is the
        // smallest positive double, so "< Double.MIN_VALUE" means zero or negative. For example,
        // with totalOwingAmount 500.0: totalOwingReducingAmount 0.0 gives paid off, 500.0 gives
        // nothing paid, and 200.0 gives paid some. A totalOwingAmount of 0.0 gives nothing owing.
        // If hasOwingAmount is false and no earlier branch matched, nothing is shown.
        when {
            lastStatementDate == null || nextStatementDate == null || paymentDueDate == null ->
                // Return if first statement cycle
                view.showFirstStatementCycleState()

            // Overdue amount
            remainingToPay.hasOverdueAmount -> {
                view.showIsOverdueCreditCardStatementSummary(
                    lastStatementDate = lastStatementDate,
                    amountLeftToPay = remainingToPay.totalOwingReducingAmount,
                    fullOutstandingBalance = remainingToPay.totalOwingAmount,
                    minimumAmountPaid = remainingToPay.minimumDueReducingAmount,
                    paymentDueDate = paymentDueDate,
                    overdueAmount = remainingToPay.pastDueReducingAmount
                )
            }

            // Has paid off amount
            remainingToPay.totalOwingReducingAmount < Double.MIN_VALUE &&
                remainingToPay.totalOwingAmount > 0.0 -> {
                view.showHasPaidOffCreditCardStatementSummary(
                    lastStatementDate = lastStatementDate,
                    nextStatementDate = nextStatementDate
                )
            }

            // No outstanding amount
            remainingToPay.totalOwingAmount < Double.MIN_VALUE -> {
                view.showNothingOwingCreditCardStatementSummary(
                    lastStatementDate = lastStatementDate,
                    nextStatementDate = nextStatementDate
                )
            }

            // Statement balance
            remainingToPay.hasOwingAmount &&
                remainingToPay.totalOwingReducingAmount == remainingToPay.totalOwingAmount -> {
                view.showOwingAndNothingPaidCreditCardStatementSummary(
                    lastStatementDate = lastStatementDate,
                    amountLeftToPay = remainingToPay.totalOwingReducingAmount,
                    minimumAmountToPay = remainingToPay.minimumDueReducingAmount,
                    dueDate = paymentDueDate
                )
            }

            // Statement balance - has paid some
            remainingToPay.hasOwingAmount &&
                remainingToPay.totalOwingReducingAmount != remainingToPay.totalOwingAmount -> {
                // The multiple-payment option is hidden for accounts whose isNeoAccount is true.
                view.showHasPaidButStillOwingCreditCardStatementSummary(
                    lastStatementDate = lastStatementDate,
                    amountLeftToPay = remainingToPay.totalOwingReducingAmount,
                    fullOutstandingBalance = remainingToPay.totalOwingAmount,
                    minimumAmountToPay = remainingToPay.minimumDueReducingAmount,
                    dueDate = paymentDueDate,
                    showMakeMultiplePayment = !account.isNeoAccount
                )
            }
        }
    }

    /**
     * Touches only the remaining-to-pay tile and the shared error dialog, leaving the spend tile
     * as set by its own branch.
     */
    private fun showRemainingToPayUnavailable() {
        view.showRemainingToPayError()
        view.showRemainingToPayErrorDialog()
    }

    /**
     * Returns null for a first statement cycle and otherwise the view call's result. The caller
     * ignores the value, so a first cycle simply leaves the tile untouched, with no error shown.
     */
    private fun showSpendSinceLastStatementInfo(remainingToPay: RemainingToPay): Unit? {
        val lastStatementDate = remainingToPay.lastStatementDate
        val nextStatementDate = remainingToPay.nextStatementDate
        val paymentDueDate = remainingToPay.paymentDueDate
        return when {
            lastStatementDate == null || nextStatementDate == null || paymentDueDate == null ->
                null // Return if first statement cycle

            // Display spend since last statement tile
            else -> {
                view.showSpendSinceLastStatement(
                    remainingToPay.spendSinceLastStatement,
                    lastStatementDate
                )
            }
        }
    }

    private fun showSpendSinceLastStatementUnavailable() {
        view.showSpendSinceLastStatementError()
        view.showRemainingToPayErrorDialog()
    }

    /**
     * When the response carries messages, only the first description is shown. Cards always map to
     * "CC" whatever their productCode, so a card whose productCode is "DDA" still gets the credit
     * card summary. A productCode outside the four listed shows nothing.
     */
    private fun showStatements(account: Account, response: StatementDetailsResponse) {
        if (response.hasMessages()) {
            view.showErrorInfo(response.messages[0].description!!, true)
        } else {
            when (if (account.isCard) "CC" else account.productCode) {
                "DDA" -> view.showDDAStatementSummary(response)
                "LAH" -> view.showHomeLoanSummary(account, response)
                "PLA" -> view.showLoanRepaymentSummary(response)
                "CC" -> view.showCreditCardStatementSummary(response)
            }
        }
    }

    /**
     * Always reports product id "510", the same id getAccountProductId returns for essential super
     * accounts.
     */
    private fun trackEssentialSuperPage(pageName: String) {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section("cards-accounts")
                .pageName(pageName)
                .productId("510")
                .build()
        )
    }

    /**
     * Hands the chosen action to the dialog manager together with the view, so the manager drives
     * the follow-up itself.
     */
    fun onAmountToPayCreditCardSelected(actionId: Int) {
        payCreditCardDialogManager
            .handlePayCreditCardClicked(actionId, getOmnitureAccountProductId(account.productCode, account.productSubCode), "statements", view)
    }

    /**
     * The account is stored before branching, so every load path can read it. The card check comes
     * first, so a card wins over the essential super flag.
     */
    fun onCreate(account: Account) {
        this.account = account
        when {
            account.isCard -> loadCreditCardStatements()
            account.isEssentialSuperAccount -> fetchEssentialSuperStatements()
            else -> loadStatementDetails()
        }
    }

    /**
     * The interaction is tracked for every account, but only cards continue. With the
     * remaining-to-pay switch off, the dialog manager is skipped and a zero amount is reported
     * straight to the view.
     */
    fun onPayCreditCard(context: Context, dialogId: Int) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .pageName("statements")
                .productId(getOmnitureAccountProductId(account.productCode, account.productSubCode))
                .section("cards-accounts")
                .interaction("pay-credit-card")
                .build()
        )

        if (account.isCard) {
            when {
                isRemainingToPayEnabled() -> showPayCreditCardFlow(context, dialogId)
                else -> view.amountToPaySelected(0.0, null)
            }
        }
    }

    /**
     * Depends only on the switch and not on the account, so this handler is the one that is usable
     * before onCreate.
     */
    fun onViewAwardsClicked() = if (viewStatementSwitchManager.isAwardsHubUpliftEnabled()) {
        view.showAwardsHub()
    } else {
        view.showLegacyAwardsHub()
    }

    /**
     * This is the one interaction event that uses getAccountProductId, so here essential super and
     * loan accounts report their special ids.
     */
    fun onViewStatement() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .pageName("statements")
                .productId(getAccountProductId(account))
                .section("cards-accounts")
                .interaction("view-statements")
                .build()
        )

        view.showStatements()
    }

    /**
     * Only records the cancel interaction; no view state changes.
     */
    fun payCreditCardDialogCancelled() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .pageName("statements")
                .productId(getOmnitureAccountProductId(account.productCode, account.productSubCode))
                .section("cards-accounts")
                .interaction("cancel")
                .build()
        )
    }
}
