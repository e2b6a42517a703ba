/*
 * Drives a screen where the user picks up to maxSelection transactions of one account from the
 * last numberOfDays days. Navigation arguments from SavedStateHandle build an Account, which is
 * passed to TransactionsModel for the first page (launched from init) and for later pages on
 * LoadMoreTransactions. loadedTransactionsList is the mutable store of rows and selection flags.
 * The handlers edit it or the warning flags and then publish a new Success state through
 * updateViewState. Each checkbox change pushes the currently selected rows into the shared
 * TransactionSelectorModel, which the confirm screen reads.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.details.business.api.TransactionsModel
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorContract.TransSelViewState
import com.fenletra.chat.transactionselector.ui.transactionselector.view.TransSelEvent
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.netbank.business.transactionselector.model.TransactionSelectorModel
import com.fenletra.netbank.domain.Account
import com.fenletra.transactions.list.business.api.accountdetails.EmptyTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItemFailure
import com.fenletra.transactions.list.business.api.accountdetails.NoMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * Tag for the Timber warnings logged by both exception handlers.
 */
private val TAG = TransactionSelectorUpliftViewModel::class.java.simpleName

@Suppress("TooManyFunctions")
internal class TransactionSelectorUpliftViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val transactionsModel: TransactionsModel,
    private val transactionSelectorModel: TransactionSelectorModel
) : BaseStateViewModel<TransSelViewState, TransSelEvent>(TransSelViewState.Loading) {

    /**
     * requireNotNull makes construction fail with IllegalArgumentException when a navigation
     * argument is absent; the same holds for the other string and int arguments below.
     */
    private val displayAccountName: String = requireNotNull(savedStateHandle["displayAccountName"])

    private val accountNumber: String = requireNotNull(savedStateHandle["accountNumber"])

    private val productCode: String = requireNotNull(savedStateHandle["productCode"])

    private val productSubCode: String = requireNotNull(savedStateHandle["productSubCode"])

    private val formattedAccountNumber: String = requireNotNull(savedStateHandle["formattedAccountNumber"])

    private val productName: String = requireNotNull(savedStateHandle["productName"])

    /**
     * Built once and reused by both TransactionsModel calls. Only the name, account number (passed
     * twice), product codes, formatted number and product name come from arguments; the remaining
     * fields are 0, empty strings, null or empty lists.
     */
    private val selectedAccount: Account = Account(
        0,
        displayAccountName,
        "",
        accountNumber,
        accountNumber,
        null,
        productCode,
        productSubCode,
        null,
        formattedAccountNumber,
        "",
        null,
        null,
        emptyList(),
        emptyList(),
        null,
        emptyList(),
        productName
    )

    /**
     * Sets how far back the first load reaches, and is echoed in every Success state.
     */
    internal val numberOfDays: Int = requireNotNull(savedStateHandle["numberOfDays"])

    /**
     * Cap enforced in onCheckChanged; onReviewButtonClick also compares against it to choose its
     * branch.
     */
    internal val maxSelection: Int = requireNotNull(savedStateHandle["maxSelection"])

    /**
     * Holds the fetched rows plus status rows appended at the end (loading, load failure, no
     * more). Selection lives in the isSelected flag of these rows, and states are usually built
     * from a toList() copy of it.
     */
    internal val loadedTransactionsList: MutableList<AccountDetailListItem> = mutableListOf()

    /**
     * Recomputed at the end of each checkbox change; onReviewButtonClick relies on it to decide
     * between error and navigation.
     */
    private var numberOfSelTransItems = 0

    /**
     * Set only when a check would exceed maxSelection. It is reset on the next checkbox change and
     * cleared on review at exactly maxSelection.
     */
    private var showMaxSelWarning = false

    private var showNoSelError = false

    /**
     * Set true when a page load starts. Every completion path, including the exception handler,
     * sets it back to false.
     */
    private var isStillLoadingMore: Boolean = false

    /**
     * Attached only to the first load. Any exception from it, including an error surfaced by
     * await, replaces the screen with Error and discards nothing, since nothing was added yet.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->

        Timber.tag(TAG).w(throwable, "Failed to load new transactions")
        updateViewState {
            TransSelViewState.Error
        }
    }

    /**
     * Each event is handled synchronously on the caller's thread, apart from the page load, which
     * launches a coroutine.
     */
    override fun onUiEvent(uiEvent: TransSelEvent) {
        when (uiEvent) {
            is TransSelEvent.LoadMoreTransactions -> loadMoreTransactions()
            is TransSelEvent.CheckBoxClicked -> onCheckChanged(uiEvent.isChecked, uiEvent.selTransaction)
            is TransSelEvent.ReviewButtonClick -> onReviewButtonClick()
            is TransSelEvent.OnNavigateToConfirmScreen -> onNavigateToConfirmScreen()
        }
    }

    /**
     * Handles a failed page load the same way as a null result: the rows already shown stay, and a
     * trailing loading row is swapped for a failure row the view can offer to retry.
     */
    private val exceptionHandlerLoadMoreTransactions = CoroutineExceptionHandler { _, throwable ->

        Timber.tag(TAG).w(throwable, "Failed to load more transactions")

        // The loading row is removed only when it is the last element, so a status row elsewhere
        // is left untouched.
        val loadingItem = loadedTransactionsList.lastOrNull()
        if (loadingItem is LoadMoreTransactionItem) {
            loadedTransactionsList.remove(loadingItem)
        }
        loadedTransactionsList.add(LoadMoreTransactionItemFailure)
        isStillLoadingMore = false
        updateViewState {
            TransSelViewState.Success(
                transactionsItems = loadedTransactionsList.toList(),
                maxSelection = maxSelection,
                numberOfDays = numberOfDays,
                isStillLoadingMoreTransactions = isStillLoadingMore,
                numberOfSelItems = numberOfSelTransItems,
                showWarning = showMaxSelWarning,
                showError = showNoSelError
            )
        }
    }

    /**
     * Property initializers and init blocks run in textual order, so both exception handlers
     * already exist when this first load is launched.
     */
    init {
        loadNewTransactions()
    }

    private fun loadMoreTransactions() {
        viewModelScope.launch(exceptionHandlerLoadMoreTransactions) {

            isStillLoadingMore = true
            // On a retry after a failure, the trailing failure row is swapped for a loading row,
            // and that state is published before the request is made.
            val loadingFaiureItem = loadedTransactionsList.lastOrNull()
            if (loadingFaiureItem is LoadMoreTransactionItemFailure) {
                updateViewState {
                    loadedTransactionsList.remove(loadingFaiureItem)
                    loadedTransactionsList.add(LoadMoreTransactionItem)
                    TransSelViewState.Success(
                        transactionsItems = loadedTransactionsList.toList(),
                        maxSelection = maxSelection,
                        numberOfDays = numberOfDays,
                        isStillLoadingMoreTransactions = isStillLoadingMore,
                        numberOfSelItems = numberOfSelTransItems,
                        showWarning = showMaxSelWarning,
                        showError = showNoSelError
                    )
                }
            }

            // await suspends until the Rx source emits; an error from it is thrown here and routed
            // to exceptionHandlerLoadMoreTransactions.
            val transactionsForLoadMore = transactionsModel.loadMoreTransactions(selectedAccount).await()
            updateViewState {
                // A null page is treated as a failure: the loading row becomes a failure row and
                // earlier rows stay visible.
                if (transactionsForLoadMore == null) {
                    val loadingItem = loadedTransactionsList.lastOrNull()
                    if (loadingItem is LoadMoreTransactionItem) {
                        loadedTransactionsList.remove(loadingItem)
                    }
                    loadedTransactionsList.add(LoadMoreTransactionItemFailure)
                    isStillLoadingMore = false
                    TransSelViewState.Success(
                        transactionsItems = loadedTransactionsList.toList(),
                        maxSelection = maxSelection,
                        numberOfDays = numberOfDays,
                        isStillLoadingMoreTransactions = isStillLoadingMore,
                        numberOfSelItems = numberOfSelTransItems,
                        showWarning = showMaxSelWarning,
                        showError = showNoSelError
                    )
                } else if (transactionsForLoadMore.isEmpty() || transactionsForLoadMore[0] is EmptyTransactionItem) {
                    // An empty page, or one led by EmptyTransactionItem, ends paging by appending
                    // NoMoreTransactionItem in place of the loading row.
                    val loadingItem = loadedTransactionsList.lastOrNull()
                    if (loadingItem is LoadMoreTransactionItem) {
                        loadedTransactionsList.remove(loadingItem)
                    }
                    loadedTransactionsList.add(NoMoreTransactionItem)
                    isStillLoadingMore = false
                    TransSelViewState.Success(
                        transactionsItems = loadedTransactionsList.toList(),
                        maxSelection = maxSelection,
                        numberOfDays = numberOfDays,
                        isStillLoadingMoreTransactions = isStillLoadingMore,
                        numberOfSelItems = numberOfSelTransItems,
                        showWarning = showMaxSelWarning,
                        showError = showNoSelError
                    )
                } else {
                    // The normal case appends the new rows after dropping the trailing loading
                    // row, so earlier selections are kept.
                    val loadingItem = loadedTransactionsList.lastOrNull()
                    if (loadingItem is LoadMoreTransactionItem) {
                        loadedTransactionsList.remove(loadingItem)
                    }
                    loadedTransactionsList.addAll(transactionsForLoadMore)
                    isStillLoadingMore = false
                    TransSelViewState.Success(
                        transactionsItems = loadedTransactionsList.toList(),
                        maxSelection = maxSelection,
                        numberOfDays = numberOfDays,
                        isStillLoadingMoreTransactions = isStillLoadingMore,
                        numberOfSelItems = numberOfSelTransItems,
                        showWarning = showMaxSelWarning,
                        showError = showNoSelError
                    )
                }
            }
        }
    }

    private fun loadNewTransactions() {

        viewModelScope.launch(exceptionHandler) {

            // Example: with numberOfDays 30, fromDate is the date 30 days before today and toDate
            // is today, both formatted with the yyyy_MM_dd pattern.
            val startDate = LocalDate.now().minusDays(numberOfDays.toLong())
            val endDate = LocalDate.now()

            val criteriaText = TransactionFilter(
                fromDate = startDate.format(DateTimeFormatter.ofPattern(DateFormat.yyyy_MM_dd.pattern)),
                toDate = endDate.format(DateTimeFormatter.ofPattern(DateFormat.yyyy_MM_dd.pattern)),
                fromAmount = null,
                toAmount = null,
                categoryName = null,
                description = null,
                creditDebitType = null
            )

            // Loading is published after the filter is built and before the request, so the screen
            // shows progress while the request runs.
            updateViewState {
                TransSelViewState.Loading
            }

            val transactions = transactionsModel.loadNewTransactions(
                selectedAccount,
                filter = criteriaText
            ).await()
            updateViewState {
                // A null result gives Error; an empty list or a leading EmptyTransactionItem gives
                // Empty. Otherwise the rows are stored and shown with both warnings off.
                if (transactions == null) {
                    TransSelViewState.Error
                } else if (transactions.isEmpty() || transactions[0] is EmptyTransactionItem) {
                    TransSelViewState.Empty
                } else {
                    // This runs only from init, so the list is empty here and addAll makes it
                    // exactly the first page.
                    loadedTransactionsList.addAll(transactions)
                    // This state carries the fetched list itself, not a copy of
                    // loadedTransactionsList.
                    TransSelViewState.Success(
                        transactionsItems = transactions,
                        maxSelection = maxSelection,
                        numberOfDays = numberOfDays,
                        isStillLoadingMoreTransactions = false,
                        numberOfSelItems = numberOfSelTransItems,
                        showWarning = false,
                        showError = false
                    )
                }
            }
        }
    }

    /**
     * Applies a toggle, enforces the cap and publishes the result. Example: with maxSelection 3
     * and three rows selected, checking a fourth makes the count 4, which is over 3. The warning
     * is set, that row is set back to unselected, and the count returns to 3.
     */
    private fun onCheckChanged(isChecked: Boolean, selectedItem: TransactionItem) {
        showMaxSelWarning = false
        showNoSelError = false

        val index = loadedTransactionsList.indexOfFirst {
            it is TransactionItem && it.transactionId == selectedItem.transactionId
        }
        // Rows are replaced with copies rather than changed in place. An id not found in the list
        // (index -1) leaves the list unchanged.
        if (index != -1) {
            val item = loadedTransactionsList[index] as TransactionItem
            loadedTransactionsList[index] = item.copy(
                isSelected = isChecked
            )
        }

        // This count includes the toggle just applied, so checking a row when the cap is already
        // reached exceeds it by one.
        val allTransactions = loadedTransactionsList.filterIsInstance<TransactionItem>()
        val selectedTransactions = allTransactions.filter { it.isSelected }

        // Too many selected: warn and undo this selection
        if (selectedTransactions.size > maxSelection && isChecked) {
            showMaxSelWarning = true
            val item2 = loadedTransactionsList[index] as TransactionItem
            loadedTransactionsList[index] = item2.copy(
                isSelected = false
            )
        }

        // The rows are counted again after the possible undo, so the stored count and the shared
        // model never include the row that was rejected.
        val allTransactions2 = loadedTransactionsList.filterIsInstance<TransactionItem>()
        val selectedTransactions2 = allTransactions2.filter { it.isSelected }
        numberOfSelTransItems = selectedTransactions2.size

        // The shared model is updated on every toggle, not only on review, so the confirm screen
        // reads the latest selection. It receives a new list, not loadedTransactionsList.
        transactionSelectorModel.setSelectedTransactions(selectedTransactions2.toMutableList())
        updateViewState {
            TransSelViewState.Success(
                transactionsItems = loadedTransactionsList.toList(),
                maxSelection = maxSelection,
                numberOfDays = numberOfDays,
                isStillLoadingMoreTransactions = isStillLoadingMore,
                numberOfSelItems = numberOfSelTransItems,
                showWarning = showMaxSelWarning,
                showError = showNoSelError
            )
        }
    }

    /**
     * Publishes the current rows and flags again without passing navigateToConfirm, so that field
     * takes the Success constructor's default instead of the true set on review.
     */
    private fun onNavigateToConfirmScreen() {
        updateViewState {
            TransSelViewState.Success(
                transactionsItems = loadedTransactionsList.toList(),
                maxSelection = maxSelection,
                numberOfDays = numberOfDays,
                isStillLoadingMoreTransactions = isStillLoadingMore,
                numberOfSelItems = numberOfSelTransItems,
                showWarning = showMaxSelWarning,
                showError = showNoSelError
            )
        }
    }

    private fun onReviewButtonClick() {
        // With nothing selected, the error flag is shown and no navigation is requested.
        showNoSelError = numberOfSelTransItems == 0
        if (showNoSelError) {
            updateViewState {
                TransSelViewState.Success(
                    transactionsItems = loadedTransactionsList.toList(),
                    maxSelection = maxSelection,
                    numberOfDays = numberOfDays,
                    isStillLoadingMoreTransactions = isStillLoadingMore,
                    numberOfSelItems = numberOfSelTransItems,
                    showWarning = showMaxSelWarning,
                    showError = showNoSelError
                )
            }
        } else if (numberOfSelTransItems == maxSelection) {
            // At exactly maxSelection the max warning is cleared before navigating, so the warning
            // does not carry over into the navigation state.
            updateViewState {
                showMaxSelWarning = false
                TransSelViewState.Success(
                    transactionsItems = loadedTransactionsList.toList(),
                    maxSelection = maxSelection,
                    numberOfDays = numberOfDays,
                    isStillLoadingMoreTransactions = isStillLoadingMore,
                    numberOfSelItems = numberOfSelTransItems,
                    showWarning = showMaxSelWarning,
                    showError = showNoSelError,
                    navigateToConfirm = true
                )
            }
        } else {
            // Any other nonzero count navigates and keeps the current warning flag unchanged.
            updateViewState {
                TransSelViewState.Success(
                    transactionsItems = loadedTransactionsList.toList(),
                    maxSelection = maxSelection,
                    numberOfDays = numberOfDays,
                    isStillLoadingMoreTransactions = isStillLoadingMore,
                    numberOfSelItems = numberOfSelTransItems,
                    showWarning = showMaxSelWarning,
                    showError = showNoSelError,
                    navigateToConfirm = true
                )
            }
        }
    }
}
