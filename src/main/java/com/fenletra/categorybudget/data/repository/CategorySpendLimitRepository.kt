/*
 * Fetches category spending limits, summaries, spend histories and transactions from
 * CategorySpendLimitService and keeps each successful response in the session cache, so repeat
 * reads skip the service until clearCaches runs. Spend-history and transaction entries use keys
 * built from the category, the cycle and the account hash. Each of those keys is also added to an
 * index list, so clearCaches can find and remove it. Setting or deleting a limit clears all these
 * cached entries on success, so the next read fetches fresh data. The banner-dismissed flag is
 * kept apart in DataStorageV2, and clearCaches leaves it alone.
 */
package com.fenletra.categorybudget.data.repository

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.categorybudget.data.model.CategorySpendHistoryResponse
import com.fenletra.categorybudget.data.model.SetCategoryLimitRequest
import com.fenletra.categorybudget.data.model.SpendLimitsAllCategoriesResponse
import com.fenletra.categorybudget.data.model.SpendLimitsResponse
import com.fenletra.categorybudget.data.model.SpendSummaryResponse
import com.fenletra.categorybudget.data.model.TransactionsResponse
import com.fenletra.categorybudget.data.service.CategorySpendLimitService
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.SessionCache
import java.util.Date
import kotlinx.coroutines.withContext

