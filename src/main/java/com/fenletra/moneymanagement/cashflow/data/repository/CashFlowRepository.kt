/*
 * Wraps CashFlowService for the cash flow data layer. Each cached fetch looks up CashFlowCache
 * with only some of its arguments. On a miss it calls the service, stores the answer under those
 * same arguments and returns it. A null from the cache counts as a miss, and a service call that
 * throws propagates with nothing stored. Insights and transaction lookups go to the service on
 * every call. Two overloads fill in fixed values, such as a null account hash, and delegate to the
 * full versions.
 */
package com.fenletra.moneymanagement.cashflow.data.repository

import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.CashFlowSummaryResponse
import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.SpendingInsightsResponse
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType
import com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction.TransactionsResponse
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCache
import com.fenletra.moneymanagement.cashflow.data.model.CategoryListResponse
import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService
import javax.inject.Inject

/**
 * Cash flow summaries, category lists, insights and category transactions. Summaries and category
 * lists are read from [CashFlowCache] first; what the service returns is cached.
 */
class CashFlowRepository @Inject constructor(
    private val service: CashFlowService,
    private val cashFlowCache: CashFlowCache
) {

    /**
     * Keyed by the start and end dates, so a repeat call with the same two dates returns the
     * cached summary without a request.
     */
    suspend fun fetchMonthlySummary(startDate: String, endDate: String): CashFlowSummaryResponse =
        cashFlowCache.getMonthlySummary(startDate, endDate)
            ?: service.retrieveCashFlowSummary(fromDate = startDate, toDate = endDate)
                .also { cashFlowCache.cacheMonthlySummary(startDate, endDate, it) }

    /**
     * Only cycleFrequency and resetDateAlias are passed to the cache read and write; startDate,
     * endDate and selectedCycle go to the service alone, so calls that differ only in those share
     * one cache entry.
     */
    suspend fun fetchCashFlowCycleSummary(
        startDate: String,
        endDate: String,
        selectedCycle: String?,
        cycleFrequency: String?,
        resetDateAlias: String?
    ): CashFlowSummaryResponse =
        cashFlowCache.getCashFlowCycleSummaryCache(cycleFrequency, resetDateAlias)
            ?: service.retrieveCashFlowSummary(
                fromDate = startDate,
                toDate = endDate,
                period = selectedCycle,
                frequency = cycleFrequency,
                resetDate = resetDateAlias
            ).also { cashFlowCache.cacheCashFlowCycleSummary(cycleFrequency, resetDateAlias, it) }

    /**
     * The cache entry is chosen by transaction type, account hash and period; the dates,
     * frequency, reset date and limitPeriod (which is sent as includeAverage) are not part of it.
     */
    suspend fun fetchSummaryByTransactionType(
        fromDate: String,
        toDate: String,
        transactionType: String,
        limitPeriod: Boolean,
        period: String?,
        frequency: String?,
        resetDate: String?,
        accountHash: String?
    ): CashFlowSummaryResponse =
        cashFlowCache.getCycleSummaryByTransactionType(transactionType, accountHash, period)
            ?: service.retrieveCashFlowSummaryByType(
                transactionType = transactionType,
                fromDate = fromDate,
                toDate = toDate,
                includeAverage = limitPeriod,
                period = period,
                frequency = frequency,
                resetDate = resetDate,
                accountHash = accountHash
            ).also {
                cashFlowCache.cacheCycleSummaryByTransactionType(transactionType, accountHash, period, it)
            }

    /**
     * For callers holding nullable values: checkNotNull throws IllegalStateException when
     * startDate, endDate or transactionTypes is null, before any cache or service call, and the
     * account hash passed on is always null.
     */
    suspend fun fetchSummaryByTransactionType(
        transactionTypes: String?,
        startDate: String?,
        endDate: String?,
        includeAverage: Boolean,
        selectedCycle: String?,
        cycleFrequency: String?,
        resetDateAlias: String?
    ): CashFlowSummaryResponse = fetchSummaryByTransactionType(
        fromDate = checkNotNull(startDate),
        toDate = checkNotNull(endDate),
        transactionType = checkNotNull(transactionTypes),
        limitPeriod = includeAverage,
        period = selectedCycle,
        frequency = cycleFrequency,
        resetDate = resetDateAlias,
        accountHash = null
    )

    /**
     * viewType is sent as the service's period but is not part of the cache key, which is forDate,
     * transactionType and accountHash.
     */
    suspend fun fetchAggregateCategoryList(
        forDate: String,
        transactionType: String,
        viewType: String?,
        frequency: String?,
        resetDate: String?,
        accountHash: String?
    ): CategoryListResponse =
        cashFlowCache.getAggregateCategorySummary(forDate, transactionType, accountHash)
            ?: service.retrieveCategoryList(
                forDate = forDate,
                transactionType = transactionType,
                period = viewType,
                frequency = frequency,
                resetDate = resetDate,
                accountHash = accountHash
            ).also {
                cashFlowCache.cacheAggregateCategoryList(forDate, transactionType, accountHash, it)
            }

    /**
     * Passes null for both the view type and the account hash.
     */
    suspend fun fetchAggregateCategoryList(
        forDate: String,
        txnType: String,
        frequency: String?,
        resetDate: String?
    ): CategoryListResponse = fetchAggregateCategoryList(
        forDate = forDate,
        transactionType = txnType,
        viewType = null,
        frequency = frequency,
        resetDate = resetDate,
        accountHash = null
    )

    /**
     * Cached by date and account hash; the cache takes the date first while the service takes the
     * account hash first.
     */
    suspend fun fetchSpendTrackerCategoryList(accountHash: String, date: String): CategoryListResponse =
        cashFlowCache.getSpendTrackerCategorySummary(date, accountHash)
            ?: service.retrieveSpendTrackerList(accountHash = accountHash, forDate = date)
                .also { cashFlowCache.cacheSpendTrackerCategoryList(date, accountHash, it) }

    /**
     * Not cached, so each call makes a request.
     */
    suspend fun getSpendingInsights(accountHash: String): SpendingInsightsResponse =
        service.retrieveAccountInsight(accountHash)

    /**
     * The credit or debit type is sent as its enum constant name; nothing is cached.
     */
    suspend fun fetchTransactionsWithCategory(
        category: String,
        startDate: String,
        endDate: String,
        creditDebitType: CreditDebitType
    ): TransactionsResponse = service.retrieveTransactionsForCategory(
        category = category,
        creditDebitType = creditDebitType.name,
        fromDate = startDate,
        toDate = endDate
    )

    /**
     * Without an account hash the transactions of the category are those of all accounts.
     */
    suspend fun fetchAccountTransactions(
        accountHash: String?,
        category: String,
        startDate: String,
        endDate: String,
        creditDebitType: CreditDebitType
    ): TransactionsResponse = if (accountHash.isNullOrEmpty()) {
        // An empty hash takes this branch just as null does.
        fetchTransactionsWithCategory(category, startDate, endDate, creditDebitType)
    } else {
        // Here accountHash is smart-cast to a non-null String by the isNullOrEmpty check.
        service.retrieveAccountTransactions(
            accountHash = accountHash,
            category = category,
            creditDebitType = creditDebitType.name,
            fromDate = startDate,
            toDate = endDate
        )
    }
}
