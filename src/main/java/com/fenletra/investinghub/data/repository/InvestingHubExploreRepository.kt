/*
 * Gives explore-screen content and remembers the last viewed investment product index. getContent
 * first checks InvestingHubCache, and on a miss it fetches the content, maps it and stores it. The
 * index is kept in app preferences storage under a public key.
 */
package com.fenletra.investinghub.data.repository

import com.fenletra.investinghub.data.cache.InvestingHubCache
import com.fenletra.investinghub.data.dto.repo.InvestingHubExploreIAContent
import com.fenletra.investinghub.data.service.InvestingHubContentService
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.storage.DataStorage
import javax.inject.Inject

class InvestingHubExploreRepository @Inject constructor(
    private val investingHubContentService: InvestingHubContentService,
    private val cache: InvestingHubCache,
    @AppPreferencesStorage
    private var dataStorage: DataStorage
) {
    companion object {
        const val KEY_LAST_VIEWED_INVESTMENT_PRODUCT_INDEX = "lastViewedInvestmentProductIndex"
        private const val INVESTING_HUB_EXPLORE_AEM_PATH =
            "content/api/app/investing/investingHub/v3/exploreContent/v2.jsoncnt.json"
    }

    /**
     * The getter reads DataStorage every time and returns -1 when nothing is stored, so the value
     * comes from storage rather than from this instance.
     */
    var lastViewedInvestmentProductIndex: Int = -1
        get() = dataStorage.get(KEY_LAST_VIEWED_INVESTMENT_PRODUCT_INDEX, -1)
        set(value) {
            dataStorage.set(KEY_LAST_VIEWED_INVESTMENT_PRODUCT_INDEX, value)
            field = value
        }

    suspend fun getContent(): InvestingHubExploreIAContent {
        // Use the cached copy when there is one. Otherwise fetch from the content service, map the
        // result and cache it for later calls.
        cache.investingHubExploreIAContent?.let {
            return it
        }
        val request = CQ5CopyRequest(INVESTING_HUB_EXPLORE_AEM_PATH)
        val content = investingHubContentService.getInvestingHubExploreIAContent(request)
        return InvestingHubExploreIAContent.from(content).also {
            cache.investingHubExploreIAContent = it
        }
    }
}
