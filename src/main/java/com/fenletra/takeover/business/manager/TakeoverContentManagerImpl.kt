/*
 * Fetches takeover content from the repository and maps the response to a model. It turns every
 * outcome, thrown exceptions included, into a Result.
 */
package com.fenletra.takeover.business.manager

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.takeover.business.model.TakeoverContentModel
import com.fenletra.takeover.business.model.mapToModel
import com.fenletra.takeover.data.TakeoverContentRepository
import timber.log.Timber

class TakeoverContentManagerImpl(
    private val takeoverContentRepository: TakeoverContentRepository
) : TakeoverContentManager {

    companion object {
        private val TAG = TakeoverContentManagerImpl::class.java.simpleName
    }

    override suspend fun fetchContent(
        aemPath: String
    ): Result<TakeoverContentModel, ReasonStatus> {
        // Any exception from the fetch or the mapping is logged and returned as an error failure.
        return try {
            val result = takeoverContentRepository.fetchContent(aemPath)
            val data = result.data

            // There are three outcomes. Success with data gives a mapped model, success without
            // data gives a failure with an empty reason, and an unsuccessful fetch gives an error
            // failure.
            if (result.isSuccessful && data != null) {
                Result.success(data.mapToModel(), ReasonStatus.empty())
            } else {
                if (result.isSuccessful) {
                    Result.failure(ReasonStatus.empty())
                } else {
                    Result.failure(ReasonStatus.error())
                }
            }
        } catch (ex: Exception) {
            Timber.tag(TAG).w(ex)
            Result.failure(ReasonStatus.error())
        }
    }
}
