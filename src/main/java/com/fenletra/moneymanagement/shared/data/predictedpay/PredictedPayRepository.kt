/*
 * Single access point for predicted-pay data: banner content and the customer's cycle status. A
 * banner lookup checks the content cache first and calls the service only on a miss, running on
 * the IO dispatcher and caching the result. Failures in the fetch or the cache write are logged
 * and yield null. Cycle status calls pass straight through to PredictedPayFlowStatusCache.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay

import com.fenletra.moneymanagement.shared.data.predictedpay.cache.PredictedPayBannerContentCache
import com.fenletra.moneymanagement.shared.data.predictedpay.model.PredictedPayBannerDto
import com.fenletra.moneymanagement.shared.data.predictedpay.service.PredictedPayService
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

private const val TAG_PREDICTED_PAY = "PredictedPayAemBanner"
private const val AEM_BASE_PATH = "content/api/app/Money-Management/"
class PredictedPayRepository @Inject constructor(
    private val predictedPayService: PredictedPayService,
    private val predictedPayFlowStatusCache: PredictedPayFlowStatusCache,
    private val predictedPayBannerContentCache: PredictedPayBannerContentCache,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {

    suspend fun getBannerContent(
        path: String
    ): PredictedPayBannerDto? {
        return withContext(dispatcherProvider.IO) {
            // The cache read sits outside the try, so its exceptions propagate to the caller.
            var predictedPayBanner: PredictedPayBannerDto? =
                predictedPayBannerContentCache.getBannerContent(path)

            if (predictedPayBanner == null) {
                try {
                    // The request path gets the base prefix, but the cache uses the bare path. For
                    // path "banner", the service receives
                    // "content/api/app/Money-Management/banner", while the entry is stored under
                    // "banner".
                    val getPredictedPayBannerRequest = CQ5CopyRequest(contentNodePath = "$AEM_BASE_PATH$path")
                    val predictedPayBannerResponse = predictedPayService.getBannerContent(getPredictedPayBannerRequest)
                    predictedPayBanner = predictedPayBannerResponse.banner
                    predictedPayBannerContentCache.cacheBannerContent(path, predictedPayBanner)
                } catch(e: Exception) {
                    Timber.tag(TAG_PREDICTED_PAY).e(e)
                    predictedPayBanner = null
                }
            }

            predictedPayBanner
        }
    }

    fun getCustomerCycleStatus(): CustomerCycleStatus {
        return predictedPayFlowStatusCache.customerCycleStatus
    }

    fun updateCustomerCycleStatus(status: CustomerCycleStatus) {
        predictedPayFlowStatusCache.updateCustomerCycleStatus(status)
    }
}
