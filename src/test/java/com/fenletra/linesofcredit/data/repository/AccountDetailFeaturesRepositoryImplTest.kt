/*
 * Checks the account features repository with a real cache and a fake service. A good answer stays
 * cached until a transaction invalidation event arrives, answers with no features or with an error
 * are fetched again, and an HTTP failure or a thrown call becomes a failure result. The fake
 * service counts its calls and builds each answer by running answer, which tests swap.
 */
package com.fenletra.linesofcredit.data.repository

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.linesofcredit.data.cache.accountdetails.AccountDetailFeaturesCache
import com.fenletra.linesofcredit.data.service.AccountDetailFeaturesService
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response

class AccountDetailFeaturesRepositoryImplTest {
    private val events = MutableSharedFlow<InvalidationEvent>()
    /**
     * The cache collects invalidation events from events, so emitting on events is how a test
     * clears it.
     */
    private val cache = AccountDetailFeaturesCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime {
        override val invalidationEvents = events
    })
    private fun features(json: String) = Gson().fromJson(json, AccountDetailFeaturesResponse::class.java)
    /**
     * The default answer has one empty feature and no error, which the cache keeps.
     */
    private var answer: () -> Response<AccountDetailFeaturesResponse> = { Response.success(features("""{"features":[{}]}""")) }
    private var calls = 0
    private val service = object : AccountDetailFeaturesService {
        // answer() runs before the count, so a call that throws is not counted.
        override suspend fun getAccountDetailFeatures(accountNumberHash: String) = answer().also { calls++ }
    }
    private val repository = AccountDetailFeaturesRepositoryImpl(service, cache)

    @Test
    fun `features are served from the cache until a transaction clears it`() = runBlocking {
        val first = repository.getAccountDetailFeatures("hash")
        // assertSame shows that the second call returns the very object cached by the first, with
        // no second service call.
        assertSame(first, repository.getAccountDetailFeatures("hash"))
        assertEquals(1, calls)

        // After TransactionOccurred, the next call goes back to the service.
        events.emit(AccountsBalanceChangeEvent.TransactionOccurred)
        repository.getAccountDetailFeatures("hash")
        assertEquals(2, calls)
    }

    @Test
    fun `a cached answer with no features or with an error is fetched again`() = runBlocking {
        answer = { Response.success(features("""{"features":[]}""")) }
        repository.getAccountDetailFeatures("hash")
        answer = { Response.success(features("""{"features":[{}],"error":{}}""")) }
        repository.getAccountDetailFeatures("hash")
        repository.getAccountDetailFeatures("hash")

        // Three calls: the empty list is not kept, and the answer with an error is fetched again
        // on the next call as well.
        assertEquals(3, calls)
    }

    @Test
    fun `an HTTP failure carries its code and message`() = runBlocking {
        // Retrofit's Response.error gives a 500 with an empty body and the status message
        // "Response.error()", which appears in the failure message after the code.
        answer = { Response.error(500, "".toResponseBody(null)) }
        val result = repository.getAccountDetailFeatures("hash")

        assertFalse(result.isSuccessful)
        assertEquals("OverdraftApiFailure", result.reason.errorData.code)
        assertEquals("CODE: 500, MESSAGE: Response.error()", result.reason.errorData.message)
    }

    @Test
    fun `a thrown call becomes a failure with the exception message`() = runBlocking {
        // The call throws IOException, and the repository returns a failure carrying its message
        // instead of letting the exception propagate.
        answer = { throw IOException("timeout") }
        val result = repository.getAccountDetailFeatures("hash")

        assertFalse(result.isSuccessful)
        assertEquals("timeout", result.reason.errorData.message)
    }
}
