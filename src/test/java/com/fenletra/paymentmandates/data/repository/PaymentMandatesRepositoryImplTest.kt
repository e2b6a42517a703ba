/*
 * Drives the agreement-list path of PaymentMandatesRepositoryImpl against a proxy service and a
 * real PaymentMandatesCache. The proxy takes queued Retrofit responses in order and counts its
 * calls. The cache scope runs on Dispatchers.Unconfined and its lifetime emits no invalidation
 * events, so an entry leaves only through the repository's own invalidate call. Each test queues
 * exactly the responses it expects to be fetched; one more fetch would call removeFirst on an
 * empty deque and throw.
 */
package com.fenletra.paymentmandates.data.repository

import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.data.services.payments.dto.MandateDetailsListResponse
import com.fenletra.paymentmandates.data.cache.PaymentMandatesCache
import com.fenletra.paymentmandates.data.service.PaymentMandatesContentService
import com.fenletra.paymentmandates.data.service.PaymentMandatesService
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.lang.reflect.Proxy

/** The PayTo agreement list: served from the session cache, fetched on a miss, cached only when it arrived. */
class PaymentMandatesRepositoryImplTest {

    private val list = MandateDetailsListResponse(mandates = emptyList(), errors = null)
    /**
     * Answers for the fake service, taken from the front one per fetch.
     */
    private val responses = ArrayDeque<Response<MandateDetailsListResponse>>()
    private var calls = 0

    /**
     * Builds a java.lang.reflect.Proxy for interface T. Every method it receives, including Object
     * methods, returns answer called with the method's name, and its arguments are ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val cache = PaymentMandatesCache(
        CoroutineScope(Dispatchers.Unconfined),
        object : CacheLifetime { override val invalidationEvents = emptyFlow<InvalidationEvent>() },
    )
    /**
     * The service fake fails the test, with the method name as its message, for any method other
     * than getMandateDetailsList. The content service fake throws on any call, so this path must
     * never touch content.
     */
    private val repository = PaymentMandatesRepositoryImpl(
        fake<PaymentMandatesService> { name ->
            check(name == "getMandateDetailsList") { name }
            calls++
            responses.removeFirst()
        },
        fake<PaymentMandatesContentService> { throw UnsupportedOperationException(it) },
        DpRetrofitResultHandler(Gson()),
        cache,
    )

    /**
     * A 404 with a {} JSON body, which DpRetrofitResultHandler is expected to turn into a Failure.
     */
    private fun error404() = Response.error<MandateDetailsListResponse>(404, "{}".toResponseBody("application/json".toMediaType()))

    @Test
    fun `a fetched list is cached and served again without a call`() = runBlocking {
        responses += Response.success(list)
        // assertSame shows that the second call returns the very object from the first response.
        // The call count of 1 shows that the cache served it.
        assertSame(list, (repository.getMandateDetailsList() as MandateDetailsList.Success).data)
        assertSame(list, (repository.getMandateDetailsList() as MandateDetailsList.Success).data)
        assertEquals(1, calls)
    }

    @Test
    fun `a failed fetch is not cached so the next call retries`() = runBlocking {
        responses += error404()
        responses += Response.success(list)
        assertTrue(repository.getMandateDetailsList() is MandateDetailsList.Failure)
        // After a failure the cache field is still null, so the second queued response is fetched
        // and succeeds.
        assertNull(cache.mandateDetailsList)
        assertTrue(repository.getMandateDetailsList() is MandateDetailsList.Success)
    }

    @Test
    fun `a successful response without a body is a failure`() = runBlocking {
        // An HTTP success with a null body, which must not count as data.
        responses += Response.success<MandateDetailsListResponse>(null)
        assertTrue(repository.getMandateDetailsList() is MandateDetailsList.Failure)
        assertNull(cache.mandateDetailsList)
    }

    @Test
    fun `invalidating the list makes the next call fetch again`() = runBlocking {
        responses += Response.success(list)
        responses += Response.success(list)
        repository.getMandateDetailsList()
        // Invalidating between the two reads forces a second fetch, which is why two responses are
        // queued.
        repository.invalidateMandateDetailsList()
        repository.getMandateDetailsList()
        assertEquals(2, calls)
    }
}
