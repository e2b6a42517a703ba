/*
 * Loads pages of transaction search results from searchModel using string keys and turns each
 * successful page into list rows for the search screen. load fetches by query, key and filter.
 * getTransactionItemsList then adds filter and total rows in front when the page has totals, maps
 * each transaction with a date-header flag, and may append a footer. lastAddedDate is shared
 * across loads of one instance, so pages must arrive in order for headers to group correctly.
 * Paging runs forward only, because prevKey is always null.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.fenletra.universalsearch.business.TransactionsPageResult
import com.fenletra.universalsearch.business.UniversalSearchModel
import com.fenletra.universalsearch.business.models.FilterContents
import com.fenletra.universalsearch.business.models.TransactionItemContent
import com.fenletra.universalsearch.business.models.TransactionItemsPageContent
import com.fenletra.universalsearch.ui.transaction.viewitem.TransactionSearchItem
import com.fenletra.universalsearch.ui.util.SearchTransactionHelper
import com.fenletra.universalsearch.ui.viewitem.FilterDetail

import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

internal class TransactionPagingSource(
    private val searchQuery: String,
    private val searchModel: UniversalSearchModel,
    private val searchTransactionHelper: SearchTransactionHelper,
    private val filter: FilterContents
) : PagingSource<String, TransactionSearchItem>() {

    /**
     * Day of the last transaction that was given a date header; it stays null until the first
     * dated transaction.
     */
    private var lastAddedDate: Date? = null

    private fun map(
        item: TransactionItemContent,
        lastItem: Boolean,
        showDate: Boolean
    ): TransactionSearchItem.TransactionItem {
        return TransactionSearchItem.TransactionItem(
            transactionDetail = item,
            lastItem = lastItem,
            searchQuery = searchQuery,
            showDate = showDate
        )
    }

    /**
     * A null date always shows a header. Otherwise year, month and day are compared, so
     * transactions at 9:00 and 17:00 on the same day give true and then false.
     */
    private fun shouldAddDateItem(date: Date?): Boolean {
        if (date == null) {
            return true
        }
        return !(lastAddedDate?.year == date.year && lastAddedDate?.month == date.month &&
            lastAddedDate?.date == date.date)
    }

    /**
     * The footer needs the final page, at least one transaction, and a filter start text that
     * begins with today minus two years in d MMM yyyy form.
     */
    private fun shouldShowFooterItem(pageContent: TransactionItemsPageContent): Boolean {
        val limitDate = LocalDate.now().minusYears(2)
        val transactionDateRangeStart = limitDate.format(DateTimeFormatter.ofPattern("d MMM yyyy"))
        return !pageContent.hasMoreTransactions && pageContent.transactions.isNotEmpty() &&
            filter.fromDate.orEmpty().startsWith(transactionDateRangeStart)
    }

    private fun getTransactionItemsList(
        pageContent: TransactionItemsPageContent
    ): List<TransactionSearchItem> {
        val items = mutableListOf<TransactionSearchItem>()
        val transactions = pageContent.transactions
        // Holds the list size, so index == lastIndex - 1 marks the page's final transaction; for
        // example, size 3 marks index 2.
        val lastIndex = transactions.size
        pageContent.totalContent?.let {
            items.add(
                TransactionSearchItem.TransactionFiltersItem(
                    getCurrentFilterDetails()
                )
            )
            items.add(
                TransactionSearchItem.TransactionTotalItem(
                    transactionCount = it.totalNumber,
                    transactionTotal = it.totalAmount
                )
            )
        }
        transactions.forEachIndexed { index, transaction ->
            val showDate = shouldAddDateItem(transaction.date)
            if (showDate) {
                lastAddedDate = transaction.date
            }
            items.add(map(transaction, index == lastIndex - 1, showDate))
        }
        if (shouldShowFooterItem(pageContent)) {
            items.add(TransactionSearchItem.TransactionFooterItem)
        }
        return items.toList()
    }

    fun getCurrentFilterDetails(): List<FilterDetail> {
        return searchTransactionHelper.getFilterDetails(
            filter,
            searchModel.getFilteredAccounts().size,
            searchModel.getAvailableCategoryCount(),
            searchModel.getAvailableTransactionCategoryCount()
        )
    }

    /**
     * A null params.key requests the first page. A non-success result becomes an error, and only
     * IOException is caught; other exceptions propagate to the pager.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, TransactionSearchItem> {
        return try {
            val result = searchModel.getSearchTransactionsData(searchQuery, params.key, filter)
            if (result is TransactionsPageResult.Success) {
                LoadResult.Page(
                    data = getTransactionItemsList(pageContent = result.pageContent),
                    prevKey = null,
                    nextKey = result.pagingKey
                )
            } else {
                LoadResult.Error(IllegalStateException("Backend call error"))
            }
        } catch (e: IOException) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Uses the nextKey of the page nearest the anchor. With no anchor it returns null, so the
     * reload starts at the first page.
     */
    override fun getRefreshKey(state: PagingState<String, TransactionSearchItem>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }
}
