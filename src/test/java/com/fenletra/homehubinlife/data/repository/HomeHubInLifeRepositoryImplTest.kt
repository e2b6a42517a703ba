/*
 * Runs HomeHubInLifeRepositoryImpl over reflective proxies of its service and storage. The storage
 * proxy keeps values in an in-memory map, so unset keys read as null and the repository's defaults
 * show. The service proxy answers only the market-value call, and always with an HTTP error whose
 * status the tests choose. Together they check that a 404 valuation becomes an empty response,
 * other statuses propagate, and a stored flag reads back.
 */
package com.fenletra.homehubinlife.data.repository

import com.fenletra.homehubinlife.data.dto.PropertyMarketValueResponse
import com.fenletra.homehubinlife.data.service.HomeHubInLifeService
import com.fenletra.storage.DataStorageV2
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class HomeHubInLifeRepositoryImplTest {
    /**
     * Backing map for the storage proxy. JUnit builds a new test instance per test, so it starts
     * empty each time.
     */
    private val stored = mutableMapOf<String, Any>()
    /**
     * Status the service proxy fails with: 404 unless a test changes it before calling.
     */
    private var valuationStatus = 404

    /**
     * Builds a java.lang.reflect.Proxy for interface T that passes each call's method name and
     * arguments to answer. Reified T lets the interface class be read at runtime.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * get reads the map. set stores its non-null second argument and answers null. Any other
     * storage method throws, so a test that reaches one fails.
     */
    private val storage = fake<DataStorageV2> { name, args ->
        when (name) {
            "get" -> stored[args!![0] as String]
            "set" -> stored.put(args!![0] as String, args[1]!!).let { null }
            else -> throw UnsupportedOperationException(name)
        }
    }
    private val service = fake<HomeHubInLifeService> { name, _ ->
        if (name == "getPropertyMarketValue") throw HttpException(Response.error<Any>(valuationStatus, "".toResponseBody(null)))
        throw UnsupportedOperationException(name)
    }
    private val repository = HomeHubInLifeRepositoryImpl(service, storage)

    @Test
    fun `a property without valuation data (404) gives an empty valuation`() = runBlocking {
        assertEquals(PropertyMarketValueResponse(null, null, null, null), repository.getPropertyMarketValue("addr"))
    }

    @Test(expected = HttpException::class)
    fun `any other valuation failure reaches the caller`() = runBlocking<Unit> {
        // Must be set before the call, since the proxy reads it only when it throws.
        valuationStatus = 500
        repository.getPropertyMarketValue("addr")
    }

    @Test
    fun `with nothing stored the retirement message is not dismissed, the offset tile shows and nothing is onboarded`() = runBlocking {
        assertFalse(repository.hasRetirementMessageDismissed())
        assertTrue(repository.isEverydayOffsetTileEnabled())
        assertEquals(0L, repository.getLoanOnboardingTileDismissTime())
        assertEquals(emptyList<String>(), repository.getLoanOnboardingCompletedAccounts())
        // false goes through the proxy's set into the map, and the next read sees it.
        repository.setEverydayOffsetTileEnabled(false)
        assertFalse(repository.isEverydayOffsetTileEnabled())
    }
}
