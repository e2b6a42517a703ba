/*
 * Loads the non-ES content document, serving it from NonESCache when present and otherwise
 * fetching it from the content service at a fixed path. Only a successful body is stored in the
 * cache, so later calls skip the network while failures are retried on the next call.
 */
package com.fenletra.netbank.data.essentialsuper.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.essentialsuper.cache.NonESCache
import com.fenletra.netbank.data.essentialsuper.dto.NonESContentResponse
import com.fenletra.netbank.data.essentialsuper.service.NonESAEMContentService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

class NonESRepositoryImpl @Inject constructor(
    private val nonESContentService: NonESAEMContentService,
    private val cache: NonESCache
) : NonESRepository {

    override suspend fun getNonESContent(): Result<NonESContentResponse, ReasonStatus> {
        val cacheResponse = cache.nonESContentResponse
        if (cacheResponse != null) {
            return Result.success(cacheResponse, ReasonStatus.empty())
        }

        val response = nonESContentService.getNonESContent(CQ5CopyRequest(AEM_PATH))
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            cache.nonESContentResponse = body
            Result.success(body, ReasonStatus.empty())
        } else {
            // A non-successful reply and a successful reply without a body both end up here with a
            // generic error status.
            Result.failure(ReasonStatus.error())
        }
    }

    private companion object {
        private const val AEM_PATH = "content/api/app/essential-super-v2/non-es-customer/v1.jsoncnt.json"
    }
}
