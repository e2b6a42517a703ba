/*
 * Fetches the ES home content at most once per cache lifetime. A value already in ESCache is
 * returned without touching the network; otherwise ESAEMContentService is called with a
 * CQ5CopyRequest for a fixed path, and only a successful response with a non-null body is stored
 * in ESCache and returned.
 */
package com.fenletra.netbank.data.essentialsuper.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.essentialsuper.cache.ESCache
import com.fenletra.netbank.data.essentialsuper.dto.ESContentResponse
import com.fenletra.netbank.data.essentialsuper.service.ESAEMContentService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

class ESRepositoryImpl @Inject constructor(
    private val esContentService: ESAEMContentService,
    private val esCache: ESCache
) : ESRepository {

    override suspend fun getESContent(): Result<ESContentResponse, ReasonStatus> {
        // A cached value always wins, so this method does not refresh content while ESCache holds
        // a response.
        esCache.esContentResponse?.let {
            return Result.success(it, ReasonStatus.empty())
        }
        val request = CQ5CopyRequest(AEM_PATH)
        val esContentResult = esContentService.getESContent(request)
        val contentResponse = esContentResult.body()
        // A successful status with a null body still counts as failure, and a failure leaves the
        // cache empty, so the next call tries again.
        if (esContentResult.isSuccessful && contentResponse != null) {
            esCache.esContentResponse = contentResponse
            return Result.success(contentResponse, ReasonStatus.empty())
        }
        // The HTTP status and error body are dropped; callers only see ReasonStatus.error().
        return Result.failure(ReasonStatus.error())
    }

    private companion object {
        private const val AEM_PATH = "content/api/app/essential-super-v2/es-customer/v1/es-home.jsoncnt.json"
    }
}
