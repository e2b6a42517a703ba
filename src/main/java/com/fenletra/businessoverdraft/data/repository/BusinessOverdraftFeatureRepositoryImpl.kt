/*
 * Returns an account's feature response. A cached response is reused only when it succeeded and
 * holds features without an error. Otherwise the repository calls the service, converts the
 * Retrofit response into a Result and caches that result, failure included. Any exception other
 * than cancellation is returned as a failure Result carrying the shared error code.
 */
package com.fenletra.businessoverdraft.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.businessoverdraft.data.api.BusinessOverdraftFeatureRepository
import com.fenletra.businessoverdraft.data.cache.BusinessOverdraftFeaturesCache
import com.fenletra.businessoverdraft.data.service.BusinessOverdraftFeatureService
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

class BusinessOverdraftFeatureRepositoryImpl @Inject constructor(
    private val businessOverdraftService: BusinessOverdraftFeatureService,
    private val businessOverdraftFeaturesCache: BusinessOverdraftFeaturesCache
) : BusinessOverdraftFeatureRepository {

    /**
     * A successful status with no body is a failure too; the error carries the HTTP code and message.
     */
    private fun <T> Response<T>.getResult(): Result<T, ReasonStatus> {
        // For example, a 204 reply has no body, so it yields a failure whose message reads CODE:
        // 204, MESSAGE: followed by the status message.
        val body = this.body()
        return if (this.isSuccessful && body != null) {
            Result.success(body, ReasonStatus.empty())
        } else {
            Result.failure(
                ReasonStatus(
                    ReasonStatus.Status.ERROR,
                    ReasonStatus.ErrorData(
                        BUSINESS_OVERDRAFT_API_FAILURE,
                        "CODE: ${this.code()}, MESSAGE: ${this.message()}"
                    )
                )
            )
        }
    }

    override suspend fun getBusinessOverdraftFeature(
        accountNumberHash: String
    ): Result<AccountDetailFeaturesResponse, ReasonStatus> {
        return try {
            val cachedResponse = businessOverdraftFeaturesCache.getBusinessOverdraftFeature(accountNumberHash)
            // The branches are tested in order, and each relies on the earlier ones. A null result
            // or null data, an error in the data, or a missing or empty feature list each make the
            // entry unusable.
            val isUsable = when {
                cachedResponse?.data == null -> false
                cachedResponse.data.error != null -> false
                cachedResponse.data.features.isNullOrEmpty() -> false
                else -> true
            }
            // Only a successful cached result with features is reused; anything else is fetched again.
            if (cachedResponse != null && cachedResponse.isSuccessful && isUsable) {
                cachedResponse
            } else {
                val response = businessOverdraftService.getBusinessOverdraftFeature(accountNumberHash).getResult()
                // Stored even when it failed. A stored failure is never reused, so the next call
                // fetches again.
                businessOverdraftFeaturesCache.setBusinessOverdraftFeature(accountNumberHash, response)
                response
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still stops the caller instead of becoming a
            // failure Result.
            throw e
        } catch (e: Exception) {
            // The exception message may be null, and the cache is left as it was.
            Result.failure(
                ReasonStatus(
                    ReasonStatus.Status.ERROR,
                    ReasonStatus.ErrorData(BUSINESS_OVERDRAFT_API_FAILURE, e.message)
                )
            )
        }
    }

    companion object {
        private const val BUSINESS_OVERDRAFT_API_FAILURE = "BusinessOverdraftApiFailure"
    }
}
