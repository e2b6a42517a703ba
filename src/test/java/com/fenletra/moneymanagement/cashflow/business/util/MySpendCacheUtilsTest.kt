/*
 * Checks the SessionCache extension functions that clear cached cash flow summaries. Category
 * summaries are tracked through index entries, each holding a set of cache keys. A clear removes
 * every key the index lists and then the index itself. Spend, income and aggregate summaries have
 * separate indexes, and each clear touches only its own index and the fixed keys it is expected to
 * remove.
 */
package com.fenletra.moneymanagement.cashflow.business.util

import com.fenletra.moneymanagement.cashflow.data.SPEND_SUMMARIES_CACHE_KEY
import com.fenletra.storage.SessionCache
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MySpendCacheUtilsTest {

    private val cache = SessionCache.getInstance()

    /**
     * Clears every entry after each test, so what one test puts cannot be seen by another through
     * the instance getInstance returns.
     */
    @After
    fun tearDown() = cache.clear()

    @Test
    fun categorySummariesClearEveryIndexedKeyThenTheIndex() {
        cache.put("summary-2024-03", "a")
        cache.put("summary-2024-04", "b")
        cache.put("unrelated", "c")
        // The index entry's value is the set of keys the clear is expected to remove.
        cache.put(Constants.CATEGORY_SUMMARY_CACHE_KEYS, setOf("summary-2024-03", "summary-2024-04"))

        cache.clearCategorySummaryCaches()

        assertFalse(cache.containsKey("summary-2024-03"))
        assertFalse(cache.containsKey("summary-2024-04"))
        assertFalse(cache.containsKey(Constants.CATEGORY_SUMMARY_CACHE_KEYS))
        assertTrue(cache.containsKey("unrelated"))
    }

    @Test
    fun incomeSummariesUseTheirOwnIndexAndLeaveSpendOnes() {
        cache.put("spend-1", "a")
        cache.put("income-1", "b")
        // Both indexes are present, so the test shows the income clear reads only its own.
        cache.put(Constants.CATEGORY_SUMMARY_CACHE_KEYS, setOf("spend-1"))
        cache.put(Constants.INCOME_CATEGORY_SUMMARY_CACHE_KEYS, setOf("income-1"))

        cache.clearIncomeCategorySummaryCaches()

        assertFalse(cache.containsKey("income-1"))
        assertTrue(cache.containsKey("spend-1"))
        assertTrue(cache.containsKey(Constants.CATEGORY_SUMMARY_CACHE_KEYS))
    }

    @Test
    fun totalViewClearsMonthlySummariesTileAndAggregateCategories() {
        cache.put(SPEND_SUMMARIES_CACHE_KEY, "monthly")
        cache.put(Constants.SPEND_CATEGORIES_SUMMARIES_CACHE_KEY, "categories")
        cache.put(CASH_FLOW_TILE_SESSION_CACHE_KEY, "tile")
        cache.put("aggregate-1", "x")
        cache.put(Constants.AGGREGATE_CATEGORY_SUMMARY_CACHE_KEYS, setOf("aggregate-1"))
        cache.put(Constants.SESSION_CACHE_KEY_SPEND_CATEGORIES_SUMMARY, "kept")

        cache.clearTotalViewCaches()

        // The key is passed as the assertion message, so a failure names the key that was left
        // behind.
        listOf(
            SPEND_SUMMARIES_CACHE_KEY, Constants.SPEND_CATEGORIES_SUMMARIES_CACHE_KEY,
            CASH_FLOW_TILE_SESSION_CACHE_KEY, "aggregate-1", Constants.AGGREGATE_CATEGORY_SUMMARY_CACHE_KEYS
        ).forEach { assertFalse(it, cache.containsKey(it)) }
        assertTrue(cache.containsKey(Constants.SESSION_CACHE_KEY_SPEND_CATEGORIES_SUMMARY))
    }
}
