/*
 * Covers the personal loan repository's fetch and cache rules. The fake service records each
 * account number it is asked for and answers with a replaceable response, so counting service
 * calls shows what the cache held. The cache's lifetime emits no invalidation events, so a second
 * service call for the same account means the first result was not stored.
 */
package com.fenletra.accounts.management.data.repo

import com.fenletra.accounts.management.data.cache.PersonalLoanDetailCache
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.personalloan.PersonalLoanService
import com.fenletra.digitalplatform.services.personalloan.model.PersonalLoanResponse
import com.fenletra.storage.cache.CacheLifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response

/** A loan's details are cached per account only when the service answers with a body; failures are told apart. */
class PersonalLoanDetailRepositoryImplTest {

    private val cache = PersonalLoanDetailCache(
        CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime { override val invalidationEvents = emptyFlow<Nothing>() }
    )
    private val calls = mutableListOf<String>()
    /**
     * The default is a successful response with a body; some tests replace it before calling.
     */
    private var answer: Response<PersonalLoanResponse> = Response.success(PersonalLoanResponse("OK", null))
    private val service = object : PersonalLoanService {
        // Returns the current answer for any arguments and records the account number it was asked
        // for.
        override suspend fun getPersonalLoanDetailSuspending(accountNumber: String, isOneToSign: Boolean, subProductCode: String) =
            answer.also { calls += accountNumber }
    }
    private val repository = PersonalLoanDetailRepositoryImpl(service, cache)

    @Test
    fun `a body is returned and cached, so the same loan is not asked for twice`() = runBlocking {
        val first = repository.getPersonalLoanDetails("111", true, "PL")
        assertEquals(PersonalLoanResponse("OK", null), first.data)
        // assertSame: the second lookup for 111 returns the stored result object itself rather
        // than a fresh fetch.
        assertSame(first, repository.getPersonalLoanDetails("111", true, "PL"))
        repository.getPersonalLoanDetails("222", true, "PL")
        // Three lookups over two distinct accounts give exactly two service calls.
        assertEquals(listOf("111", "222"), calls)
    }

    @Test
    fun `a success without a body fails with an empty reason and is asked for again`() = runBlocking {
        answer = Response.success(null)
        // A success with a null body is expected to fail with a NOT_APPLICABLE reason rather than
        // ERROR.
        val result = repository.getPersonalLoanDetails("111", false, "PL")
        assertFalse(result.isSuccessful)
        assertEquals(ReasonStatus.Status.NOT_APPLICABLE, result.reason.status)
        // Nothing was cached, so this lookup reaches the service again, making two calls.
        repository.getPersonalLoanDetails("111", false, "PL")
        assertEquals(2, calls.size)
    }

    @Test
    fun `an error response fails with an error reason`() = runBlocking {
        // HTTP 500 with an empty body gives an ERROR reason, which separates it from the bodiless
        // success.
        answer = Response.error(500, "".toResponseBody(null))
        val result = repository.getPersonalLoanDetails("111", false, "PL")
        assertFalse(result.isSuccessful)
        assertEquals(ReasonStatus.Status.ERROR, result.reason.status)
    }
}
