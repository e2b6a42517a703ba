/*
 * Resolves one page of Smart Access content by key. A single cached response serves every key, and
 * the service is called only when the cache is empty.
 */
package com.fenletra.smartaccess.data.repository

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.smartaccess.data.SmartAccessContentService
import com.fenletra.smartaccess.data.cache.SmartAccessCache

import javax.inject.Inject
import unnamed.SmartAccessContent

internal class SmartAccessContentRepositoryImpl @Inject constructor(
    private val service: SmartAccessContentService,
    private val smartAccessCache: SmartAccessCache
) : SmartAccessContentRepository {

    override suspend fun getPageContent(pageKey: String): SmartAccessContent {
        // A fetched response is cached before filtering, so it is kept even if it lacks the page;
        // a failing call throws before anything is stored.
        val response = smartAccessCache.smartAccessContentResponse ?: service.getContent(
            CQ5CopyRequest(
                AEM_PATH
            )
        ).also {
            smartAccessCache.smartAccessContentResponse = it
        }
        // Example: with pages [A, B], key B returns B, while key C, null content or a null page
        // list throw IllegalStateException.
        return response.content?.pages?.let {
            it.firstOrNull { it?.pageKey == pageKey }
        } ?: throw IllegalStateException()
    }

    companion object {
        const val AEM_PATH =
            "content/api/app/productorigination/everydaybanking/smartaccess/origination.jsoncnt.json"
    }
}
