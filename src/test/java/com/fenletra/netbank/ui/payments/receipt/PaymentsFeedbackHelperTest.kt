/*
 * Drives PaymentsFeedbackHelper over an in-memory DataStorage and a PaymentsSwitch that answers
 * true to every call, recording on which visits the feedback callback fires. One test starts from
 * empty storage. The other seeds an old pause time and a high visit count to show the count
 * starting again.
 */
package com.fenletra.netbank.ui.payments.receipt

import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.storage.DataStorage
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentsFeedbackHelperTest {

    /** In-memory preferences, as the app's DataStorage keeps them. */
    private class MapStorage : DataStorage {
        val values = HashMap<String, Any?>()
        /**
         * The generic get falls back to the default only when the key is absent or holds null;
         * because of erasure, a stored value of another type fails later at the caller's cast, not
         * here.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        /**
         * The typed getters return the default when the stored value has another type, so an Int
         * stored under a key read as a Long comes back as the default.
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
     * Every PaymentsSwitch method returns true, so whichever flag the helper reads is on; a method
     * returning a non-Boolean type would fail its cast.
     */
    private val paymentsSwitch = Proxy.newProxyInstance(
        PaymentsSwitch::class.java.classLoader, arrayOf(PaymentsSwitch::class.java)
    ) { _, _, _ -> true } as PaymentsSwitch

    /**
     * Calls showFeedback count times and returns the 1-based visit numbers on which the helper ran
     * the callback.
     */
    private fun visits(helper: PaymentsFeedbackHelper, count: Int): List<Int> {
        val shownOn = mutableListOf<Int>()
        for (visit in 1..count) helper.showFeedback { shownOn += visit }
        return shownOn
    }

    @Test
    fun feedbackIsShownOnTheThirdToFifthVisitsAndThenPaused() {
        val storage = MapStorage()
        val helper = PaymentsFeedbackHelper(storage, paymentsSwitch)

        // Of eight visits, only 3, 4 and 5 show feedback, and by then a pause time is stored under
        // the module's preference key.
        assertEquals(listOf(3, 4, 5), visits(helper, 8))
        assertTrue(storage.contains(PaymentsFeedbackHelper.PaymentsFeedbackModule.preferenceKey))
    }

    @Test
    fun anExpiredPauseStartsTheVisitCountAgain() {
        val storage = MapStorage()
        val sixtyOneDaysAgo = System.currentTimeMillis() - 61L * 24 * 60 * 60 * 1000
        // The indexing assignment goes through the set operator, storing a Long timestamp 61 days
        // back, which the test expects to lie past the end of the pause.
        storage[PaymentsFeedbackHelper.PaymentsFeedbackModule.preferenceKey] = sixtyOneDaysAgo
        // A stale count of 9 is seeded, yet feedback appears again on visits 3, 4 and 5, so the
        // helper reset the count once it found the pause had run out.
        storage["PaymentsNumberOfVisits"] = 9
        val helper = PaymentsFeedbackHelper(storage, paymentsSwitch)

        assertEquals(listOf(3, 4, 5), visits(helper, 6))
    }
}
