/*
 * Tests TokenisationUtils on an in-memory DataStorage: the onboarding flags kept per verification
 * method, the wrong-payment counter and clear. seen lists, in enum order, the methods whose L4
 * onboarding is marked as seen, so each assertion shows exactly which flags a setter turned on.
 */
package com.fenletra.netbank.feature.tokenisation.utils

import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod
import com.fenletra.storage.DataStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenisationUtilsTest {

    /**
     * DataStorage kept in a HashMap; a typed getter returns the default for a missing key or a
     * value of another type.
     */
    private class MapStorage : DataStorage {
        val values = HashMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun get(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
        override fun get(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
        override fun get(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
        override fun clear() = values.clear()
        override fun remove(vararg key: String) { key.forEach { values.remove(it) } }
        override fun contains(key: String): Boolean = values.containsKey(key)
        override fun <T> set(key: String, value: T?) { values[key] = value }
    }

    private val storage = MapStorage()
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh storage.
     */
    private val utils = TokenisationUtils(RuntimeEnvironment.getApplication(), storage)

    /**
     * Keeps values() order, so the lists are compared by order as well.
     */
    private fun seen() = CardholderVerificationMethod.values().filter { utils.hasSeenL4OnboardingForCvm(it) }

    @Test
    fun tapOnboardingIsRememberedForItsOwnVerificationMethodOnly() {
        assertEquals(emptyList<CardholderVerificationMethod>(), seen())

        utils.setHasSeenUnlockAndTapL4OnboardingTrue()
        // Unlock-and-tap onboarding belongs to CDCVM only.
        assertEquals(listOf(CardholderVerificationMethod.CDCVM), seen())

        utils.setHasSeenWakeAndTapL4OnboardingTrue()
        // Wake-and-tap marks CARD_LIKE, which comes before CDCVM in enum order.
        assertEquals(listOf(CardholderVerificationMethod.CARD_LIKE, CardholderVerificationMethod.CDCVM), seen())

        utils.setHasSeenAppAndTapL4OnboardingTrue()
        // After the app-and-tap setter, every method counts as seen.
        assertEquals(CardholderVerificationMethod.values().toList(), seen())
    }

    @Test
    fun paymentsWithTheWrongMethodAreCountedUntilResetAndClearForgetsProvisioning() {
        utils.incrementTimesPaidWithWrongMethod()
        utils.incrementTimesPaidWithWrongMethod()
        // The counter is read as a property.
        assertEquals(2, utils.timesPaidWithWrongMethod)

        // Reset sets the count to zero, so the next increment gives 1.
        utils.resetTimesPaidWithWrongMethod()
        utils.incrementTimesPaidWithWrongMethod()
        assertEquals(1, utils.timesPaidWithWrongMethod)

        utils.setHasProvisionedTrue()
        assertTrue(utils.hasProvisioned())
        // clear drops both the provisioning flag and the counter, which then reads back as 0.
        utils.clear()
        assertFalse(utils.hasProvisioned())
        assertEquals(0, utils.timesPaidWithWrongMethod)
    }
}
