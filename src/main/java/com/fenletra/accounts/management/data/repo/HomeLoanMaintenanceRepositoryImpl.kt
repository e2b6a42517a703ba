/*
 * Returns home-loan maintenance content from a cache field and loads it from the content service
 * on a miss. The content service is asked for the document at HOME_LOAN_MAINTENANCE_CONTENT_PATH,
 * the Rx result is awaited, and the first content item is cast and stored in the cache.
 */
package com.fenletra.accounts.management.data.repo

import com.fenletra.accounts.management.data.cache.HomeLoanMaintenanceCache
import com.fenletra.digitalplatform.services.accountmanage.HomeLoanMaintenanceContent
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class HomeLoanMaintenanceRepositoryImpl @Inject constructor(
    val contentService: ContentService,
    private val homeLoanMaintenanceCache : HomeLoanMaintenanceCache
    ) : HomeLoanMaintenanceRepository {
    override suspend fun getHomeLoanMaintenanceContentResponse(): HomeLoanMaintenanceContent? {
        val cachedData = homeLoanMaintenanceCache.homeLoanMaintenanceContent
        if (cachedData != null) {
            return cachedData
        } else {
            // A null document, null content or empty list yields null and leaves the cache unset,
            // so later calls repeat the request.
            return contentService.getHomeLoanMaintenanceContent(CmsRequest(HOME_LOAN_MAINTENANCE_CONTENT_PATH))
                .await()
                .contentDocument
                ?.content
                ?.firstOrNull()
                ?.let { it as HomeLoanMaintenanceContent }?.also {
                    homeLoanMaintenanceCache.homeLoanMaintenanceContent = it
                }
        }
    }
}
