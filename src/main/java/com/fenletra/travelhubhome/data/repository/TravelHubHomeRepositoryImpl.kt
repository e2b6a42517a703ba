/*
 * Loads travel hub home content by reusing a successful cached Result or fetching it through the
 * service and caching it. Both methods share this flow and differ only in the content path they
 * request. Retrofit responses become Results through getResult, and thrown exceptions other than
 * cancellation become failure Results, so callers get a Result rather than an exception.
 */
package com.fenletra.travelhubhome.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.travelhubhome.data.cache.TravelHubHomeContentCache
import com.fenletra.travelhubhome.data.model.TravelHubHomeResponse
import com.fenletra.travelhubhome.data.service.TravelHubHomeService
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

private const val AEM_PATH_TRAVEL_HUB_HOME = "content/api/app/travel-hub/v1-0/home/dashboard.jsoncnt.json"

private const val AEM_PATH_TRAVEL_HUB_HOME_V2 = "content/api/app/travel-hub/v1-0/home/dashboardV2.jsoncnt.json"

internal class TravelHubHomeRepositoryImpl @Inject constructor(
    private val service: TravelHubHomeService,
    private val cache: TravelHubHomeContentCache
) : TravelHubHomeRepository {

    /**
     * Success needs both a 2xx status and a non-null body, so a 204 with no body becomes a
     * failure. A failure carries the status code and message, e.g. a 404 gives "CODE: 404,
     * MESSAGE: Not Found".
     */
    private fun <T> Response<T>.getResult(): Result<T, ReasonStatus> {
        val responseBody = body()
        return when {
            isSuccessful && responseBody != null -> {
                Result.success(
                    responseBody,
                    ReasonStatus.empty()
                )
            }
            else -> {
                Result.failure(
                    ReasonStatus(
                        ReasonStatus.Status.ERROR,
                        ReasonStatus.ErrorData(
                            TRAVEL_HUB_HOME_API_FAILURE,
                            "CODE: ${code()}, MESSAGE: ${message()}"
                        )
                    )
                )
            }
        }
    }

    override suspend fun getTravelHubHomeContent(): Result<TravelHubHomeResponse, ReasonStatus> =
        try {
            val cachedResponse = cache.getTravelHubHomeContent()
            when {
                // A cached Result is reused only when it succeeded; a missing or failed one
                // triggers a new fetch.
                cachedResponse == null || !cachedResponse.isSuccessful -> {
                    service.getTravelHubHomeContent(CQ5CopyRequest(AEM_PATH_TRAVEL_HUB_HOME)).getResult().also {
                        // Caches the fetched Result even when it failed; the isSuccessful check
                        // above makes the next call fetch again instead of serving it.
                        cache.setTravelHubHomeContent(it)
                    }
                }
                else -> {
                    cachedResponse
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Any other exception, such as a network error, becomes a failure whose message may be
            // null.
            Result.failure(
                ReasonStatus(
                    ReasonStatus.Status.ERROR,
                    ReasonStatus.ErrorData(
                        TRAVEL_HUB_HOME_API_FAILURE,
                        error.message
                    )
                )
            )
        }

    override suspend fun getTravelHubHomeContentV2(): Result<TravelHubHomeResponse, ReasonStatus> =
        try {
            // Uses the same argument-free cache calls as getTravelHubHomeContent, so nothing here
            // tells apart content cached by the two paths.
            val cachedResponse = cache.getTravelHubHomeContent()
            when {
                cachedResponse == null || !cachedResponse.isSuccessful -> {
                    service.getTravelHubHomeContent(CQ5CopyRequest(AEM_PATH_TRAVEL_HUB_HOME_V2)).getResult().also {
                        cache.setTravelHubHomeContent(it)
                    }
                }
                else -> cachedResponse
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Result.failure(
                ReasonStatus(
                    ReasonStatus.Status.ERROR,
                    ReasonStatus.ErrorData(
                        TRAVEL_HUB_HOME_API_FAILURE,
                        error.message
                    )
                )
            )
        }

    companion object {
        /**
         * Error code on every failure Result this class builds, whether from an HTTP response or a
         * thrown exception.
         */
        private const val TRAVEL_HUB_HOME_API_FAILURE = "TravelHubHomeApiFailure"
    }
}
