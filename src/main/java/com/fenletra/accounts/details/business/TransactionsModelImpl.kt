/*
 * Keeps a paged, stateful list of account transactions built from repository responses.
 * loadNewTransactions resets all state and stores the filter before the first fetch, and
 * loadMoreTransactions reuses the stored page token, filter and fallback mode. Each fetch looks up
 * categories for the raw items, maps the response using the last seen date, then appends the
 * result to the shared list. getLoadedTransactions and getStatusFlag read that accumulated state,
 * and the list reads return null until a response has arrived.
 */
package com.fenletra.accounts.details.business

import io.reactivex.Single
import com.fenletra.accounts.details.business.api.TransactionsModel
import com.fenletra.accounts.details.business.api.accountIdentifier
import com.fenletra.accounts.details.business.api.isAccountNumberValid
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.business.mapper.TransactionsResponseMapper
import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.accounts.details.data.api.dto.TransactionRawItem
import com.fenletra.accounts.details.data.api.repository.TransactionsRepository
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.netbank.domain.Account
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.EmptyTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

internal class TransactionsModelImpl @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
    private val mapper: TransactionsResponseMapper,
    private val transactionCategoriesManager: TransactionCategoriesManager
) : TransactionsModel {

    /**
     * Accumulates items across pages; EmptyTransactionItem placeholders are filtered out before
     * they are stored here.
     */
    private var transactions: MutableList<AccountDetailListItem> = mutableListOf()
    /**
     * Date of the last DateItem added, handed to the mapper when the next page is mapped.
     */
    private var lastAddedDate: Date? = null
    /**
     * Token from the latest response; any non-null value, even a blank one, puts the model in
     * load-more mode for the fallback rule.
     */
    private var nextPageToken: String? = null
    /**
     * Set by any fetch error and cleared only by resetModel.
     */
    private var isTransactionsFailedToLoad = false

    private var filter: TransactionFilter? = null

    private var hasLoadedTransactions: Boolean = false
    /**
     * Copied from each response's isFallback and reused by loadMoreTransactions as the isFallback
     * request flag.
     */
    private var isInFallBackExperience: Boolean = false

    private fun fetchRemoteTransactions(
        isFallback: Boolean,
        account: Account,
        // Fallback on error is only allowed for a fresh, unfiltered load of a non-BNPL account
        allowFallbackOnError: Boolean =
            !isInLoadMoreMode() && !isInSearchFilterMode() && !account.isBuyNowPayLater
    ): Single<List<AccountDetailListItem>> {
        // The allowFallbackOnError default is evaluated per call, so it is false once a page token
        // exists or a filter is set.
        val accountIdentifier = account.accountIdentifier
        return transactionsRepository.getTransactions(
            accountIdentifier = accountIdentifier,
            accountNumber = account.accountNumber,
            productCode = account.productCode,
            nextPagingKey = nextPageToken,
            filter = filter,
            isFallback = isFallback,
            allowFallbackOnError = allowFallbackOnError,
        )
            .flatMap { transactionsResponseResult ->

            isInFallBackExperience = transactionsResponseResult.isFallback
            val transactionsResponse = transactionsResponseResult.transactionsResponse

            // Set before category lookup and mapping, so if either fails the model still counts as
            // loaded while nothing is added, and doOnError below also marks the failure.
            hasLoadedTransactions = true
            // Overwritten on every response; a null or blank token gives hasNextPage false in the
            // mapping below.
            nextPageToken = transactionsResponse.nextPageToken
            val transactionRawItems = transactionsResponse.transactionRawItems

            // rxSingle bridges the suspend category lookup into the Rx chain.
            return@flatMap rxSingle {
                fetchTransactionCategories(transactionRawItems)
            }.map {
                val transactionList = mapper.mapToAccountDetailList(
                    account = account,
                    response = transactionsResponse,
                    lastAddedDate = lastAddedDate,
                    isInFallBackExperience = isInFallBackExperience,
                    hasNextPage = !nextPageToken.isNullOrBlank(),
                    transactionCategoriesMap = it
                )
                // State changes only after mapping succeeds, so a failed page appends nothing.
                onTransactionLoaded(transactionList)
                transactionList
            }
        }.doOnError {
            isTransactionsFailedToLoad = true
        }
    }

    /**
     * An absent raw item list yields an empty map; items without a category are left out of the
     * lookup.
     */
    private suspend fun fetchTransactionCategories(transactionRawItems: List<TransactionRawItem>?) = transactionRawItems?.let {
        transactionCategoriesManager.getTransactionCategoriesByNameIdentifier(
            transactionRawItems.mapNotNull { transaction -> transaction.category }
        )
    } ?: mapOf()

    override fun getLoadedTransactions(): List<AccountDetailListItem>? =
        if (hasLoadedTransactions) {
            // After a load, an empty list becomes a single EmptyTransactionItem.
            transactions.ifEmpty { listOf(EmptyTransactionItem) }
        } else {
            null
        }

    private val pendingAmount: Double?
        get() = if (hasLoadedTransactions) {
            // Sums only pending TransactionItems, counting a missing amount as 0.0; pending items
            // of 12.5 and no amount give 12.5.
            transactions
                .filterIsInstance<TransactionItem>()
                .filter { it.isPending }
                .sumOf {
                    it.currencyAmount?.amount ?: 0.0
                }
        } else {
            null
        }

    override fun getStatusFlag(account: Account) = TransactionsModel.StatusFlag(
        hasCategoryWithTransaction = account.shouldAddCategory(isInFallBackExperience),
        isInFallBackExperience = isInFallBackExperience,
        pendingAmount = pendingAmount,
        isTransactionsFailedToLoad = isTransactionsFailedToLoad,
    )

    override fun loadMoreTransactions(account: Account): Single<List<AccountDetailListItem>> =
        fetchRemoteTransactions(isInFallBackExperience, account)

    override fun loadNewTransactions(
        account: Account,
        forceToUseFallBackExperience: Boolean,
        filter: TransactionFilter?,
    ): Single<List<AccountDetailListItem>> {
        // Reset happens before the checks, so a rejected call still clears previously loaded data.
        resetModel()
        this.filter = filter
        // This error skips fetchRemoteTransactions, so isTransactionsFailedToLoad stays false
        // after the reset.
        return if (account.isCachedTransferDisabled || !account.isAccountNumberValid()) {
            Single.error(Exception())
        } else {
            val shouldForceHelixService = forceToUseFallBackExperience || account.isOnlyUseHelixTransactionsService()
            fetchRemoteTransactions(isFallback = shouldForceHelixService, account)
        }
    }


    private fun onTransactionLoaded(transactionList: List<AccountDetailListItem>) {
        // Keeps the earlier date when this page holds no DateItem.
        lastAddedDate = transactionList.findLast { it is DateItem }?.let {
            (it as DateItem).date
        } ?: lastAddedDate
        transactions.addAll(transactionList.filterNot { it is EmptyTransactionItem })
    }

    private fun resetModel() {
        // The filter is not cleared here; loadNewTransactions assigns it right after the reset.
        nextPageToken = null
        transactions.clear()
        lastAddedDate = null
        hasLoadedTransactions = false
        isTransactionsFailedToLoad = false
        isInFallBackExperience = false
    }

    // TODO Improve stateful design here checking nextPageToken is a little strange
    private fun isInLoadMoreMode(): Boolean {
        return nextPageToken != null
    }

    // TODO improve checking logic
    private fun isInSearchFilterMode(): Boolean {
        return filter != null
    }

}
