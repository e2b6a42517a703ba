/*
 * Wraps three overdraft operations: the eligibility check, limit deletion and limit reduction.
 * Each calls OverdraftService once, with no caching, and maps the Retrofit response through
 * getResult. The delete and update calls first build a request object from the account hash and
 * overdraft type, and the update call also includes the new limit. Every failure, whether an HTTP
 * error, an empty body or a thrown exception, comes back as Result.failure with the same
 * OverdraftApiFailure code. Only CancellationException propagates to the caller.
 */
package com.fenletra.linesofcredit.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.linesofcredit.data.api.OverdraftReduceRepository
import com.fenletra.linesofcredit.data.api.model.eligibility.OverdraftEligibilityResponse
import com.fenletra.linesofcredit.data.api.model.reduce.OverdraftLimitReductionDeleteRequest
import com.fenletra.linesofcredit.data.api.model.reduce.OverdraftLimitReductionUpdateRequest
import com.fenletra.linesofcredit.data.api.model.reduce.OverdraftUpdateResponse
import com.fenletra.linesofcredit.data.service.OverdraftService
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Implementation of [OverdraftReduceRepository].
 * This repository handles interactions with the backend for checking eligibility and for deleting or updating overdraft limits.
 *
 * @param service The [OverdraftService] to call the network API.
 */
class OverdraftReduceRepositoryImpl @Inject constructor(private val service: OverdraftService) : OverdraftReduceRepository {

    /**
     * Extension function to convert a Retrofit response into a [Result] wrapper.
     */
    private fun <T> Response<T>.getResult(): Result<T, ReasonStatus> {
        // The body is read once and reused. Success needs a 2xx status and a non-null body, and
        // anything else embeds the status code and reason in the message, for example a 404 gives
        // "CODE: 404, MESSAGE: Not Found".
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

    /**
     * Helper to handle exceptions specifically for update/delete operations.
     */
    private fun handleExceptionForUpdate(e: Exception): Result<OverdraftUpdateResponse, ReasonStatus> {
        // This uses the same error code as HTTP failures, so callers can tell a thrown exception
        // from a bad response only by the message text, which may be null.
        return Result.failure(
            ReasonStatus(
                ReasonStatus.Status.ERROR,
                ReasonStatus.ErrorData(
                    OVERDRAFT_API_FAILURE,
                    e.message
                )
            )
        )
    }

    /**
     * Calls the API to check eligibility for an overdraft limit.
     */
    override suspend fun getOverdraftEligibility(
        accountNumberHash: String,
        type: String
    ): Result<OverdraftEligibilityResponse, ReasonStatus> {
        return try {
            // The type string is passed to the service unchanged.
            service.getOverdraftEligibility(accountNumberHash, type).getResult()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than reporting an API
            // failure.
            throw e
        } catch (e: Exception) {
            // This builds the same failure shape as handleExceptionForUpdate, but typed for the
            // eligibility response, so that helper cannot be reused here.
            Result.failure(
                ReasonStatus(
                    ReasonStatus.Status.ERROR,
                    ReasonStatus.ErrorData(OVERDRAFT_API_FAILURE, e.message)
                )
            )
        }
    }

    /**
     * Calls the API to delete an existing overdraft limit.
     */
    override suspend fun deleteOverdraft(
        accountNumberHash: String,
        overdraftType: String
    ): Result<OverdraftUpdateResponse, ReasonStatus> {
        return try {
            // The arguments are positional, so their order must match the request constructor's
            // parameters.
            val request = OverdraftLimitReductionDeleteRequest(
                accountNumberHash,
                overdraftType
            )
            service.deleteOverdraft(request).getResult()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The shared helper gives delete and update failures an identical form.
            handleExceptionForUpdate(e)
        }
    }

    /**
     * Calls the API to update/reduce an existing overdraft limit.
     */
    override suspend fun updateLimit(
        accountNumberHash: String,
        overdraftType: String,
        newLimit: Double
    ): Result<OverdraftUpdateResponse, ReasonStatus> {
        return try {
            // The new limit is forwarded without any range or sign check here, so validating it is
            // left to the backend.
            val request = OverdraftLimitReductionUpdateRequest(
                accountNumberHash,
                overdraftType,
                newLimit
            )
            service.updateOverdraftLimit(request).getResult()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleExceptionForUpdate(e)
        }
    }

    companion object {
        /**
         * This one code tags both the HTTP failures and the exception failures from all three
         * calls.
         */
        private const val OVERDRAFT_API_FAILURE = "OverdraftApiFailure"
    }
}
