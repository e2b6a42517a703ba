/*
 * Loads the delete-token page content once and serves it from the token management cache
 * afterwards.
 */
package com.fenletra.paymentcredentialmanagement.data.repository.impl

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.paymentcredentialmanagement.data.cache.TokenManagementCache
import com.fenletra.paymentcredentialmanagement.data.repository.TokenManagementContentRepository
import com.fenletra.paymentcredentialmanagement.data.service.TokenManagementContentService
import com.fenletra.paymentcredentialmanagement.data.service.model.DeleteTokenContentResponse
import javax.inject.Inject

private const val AEM_PATH_DELETE_TOKEN = "content/api/app/Card-Settings/PCM/DeleteTokenPage.jsoncnt.json"

class TokenManagementContentRepositoryImpl @Inject constructor(
    private val service: TokenManagementContentService,
    private val cache: TokenManagementCache
) : TokenManagementContentRepository {

    /**
     * Returns the cached response when one is present. Otherwise it requests the content node at
     * the fixed path, stores the result in the cache and returns it. If the service call throws,
     * nothing is stored and the exception reaches the caller, so the next call tries again. After
     * an invalidation clears the field, the next call fetches again.
     */
    override suspend fun getDeleteTokenContent(): DeleteTokenContentResponse {
        return cache.deleteTokenContentResponse ?: run {
            val request = CQ5CopyRequest(
                contentNodePath = AEM_PATH_DELETE_TOKEN
            )
            service.getDeleteTokenContent(request).apply {
                cache.deleteTokenContentResponse = this
            }
        }
    }
}
