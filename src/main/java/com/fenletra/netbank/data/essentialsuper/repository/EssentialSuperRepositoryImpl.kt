/*
 * Applies the same read-through caching as ESRepositoryImpl to another content path, using
 * kotlin.Result. Cached content is returned first. Otherwise the AEM service is queried, and only
 * a successful non-null body is cached and returned.
 */
package com.fenletra.netbank.data.essentialsuper.repository

import com.fenletra.netbank.data.essentialsuper.cache.EssentialSuperCache
import com.fenletra.netbank.data.essentialsuper.dto.EssentialSuperContentResponse
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperAEMContentService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import javax.inject.Inject
import kotlin.Result

class EssentialSuperRepositoryImpl @Inject constructor(
    private val essentialSuperContentService: EssentialSuperAEMContentService,
    private val cache: EssentialSuperCache
) : EssentialSuperRepository {

    override suspend fun getEssentialSuperContent(): Result<EssentialSuperContentResponse> {
        // The cache is read once into a local, so the null check and the returned value refer to
        // the same object.
        val cachedResponse = cache.essentialSuperContentResponse
        if (cachedResponse != null) {
            return Result.success(cachedResponse)
        }
        val request = CQ5CopyRequest(AEM_PATH)
        val response = essentialSuperContentService.getEssentialSuperContent(request)
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            cache.essentialSuperContentResponse = body
            Result.success(body)
        } else {
            // Error responses and empty bodies both become the same generic Exception. Nothing is
            // cached in that case, so a later call retries the request.
            Result.failure(Exception("Error fetching content"))
        }
    }

    private companion object {
        private const val AEM_PATH = "content/api/app/essential-super.jsoncnt.json"
    }
}
