/*
 * Loads an investing account's transaction history once, when the view model is created, and turns
 * it into grouped rows for the transactions screen. The account number and product id come from
 * SavedStateHandle, the history comes from CommSecModel, and the result is published as
 * SuccessState through updateViewState. Any failure on that path, including a missing argument,
 * goes to the shared exception handler, which records analytics and switches the screen to
 * ErrorState. Mapping runs in two levels: mapHistoryItemsToGroups builds one group per status and
 * hands each day's rows to mapTransactionItems, which formats the date, status text and amount.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.BasicTransactionItem
import com.fenletra.netbank.business.commsec.dto.BuySell.Buy
import com.fenletra.netbank.business.commsec.dto.BuySell.Distribution
import com.fenletra.netbank.business.commsec.dto.BuySell.Sell
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import com.fenletra.netbank.business.commsec.dto.TransactionStatus.Completed
import com.fenletra.netbank.business.commsec.dto.TransactionStatus.UpcomingPending
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics
import com.fenletra.netbank.ui.commsec.model.InvestingPortfolioItem
import com.fenletra.netbank.ui.commsec.view.contract.InvestingTransactions.TransactionGroup
import com.fenletra.netbank.ui.commsec.view.contract.InvestingTransactions.TransactionsUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingTransactions.TransactionsViewState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingTransactions.TransactionsViewState.ErrorState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingTransactions.TransactionsViewState.InitialState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingTransactions.TransactionsViewState.SuccessState
import com.fenletra.netbank.ui.investments.util.AmountPrecisionFormatter

import java.time.format.DateTimeFormatter
import java.util.Locale

import javax.inject.Inject
import kotlin.math.ceil

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class InvestingTransactionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val commSecModel: CommSecModel,
    private val analytics: EverydayInvestingAnalytics
) : BaseStateViewModel<TransactionsViewState, TransactionsUiEvent>(InitialState) {

    private val amountPrecisionFormatter = AmountPrecisionFormatter(2)
    /**
     * Attached only to the init coroutine. It records the partial-error analytics event before
     * showing ErrorState and logging the throwable.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        analytics.trackAccountDetailsPartialError()
        updateViewState { ErrorState }
        Timber.tag(TAG).e(throwable)
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            // checkNotNull throws when the argument is absent, so the exception handler shows
            // ErrorState and the history is never requested.
            val accountNumber: String = checkNotNull(savedStateHandle["accountNumber"])
            val productId: String = checkNotNull(savedStateHandle["productId"])
            Timber.tag(TAG).e("Parameters: $accountNumber-$productId")
            val transactions = commSecModel.getInvestingHistory(productId, accountNumber)
            // Tracked only after the history call returns, so a failed load counts as an error and
            // not as a page load.
            analytics.trackAccountDetailsTransactionsPageLoad()
            updateViewState {
                SuccessState(mapHistoryItemsToGroups(transactions))
            }
        }
    }

    /**
     * Each status becomes one group titled by its status text, holding its rows day by day; only
     * the first row of a day carries the date.
     */
    internal fun mapHistoryItemsToGroups(items: List<Pair<TransactionStatus, List<BasicTransactionItem>>>): List<TransactionGroup> {
        return items.map { basicTransactionItems ->
            TransactionGroup(
                status = basicTransactionItems.first.text,
                transactionsGroupedByDate = basicTransactionItems.second
                    .groupBy {
                        // Rows without a date share the null key. groupBy keeps days in the order
                        // of their first row and keeps input order within a day, so rows for one
                        // day end up together even if they were apart in the input.
                        it.date?.toLocalDate()
                    }
                    .values
                    .map { items ->
                        mapTransactionItems(
                            status = basicTransactionItems.first,
                            transactions = items
                        )
                    }
                    .flatten()
            )
        }
    }

    /**
     * Called once per day from mapHistoryItemsToGroups, so index counts rows within a single day,
     * and status is the status of the whole group.
     */
    private fun mapTransactionItems(
        status: TransactionStatus,
        transactions: List<BasicTransactionItem>
    ): List<InvestingPortfolioItem.BasicTransactionItem> {
        // For three completed rows on one day, only the row at index 0 gets a formatted date
        // (short weekday, day and month); the other two get an empty string. Rows in any other
        // status never show a date.
        return transactions.mapIndexed { index, item ->
            InvestingPortfolioItem.BasicTransactionItem(
                date = item.date?.takeIf { index <= 0 }?.takeIf {
                    status == Completed
                }?.format(DateTimeFormatter.ofPattern("EEE dd MMM", Locale.UK))
                    ?: "",
                name = item.name,
                status = when (item.action) {
                    // The status line comes from the transaction status, so the same action reads
                    // differently for pending and completed rows.
                    Buy -> status.investText
                    // The when has no else branch, so every action value needs its own branch here
                    // for the code to compile.
                    Sell -> status.withdrawText
                    Distribution -> status.distributionText
                },
                amount = if (
                    status == UpcomingPending
                    && item.action == Sell
                    && ceil(item.amount.amount) == 0.0
                ) PENDING_FULL_WITHDRAWAL_DISPLAY_AMOUNT
                else amountPrecisionFormatter.toMoneyString(item.amount.amount)
            )
        }
    }

    override fun onUiEvent(uiEvent: TransactionsUiEvent) {
    }

    companion object {
        /**
         * Tag used for every Timber log in this class.
         */
        internal val TAG = InvestingTransactionsViewModel::class.java.simpleName
        /**
         * Shown for an upcoming pending sell whose amount rounds up to zero. So 0.0 or -0.4 give
         * this text, while 0.25 rounds up to 1.0 and is shown as money.
         */
        private const val PENDING_FULL_WITHDRAWAL_DISPLAY_AMOUNT = "Total balance"
    }
}
