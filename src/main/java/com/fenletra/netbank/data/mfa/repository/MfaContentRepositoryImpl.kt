/*
 * Returns the multi-factor authentication content from the shared MfaCache, or fetches it once
 * from MfaContentService and stores it there for later callers.
 */
package com.fenletra.netbank.data.mfa.repository

import com.fenletra.netbank.data.mfa.MfaContentService
import com.fenletra.netbank.data.mfa.cache.MfaCache
import com.fenletra.netbank.data.mfa.model.MfaContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

class MfaContentRepositoryImpl @Inject constructor(
    private val service: MfaContentService,
    private val mfaCache: MfaCache
) : MfaContentRepository {

    override suspend fun getAemContent(): MfaContentResponse {
        // A null cache entry triggers the fetch, and also() stores the result before returning it;
        // if the service throws, nothing is cached and the exception reaches the caller.
        return mfaCache.mfaContentResponse ?: service.getAemContent(CQ5CopyRequest(AEM_PATH)).also {
            mfaCache.mfaContentResponse = it
        }
    }

    companion object {
        /**
         * Relative content path passed to the service inside CQ5CopyRequest.
         */
        const val AEM_PATH = "content/api/app/multi-factor-authentication/v1-0/content.jsoncnt.json"
    }
}
