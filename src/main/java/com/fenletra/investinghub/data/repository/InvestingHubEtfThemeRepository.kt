/*
 * Gives ETF theme data from two sources. getContent returns theme copy, using a copy held in
 * InvestingHubCache when one exists and otherwise fetching it from the content service and storing
 * the mapped result. getInvestingEtfTheme always calls ExploreApi and never caches the result.
 */
package com.fenletra.investinghub.data.repository

import com.fenletra.investinghub.data.apis.ExploreApi
import com.fenletra.investinghub.data.cache.InvestingHubCache
import com.fenletra.investinghub.data.dto.repo.InvestingHubEtfTheme
import com.fenletra.investinghub.data.dto.repo.InvestingHubEtfThemeContent
import com.fenletra.investinghub.data.service.InvestingHubContentService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

class InvestingHubEtfThemeRepository @Inject constructor(
    private val contentService: InvestingHubContentService,
    private val cache: InvestingHubCache,
    private val exploreApi: ExploreApi
) {

    suspend fun getContent(): InvestingHubEtfThemeContent {
        // Return the cached copy so that no request is sent.
        cache.investingHubEtfThemeContent?.let {
            return it
        }

        val request = CQ5CopyRequest(INVESTING_HUB_ETF_THEMES_AEM_PATH)
        val content = contentService.getInvestingHubEtfThemeContent(request)
        // The cache is written only after the fetch and mapping both finish, so a failure leaves
        // it empty and the next call tries again.
        return InvestingHubEtfThemeContent.from(content).also {
            cache.investingHubEtfThemeContent = it
        }
    }

    suspend fun getInvestingEtfTheme(themeType: String, themeCount: Int): InvestingHubEtfTheme {
        // The exchange and security type stay fixed at ASX and ETF, so only themeType and
        // themeCount change between calls.
        val etfTheme = exploreApi.exploreSecurities(
            EXCHANGE_CODE,
            themeType,
            SECURITY_TYPE,
            themeCount,
            null
        )
        return InvestingHubEtfTheme.from(etfTheme)
    }

    companion object {
        private const val INVESTING_HUB_ETF_THEMES_AEM_PATH =
            "content/api/app/investing/investingHub/v3/eftThemesContent/v1.jsoncnt.json"
        private const val EXCHANGE_CODE = "ASX"
        private const val SECURITY_TYPE = "ETF"
    }
}
