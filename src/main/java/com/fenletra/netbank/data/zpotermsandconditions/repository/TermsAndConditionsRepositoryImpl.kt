/*
 * Serves the full terms and conditions from an in-memory cache. The remote service is called only
 * when the cache holds nothing, and each successful result is stored for later calls.
 */
package com.fenletra.netbank.data.zpotermsandconditions.repository

import com.fenletra.business.authentication.utils.ApplicationVersionInfo
import com.fenletra.netbank.data.zpotermsandconditions.cache.TermsAndConditionsCache
import com.fenletra.netbank.data.zpotermsandconditions.service.TermsAndConditionsService
import com.fenletra.netbank.data.zpotermsandconditions.service.model.TermsAndConditionsResponse
import javax.inject.Inject

class TermsAndConditionsRepositoryImpl @Inject constructor(
    private val termsAndConditionsService: TermsAndConditionsService,
    private val applicationVersionInfo: ApplicationVersionInfo,
    private val termsAndConditionsCache: TermsAndConditionsCache
) : TermsAndConditionsRepository {

    override suspend fun getFullTermsAndConditions(): TermsAndConditionsResponse {
        val termsAndConditionsResponse = termsAndConditionsCache.termsAndConditionsResponse
        // A cached response short-circuits the request, so the app version and device type are not
        // sent again.
        if (termsAndConditionsResponse != null) {
            return termsAndConditionsResponse
        }
        // Platform is fixed to "Android", and isPreview is always false on this path.
        return termsAndConditionsService.getFullTermsAndConditions(
            appVersion = applicationVersionInfo.appVersion,
            deviceType = applicationVersionInfo.applicationId.deviceType,
            platform = "Android",
            isPreview = false
        ).also {
            // This runs only after the service returns. If the call throws, the exception
            // propagates, the cache stays empty, and the next call retries.
            termsAndConditionsCache.termsAndConditionsResponse = it
        }
    }
}
