/*
 * Checks how the repository handles refund limit lookups. It returns the cached response for an
 * account unless it is told to invalidate; otherwise it asks the service and stores what comes
 * back. The cache proxy backs get and store with the stored map, keyed by account number. The
 * service proxy records each requested account and always returns the same fresh object, so
 * identity checks can tell a cached answer from a fetched one. Robolectric supplies the
 * Application that the statement file manager is built with.
 */
package com.fenletra.merchants.legacymerchants.data.repository.merchantsrepository

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache
import com.fenletra.merchants.legacymerchants.data.repository.utils.MerchantsStatementFileManager
import com.fenletra.merchants.legacymerchants.data.services.merchantsservice.MerchantsService
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantAccountInfo
import com.fenletra.merchants.legacymerchants.data.services.model.MerchantTerminalRefundLimitResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MerchantsRepositoryImplTest {

    /**
     * Backs the cache proxy; a lookup for an absent account yields null, which the second test
     * shows is treated as a miss.
     */
    private val stored = mutableMapOf<String, MerchantTerminalRefundLimitResponse>()
    /**
     * Each service call adds its account number here, so the tests can count the fetches and see
     * which accounts were fetched.
     */
    private val requestedAccounts = mutableListOf<String>()
    /**
     * The one instance every service call returns; assertSame checks identity, so it cannot be
     * confused with a cached response.
     */
    private val fresh = MerchantTerminalRefundLimitResponse(emptyList())

    private val cache = Proxy.newProxyInstance(
        MerchantsCache::class.java.classLoader, arrayOf(MerchantsCache::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getMerchantTerminalRefundLimitResponse" -> stored[args[0] as String]
            "storeMerchantTerminalRefundLimitResponse" -> {
                // The first argument is the account number and the second is the response; Unit is
                // the handler's return value.
                stored[args[0] as String] = args[1] as MerchantTerminalRefundLimitResponse; Unit
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as MerchantsCache

    private val service = Proxy.newProxyInstance(
        MerchantsService::class.java.classLoader, arrayOf(MerchantsService::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getMerchantTerminalRefundLimit" -> {
                // The account number is read from the MerchantAccountInfo argument before fresh is
                // returned.
                requestedAccounts += (args[0] as MerchantAccountInfo).accountNumber; fresh
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as MerchantsService

    /**
     * Both tests call only getMerchantTerminalRefundLimit.
     */
    private val repository = MerchantsRepositoryImpl(
        service,
        cache,
        MerchantsStatementFileManager(RuntimeEnvironment.getApplication()),
        { ByteArray(0) }
    )

    @Test
    fun refundLimitComesFromCacheUnlessInvalidated() = runBlocking {
        // Built with a null list, so it is a different object from fresh.
        val cached = MerchantTerminalRefundLimitResponse(null)
        stored["123"] = cached

        // With invalidateCache false and an entry stored, the cached object comes back and the
        // service is not called.
        assertSame(cached, repository.getMerchantTerminalRefundLimit("123", invalidateCache = false))
        assertEquals(emptyList<String>(), requestedAccounts)

        assertSame(fresh, repository.getMerchantTerminalRefundLimit("123", invalidateCache = true))
        assertEquals(listOf("123"), requestedAccounts)
        assertSame(fresh, stored["123"])
    }

    @Test
    fun refundLimitIsFetchedAndCachedWhenNothingIsStored() = runBlocking {
        // Nothing is stored for "456", so the first call fetches and stores, and the second call
        // is answered from the cache; one request in total.
        assertSame(fresh, repository.getMerchantTerminalRefundLimit("456", invalidateCache = false))
        assertSame(fresh, repository.getMerchantTerminalRefundLimit("456", invalidateCache = false))
        assertEquals(listOf("456"), requestedAccounts)
    }
}
