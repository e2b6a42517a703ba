/*
 * Checks how AwardsRepositoryImpl caches account info for the session and how it handles uplift
 * replies. It uses an AwardsService object and a UserSessionCacheImpl over an in-memory store. The
 * service records each account-info request's account list and echoes the accounts back, giving
 * the one called unnumbered a null number. The uplift call returns whatever upliftResponse holds,
 * and the hub-details call throws. JUnit builds a new instance for each test, so every test starts
 * with an empty cache and request list.
 */
package com.fenletra.creditcardawards.awardshub.data.repository

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.creditcardawards.awardshub.data.service.AwardsService
import com.fenletra.creditcardawards.awardshub.data.service.dto.AccountInfo
import com.fenletra.creditcardawards.awardshub.data.service.dto.AccountInfoRequest
import com.fenletra.creditcardawards.awardshub.data.service.dto.AccountInfoResponse
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubRequest
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubResponse
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubUpliftRequest
import com.fenletra.storage.InMemoryCacheDataStore
import com.fenletra.storage.UserSessionCacheImpl
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import retrofit2.Response

class AwardsRepositoryImplTest {
    /**
     * Gets one entry for each request that reached the service, so a request answered from the
     * cache leaves it unchanged.
     */
    private val requests = mutableListOf<List<String>>()
    private var upliftResponse: Response<AwardsHubResponse> = Response.success(null)
    private val service = object : AwardsService {
        override suspend fun getAccountInfo(accountInfoRequest: AccountInfoRequest): AccountInfoResponse {
            requests += accountInfoRequest.accounts
            // Each requested account comes back under its own number, except unnumbered, which
            // comes back with no number; that account is the one the tests expect never to be
            // cached.
            return AccountInfoResponse(accountInfoRequest.accounts.map { AccountInfo(it.takeIf { n -> n != "unnumbered" }, null, null) })
        }
        override fun getAwardsHubDetails(awardsHubRequest: AwardsHubRequest) = throw UnsupportedOperationException()
        override suspend fun getAwardsHubUpliftDetails(awardsHubUpliftRequest: AwardsHubUpliftRequest) = upliftResponse
    }
    /**
     * Observable.never() never emits, so the session cache receives nothing from that stream
     * during a test.
     */
    private val repository = AwardsRepositoryImpl(service, UserSessionCacheImpl(Observable.never(), InMemoryCacheDataStore()))

    @Test
    fun `accounts already fetched this session are answered from the cache`() = runBlocking {
        repository.getAccountInfo(listOf("1", "2"), "w")
        // Account 2 was returned by the first call, so this request is answered from the cache and
        // only the first list reaches the service.
        val cached = repository.getAccountInfo(listOf("2"), "w")
        assertEquals(listOf(listOf("1", "2")), requests)
        assertEquals(listOf("2"), cached.accounts?.map { it.accountNumber })
    }

    @Test
    fun `one account missing from the cache refetches the whole list, and accounts without a number are never cached`() = runBlocking {
        repository.getAccountInfo(listOf("1", "unnumbered"), "w")
        // Account 3 is not cached, so the whole list is sent again, including account 1, which was
        // cached.
        repository.getAccountInfo(listOf("1", "3"), "w")
        // Asked for again, the unnumbered account still goes to the service, as it was never
        // stored.
        repository.getAccountInfo(listOf("unnumbered"), "w")
        assertEquals(listOf(listOf("1", "unnumbered"), listOf("1", "3"), listOf("unnumbered")), requests)
    }

    @Test
    fun `an uplift answer without a body fails with no reason, a refused one with an error`() = runBlocking {
        // upliftResponse starts as a success with a null body, which the repository reports as
        // unsuccessful with the empty reason.
        val empty = repository.getAwardsHubUpliftDetails("1", "w")
        assertFalse(empty.isSuccessful)
        assertEquals(ReasonStatus.empty(), empty.reason)
        // An HTTP 500 with an empty body gives the error reason rather than the empty one.
        upliftResponse = Response.error(500, "".toResponseBody(null))
        assertEquals(ReasonStatus.error(), repository.getAwardsHubUpliftDetails("1", "w").reason)
    }
}
