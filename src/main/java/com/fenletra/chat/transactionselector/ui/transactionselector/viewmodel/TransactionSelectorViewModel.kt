/*
 * Drives a screen that loads an account's transactions for the last numberOfDays days, pages in
 * more on request, tracks which transactions the user toggles, and hands the selection to a
 * confirm page. Construction starts the first load. Results become view states (Loading, Success,
 * Empty, Failed, LoadMoreFailed, NoMoreTransactions), and one-off UI actions go out as events
 * through fireEvent. loadedTransactionsList accumulates the rows across pages, while
 * selectedTransactionItems is filled separately from toggle intents and is turned into a
 * date-grouped list only when review is clicked.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.details.business.api.TransactionsModel
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.chat.transactionselector.ui.transactionselector.TransactionSelectorReviewFragmentArgs
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorEvent.NavigateToConfirmPage
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorEvent.ShowTransactionSelector
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorEvent.UpdateReviewButton
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorEvent.UpdateTitle
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorEvent
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorIntent
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorViewState
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorViewState.Empty
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorViewState.Failed
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorViewState.LoadMoreFailed
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorViewState.Loading
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorViewState.NoMoreTransactions
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorViewState.Success
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.EmptyTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItemFailure
import com.fenletra.transactions.list.business.api.accountdetails.NoMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

internal class TransactionSelectorViewModel @Inject constructor(
    args: TransactionSelectorReviewFragmentArgs,
    private val transactionsModel: TransactionsModel
) : BaseViewModel<TransactionSelectorViewState, TransactionSelectorEvent, TransactionSelectorIntent>(Loading) {

    private val selectedAccount = args.selectedAccount

    /**
     * Sets how far back the first load reaches and is passed into every list state.
     */
    private val numberOfDays = args.numberOfDays

    /**
     * Only forwarded in events; nothing in this class compares the selection count against it.
     */
    private val maxSelection = args.maxSelection

    /**
     * Ordered rows for the list across all pages. If its last element is a
     * LoadMoreTransactionItem, that item is removed before a new page, a failure marker or an end
     * marker is appended.
     */
    private val loadedTransactionsList = mutableListOf<AccountDetailListItem>()

    /**
     * Toggled-on items in the order they were toggled, unsorted; sorting and date grouping happen
     * only in getSelectedTransactions.
     */
    private val selectedTransactionItems = mutableListOf<AccountDetailListItem>()

    /**
     * Catches anything thrown in the first-load coroutine, including an error surfaced by await,
     * and replaces the whole screen state with Failed.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).w(throwable, "Failed to load new transactions")
        updateViewState { Failed }
    }

    /**
     * On a paging error the rows already loaded stay visible: a trailing LoadMoreTransactionItem
     * is replaced by LoadMoreTransactionItemFailure, and a copy of the list is published so later
     * mutations don't touch the emitted state.
     */
    private val exceptionHandlerLoadMoreTransactions = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).w(throwable, "Failed to load more transactions")
        (loadedTransactionsList.lastOrNull() as? LoadMoreTransactionItem)
            ?.let { loadedTransactionsList.remove(it) }
        loadedTransactionsList.add(LoadMoreTransactionItemFailure)
        updateViewState {
            LoadMoreFailed(
                transactionsItems = loadedTransactionsList.toList(),
                numberOfDays = numberOfDays
            )
        }
    }

    /**
     * Runs on construction, so the state moves on from the initial Loading without any intent.
     */
    init {
        loadNewTransactions()
    }

    override fun onIntention(intention: TransactionSelectorIntent) {
        return when (intention) {
            is TransactionSelectorIntent.TransactionItemsSelect -> onTransactionSelect(
                intention.item
            )
            is TransactionSelectorIntent.ReviewButtonClick -> onReviewButtonClick()
            is TransactionSelectorIntent.LoadMoreTransactions -> loadMoreTransactions()
            is TransactionSelectorIntent.ReviewButtonUpdate -> reviewButtonUpdate()
            is TransactionSelectorIntent.UpdateTitle -> updateTitle(maxSelection)
        }
    }

    /**
     * Builds the review list from selected TransactionItems only, newest first, with a DateItem
     * before the first transaction of each calendar day. Example: two selected on day A and one on
     * an earlier day B give [DateItem(A), t1, t2, DateItem(B), t3], where each header carries the
     * date of the newest transaction of its day.
     */
    private fun getSelectedTransactions(): List<AccountDetailListItem> {
        val selectedTransactions = mutableListOf<AccountDetailListItem>()

        var lastAddedDate: Date? = null
        selectedTransactionItems.filterIsInstance<TransactionItem>()
            .sortedByDescending { it.date }
            .forEach {
                // Entries whose isSelected flag is false are skipped here even if they are still
                // in the selection list.
                if (it.isSelected) {
                    // Because the items are sorted, comparing with the last header's day is enough
                    // to emit exactly one header per day.
                    if (shouldAddDateItem(it.date, lastAddedDate)) {
                        selectedTransactions.add(DateItem(it.date))
                        lastAddedDate = it.date
                    }
                    selectedTransactions.add(it)
                }
            }
        return selectedTransactions
    }

    /**
     * Appends the next page for the same account. The exception handler covers failures thrown by
     * the call, while the when below covers a null or empty result.
     */
    private fun loadMoreTransactions() {
        viewModelScope.launch(exceptionHandlerLoadMoreTransactions) {
            val loadedTransactions =
                transactionsModel.loadMoreTransactions(selectedAccount).await()
            // The placeholder is dropped inside the state block so that removal and append happen
            // together with building the new state.
            updateViewState {
                (loadedTransactionsList.lastOrNull() as? LoadMoreTransactionItem)
                    ?.let { loadedTransactionsList.remove(it) }

                when {
                    // A null page is treated like a failure, ending the list with a failure
                    // marker.
                    loadedTransactions == null -> {
                        loadedTransactionsList.add(LoadMoreTransactionItemFailure)
                        LoadMoreFailed(
                            transactionsItems = loadedTransactionsList.toList(),
                            numberOfDays = numberOfDays
                        )
                    }
                    // An empty page means paging is finished, so the list ends with a no-more
                    // marker.
                    loadedTransactions.isEmpty() -> {
                        loadedTransactionsList.add(NoMoreTransactionItem)
                        NoMoreTransactions(
                            transactionsItems = loadedTransactionsList.toList(),
                            numberOfDays = numberOfDays
                        )
                    }
                    else -> {
                        // New rows go after the existing ones, keeping page order.
                        loadedTransactionsList.addAll(loadedTransactions)
                        Success(
                            transactionsItems = loadedTransactionsList.toList(),
                            numberOfDays = numberOfDays
                        )
                    }
                }
            }
        }
    }

    private fun loadNewTransactions() {
        viewModelScope.launch(exceptionHandler) {
            // The window runs from today minus numberOfDays to today, both as date strings in the
            // yyyy_MM_dd pattern. For example, numberOfDays = 30 gives a start date 30 days before
            // today's date.
            val dateFrom = LocalDate.now().minusDays(numberOfDays.toLong())
                .format(DateTimeFormatter.ofPattern(DateFormat.yyyy_MM_dd.pattern))

            val dateTo = LocalDate.now()
                .format(DateTimeFormatter.ofPattern(DateFormat.yyyy_MM_dd.pattern))

            // Only the date bounds are set; leaving amount, category, description and credit/debit
            // type null means the filter only limits the date range.
            val filter = TransactionFilter(
                fromDate = dateFrom,
                toDate = dateTo,
                fromAmount = null,
                toAmount = null,
                categoryName = null,
                description = null,
                creditDebitType = null
            )

            // Loading is set inside the coroutine, after the filter is built and before the
            // request is awaited.
            updateViewState { Loading }
            val loadedAccounts = transactionsModel.loadNewTransactions(
                account = selectedAccount,
                filter = filter
            ).await()

            updateViewState {
                when {
                    loadedAccounts == null -> {
                        Failed
                    }
                    // An empty list and a list whose first element is an EmptyTransactionItem both
                    // end in Empty. Only this branch stores rows for later paging and fires
                    // ShowTransactionSelector, which happens before Success is returned. Success
                    // carries the list as returned, while loadedTransactionsList keeps its own
                    // accumulating copy.
                    loadedAccounts.isNotEmpty() && loadedAccounts[0] !is EmptyTransactionItem -> {
                        loadedTransactionsList.addAll(loadedAccounts)
                        showTransactionSelectorPage()
                        Success(
                            transactionsItems = loadedAccounts,
                            numberOfDays = numberOfDays
                        )
                    }
                    else -> {
                        Empty
                    }
                }
            }
        }
    }

    /**
     * The confirm page receives the grouped, date-headed selection rather than the raw selection
     * list.
     */
    private fun onReviewButtonClick() {
        fireEvent(
            NavigateToConfirmPage(
                transactionItems = getSelectedTransactions(),
                maxSelection = maxSelection
            )
        )
    }

    /**
     * Updates the selection first, then reports the resulting count with the limit so the view can
     * update the review button.
     */
    private fun onTransactionSelect(item: TransactionItem) {
        fireEvent(
            UpdateReviewButton(
                selectedItems = updateSelectedTransactions(item),
                maxSelection = maxSelection
            )
        )
    }

    /**
     * Republishes the current count without changing the selection.
     */
    private fun reviewButtonUpdate() {
        fireEvent(
            UpdateReviewButton(
                selectedItems = selectedTransactionItems.size,
                maxSelection = maxSelection
            )
        )
    }

    /**
     * True when no header has been emitted yet or the day differs. Only the year, month and
     * day-of-month fields of Date are compared, so two transactions at different times on the same
     * day share a header.
     */
    private fun shouldAddDateItem(transactionDate: Date, lastAddedDate: Date?): Boolean =
        lastAddedDate == null || !(
            transactionDate.year == lastAddedDate.year &&
                transactionDate.month == lastAddedDate.month &&
                transactionDate.date == lastAddedDate.date
            )

    private fun showTransactionSelectorPage() {
        fireEvent(ShowTransactionSelector)
    }

    /**
     * A selected item is appended; an unselected one is removed only if present. The count
     * returned is the list size after this change.
     */
    private fun updateSelectedTransactions(item: TransactionItem): Int {
        if (item.isSelected) {
            selectedTransactionItems.add(item)
        } else if (selectedTransactionItems.contains(item)) {
            selectedTransactionItems.remove(item)
        }
        return selectedTransactionItems.count()
    }

    private fun updateTitle(maxSelection: Int) {
        fireEvent(UpdateTitle(maxSelection))
    }

    companion object {
        private val TAG = TransactionSelectorViewModel::class.java.simpleName
    }
}
