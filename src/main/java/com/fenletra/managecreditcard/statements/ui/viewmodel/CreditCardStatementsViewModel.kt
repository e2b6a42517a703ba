/*
 * Runs the credit card statements screen: on creation it reads an account hash from the saved
 * state, finds the matching account summary, loads that card's account information and turns it
 * into one of five screen states. The states are error, no statement, paid in full, no amount
 * owing and owing, and each one updates the view state and reports a page to analytics. UI events
 * are routed through onUiEvent to handlers that set a pending navigation or a pay action in the
 * state and report an interaction. The loaded accountSummary is the shared state that all click
 * handlers and most analytics calls depend on.
 */
package com.fenletra.managecreditcard.statements.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.analytics.getOmnitureAccountProductId
import com.fenletra.accounts.interfaces.business.model.AccountCapabilityKey
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.creditcardawards.awardshub.business.api.model.LoyaltyValue
import com.fenletra.managecreditcard.statements.business.api.flag.HideStatementEntryPointsForAdditionalCardholdersFlag
import com.fenletra.managecreditcard.statements.business.api.model.CreditCardAccountInformation
import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel
import com.fenletra.managecreditcard.statements.ui.analytics.CreditCardStatementsAnalytics
import com.fenletra.managecreditcard.statements.ui.analytics.StatementState
import com.fenletra.managecreditcard.statements.ui.model.AwardInfo
import com.fenletra.managecreditcard.statements.ui.model.CreditCardStatementsUiEvent
import com.fenletra.managecreditcard.statements.ui.model.CreditCardStatementsUiState
import com.fenletra.managecreditcard.statements.ui.model.PayCreditCardAction
import com.fenletra.managecreditcard.statements.ui.model.PendingNavigation
import com.fenletra.managecreditcard.statements.ui.model.StatementSummary
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * View model to handle user interaction on the credit card statements screen.
 * The interactions could be triggered by:
 * - on click view all statements
 * - on click awards program
 * - dismiss pay credit card dialog
 * - on click pay credit card
 */
