/*
 * Loads card visual data for all accounts, returning the in-memory list in CardVisualCache when
 * one is present and otherwise calling CardVisualService. Endpoint calls from
 * callCardVisualService run inside sharedJobRunner.joinPreviousOrRun. A failed normal call is
 * retried once with forceRefresh set. The cache's hasMadeForceRefresh flag persists across calls,
 * so once set, later failures throw instead of forcing again. Number hash lookups search the list
 * and, when nothing matches and no force refresh has been made, fetch with force refresh and
 * search the new list.
 */
package com.fenletra.cards.carousel.data.repository

import com.fenletra.cards.carousel.dataapi.LegacyCardVisualRepository
import com.fenletra.cards.carousel.dataapi.NumberHashType
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.digitalplatform.services.accountmanage.CardVisualService
import com.fenletra.netbank.core.coroutines.SharedJobRunner
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.cardvisual.CardVisualCache
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import retrofit2.Response

internal class LegacyCardVisualRepositoryImpl(
    private val cardVisualService: CardVisualService,
    private val cardVisualCache: CardVisualCache,
    private val webTrackerRepository: WebTrackerRepository,
    val coroutineScope: CoroutineScope
) : LegacyCardVisualRepository {
    /**
     * Built on the injected coroutineScope; only callCardVisualService uses it, so a direct call
     * to retryWithForceRefresh does not go through the runner.
     */
    private val sharedJobRunner: SharedJobRunner<List<CardVisualDataItem>> = SharedJobRunner(coroutineScope)

    override suspend fun getCardVisualForAllAccounts(
        webTrackerId: String,
        isForAccountsRedesign: Boolean
    ): List<CardVisualDataItem> = getCardVisualForAllAccounts(
        forceRefresh = false,
        webTrackerId = webTrackerId,
        isForAccountsRedesign = isForAccountsRedesign
    )

    /**
     * @param forceRefresh set to true to skip the cache and make a network call to fetch card visual data
     */
    private suspend fun getCardVisualForAllAccounts(
        forceRefresh: Boolean,
        webTrackerId: String,
        isForAccountsRedesign: Boolean
    ): List<CardVisualDataItem> {
        // A forced request skips the cached list entirely, even when one is present.
        if (forceRefresh) {
            return callCardVisualService(
                forceRefresh = true,
                webTrackerId = webTrackerId,
                isForAccountsRedesign = isForAccountsRedesign
            )
        }
        // Only a null cache triggers a fetch; a cached empty list is returned as it is.
        return cardVisualCache.cardVisualList
            ?: callCardVisualService(
                forceRefresh = false,
                webTrackerId = webTrackerId,
                isForAccountsRedesign = isForAccountsRedesign
            )
    }

    /**
     * This method is [SharedJobRunner] version of the endpoint call to fetch card visual data.
     * It also handles caching the fetched card visual list and forceRefresh fallback.
     */
    private suspend fun callCardVisualService(
        forceRefresh: Boolean,
        webTrackerId: String,
        isForAccountsRedesign: Boolean = false
    ): List<CardVisualDataItem> {
        return sharedJobRunner.joinPreviousOrRun {
            // getCardVisualForNumberHash always passes false here, so its calls send a null
            // source.
            val source = if (isForAccountsRedesign) "accounts" else null
            // A forced request made after hasMadeForceRefresh is already true falls through to a
            // normal call with forceRefresh false.
            if (forceRefresh && cardVisualCache.hasMadeForceRefresh.not()) {
                retryWithForceRefresh(webTrackerId, source)
            } else {
                val response = cardVisualService.getCardsVisuals(
                    webTrackerId = webTrackerId,
                    forceRefresh = false,
                    source = source
                )
                // Runs before the success check, but it writes the cache only for a successful
                // response with a non-null body, so a failure keeps the previous list.
                cacheSuccessResponseInMemory(response)
                if (response.isSuccessful) {
                    // A successful response with a null body yields an empty list and leaves the
                    // cache unchanged.
                    response.body() ?: emptyList()
                } else {
                    // After one force refresh has been made, errors surface as HttpException
                    // rather than starting another retry.
                    if (cardVisualCache.hasMadeForceRefresh) {
                        throw HttpException(response)
                    }

                    retryWithForceRefresh(webTrackerId, source)
                }
            }
        }
    }

    internal fun cacheSuccessResponseInMemory(response: Response<List<CardVisualDataItem>>) {
        val responseBody = response.body()
        if (response.isSuccessful && responseBody != null) {
            cardVisualCache.cardVisualList = responseBody
        }
    }

    /**
     * Calls the endpoint with forceRefresh set to true and marks the force refresh as made.
     * It also handles caching the fetched card visual list.
     */
    internal suspend fun retryWithForceRefresh(
        webTrackerId: String,
        source: String? = null
    ): List<CardVisualDataItem> {
        // Set before the request, so even if this call fails or throws, later calls will not
        // attempt another force refresh.
        cardVisualCache.hasMadeForceRefresh = true
        val forceRefreshResponse = cardVisualService.getCardsVisuals(
            webTrackerId = webTrackerId,
            forceRefresh = true,
            source = source
        )
        cacheSuccessResponseInMemory(forceRefreshResponse)
        if (forceRefreshResponse.isSuccessful) {
            return forceRefreshResponse.body() ?: emptyList()
        } else {
            // A failed forced response is thrown and never cached.
            throw HttpException(forceRefreshResponse)
        }
    }

    override suspend fun getCardVisualForNumberHash(
        numberHash: String,
        type: NumberHashType
    ): CardVisualDataItem? {
        // A missing tracker id is sent as an empty string.
        val webTrackerId = webTrackerRepository.getWebTrackerId().orEmpty()
        val cardVisualList = getCardVisualForAllAccounts(
            forceRefresh = false,
            webTrackerId = webTrackerId,
            isForAccountsRedesign = false
        )
        val cardVisual = cardVisualForNumberHash(cardVisualList, numberHash, type)
        if (cardVisual != null) {
            return cardVisual
        }
        // if cardVisual is not found and forceRefresh is already made, then return null
        if (cardVisualCache.hasMadeForceRefresh) {
            return null
        }
        // Only reached while hasMadeForceRefresh is false, so the forced path goes through
        // callCardVisualService into retryWithForceRefresh. For example, a hash absent from a
        // cached list of three items triggers one forced fetch, and its result replaces the cache
        // on success.
        val forceRefreshedCardVisualList =
            getCardVisualForAllAccounts(
                forceRefresh = true,
                webTrackerId = webTrackerRepository.getWebTrackerId().orEmpty(),
                isForAccountsRedesign = false
            )
        return cardVisualForNumberHash(forceRefreshedCardVisualList, numberHash, type)
    }

    private fun cardVisualForNumberHash(
        cardVisualList: List<CardVisualDataItem>,
        numberHash: String,
        type: NumberHashType
    ): CardVisualDataItem? = when (type) {
        // find returns the first item whose hash matches, or null when none does.
        NumberHashType.ACCOUNT_NUMBER_HASH -> cardVisualList.find { it.accountNumberHash == numberHash }
        NumberHashType.CARD_NUMBER_HASH -> cardVisualList.find { it.cardNumberHash == numberHash }
    }
}
