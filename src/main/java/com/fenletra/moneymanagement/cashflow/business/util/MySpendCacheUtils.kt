/*
 * Extension functions on SessionCache that remove cached cash flow data. The category summary
 * clears all follow one pattern: when a registry key exists, its value is read as a Set of cache
 * keys, each listed key is cleared, and the registry key is cleared last. The other helpers clear
 * fixed keys, and clearTotalViewCaches chains the monthly clear with the aggregate category clear.
 */
@file:JvmName("MySpendCacheUtils")

package com.fenletra.moneymanagement.cashflow.business.util

import com.fenletra.moneymanagement.cashflow.data.SPEND_SUMMARIES_CACHE_KEY
import com.fenletra.storage.SessionCache

/**
 * Key for cached cash flow tile data, which clearMonthlySummariesCache also clears.
 */
const val CASH_FLOW_TILE_SESSION_CACHE_KEY = "CASH_FLOW_TILE_SESSION_CACHE_KEY"

fun SessionCache.clearCashFlowViewTileCache() = clear(CASH_FLOW_TILE_SESSION_CACHE_KEY)

fun SessionCache.clearCategorySummaryCaches() {
    if (containsKey(Constants.CATEGORY_SUMMARY_CACHE_KEYS)) {
        get<String, Set<String>>(Constants.CATEGORY_SUMMARY_CACHE_KEYS).forEach {
            clear(it)
        }
        clear(Constants.CATEGORY_SUMMARY_CACHE_KEYS)
    }
}

fun SessionCache.clearIncomeCategorySummaryCaches() {
    if (containsKey(Constants.INCOME_CATEGORY_SUMMARY_CACHE_KEYS)) {
        get<String, Set<String>>(Constants.INCOME_CATEGORY_SUMMARY_CACHE_KEYS).forEach {
            clear(it)
        }
        clear(Constants.INCOME_CATEGORY_SUMMARY_CACHE_KEYS)
    }
}

fun SessionCache.clearMonthlySummariesCache() {
    clear(SPEND_SUMMARIES_CACHE_KEY)
    clear(Constants.SPEND_CATEGORIES_SUMMARIES_CACHE_KEY)
    clearCashFlowViewTileCache()
}

/**
 * Each key is checked with containsKey first, whereas clearMonthlySummariesCache calls clear
 * directly.
 */
fun SessionCache.clearSpendSummariesCaches() {
    if (containsKey(SPEND_SUMMARIES_CACHE_KEY)) {
        clear(SPEND_SUMMARIES_CACHE_KEY)
    }
    if (containsKey(Constants.SESSION_CACHE_KEY_SPEND_CATEGORIES_SUMMARY)) {
        clear(Constants.SESSION_CACHE_KEY_SPEND_CATEGORIES_SUMMARY)
    }
    if (containsKey(Constants.SPEND_CATEGORIES_SUMMARIES_CACHE_KEY)) {
        clear(Constants.SPEND_CATEGORIES_SUMMARIES_CACHE_KEY)
    }
}

fun SessionCache.clearTotalViewCaches() {
    clearMonthlySummariesCache()
    clearTotalViewCategorySummaryCaches()
}

fun SessionCache.clearTotalViewCategorySummaryCaches() {
    if (containsKey(Constants.AGGREGATE_CATEGORY_SUMMARY_CACHE_KEYS)) {
        get<String, Set<String>>(Constants.AGGREGATE_CATEGORY_SUMMARY_CACHE_KEYS).forEach {
            clear(it)
        }
        clear(Constants.AGGREGATE_CATEGORY_SUMMARY_CACHE_KEYS)
    }
}
