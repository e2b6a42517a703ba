/*
 * Fetches transactions for a category drill-down from CashFlowRepository and turns them into
 * display items through CategoryDrillDownFactory. Both retrieve methods write the fetched response
 * to one in-memory field. A call with useCachedResponse set rebuilds from that field without
 * calling the repository. updateCategoryDrillDown removes a deleted transaction from the same
 * field and rebuilds from it. Cached reuse and updates therefore depend on an earlier fetch on
 * this instance, and act on whichever fetch ran last.
 */
package com.fenletra.moneymanagement.cashflow.business.categorydrilldown

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType
import com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction.TransactionsResponse
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository
import java.time.LocalDate
import javax.inject.Inject

/**
 * Implementation of [CategoryDrillDownUseCase].
 */
class CategoryDrillDownUseCaseImpl @Inject constructor(
    private val cashFlowRepository: CashFlowRepository,
    private val categoryDrillDownFactory: CategoryDrillDownFactory
) : CategoryDrillDownUseCase {
    /**
     * Holds the last account or aggregate response; it stays null until a fetch returns.
     */
    private var cachedTransactionResponse: TransactionsResponse? = null

    /**
     * Keeps the year and month and sets the day to 1, so day 17 of a month becomes day 1. The
     * input must be ISO year-month-day, or parsing throws.
     */
    private fun getFirstDayOfMonth(date: String): String {
        val parsedDate = LocalDate.parse(date)
        val firstDayOfMonth = parsedDate.withDayOfMonth(1)
        return firstDayOfMonth.toString()
    }

    /**
     * lengthOfMonth accounts for leap years, so any February date gives day 29 in a leap year and
     * day 28 otherwise.
     */
    private fun getLastDayOfMonth(date: String): String {
        val parsedDate = LocalDate.parse(date)
        val lengthOfMonth = parsedDate.lengthOfMonth()
        val lastDayOfMonth = parsedDate.withDayOfMonth(lengthOfMonth)
        return lastDayOfMonth.toString()
    }

    override suspend fun retrieveAggregateCategoryDrillDown(
        aggregateViewIdentifier: String?,
        category: String,
        date: String,
        creditDebitType: CreditDebitType,
        useCachedResponse: Boolean,
        endDate: String?
    ): List<CategoryDrillDownBaseItem> {
        // Build from the cached response instead of fetching again.
        if (useCachedResponse)
            // Passes the category and end date as a fresh fetch would; before any fetch,
            // transactionItems is null.
            return categoryDrillDownFactory.buildCategoryDrillDownList(
                date = date,
                categoryName = category,
                transactionItems = cachedTransactionResponse?.transactionItems,
                endDate = endDate
            )
        // With an end date, the given date is the start of the range; otherwise the whole month is used.
        val startDate = endDate?.let { date } ?: getFirstDayOfMonth(date)
        // Example: a date on day 5 of March with no end date queries March 1 to 31; with an end
        // date, the query runs from day 5 up to that end date.
        val aggregateEndDate = endDate ?: getLastDayOfMonth(date)
        return cashFlowRepository
            .fetchTransactionsWithCategory(
                category = category,
                startDate = startDate,
                endDate = aggregateEndDate,
                creditDebitType = creditDebitType
            ).also {
                // Stored before building, so later cached calls and deletions see this exact
                // response.
                cachedTransactionResponse = it
            }.run {
                categoryDrillDownFactory.buildCategoryDrillDownList(
                    date = date,
                    categoryName = category,
                    transactionItems = transactionItems,
                    endDate = endDate
                )
            }
    }

    override suspend fun retrieveCategoryDrillDown(
        accountIdentifier: String?,
        accountHash: String?,
        category: String,
        date: String,
        creditDebitType: CreditDebitType,
        useCachedResponse: Boolean
    ): List<CategoryDrillDownBaseItem> {
        // Build from the cached response instead of fetching again.
        if (useCachedResponse)
            // Unlike the aggregate path, no category name or end date is passed, so the factory's
            // defaults apply.
            return categoryDrillDownFactory.buildCategoryDrillDownList(
                date = date,
                transactionItems = cachedTransactionResponse?.transactionItems
            )
        // The account path always queries the whole calendar month that contains date.
        return cashFlowRepository
            .fetchAccountTransactions(
                accountHash = accountHash,
                category = category,
                startDate = getFirstDayOfMonth(date),
                endDate = getLastDayOfMonth(date),
                creditDebitType = creditDebitType
            ).also {
                // Overwrites any aggregate response cached earlier.
                cachedTransactionResponse = it
            }
            .run {
                // Builds the UI states for category drill down screen.
                categoryDrillDownFactory.buildCategoryDrillDownList(
                    transactionItems = transactionItems,
                    date = date
                )
            }
    }

    /**
     * Rebuilds the cache as a copy that keeps status and page token and drops every item with this
     * ID; an unknown ID leaves the items as they were.
     */
    override suspend fun updateCategoryDrillDown(
        date: String,
        transactionIdentifier: String
    ): List<CategoryDrillDownBaseItem> = cachedTransactionResponse?.let { cachedResponse ->
        with(cachedResponse) {
            cachedTransactionResponse = TransactionsResponse(
                status,
                nextPageToken,
                transactionItems.filterNot {
                    // Returns a list of transaction items that does not match the transaction
                    // ID passed from the arguments.
                    it.transactionId == transactionIdentifier
                }
            )
        }
        // Builds the UI states for category drill down screen based on cached response.
        categoryDrillDownFactory.buildCategoryDrillDownList(
            transactionItems = cachedTransactionResponse?.transactionItems,
            date = date
        )
    }
    // Return empty state if cachedTransactionResponse is null.
        ?: run {
            // No category name is passed, since there is no response to take one from.
            listOf(categoryDrillDownFactory.emptyStateItem())
        }
}
