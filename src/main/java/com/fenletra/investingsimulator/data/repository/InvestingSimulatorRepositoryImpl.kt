/*
 * Returns the simulator content from the in-memory cache when it is there. Otherwise it fetches
 * the content from the content service using a fixed route path and stores the result in the cache
 * before returning it.
 */
package com.fenletra.investingsimulator.data.repository

import com.fenletra.investingsimulator.data.cache.InvestingSimulatorCache
import com.fenletra.investingsimulator.data.service.InvestingSimulatorContentService
import com.fenletra.investingsimulator.data.service.model.InvestingSimulatorResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

private const val INVESTING_SIMULATOR_AEM_ROUTE_PATH = "/content/api/app/investing/FMS-B1/sampled-experience/sampled_experience_new.jsoncnt.json"

internal class InvestingSimulatorRepositoryImpl @Inject constructor(
    private val investingSimulatorContentService: InvestingSimulatorContentService,
    private val investingSimulatorCache: InvestingSimulatorCache,
) : InvestingSimulatorRepository {

    private suspend fun getInvestingSimulatorAEMContent(): InvestingSimulatorResponse {
        return investingSimulatorContentService.getInvestingSimulatorContent(
            CQ5CopyRequest(INVESTING_SIMULATOR_AEM_ROUTE_PATH),
        )
    }

    override suspend fun getInvestingSimulatorResponse(): InvestingSimulatorResponse {
        // A cached value is returned at once without calling the service.
        investingSimulatorCache.investingSimulatorResponse?.run {
            return this
        }
        // The cache is written only after the fetch succeeds. If the service call throws, the
        // exception reaches the caller and the cache stays unchanged.
        return getInvestingSimulatorAEMContent().apply {
            investingSimulatorCache.investingSimulatorResponse = this
        }
    }
}
