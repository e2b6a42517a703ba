/*
 * Checks InvestingHubWatchListRepository against FakeService and a real InvestingHubCache whose
 * watchlist value the tests set directly. changeFavourite looks the symbol up in the cached list.
 * A listed stock gets a Remove edit and is dropped from the cache; an unlisted one gets an ADD
 * edit followed by a refetch. HTTP refusals become WatchlistError values read from status and
 * body. watchlistFlow refetches when the cache holds a failure and serves a cached list as is.
 */
package com.fenletra.investinghub.data.repository

import com.fenletra.investinghub.data.cache.InvestingHubCache
import com.fenletra.investinghub.data.dto.InvestingHubPortfolioResponse
import com.fenletra.investinghub.data.dto.repo.InvestingWatchlist
import com.fenletra.investinghub.data.dto.repo.result.RepositoryResult
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError
import com.fenletra.investinghub.data.dto.watchlist.InvestingHubWatchlistEditRequest
import com.fenletra.investinghub.data.dto.watchlist.InvestingHubWatchlistGetResponse
import com.fenletra.investinghub.data.dto.watchlist.WatchlistOperation
import com.fenletra.investinghub.data.service.InvestingHubService
import com.fenletra.storage.cache.CacheLifetime
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class InvestingHubWatchListRepositoryTest {

    private class FakeService : InvestingHubService {
        /**
         * Counts watchlist fetches. Each fetch throws, so a count above zero shows a refetch was
         * attempted.
         */
        var fetches = 0
        /**
         * Every edit request in order, recorded before editError is thrown, so failed edits are
         * listed too.
         */
        val edits = mutableListOf<InvestingHubWatchlistEditRequest>()
        /**
         * Thrown by every later edit until changed; the error-mapping test sets it per case.
         */
        var editError: Exception? = null

        override suspend fun getInvestingHubPortfolio(productGroup: String?): InvestingHubPortfolioResponse = error("unused")

        override suspend fun getInvestingHubWatchlist(): InvestingHubWatchlistGetResponse {
            fetches++
            throw IllegalStateException("offline")
        }

        override suspend fun editInvestingHubWatchlist(request: InvestingHubWatchlistEditRequest) {
            edits += request
            editError?.let { throw it }
        }
    }

    private val service = FakeService()
    /**
     * The lifetime emits no invalidation events, so only the tests change the cached watchlist.
     */
    private val cache = InvestingHubCache(
        CoroutineScope(Dispatchers.Unconfined),
        object : CacheLifetime {
            override val invalidationEvents = emptyFlow<Nothing>()
        },
    )
    /**
     * The repository gets its own Unconfined scope, apart from the cache's.
     */
    private val repository = InvestingHubWatchListRepository(CoroutineScope(Dispatchers.Unconfined), service, cache)

    private val cba = InvestingWatchlist.Entry("CBA", "ASX", "AU", null)
    private val vas = InvestingWatchlist.Entry("VAS", "ASX", "AU", null)

    private fun cached(vararg entries: InvestingWatchlist.Entry) {
        // Writes a Success straight into the cache as list w1, so changeFavourite finds a loaded
        // list without fetching.
        cache.investingWatchlist.value = RepositoryResult.Success(InvestingWatchlist(ZonedDateTime.now(), "w1", "Mine", entries.toList()))
    }

    /**
     * The JSON content type lets the repository read the body as it would a server reply.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Unit>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun favouritingAStockNotInTheListAddsItAndRefetchesTheList() = runBlocking {
        cached(cba)

        val result = repository.changeFavourite("VAS", "ASX")

        // Success(true) means the stock is now favourited.
        assertEquals(RepositoryResult.Success(true), result)
        assertEquals(listOf(InvestingHubWatchlistEditRequest("w1", WatchlistOperation.ADD, "VAS", "ASX")), service.edits)
        // One fetch follows the add. That fetch throws here, yet the result is still
        // Success(true).
        assertEquals(1, service.fetches)
    }

    @Test
    fun unfavouritingAListedStockRemovesItLocallyWithoutRefetching() = runBlocking {
        cached(cba, vas)

        val result = repository.changeFavourite("CBA", "ASX")

        // Success(false) means it is no longer favourited.
        assertEquals(RepositoryResult.Success(false), result)
        assertEquals(WatchlistOperation.Remove, service.edits.single().operation)
        // The removed entry is dropped from the cached list, leaving only the other one, and no
        // fetch is made.
        assertEquals(listOf(vas), (cache.investingWatchlist.value as RepositoryResult.Success).data.entries)
        assertEquals(0, service.fetches)
    }

    @Test
    fun serverRefusalsAreTurnedIntoWatchlistErrors() = runBlocking {
        cached(cba)
        // For 406 the code inside details is read, and 802 maps to WATCHLIST_FULL. For 424 a
        // top-level code is read: HOI412 maps to NO_ACCOUNT and HOI300 to MULTIPLE_ACCOUNTS. Any
        // other code, an unparsable body, another status or a non-HTTP exception gives GENERIC.
        val cases = listOf(
            httpError(406, """{"details":[{"code":"802","message":"full"}]}""") to WatchlistError.WATCHLIST_FULL,
            httpError(406, """{"details":[{"code":"900","message":"other"}]}""") to WatchlistError.GENERIC,
            httpError(424, """{"code":"HOI412","message":"no account"}""") to WatchlistError.NO_ACCOUNT,
            httpError(424, """{"code":"HOI300","message":"many"}""") to WatchlistError.MULTIPLE_ACCOUNTS,
            httpError(424, "not json") to WatchlistError.GENERIC,
            httpError(500, "{}") to WatchlistError.GENERIC,
            IllegalStateException("io") to WatchlistError.GENERIC,
        )

        // One repository serves every case. The cached list holds only the first entry, so each
        // call attempts an ADD for VAS.
        cases.forEach { (error, expected) ->
            service.editError = error
            assertEquals(RepositoryResult.Failure(expected), repository.changeFavourite("VAS", "ASX"))
        }
        // No failed edit leads to a fetch, so the cached list stays as seeded for each case.
        assertEquals(0, service.fetches)
    }

    @Test
    fun collectingRetriesACachedFailureButKeepsACachedList() = runBlocking {
        cache.investingWatchlist.value = RepositoryResult.Failure(WatchlistError.NO_ACCOUNT)

        // A cached failure makes collection fetch again. The fetch throws, so the result is
        // GENERIC, not the cached NO_ACCOUNT.
        assertEquals(RepositoryResult.Failure(WatchlistError.GENERIC), repository.watchlistFlow.first())
        assertEquals(1, service.fetches)

        cached(cba)
        assertTrue(repository.watchlistFlow.first() is RepositoryResult.Success)
        // Still one fetch: a cached list is emitted without fetching.
        assertEquals(1, service.fetches)
    }

    @Test
    fun changingBeforeTheListIsLoadedFailsAndACachedFailureIsReturned() = runBlocking {
        // With nothing cached, changeFavourite throws IllegalStateException instead of returning a
        // failure.
        assertTrue(runCatching { repository.changeFavourite("CBA", "ASX") }.exceptionOrNull() is IllegalStateException)

        cache.investingWatchlist.value = RepositoryResult.Failure(WatchlistError.MULTIPLE_ACCOUNTS)
        assertEquals(RepositoryResult.Failure(WatchlistError.MULTIPLE_ACCOUNTS), repository.changeFavourite("CBA", "ASX"))
        // Neither call sent an edit; the cached failure is returned as the result.
        assertTrue(service.edits.isEmpty())
    }
}