internal class CreditCardStatementsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountsModel: AccountsModel,
    private val statementSummaryModel: StatementSummaryModel,
    private val mapper: StatementItemMapper,
    private val analytics: CreditCardStatementsAnalytics,
    private val hideStatementEntryPointsForAdditionalCardholdersFlag: HideStatementEntryPointsForAdditionalCardholdersFlag,
) :
    BaseStateViewModel<CreditCardStatementsUiState, CreditCardStatementsUiEvent>(CreditCardStatementsUiState()) {

    /**
     * Set only inside the init coroutine once a matching summary is found. While it is null, the
     * awards, pay and view-all click handlers do nothing, and analytics receives an empty product
     * code.
     */
    private var accountSummary: AccountSummary? = null

    /**
     * OnOpenNewPage clears pageToShow once the screen has navigated, so the same pending
     * navigation is not acted on a second time.
     */
    override fun onUiEvent(uiEvent: CreditCardStatementsUiEvent) {
        when (uiEvent) {
            CreditCardStatementsUiEvent.OnClickAwardsProgram -> onClickAwardsProgram()
            CreditCardStatementsUiEvent.OnClickPayCreditCard -> onClickPayCreditCard()
            CreditCardStatementsUiEvent.OnClickViewAllStatements -> onClickViewAllStatements()
            CreditCardStatementsUiEvent.OnDismissPayCreditCardDialog -> onDismissPayCreditCardDialog()
            CreditCardStatementsUiEvent.OnOpenNewPage -> updateViewState { it.copy(pageToShow = null) }
        }
    }

    init {
        // Replaces the whole state with a fresh loading state rather than copying it, so every
        // other field starts from its default.
        updateViewState { CreditCardStatementsUiState(isLoading = true) }
        // The same key text is exposed as ACCOUNT_HASH_NUMBER at the end of this file. If the key
        // is absent, no coroutine is launched and the state stays at isLoading = true.
        savedStateHandle.get<String>("accountHashNumber")?.let { accountHashNumber ->
            viewModelScope.launch {
                try {
                    // The summary's id is compared with the hash from the saved state. A null list
                    // and a list with no match both end in the error state.
                    val account = accountsModel.getAllAccountSummaryList()?.firstOrNull { it.id == accountHashNumber }
                    if (account == null) {
                        showErrorState()
                    } else {
                        // Stored before getAccountInfo runs, so the state functions that
                        // processAccountInfo calls can read the sales product code and the account
                        // group from it.
                        this@CreditCardStatementsViewModel.accountSummary = account
                        processAccountInfo(statementSummaryModel.getAccountInfo(account.accountNumber))
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                    showErrorState()
                }
            }
        }
    }

    /**
     * Navigation to the awards hub is keyed by the account number, not by the hash, and the
     * interaction is tracked under the "awards" tag.
     */
    private fun onClickAwardsProgram() {
        accountSummary?.let { account ->
            updateViewState {
                it.copy(
                    pageToShow = PendingNavigation.AwardsHub(account.accountNumber)
                )
            }
            analytics.trackInteraction(
                "awards",
                account.salesProductCode
            )
        }
    }

    /**
     * The pay action stays in the state until OnDismissPayCreditCardDialog clears it. The product
     * id is derived from the product code and sub code.
     */
    private fun onClickPayCreditCard() {
        accountSummary?.let { account ->
            updateViewState {
                it.copy(
                    payCreditCardAction = PayCreditCardAction(
                        accountNumber = account.accountNumber,
                        accountId = account.accountId.toInt(),
                        productId = getOmnitureAccountProductId(
                            account.productCode,
                            account.productSubCode
                        ),
                        pageName = "credit-card-statement"
                    )
                )
            }

            analytics.trackInteraction(
                "pay-credit-card",
                account.salesProductCode
            )
        }
    }

    /**
     * Load all banking accounts and navigate to the statements of the account
     * which belongs to this account summary.
     * Error would happen if the account could not be found in the banking accounts list.
     */
    private fun onClickViewAllStatements() {
        // The loading flag is set before the coroutine starts. The analytics call after the launch
        // runs straight away, whatever the load later returns.
        accountSummary?.let { account ->
            updateViewState { it.copy(isLoading = true) }
            viewModelScope.launch {
                try {
                    // Any result other than Success is treated as a null list and leads to the
                    // error state.
                    val loadAllAccountsResult = accountsModel.loadAccounts().await()
                    val accountList = (loadAllAccountsResult as? AccountsRequestResult.Success)?.accounts
                    if (accountList == null) {
                        showErrorState()
                    } else {
                        // This lookup matches on accountNumberHash against the same hash the init
                        // lookup matched on id. If no banking account matches, the elvis falls
                        // through to showErrorState.
                        accountList.find {
                            // Match the banking account by its hashed account number
                            it.accountNumberHash == account.id
                        }?.let { statementAccount ->
                            updateViewState {
                                it.copy(
                                    isLoading = false,
                                    pageToShow = PendingNavigation.AllStatements(statementAccount)
                                )
                            }
                        } ?: showErrorState()
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                    showErrorState()
                }
            }

            analytics.trackInteraction(
                "view-all-statements",
                account.salesProductCode
            )
        }
    }

    private fun onDismissPayCreditCardDialog() {
        updateViewState { it.copy(payCreditCardAction = null) }
    }

    /**
     * Award info is computed first so that it is also passed to the error and no-statement states.
     * A null remainingToPay produces the error state, still carrying the award info.
     */
    private fun processAccountInfo(accountInfo: CreditCardAccountInformation) {
        val awardInfo = getAwardInfo(accountInfo.loyaltyValue)
        accountInfo.remainingToPay?.let { remainingToPay ->
            val lastStatementDate = remainingToPay.lastStatementDate
            val nextStatementDate = remainingToPay.nextStatementDate
            val paymentDueDate = remainingToPay.paymentDueDate
            // If any of the three dates is missing, no amounts are shown. The no-statement state
            // still needs nextStatementDate and falls back to the error state when that one is
            // null.
            if (lastStatementDate == null || nextStatementDate == null || paymentDueDate == null) {
                showNoStatementState(awardInfo, remainingToPay.nextStatementDate)
            } else {
                val spendTrack = mapper.getSpendTrack(remainingToPay)
                when {
                    // Double.MIN_VALUE is the smallest positive double, so "< Double.MIN_VALUE"
                    // means zero or negative. For example, a reducing amount of 0.0 with a total
                    // owing of 250.0 gives paid in full, a total owing of 0.0 gives no amount
                    // owing, and a reducing amount of 120.5 gives the owing state. Paid in full is
                    // checked first, and it requires a positive total.
                    remainingToPay.totalOwingReducingAmount < Double.MIN_VALUE &&
                            remainingToPay.totalOwingAmount > 0 -> {
                        showPaidInFullState(lastStatementDate, nextStatementDate, spendTrack, awardInfo)
                    }
                    // Also catches a negative total owing. This branch is reached only when the
                    // first branch failed.
                    remainingToPay.totalOwingAmount < Double.MIN_VALUE -> {
                        showNoAmountOwingState(lastStatementDate, nextStatementDate, spendTrack, awardInfo)
                    }
                    else -> {
                        showOwingState(
                            lastStatementDate = lastStatementDate,
                            totalOwingReducingAmount = remainingToPay.totalOwingReducingAmount,
                            pastDueReducingAmount = remainingToPay.pastDueReducingAmount,
                            minimumDueReducingAmount = remainingToPay.minimumDueReducingAmount,
                            paymentDueDate = paymentDueDate,
                            spendTrack = spendTrack,
                            awardInfo = awardInfo
                        )
                    }
                }
            }
        } ?: showErrorState(awardInfo)
    }

    /*
     * region
     * State functions
     */
    /**
     * Show error state if the account could not be found or its info failed to load
     */
    private fun showErrorState(awardInfo: AwardInfo? = null) {
        // The error state hides the summary and payment, but hasStatements still follows the flag
        // and capability check, so view-all-statements can stay available. spendTrack is not reset
        // here, so the copy keeps any earlier value.
        updateViewState {
            it.copy(
                isLoading = false,
                emptyState = mapper.getErrorState(),
                statementSummary = null,
                isPayable = false,
                hasStatements = isViewStatementsActionAllowed(),
                awardInfo = awardInfo
            )
        }

        analytics.trackPage(
            StatementState.ERROR,
            accountSummary?.salesProductCode ?: ""
        )
    }

    /**
     * No statement yet, but showing the user the next statement date
     */
    private fun showNoStatementState(awardInfo: AwardInfo?, nextStatementDate: Date?) {
        // Unlike the other states, hasStatements is always false here, whatever the flag says.
        nextStatementDate?.let { statementDate ->
            updateViewState {
                it.copy(
                    isLoading = false,
                    emptyState = mapper.getNoStatementState(statementDate),
                    statementSummary = null,
                    isPayable = false,
                    hasStatements = false,
                    awardInfo = awardInfo
                )
            }

            analytics.trackPage(
                StatementState.NO_STATEMENT_AVAILABLE,
                accountSummary?.salesProductCode ?: ""
            )
        } ?: showErrorState(awardInfo)
    }

    /**
     * Paid In Full (Meaning 0 amounts available for user to pay)
     */
    private fun showPaidInFullState(
        lastStatementDate: Date,
        nextStatementDate: Date,
        spendTrack: String,
        awardInfo: AwardInfo?
    ) {
        // This is one of the three states, together with no amount owing and owing, that set
        // spendTrack. The empty-state content is built from both statement dates.
        updateViewState {
            it.copy(
                isLoading = false,
                emptyState = mapper.getPaidInFullState(lastStatementDate, nextStatementDate),
                statementSummary = null,
                isPayable = false,
                spendTrack = spendTrack,
                hasStatements = isViewStatementsActionAllowed(),
                awardInfo = awardInfo
            )
        }

        analytics.trackPage(
            StatementState.PAID_FULL,
            accountSummary?.salesProductCode ?: ""
        )
    }

    /**
     * No amount owing (No amount available for user to pay)
     */
    private fun showNoAmountOwingState(
        lastStatementDate: Date,
        nextStatementDate: Date,
        spendTrack: String,
        awardInfo: AwardInfo?
    ) {
        // Has the same shape as the paid-in-full state. Only the mapper's empty-state content and
        // the analytics tag differ.
        updateViewState {
            it.copy(
                isLoading = false,
                emptyState = mapper.getNoAmountOwingState(lastStatementDate, nextStatementDate),
                statementSummary = null,
                isPayable = false,
                spendTrack = spendTrack,
                hasStatements = isViewStatementsActionAllowed(),
                awardInfo = awardInfo
            )
        }

        analytics.trackPage(
            StatementState.NO_AMOUNT_OWING,
            accountSummary?.salesProductCode ?: ""
        )
    }

    /**
     * Amount owing (there is an amount to pay)
     */
    private fun showOwingState(
        lastStatementDate: Date,
        totalOwingReducingAmount: Double,
        pastDueReducingAmount: Double,
        minimumDueReducingAmount: Double,
        paymentDueDate: Date,
        spendTrack: String,
        awardInfo: AwardInfo?
    ) {
        // isNeoAccount is false when accountSummary is null. The due date text depends on both the
        // due date and the minimum amount due.
        val statementSummary = StatementSummary(
            endingDate = mapper.getEndingDateText(lastStatementDate),
            totalOwing = mapper.getTotalOwingText(totalOwingReducingAmount),
            minPayment = mapper.getMinPayment(pastDueReducingAmount, minimumDueReducingAmount),
            dueDate = mapper.getDueDate(
                paymentDueDate = paymentDueDate,
                minimumDueReducingAmount = minimumDueReducingAmount,
                isNeoAccount = accountSummary?.isNeoAccountGroup() == true
            )
        )

        // This is the only state that clears emptyState and sets isPayable to true, which the pay
        // action relies on.
        updateViewState {
            it.copy(
                isLoading = false,
                emptyState = null,
                statementSummary = statementSummary,
                isPayable = true,
                spendTrack = spendTrack,
                hasStatements = isViewStatementsActionAllowed(),
                awardInfo = awardInfo
            )
        }

        // The page tag is not fixed here. The mapper chooses it from the due date and the past-due
        // and minimum amounts.
        analytics.trackPage(
            mapper.getOwingStateTag(
                paymentDueDate = paymentDueDate,
                minimumDueReducingAmount = minimumDueReducingAmount,
                pastDueReducingAmount = pastDueReducingAmount
            ),
            accountSummary?.salesProductCode ?: ""
        )
    }

    // Helper feature functions

    /**
     * Map the loyalty value to the award info shown on the awards tile,
     * or null when the awards tile should not be shown.
     */
    private fun getAwardInfo(loyaltyValue: LoyaltyValue?): AwardInfo? =
        loyaltyValue?.let {
            // A null loyalty value or a hidden tile both yield null, so no awards tile is shown.
            // Tile visibility is checked before program membership.
            if (statementSummaryModel.shouldShowAwardsTile(loyaltyValue)) {
                if (statementSummaryModel.isQantasProgramParticipant(loyaltyValue)) {
                    // Qantas program participants get an empty award info.
                    AwardInfo()
                } else {
                    // Used for every shown tile whose loyalty value is not in the program that
                    // gets the empty AwardInfo.
                    mapper.getCBAAwardInfo(loyaltyValue)
                }
            } else {
                null
            }
        }

    /**
     * When the flag is off, viewing statements is always allowed. When it is on, the account must
     * have the CAN_VIEW_STATEMENTS_ONLINE capability, and a summary that has not loaded yet counts
     * as not allowed. The flag's variation is read again on each evaluation.
     */
    fun isViewStatementsActionAllowed(): Boolean =
        when (true) {
            !hideStatementEntryPointsForAdditionalCardholdersFlag.variation() -> {
                true
            }

            hideStatementEntryPointsForAdditionalCardholdersFlag.variation() -> {
                accountSummary?.isCapableOf(
                    capability = AccountCapabilityKey.CAN_VIEW_STATEMENTS_ONLINE
                ) ?: false
            }

            else -> {
                false
            }
        }
}

/**
 * Has the same text as the saved-state key read in init.
 */
const val ACCOUNT_HASH_NUMBER = "accountHashNumber"
