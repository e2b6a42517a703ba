/*
 * Tests three things in the address book repository: content caching, the first-time payment
 * check, and the message a failed delete carries. Content comes from a counting fake service and
 * is held in a cache whose lifetime listens to a shared flow the test can emit into. The other
 * services are fakes that throw on any call a test does not expect, so reaching one fails that
 * test.
 */
package com.fenletra.addressbook.data.repository

import com.fenletra.addressbook.data.cache.AddressBookCache
import com.fenletra.addressbook.data.model.AddressBookContentResponse
import com.fenletra.addressbook.data.model.BPayDeleteRequest
import com.fenletra.addressbook.data.model.BsbDeleteRequest
import com.fenletra.addressbook.data.model.BsbDeleteResponse
import com.fenletra.addressbook.data.model.PayIdDeleteRequest
import com.fenletra.addressbook.data.service.AddressBookContentService
import com.fenletra.addressbook.data.service.AddressBookDhpService
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.data.services.payments.NppService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class AddressBookRepositoryImplTest {
    /**
     * With no replay, an emitted event reaches only collectors already subscribed, which the cache
     * on its Unconfined scope is expected to be.
     */
    private val events = MutableSharedFlow<InvalidationEvent>()
    private val cache = AddressBookCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime {
        override val invalidationEvents = events
    })
    private var contentCalls = 0
    /**
     * Only pageTitle is set from the JSON.
     */
    private val content = Gson().fromJson("""{"pageTitle":"Pay"}""", AddressBookContentResponse::class.java)
    private val contentService = object : AddressBookContentService {
        // Counts each content fetch before returning the same parsed content.
        override suspend fun getAddressBookContent(request: CQ5CopyRequest) = Response.success(content).also { contentCalls++ }
    }
    private val dhpService = object : AddressBookDhpService {
        override suspend fun getAddressBook() = throw UnsupportedOperationException()
        // A 400 error whose body has a code and a message; that message is expected to reach the
        // failure.
        override suspend fun deleteAddressBook(request: BsbDeleteRequest): Response<BsbDeleteResponse> =
            Response.error(400, """{"code":"E1","message":"Payee is in use"}""".toResponseBody(null))
        override suspend fun deleteBPayFromAddressBook(request: BPayDeleteRequest) = throw UnsupportedOperationException()
        // A 400 error whose body message "ignored" is expected not to appear in the failure.
        override suspend fun deletePayIdFromAddressBook(request: PayIdDeleteRequest): Response<BsbDeleteResponse> =
            Response.error(400, """{"message":"ignored"}""".toResponseBody(null))
    }
    /**
     * Only the first-time status call is answered, with success and a null body; any other method
     * throws with its own name.
     */
    private val nppService = Proxy.newProxyInstance(NppService::class.java.classLoader, arrayOf(NppService::class.java)) { _, m, _ ->
        if (m.name == "getFirstTimePaymentStatus") Response.success(null) else throw UnsupportedOperationException(m.name)
    } as NppService
    private val repository = AddressBookRepositoryImpl(contentService, nppService, cache, DpRetrofitResultHandler(Gson()), dhpService)

    @Test
    fun `content is fetched once, served from the cache and fetched again after an invalidation`() = runBlocking {
        assertEquals("Pay", repository.getAddressBookContent()?.pageTitle)
        repository.getAddressBookContent()
        // The second content call was served from the cache, so the service was called once.
        assertEquals(1, contentCalls)
        // After this invalidation, the next content call goes to the service again.
        events.emit(object : InvalidationEvent {})
        repository.getAddressBookContent()
        assertEquals(2, contentCalls)
    }

    @Test
    fun `a first-time payment check answered without a body is a failure`() = runBlocking {
        // A success with no body is expected to be a Failure carrying a NOT_APPLICABLE reason.
        val result = repository.getIsFirstTimePayment("062000 12345678")
        assertEquals(FirstTimePaymentResult.Failure::class, result::class)
        assertEquals(ReasonStatus.Status.NOT_APPLICABLE, (result as FirstTimePaymentResult.Failure).reasonStatus.status)
    }

    @Test
    fun `a refused account delete carries the server's message, a refused PayID delete the HTTP message`() = runBlocking {
        // The BSB delete failure takes its message from the error body. The PayID one carries
        // "Response.error()", the default message Retrofit gives such responses, rather than the
        // body's message.
        assertEquals("Payee is in use", repository.bsbAddressBookDelete(BsbDeleteRequest(true, "b1")).exceptionOrNull()?.message)
        assertEquals("Response.error()", repository.payIdAddressBookDelete(PayIdDeleteRequest("p1")).exceptionOrNull()?.message)
    }
}
