/*
 * Reads forced external link patterns from the cache, and refreshes them from the service when the
 * cache is stale.
 */
package com.fenletra.deeplink.data

import com.fenletra.deeplink.data.api.ForcedExternalLinkRepository
import com.fenletra.deeplink.data.service.ForcedExternalLinkService
import javax.inject.Inject

internal class ForcedExternalLinkRepositoryImpl @Inject constructor(
    private val externalLinksService: ForcedExternalLinkService,
    private val externalLinkCache: ForcedExternalLinkCache
) : ForcedExternalLinkRepository {
    override fun getForcedExternalLinksList(): List<String>? {
        return externalLinkCache.getForcedExternalLinks()?.forceExternalBrowserUris
    }

    override suspend fun updateForcedExternalLinks() {
        if (externalLinkCache.shouldMakeSyncCallForSession &&
            !externalLinkCache.isExternalLinksCacheValid()
        ) {
            // The flag is cleared before the call, so a failed or empty response is not retried
            // while it stays false.
            externalLinkCache.shouldMakeSyncCallForSession = false
            val response = externalLinksService.getForcedExternalLinkContent()
            if (response.isSuccessful()) {
                // Only a successful response with a non-null nested list overwrites the cache and
                // its timestamp; otherwise the old data stays.
                response.body()?.forcedExternalLinkContent?.forcedExternalLinks?.run {
                    externalLinkCache.updateExternalLinks(this)
                }
            }
        }
    }
}