class CategorySpendLimitRepository(
    private val service: CategorySpendLimitService,
    private val sessionCache: SessionCache,
    private val dataStorage: DataStorageV2,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) {
    /**
     * Writes on the io dispatcher to DataStorageV2 rather than the session cache, so clearCaches
     * does not remove the flag.
     */
    suspend fun updateIsBannerDismissed(isBannerDismissed: Boolean): Unit =
        withContext(coroutinesDispatcherProvider.io) {
            dataStorage.set("newCategoriesBannerStatus", isBannerDismissed)
        }

    /**
     * Reads the same key that updateIsBannerDismissed writes, and the result is nullable.
     */
    suspend fun getIsBannerDismissed(): Boolean? =
        withContext(coroutinesDispatcherProvider.io) {
            dataStorage.get("newCategoriesBannerStatus", Boolean::class)
        }

    suspend fun getSpendLimits(): Result<SpendLimitsResponse> {
        // A cached entry is returned as a success without calling the service; the cast relies on
        // getSpendLimits being the only writer of this key.
        if (sessionCache.containsKey("categoryBudgetsLimitsCacheKey")) {
            return Result.success(sessionCache.get<String, Any?>("categoryBudgetsLimitsCacheKey") as SpendLimitsResponse)
        }

        // Only a success is cached, so after a failure the next call tries the service again.
        return runCatching { service.getSpendLimits() }.also { result ->
            result.onSuccess {
                sessionCache.put("categoryBudgetsLimitsCacheKey", it)
            }
        }
    }

    /**
     * This reader has no runCatching, so a service exception reaches the caller and nothing is
     * cached.
     */
    suspend fun getSpendLimitsForAllCategories(): SpendLimitsAllCategoriesResponse {
        if (sessionCache.containsKey("categoryBudgetsLimitsAllCategoryCacheKey")) {
            return sessionCache.get<String, Any?>("categoryBudgetsLimitsAllCategoryCacheKey") as SpendLimitsAllCategoriesResponse
        }

        return service.getSpendLimitsCategories().also {
            sessionCache.put("categoryBudgetsLimitsAllCategoryCacheKey", it)
        }
    }

    suspend fun getSpendSummary(frequency: Frequency, cycleSeedDate: Date? = null): Result<SpendSummaryResponse> {
        // The single cache key holds the summary together with its frequency and cycleSeedDate,
        // so a cached summary is returned only when the arguments match.
        val summaryArgs = frequency to cycleSeedDate
        // The key holds a single slot. Asking for a different frequency or seed date misses, and a
        // successful fetch then replaces the stored pair.
        if (sessionCache.containsKey("categoryBudgetsSummaryCacheKey")) {
            val cached = sessionCache.get<String, Any?>("categoryBudgetsSummaryCacheKey") as Pair<*, *>
            if (cached.first == summaryArgs) {
                return Result.success(cached.second as SpendSummaryResponse)
            }
        }

        return runCatching {
            // A non-null seed date is sent as an ISO date string through DateFormatter; null is
            // passed through.
            service.getSpendSummary(frequency, cycleSeedDate?.let { DateFormatter.toIsoDateString(it) })
        }.also { result ->
            result.onSuccess {
                // A failed fetch leaves any earlier pair in place.
                sessionCache.put("categoryBudgetsSummaryCacheKey", summaryArgs to it)
            }
        }
    }

    /**
     * Index of the spend-history keys recorded so far, or an empty list when none has been
     * recorded.
     */
    private fun getAllCategorySpendHistoryCacheKeys(): ArrayList<String> =
        if (sessionCache.containsKey(
                "categoryBudgetsCategorySpendHistory",
            )
        ) {
            sessionCache.get<String, Any?>(
                "categoryBudgetsCategorySpendHistory",
            ) as ArrayList<String>
        } else {
            arrayListOf()
        }

    /**
     * Index of the transactions keys recorded so far, read the same way.
     */
    private fun getAllCategoryTransactionCacheKeys(): ArrayList<String> =
        if (sessionCache.containsKey(
                "categoryBudgetsTransactionsCacheKey",
            )
        ) {
            sessionCache.get<String, Any?>(
                "categoryBudgetsTransactionsCacheKey",
            ) as ArrayList<String>
        } else {
            arrayListOf()
        }

    /**
     * For example, identifier "food" gives "categoryBudgetsCategorySpendHistoryfood";
     * getCategorySpendHistory may then append an account hash.
     */
    private fun spendHistoryCacheKey(categoryIdentifier: String) =
        "categoryBudgetsCategorySpendHistory" + categoryIdentifier

    /**
     * For example, "food" and cycle 2 give "categoryBudgetsTransactionsCacheKeyfood2". The prefix
     * matches the index key's string, but each entry and the index are stored under different
     * keys.
     */
    private fun transactionsCacheKey(
        spendHistoryCacheKey: String,
        cycleIndex: Int,
    ) = "categoryBudgetsTransactionsCacheKey" + spendHistoryCacheKey + cycleIndex

    fun clearCaches() {
        sessionCache.clear("categoryBudgetsLimitsCacheKey")
        sessionCache.clear("categoryBudgetsLimitsAllCategoryCacheKey")
        sessionCache.clear("categoryBudgetsSummaryCacheKey")
        // Indexed entries are cleared before their index; in the reverse order the index would
        // read as empty and those entries would stay cached.
        getAllCategoryTransactionCacheKeys().forEach {
            sessionCache.clear(it)
        }
        sessionCache.clear("categoryBudgetsTransactionsCacheKey")
        getAllCategorySpendHistoryCacheKeys().forEach {
            sessionCache.clear(it)
        }
        sessionCache.clear("categoryBudgetsCategorySpendHistory")
    }

    /**
     * The spendHistoryCacheKey argument is sent to the service as the category, and frequency and
     * seed date are sent as null.
     */
    suspend fun getTransactions(
        spendHistoryCacheKey: String,
        cycleIndex: Int,
        accountHash: String? = null,
    ): Result<TransactionsResponse> =
        transactionsCacheKey(
            spendHistoryCacheKey,
            cycleIndex,
        ).let { key ->
            val finalCacheKey =
                if (accountHash.isNullOrEmpty()) {
                    key
                } else {
                    key + accountHash
                }
            if (sessionCache.containsKey(finalCacheKey)) {
                return@getTransactions Result.success(sessionCache.get<String, Any?>(finalCacheKey) as TransactionsResponse)
            }

            return runCatching {
                // A null hash is sent to the service as an empty string.
                service.getTransactions(
                    category = spendHistoryCacheKey,
                    frequency = null,
                    cycleSeedDate = null,
                    cycleIndex = cycleIndex,
                    accountHash = accountHash.orEmpty(),
                )
            }.also { result ->
                result.onSuccess {
                    sessionCache.put(finalCacheKey, it)
                    // Adds the key to the transactions index so clearCaches can remove this entry
                    // later.
                    sessionCache.put(
                        "categoryBudgetsTransactionsCacheKey",
                        getAllCategoryTransactionCacheKeys().apply { add(finalCacheKey) },
                    )
                }
            }
        }

    suspend fun getCategorySpendHistory(
        categoryIdentifier: String,
        accountHash: String?,
    ): Result<CategorySpendHistoryResponse> {
        // Uses the same suffix rule as getTransactions: the account hash is appended only when it
        // is non-empty.
        val spendHistoryCacheKey =
            spendHistoryCacheKey(categoryIdentifier).let { key ->
                val finalKey =
                    if (accountHash.isNullOrEmpty()) {
                        key
                    } else {
                        key + accountHash
                    }
                finalKey
            }
        if (sessionCache.containsKey(spendHistoryCacheKey)) {
            return Result.success(sessionCache.get<String, Any?>(spendHistoryCacheKey) as CategorySpendHistoryResponse)
        }

        // A null hash is sent as an empty string, and failures are not cached.
        return runCatching { service.getCategorySpendHistory(categoryIdentifier, accountHash.orEmpty()) }.also { result ->
            result.onSuccess {
                sessionCache.put(spendHistoryCacheKey, it)
                // Records the new key in the spend-history index that clearCaches reads.
                getAllCategorySpendHistoryCacheKeys().apply { add(spendHistoryCacheKey) }.also {
                    sessionCache.put("categoryBudgetsCategorySpendHistory", it)
                }
            }
        }
    }

    /**
     * Returns the service call's Result. On success, every entry this class put in the session
     * cache is dropped, so limits, summary, histories and transactions are fetched again; a
     * failure leaves them as they were.
     */
    suspend fun deleteCategoryLimit(categoryIdentifier: String) =
        runCatching { service.deleteCategoryLimit(categoryIdentifier) }
            .also { result ->
                result.fold(
                    onSuccess = { clearCaches() },
                    onFailure = { /* No action needed on failure */ },
                )
            }

    /**
     * Wraps the amount in SetCategoryLimitRequest and, like deleteCategoryLimit, clears the caches
     * only after a success.
     */
    suspend fun setCategoryLimit(
        categoryIdentifier: String,
        limitAmount: CurrencyAmount,
    ) = runCatching {
        service.setCategoryLimit(
            category = categoryIdentifier,
            request = SetCategoryLimitRequest(amountLimit = limitAmount),
        )
    }.also { result ->
        result.fold(
            onSuccess = { clearCaches() },
            onFailure = { /* No action needed on failure */ },
        )
    }
}

/**
 * Same string as the transactions index key and the prefix of each transactions entry key.
 */
private const val TRANSACTIONS_CACHE_KEY = "categoryBudgetsTransactionsCacheKey"

private const val SPEND_HISTORY = "categoryBudgetsCategorySpendHistory"

private const val LIMITS_CACHE_KEY = "categoryBudgetsLimitsCacheKey"

private const val LIMITS_ALL_CATEGORY_CACHE_KEY = "categoryBudgetsLimitsAllCategoryCacheKey"

private const val SUMMARY_CACHE_KEY = "categoryBudgetsSummaryCacheKey"

/**
 * Same string as the DataStorageV2 key that holds the banner flag.
 */
private const val NEW_CATEGORIES_BANNER_STATUS = "newCategoriesBannerStatus"
