/*
 * Drives IntelligentFrictionFeedbackConfig through AppPreferenceHelper over an in-memory
 * DataStorage. A non-null result from getFeedbackBarConfig is taken to mean the bar is shown. The
 * second test writes the keys straight into the map to set up a pause that has already run out.
 */
package com.fenletra.netbank.ui.payments.receipt.helper

import com.fenletra.storage.DataStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pre-payment feedback bar shows on the first five visits, then pauses for 60 days. */
class IntelligentFrictionFeedbackConfigTest {

    /** In-memory preferences, as the app's DataStorage keeps them. */
    private class MapStorage : DataStorage {
        val values = HashMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        /**
         * Reads of a mismatched type return the default instead of throwing.
         */
        override fun get(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
        override fun get(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
        override fun get(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
        override fun clear() = values.clear()
        override fun remove(vararg key: String) { key.forEach { values.remove(it) } }
        override fun contains(key: String): Boolean = values.containsKey(key)
        override fun <T> set(key: String, value: T?) { values[key] = value }
    }

    /**
     * These names must equal the keys the config writes, or the values seeded in the second test
     * are never read and the assertions on them fail.
     */
    private val pauseKey = "IntelligentFrictionPaymentsFeedbackTime"
    private val visitsKey = "IntelligentFrictionPaymentsVisits"

    @Test
    fun theBarIsShownOnVisitsOneToFiveAndThePauseStartsOnTheFifth() {
        val storage = MapStorage()
        val config = IntelligentFrictionFeedbackConfig(AppPreferenceHelper(storage))

        // Seven calls stand for seven visits; each call both counts a visit and answers whether
        // the bar shows.
        val shown = (1..7).map { config.getFeedbackBarConfig("payments") != null }

        assertEquals(listOf(true, true, true, true, true, false, false), shown)
        assertTrue(storage.contains(pauseKey))
    }

    @Test
    fun anExpiredPauseStartsTheVisitCountAgain() {
        val storage = MapStorage()
        // Written into the map directly, bypassing set: a Long timestamp 61 days back, alongside a
        // visit count far past five.
        storage.values[pauseKey] = System.currentTimeMillis() - 61L * 24 * 60 * 60 * 1000
        storage.values[visitsKey] = 9

        assertNotNull(IntelligentFrictionFeedbackConfig(AppPreferenceHelper(storage)).getFeedbackBarConfig("payments"))
        // After the expired pause, one call leaves the visit count at 1 and removes the pause
        // time, so counting restarts from that visit.
        assertEquals(1, storage.values[visitsKey])
        assertNull(storage.values[pauseKey])
    }
}
