/*
 * Fetches takeover content by posting the given path to the content service and turns the HTTP
 * response into a Result.
 */
package com.fenletra.takeover.data

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import timber.log.Timber

class TakeoverContentRepositoryImpl(
    val contentService: TakeoverContentService
) : TakeoverContentRepository {

    companion object {
        private val TAG = TakeoverContentRepositoryImpl::class.java.simpleName
    }

    override suspend fun fetchContent(aemPath: String): Result<TakeoverContentResponse, ReasonStatus> {
        // The path is wrapped in a CQ5CopyRequest and sent as the POST body.
        val response = contentService.getTakeoverContent(CQ5CopyRequest(aemPath))
        val contentResponse = response.body()
        return when {
            response.isSuccessful && contentResponse != null -> {
                Result.success(contentResponse, ReasonStatus.empty())
            }
            // A successful status with no parsed body fails with an empty reason, which differs
            // from the error reason used for non-success statuses.
            response.isSuccessful && contentResponse == null -> {
                Result.failure(ReasonStatus.empty())
            }
            else -> {
                // The warning uses the message of ReasonStatus.error(), not anything from the
                // response.
                Timber.tag(TAG).w(ReasonStatus.error().errorData.message)
                Result.failure(ReasonStatus.error())
            }
        }
    }
}
