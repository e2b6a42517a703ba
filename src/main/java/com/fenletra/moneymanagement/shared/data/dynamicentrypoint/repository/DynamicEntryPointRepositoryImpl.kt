/*
 * Serves section content for a content node path, reading the cache first and calling the service
 * only on a cache miss. The work runs on the IO dispatcher. A fetched result is stored back in the
 * cache under the same path. Any exception from the fetch or the cache write is logged and turned
 * into null.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.repository

import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.cache.DynamicEntryPointsCache
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto.SectionDto
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.service.DynamicEntryPointService
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

private const val TAG_DYNAMIC_ENTRY_POINT = "DynamicEntryPoints"
class DynamicEntryPointRepositoryImpl @Inject constructor(
    private val cache: DynamicEntryPointsCache,
    private val dynamicEntryPointService: DynamicEntryPointService,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : DynamicEntryPointRepository {

    override suspend fun getSectionDetails(contentNodePath: String): SectionDto? {
        return withContext(dispatcherProvider.IO) {
            val cq5CopyRequest = CQ5CopyRequest(contentNodePath)
            // The cache lookup sits outside the try, so an exception thrown here reaches the
            // caller instead of becoming null.
            var response: SectionDto? = cache.getSectionDetails(contentNodePath)
            if (response == null) {
                try {
                    val sectionContentResponse = dynamicEntryPointService.getSectionDetails(cq5CopyRequest)
                    response = sectionContentResponse.sectionDetails
                    // This is keyed by the same raw path as the lookup above, so a later call for
                    // that path is answered from the cache without a request.
                    cache.cacheSectionDetails(contentNodePath, response)
                } catch(e: Exception) {
                    Timber.tag(TAG_DYNAMIC_ENTRY_POINT).e(e)
                    response = null
                }
            }

            response
        }
    }

}
