/*
 * Holds string and count constants for the cash flow business layer, including session cache keys
 * whose stored values list further keys to clear.
 */
package com.fenletra.moneymanagement.cashflow.business.util

internal object Constants {
    /**
     * Covers the current month plus the twelve months before it.
     */
    const val TAB_COUNT = 13
    const val CATEGORY_PERIOD = "month"
    const val SESSION_CACHE_KEY_SPEND_CATEGORIES_SUMMARY = "sessionCacheKeySpendCategoriesSummary"
    object Frequency {
        const val MONTHLY = "monthly"
    }

    /**
     * SessionCache keys
     */
    const val CATEGORY_SUMMARY_CACHE_KEYS = "CATEGORY_SUMMARY_CACHE_KEYS"
    const val INCOME_CATEGORY_SUMMARY_CACHE_KEYS = "INCOME_CATEGORY_SUMMARY_CACHE_KEYS"

    const val AGGREGATE_CATEGORY_SUMMARY_CACHE_KEYS = "AGGREGATE_CATEGORY_SUMMARY_CACHE_KEYS"

    const val SPEND_CATEGORIES_SUMMARIES_CACHE_KEY = "SPEND_CATEGORIES_SUMMARIES_CACHE_KEY"
}
