/*
 * Keeps a cached investing watchlist in step with the remote service and exposes it as a flow of
 * results. Collecting watchlistFlow starts a background fetch when the cache is empty or holds a
 * failure. Each fetch writes a Success or a mapped Failure into the cache, which the flow then
 * emits. changeFavourite needs a cached watchlist: an add triggers a refetch, while a removal
 * updates the cache locally.
 */
package com.fenletra.investinghub.data.repository

import com.fenletra.investinghub.data.cache.InvestingHubCache
import com.fenletra.investinghub.data.dto.Error
import com.fenletra.investinghub.data.dto.TaaSError
import com.fenletra.investinghub.data.dto.repo.InvestingWatchlist
import com.fenletra.investinghub.data.dto.repo.hasStock
import com.fenletra.investinghub.data.dto.repo.result.RepositoryResult
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError
import com.fenletra.investinghub.data.dto.watchlist.InvestingHubWatchlistEditRequest
import com.fenletra.investinghub.data.dto.watchlist.WatchlistOperation
import com.fenletra.investinghub.data.service.InvestingHubService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

import okhttp3.ResponseBody

import retrofit2.HttpException

/**
 * These status codes choose which error-body parser handleFavouriteWatchlistApiError uses; any
 * other status gives GENERIC.
 */
private const val WATCHLIST_ERROR_ACCOUNT = 424
private const val WATCHLIST_ERROR_FULL_LIST = 406

class InvestingHubWatchListRepository @Inject constructor(
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    private val investingHubService: InvestingHubService,
    private val cache: InvestingHubCache
) {
    // Starts a fetch when collection begins and no valid watchlist is cached.
    val watchlistFlow: Flow<RepositoryResult<InvestingWatchlist, WatchlistError>?> =
        cache.investingWatchlist.onStart {
            shallFetchWatchlist()
        }

    /**
     * Launches on the application scope and returns at once, so the result reaches callers only
     * through the cache.
     */
    private fun fetchWatchlist() {
        coroutineScope.launch {
            cache.investingWatchlist.value =
                try {
                    investingHubService
                        .getInvestingHubWatchlist()
                        .let { RepositoryResult.Success(InvestingWatchlist.from(it)) }
                } catch (e: HttpException) {
                    handleFavouriteWatchlistApiError(e)
                } catch (e: Exception) {
                    RepositoryResult.Failure(WatchlistError.GENERIC)
                }
        }
    }

    /**
     * Shared by the fetch and by changeFavourite; a matching status with a null error body still
     * gives GENERIC, because there is nothing to parse.
     */
    private fun handleFavouriteWatchlistApiError(error: HttpException): RepositoryResult.Failure<WatchlistError> {
        val code = error.code()
        val body = error.response()?.errorBody()
        return when {
            code == WATCHLIST_ERROR_FULL_LIST && body != null -> handleWatchlistFullError(body)
            code == WATCHLIST_ERROR_ACCOUNT && body != null -> handleWatchlistAccountError(body)
            else -> RepositoryResult.Failure(WatchlistError.GENERIC)
        }
    }

    /**
     * Parse errors are caught and turned into GENERIC, so a malformed body never escapes as an
     * exception; unknown codes also give GENERIC.
     */
    private fun handleWatchlistAccountError(errorBody: ResponseBody): RepositoryResult.Failure<WatchlistError> {
        return try {
            RepositoryResult.Failure(
                when (Error.deserializeError(errorBody).code) {
                    "HOI412" -> WatchlistError.NO_ACCOUNT
                    "HOI300" -> WatchlistError.MULTIPLE_ACCOUNTS
                    else -> WatchlistError.GENERIC
                }
            )
        } catch (e: Exception) {
            RepositoryResult.Failure(WatchlistError.GENERIC)
        }
    }

    /**
     * Only the first detail entry is checked: a first code of "802" gives WATCHLIST_FULL, while an
     * empty list or any other first code gives GENERIC.
     */
    private fun handleWatchlistFullError(errorBody: ResponseBody): RepositoryResult.Failure<WatchlistError> {
        return try {
            RepositoryResult.Failure(
                TaaSError.deserializeTaaSError(errorBody).details.firstOrNull()
                    ?.takeIf { it.code == "802" }
                    ?.let { WatchlistError.WATCHLIST_FULL }
                    ?: WatchlistError.GENERIC
            )
        } catch (e: Exception) {
            RepositoryResult.Failure(WatchlistError.GENERIC)
        }
    }

    private fun shallFetchWatchlist() {
        cache.investingWatchlist.let { watchlistFlow ->
            val currentValue = watchlistFlow.value
            // A cached failure is cleared so that a new collector retries; a cached Success is
            // kept and no request is made.
            if (currentValue is RepositoryResult.Failure)
                watchlistFlow.value = null
            // Null also covers a fetch still in flight, so each start of collection while the
            // value is null launches another fetch.
            if (watchlistFlow.value == null)
                fetchWatchlist()
        }
    }

    /**
     * Toggles the stock: if it is present it is removed, otherwise it is added. The Boolean is
     * true after an add and false after a remove.
     */
    suspend fun changeFavourite(stockCode: String, exchange: String): RepositoryResult<Boolean, WatchlistError> {
        return when (val watchlist = cache.investingWatchlist.value) {
            is RepositoryResult.Success -> {
                val data = watchlist.data
                val operation = if (data.hasStock(stockCode, exchange))
                    WatchlistOperation.Remove
                else
                    WatchlistOperation.ADD
                val editRequest = InvestingHubWatchlistEditRequest(data.id, operation, stockCode, exchange)
                try {
                    investingHubService.editInvestingHubWatchlist(editRequest)
                    // The refetch runs in the background, so the cache may still lack the new
                    // entry when this returns.
                    if (operation == WatchlistOperation.ADD)
                        fetchWatchlist()
                    else {
                        // Drops every entry that matches both the stock code and the exchange,
                        // with no second request.
                        val newEntries = data.entries.toMutableList()
                        newEntries.removeIf { it.stockCode == stockCode && it.exchangeCode == exchange }
                        cache.investingWatchlist.value = RepositoryResult.Success(
                            data.copy(entries = newEntries)
                        )
                    }
                    RepositoryResult.Success(operation == WatchlistOperation.ADD)
                } catch (e: HttpException) {
                    handleFavouriteWatchlistApiError(e)
                } catch (e: Exception) {
                    RepositoryResult.Failure(WatchlistError.GENERIC)
                }
            }
            is RepositoryResult.Failure -> watchlist as RepositoryResult.Failure<WatchlistError>
            // Throws IllegalStateException if no fetch has produced a result yet, for example
            // right after refreshWatchlist.
            null -> error("Watchlist is not fetched")
        }
    }

    fun refreshWatchlist() {
        // Clearing first means subscribers see null until the new result arrives.
        cache.investingWatchlist.value = null
        fetchWatchlist()
    }
}
