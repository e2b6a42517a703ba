/*
 * Serves account detail features from a cache when the cached result is a success with data, no
 * error and a non-empty feature list, and otherwise fetches them from the service and stores the
 * new result in the cache. A fetched result is stored whether it succeeded or failed. Retrofit
 * responses become a Result through getResult. Any exception other than cancellation becomes a
 * failure tagged with the OverdraftApiFailure code.
 */
package com.fenletra.linesofcredit.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.linesofcredit.data.api.AccountDetailFeaturesRepository
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.linesofcredit.data.cache.accountdetails.AccountDetailFeaturesCache
import com.fenletra.linesofcredit.data.service.AccountDetailFeaturesService
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

class AccountDetailFeaturesRepositoryImpl @Inject constructor(
    private val accountDetailFeatureService: AccountDetailFeaturesService,
    private val accountDetailFeatureCache: AccountDetailFeaturesCache
) : AccountDetailFeaturesRepository {

    /**
     * A response counts as a success only when its status is 2xx and its body is non-null, so a
     * 200 with an empty body becomes a failure whose message reads like "CODE: 200, MESSAGE: OK".
     */
    private fun <T> Response<T>.getResult(): Result<T, ReasonStatus> {
        val body = this.body()

        return if (this.isSuccessful && body != null) {
            Result.success(body, ReasonStatus.empty())
        } else {
            Result.failure(
                ReasonStatus(
                    ReasonStatus.Status.ERROR,
                    ReasonStatus.ErrorData(
                        OVERDRAFT_API_FAILURE,
                        "CODE: ${this.code()}, MESSAGE: ${this.message()}"
                    )
                )
            )
        }
    }

    override suspend fun getAccountDetailFeatures(
        accountNumberHash: String
    ): Result<AccountDetailFeaturesResponse, ReasonStatus> {
        return try {
            val cachedResponse = accountDetailFeatureCache.getAccountDetailFeatures(accountNumberHash)
            // Any one of three conditions rejects the cached entry: no entry or no data, an error
            // set on the data, or a null or empty feature list.
            val isSuccessfulResponse: Boolean = when {
                cachedResponse?.data == null -> false
                cachedResponse.data.error != null -> false
                cachedResponse.data.features.isNullOrEmpty() -> false
                else -> true
            }

            // Both the Result's own success flag and the content checks must pass, so a cached
            // failure or an empty feature list triggers a new network call.
            if (cachedResponse != null && cachedResponse.isSuccessful && isSuccessfulResponse) {
                cachedResponse
            } else {
                val response = accountDetailFeatureService.getAccountDetailFeatures(accountNumberHash).getResult()
                // A failure overwrites any earlier entry, and because it fails the checks above,
                // the next call fetches again.
                accountDetailFeatureCache.setAccountDetailFeatures(accountNumberHash, response)
                response
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into an error
            // Result.
            throw e
        } catch (e: Exception) {
            // Exceptions from either the cache or the service land here, and the message may be
            // null when the exception carries none.
            Result.failure(
                ReasonStatus(
                    ReasonStatus.Status.ERROR,
                    ReasonStatus.ErrorData(
                        OVERDRAFT_API_FAILURE,
                        e.message
                    )
                )
            )
        }
    }

    companion object {
        private const val OVERDRAFT_API_FAILURE = "OverdraftApiFailure"
    }
}
