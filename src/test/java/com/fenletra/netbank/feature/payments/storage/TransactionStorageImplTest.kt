/*
 * Tests the transaction storage under Robolectric: a transfer and a payment are written through an
 * in-memory DataStorage and read back, and clearing one store leaves the other. The cache validity
 * hours come from a switch value that the test changes between writing and reading. A proxied
 * SwitchbladeManager answers only the two feature lookups the storage makes and throws on any
 * other call, so a new, unexpected dependency fails the test at once. A second test drives the
 * shadow ConnectivityManager to show that storing is asked for while the active network is
 * disconnected but not while it is connecting, and that the storage switch follows its flag.
 */
package com.fenletra.netbank.feature.payments.storage

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.payments.storage.model.Payment
import com.fenletra.netbank.feature.payments.storage.model.Transfer
import com.fenletra.netbank.featureflag.StoreAndForwardCacheExpirySwitch
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class TransactionStorageImplTest {

    /** In-memory preferences, as the app's DataStorage keeps them. */
    private class MapStorage : DataStorage {
        /**
         * Null values are kept as entries, so contains reports a key set to null as present, while
         * the generic get falls back to the default for it.
         */
        val values = HashMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        /**
         * These overloads use a safe cast: a value of another type, such as an Int read through
         * the Long overload, gives the default rather than a ClassCastException.
         */
        override fun get(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
        override fun get(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
        override fun get(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
        override fun clear() = values.clear()
        override fun remove(vararg key: String) { key.forEach { values.remove(it) } }
        override fun contains(key: String): Boolean = values.containsKey(key)
        override fun <T> set(key: String, value: T?) { values[key] = value }
    }

    private val application = RuntimeEnvironment.getApplication()
    private val storage = MapStorage()
    /**
     * Both vars are read by the switch proxy at each call, so a test can change them after the
     * storage is built and the next lookup sees the new value.
     */
    private var expiry = StoreAndForwardCacheExpirySwitch.Four
    private var storeAndForwardOn = false

    /**
     * Keys are compared by identity with the SwitchConstants objects; any other key gives null
     * from getFeatureValue and false from isFeatureEnabled.
     */
    private val switches = Proxy.newProxyInstance(
        SwitchbladeManager::class.java.classLoader, arrayOf(SwitchbladeManager::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getFeatureValue" -> if (args[0] === SwitchConstants.storeAndForwardCacheExpiryTimes) expiry else null
            "isFeatureEnabled" -> args[0] === SwitchConstants.storeAndForwardSwitch && storeAndForwardOn
            else -> throw UnsupportedOperationException(method.name)
        }
    } as SwitchbladeManager

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh storage, map and
     * switch values.
     */
    private val transactionStorage =
        TransactionStorageImpl(Gson(), storage, application, switches, DeviceUtils(application))

    @Test
    fun storedTransferAndPaymentAreReadBackWithTheCurrentExpiryLimitUntilCleared() {
        transactionStorage.storeTransfer(Transfer(1, 2, "100.50", "rent")).blockingAwait()
        transactionStorage.storePayment(
            Payment("b1", "Jo", "062000", "12345678", "gift", "25.00", 1, true, false)
        ).blockingAwait()
        // The expiry changes after both writes and before the reads, and the reads report 12
        // hours, so the limit is taken when the record is read rather than fixed when it was
        // stored.
        expiry = StoreAndForwardCacheExpirySwitch.Twelve

        val transfer = transactionStorage.getStoredTransfer().blockingGet()
        assertEquals(Transfer(1, 2, "100.50", "rent"), transfer)
        assertEquals(12L, transfer.cacheValidityTimeLimitInHours)
        val payment = transactionStorage.getStoredPayment().blockingGet()
        assertEquals("25.00", payment.amount)
        assertEquals("12345678", payment.accountNumber)
        assertEquals(12L, payment.cacheValidityTimeLimitInHours)

        transactionStorage.clearTransferStore().blockingAwait()
        // A cleared store completes without a value instead of failing.
        transactionStorage.getStoredTransfer().test().assertNoValues().assertComplete()
        // clearing the transfer leaves the payment
        assertEquals("gift", transactionStorage.getStoredPayment().blockingGet().description)
        transactionStorage.clearPaymentStore().blockingAwait()
        transactionStorage.getStoredPayment().test().assertNoValues().assertComplete()
    }

    @Test
    fun transactionsAreStoredOnlyWhileOfflineAndWhenTheSwitchIsOn() {
        val connectivity = shadowOf(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Both network infos are marked available and differ only in state, so the flip from true
        // to false rests on DISCONNECTED versus CONNECTING.
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)
        )
        assertTrue(transactionStorage.shouldStoreTransaction())
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING)
        )
        assertFalse(transactionStorage.shouldStoreTransaction())

        // storeAndForwardOn starts false, so storage is reported off until the flag is set.
        assertFalse(transactionStorage.isTransactionStorageEnabled())
        storeAndForwardOn = true
        assertTrue(transactionStorage.isTransactionStorageEnabled())
    }
}
