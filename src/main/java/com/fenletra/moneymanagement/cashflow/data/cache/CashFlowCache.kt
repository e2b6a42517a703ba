/*
 * Holds cash flow summaries and category lists in memory across five separate stores, so repeat
 * requests for the same period, account or transaction type can be answered from memory. Each get
 * and cache pair builds its key the same way from its arguments, so a get finds an entry only when
 * called with the same values the matching cache call used. Stores are filled only by the cache
 * methods and emptied only through onInvalidationEvent. That method clears a subset of the stores
 * according to the event, or all of them for any event it does not list.
 */
package com.fenletra.moneymanagement.cashflow.data.cache

import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.CashFlowSummaryResponse
import com.fenletra.moneymanagement.cashflow.data.model.CategoryListResponse
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.CycleAlignedDataCacheKey
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class CashFlowCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: CashFlowCacheLifetime,
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime,
) {
    /**
     * This is a single slot. Each stored range replaces the previous one, so only one start and
     * end range is held at a time, and clearing sets it back to null.
     */
    private var monthlySummaryCache: MonthlySummaryCache? = null
    /**
     * The other stores are created on first use, so an invalidation that clears a store before any
     * read or write creates it empty.
     */
    private val cashFlowCycleSummaryCache by lazy { CashFlowCycleSummaryCache() }
    private val cycleSummaryCacheByTransactionType by lazy { CycleSummaryCacheByTransactionType() }
    private val aggregateCategorySummaryCache by lazy { CategorySummaryCache() }
    private val spendTrackerCategorySummaryCache by lazy { CategorySummaryCache() }

    fun getCashFlowCycleSummaryCache(
        frequency: String?,
        resetDate: String?,
    ): CashFlowSummaryResponse? {
        // A null frequency becomes an empty string before the key is built, so null and "" address
        // the same entry. resetDate is passed through as given.
        val key = CycleAlignedDataCacheKey.create(
            CASH_FLOW_CYCLE_SUMMARY_CACHE_KEY,
            frequency.orEmpty(),
            resetDate,
        )
        return cashFlowCycleSummaryCache.getCashFlowCycleSummary(key)
    }

    fun cacheAggregateCategoryList(
        forDate: String,
        transactionType: String,
        accountHash: String?,
        response: CategoryListResponse,
    ) {
        // Type and hash are joined with no separator, so "AB" with "C" and "A" with "BC" both give
        // the key "ABC". A null or empty hash keys by transaction type alone.
        val key = when {
            !accountHash.isNullOrEmpty() -> ("$transactionType$accountHash")
            else -> transactionType
        }
        aggregateCategorySummaryCache.cacheCategorySummary(forDate, key, response)
    }

    fun cacheCashFlowCycleSummary(
        frequency: String?,
        resetDate: String?,
        response: CashFlowSummaryResponse,
    ) {
        val key = CycleAlignedDataCacheKey.create(
            CASH_FLOW_CYCLE_SUMMARY_CACHE_KEY,
            frequency.orEmpty(),
            resetDate,
        )
        cashFlowCycleSummaryCache.cacheCashFlowSummary(key, response)
    }

    fun cacheCycleSummaryByTransactionType(
        transactionType: String,
        accountHash: String?,
        period: String?,
        response: CashFlowSummaryResponse,
    ) {
        // The parts are slash-separated, and the period is included only when a hash is present.
        // With a null or empty hash the period is dropped, so every period for that type shares
        // one entry. A null period becomes the text "null" in the key.
        val key = when {
            !accountHash.isNullOrEmpty() -> "$transactionType/$accountHash/$period"
            else -> transactionType
        }
        cycleSummaryCacheByTransactionType.cacheTransactionSummary(key, response)
    }

    fun cacheMonthlySummary(
        startDate: String,
        endDate: String,
        response: CashFlowSummaryResponse,
    ) {
        // Responses without cashFlowItems are not stored, because reads filter that list.
        val cashFlowSummary = response.cashFlowItems
        if (cashFlowSummary != null) {
            // LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException
            // otherwise. A reversed range is dropped without error, and the earlier slot is kept.
            val startDateTime = LocalDate.parse(startDate)
            val endDateTime = LocalDate.parse(endDate)
            if (startDateTime <= endDateTime) {
                monthlySummaryCache = MonthlySummaryCache(
                    cachedStartDate = startDateTime,
                    cachedEndDate = endDateTime,
                    cache = response,
                )
            }
        }
    }

    fun cacheSpendTrackerCategoryList(
        forDate: String,
        accountHash: String,
        response: CategoryListResponse,
    ) {
        // Keyed by account hash and then by date, in a store kept apart from the aggregate lists,
        // so the same hash and date can hold a different response in each.
        spendTrackerCategorySummaryCache.cacheCategorySummary(forDate, accountHash, response)
    }

    fun getAggregateCategorySummary(
        forDate: String,
        transactionType: String,
        accountHash: String?,
    ): CategoryListResponse? {
        val key = when {
            !accountHash.isNullOrEmpty() -> ("$transactionType$accountHash")
            else -> transactionType
        }
        return aggregateCategorySummaryCache.getCategorySummary(forDate, key)
    }

    fun getCycleSummaryByTransactionType(
        transactionType: String,
        accountHash: String?,
        period: String?,
    ): CashFlowSummaryResponse? {
        val key = when {
            !accountHash.isNullOrEmpty() -> "$transactionType/$accountHash/$period"
            else -> transactionType
        }
        return cycleSummaryCacheByTransactionType.getTransactionSummary(key)
    }

    /**
     * Returns null when nothing is cached or the requested range is not fully inside the cached
     * one; otherwise it returns a filtered copy.
     */
    fun getMonthlySummary(startDate: String, endDate: String): CashFlowSummaryResponse? =
        monthlySummaryCache?.getCashFlowSummary(startDate, endDate)

    fun getSpendTrackerCategorySummary(
        forDate: String,
        accountHash: String,
    ): CategoryListResponse? =
        spendTrackerCategorySummaryCache.getCategorySummary(forDate, accountHash)

    /**
     * Each branch clears only the stores that the event can make stale. ChangeCategory and
     * UpdateAccountSetting clear all five stores, the same as clearAll. BudgetCycleFrequencyChange
     * keeps the spend tracker category lists.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            CashFlowCacheEvent.ChangeCategory -> {
                clearMonthlySummary()
                clearAggregateCategorySummary()
                clearSpendTrackerCategorySummary()
                clearCashFlowCycleSummaryCache()
                clearSpendCycleSummary()
            }

            // Only the two category stores are cleared, so the monthly and cycle summaries
            // survive.
            CashFlowCacheEvent.ReturnFromReceipt -> {
                clearAggregateCategorySummary()
                clearSpendTrackerCategorySummary()
            }

            CashFlowCacheEvent.UpdateAccountSetting -> {
                clearMonthlySummary()
                clearCashFlowCycleSummaryCache()
                clearSpendCycleSummary()
                clearAggregateCategorySummary()
                clearSpendTrackerCategorySummary()
            }

            CashFlowCacheEvent.ExitCategorySummaryPage -> {
                clearSpendTrackerCategorySummary()
            }

            CashFlowCacheEvent.BudgetCycleFrequencyChange -> {
                clearSpendCycleSummary()
                clearMonthlySummary()
                clearCashFlowCycleSummaryCache()
                clearAggregateCategorySummary()
            }

            else -> {
                // Any event other than the five CashFlowCacheEvent objects empties every store.
                clearAll()
            }
        }
    }

    private fun clearAggregateCategorySummary() {
        aggregateCategorySummaryCache.clear()
    }

    private fun clearAll() {
        clearMonthlySummary()
        clearCashFlowCycleSummaryCache()
        clearSpendCycleSummary()
        clearAggregateCategorySummary()
        clearSpendTrackerCategorySummary()
    }

    private fun clearCashFlowCycleSummaryCache() {
        cashFlowCycleSummaryCache.clear()
    }

    private fun clearMonthlySummary() {
        monthlySummaryCache = null
    }

    private fun clearSpendCycleSummary() {
        cycleSummaryCacheByTransactionType.clear()
    }

    private fun clearSpendTrackerCategorySummary() {
        spendTrackerCategorySummaryCache.clear()
    }

    internal class MonthlySummaryCache(
        private val cachedStartDate: LocalDate,
        private val cachedEndDate: LocalDate,
        private val cache: CashFlowSummaryResponse,
    ) {

        /**
         * All bounds are inclusive, and the requested range must start and end inside the cached
         * one, so a request equal to the cached range hits. With a cached span of day 1 to day 90,
         * days 30 to 60 hit. Days 80 to 100 miss because the end passes day 90.
         */
        private fun isDateRangeInCache(startDateText: String, endDateText: String): Boolean {
            val startDate = LocalDate.parse(startDateText)
            val endDate = LocalDate.parse(endDateText)
            return when {
                startDate > endDate -> false
                startDate < cachedStartDate -> false
                startDate > cachedEndDate -> false
                endDate < cachedStartDate -> false
                endDate > cachedEndDate -> false
                else -> true
            }
        }

        fun getCashFlowSummary(
            startDateText: String,
            endDateText: String,
        ): CashFlowSummaryResponse? =
            if (isDateRangeInCache(startDateText, endDateText)) {
                val startDate = LocalDate.parse(startDateText)
                val endDate = LocalDate.parse(endDateText)
                // Keeps only the items whose key, parsed as an ISO date, lies within the request,
                // inclusive at both ends. An item with a null key makes requireNotNull throw
                // IllegalArgumentException, and an unparsable key throws DateTimeParseException.
                cache.copy(
                    cashFlowItems = requireNotNull(cache.cashFlowItems)
                        .filter { it ->
                            val key = requireNotNull(it.key)
                            val keyDate = LocalDate.parse(key)
                            keyDate >= startDate && keyDate <= endDate
                        },
                )
            } else {
                null
            }
    }

    internal class CashFlowCycleSummaryCache {

        private val cache =
            mutableMapOf<CycleAlignedDataCacheKey.Key, CashFlowSummaryResponse>()

        /**
         * A put with an equal key overwrites the earlier value, so only the latest response per
         * key is kept.
         */
        fun cacheCashFlowSummary(key: CycleAlignedDataCacheKey.Key, response: CashFlowSummaryResponse) {
            cache.put(
                key = key,
                value = response,
            )
        }

        fun clear() = cache.clear()

        fun getCashFlowCycleSummary(key: CycleAlignedDataCacheKey.Key): CashFlowSummaryResponse? =
            cache[key]
    }

    internal class CategorySummaryCache {

        /**
         * The outer map is keyed by the composite key and the inner map by date, so one key can
         * hold lists for several dates. A repeat put for the same key and date overwrites the
         * earlier list.
         */
        private val cache =
            mutableMapOf<String, MutableMap<String, CategoryListResponse>>()

        fun cacheCategorySummary(
            forDate: String,
            key: String,
            response: CategoryListResponse,
        ) {
            cache.getOrPut(key) { mutableMapOf() }.put(forDate, response)
        }

        fun clear() = cache.clear()

        fun getCategorySummary(forDate: String, key: String): CategoryListResponse? =
            cache[key]?.get(forDate)
    }

    internal class CycleSummaryCacheByTransactionType {

        private val cache = mutableMapOf<String, CashFlowSummaryResponse>()

        /**
         * The parameter receives whatever key the caller built, which can include an account hash
         * and a period as well as the type.
         */
        fun cacheTransactionSummary(transactionType: String, response: CashFlowSummaryResponse) {
            cache.put(transactionType, response)
        }

        fun clear() {
            cache.clear()
        }

        fun getTransactionSummary(transactionType: String) = cache[transactionType]
    }
}

/**
 * This prefix is passed to CycleAlignedDataCacheKey.create for every cycle summary key.
 */
private const val CASH_FLOW_CYCLE_SUMMARY_CACHE_KEY = "CashFlowCycleSummary"
