/*
 * Keeps raw insight responses in memory, built on the Cache base class with a coroutine scope and
 * a lifetime. Some responses sit in a single slot, so a newer update replaces the older one;
 * others are kept in maps keyed by category, by location id, or by date and profile id.
 * onInvalidationEvent clears every slot and every map together, so after an invalidation every
 * later read starts from an empty state. Some slots have private setters and change only through
 * their update methods, while others are public vars that callers set directly.
 */
package com.fenletra.businessinsights.data.cache

import com.fenletra.businessinsights.data.service.model.AgeGroupInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.CashFlowHubDashboardResponse
import com.fenletra.businessinsights.data.service.model.CashFlowInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.CashFlowInsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.CustomerLocationInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.DemographicInsightsResponse
import com.fenletra.businessinsights.data.service.model.InsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.InsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.InsightTermsConditionsResponse
import com.fenletra.businessinsights.data.service.model.LocalEconomicImpactInsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessAvailableFundsResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessIneligibleResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessTermsConditionsResponse
import com.fenletra.businessinsights.data.service.model.NonMerchantCustomerContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The scope and the lifetime are passed straight to Cache; this class adds only the stored
 * responses and their accessors.
 */
internal class InsightsCache constructor(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(
    coroutineScope,
    lifetime
) {

    var insightSummaryResponse: InsightSummaryResponse? = null
        private set

    /**
     * Insight details keyed by category text, so each category keeps its own response, and an
     * update for the same category replaces the earlier one.
     */
    private val insightDetailsResponseMap: MutableMap<String, InsightDetailsResponse> = mutableMapOf()

    var insightTermsConditionsResponse: InsightTermsConditionsResponse? = null
        private set

    /**
     * Local economic summaries keyed by location id. The current date is not part of the key, so
     * one location holds one response until the next invalidation.
     */
    private var localEconomicImpactInsightSummaryResponseMap:
            MutableMap<String, LocalEconomicImpactInsightSummaryResponse> = mutableMapOf()

    var demographicInsightsResponse: DemographicInsightsResponse? = null
        private set

    var customerLocationInsightDetailsResponse: CustomerLocationInsightDetailsResponse? = null
        private set

    var ageGroupInsightDetailsResponse: AgeGroupInsightDetailsResponse? = null
        private set

    /**
     * Null means that no merchant status is stored yet, which is different from a stored false.
     */
    var isMerchantCustomer: Boolean? = null

    var nonMerchantCustomerContentResponse: NonMerchantCustomerContentResponse? = null

    var cashFlowInsightSummaryResponse: CashFlowInsightSummaryResponse? = null

    var cashFlowInsightDetailsResponse: CashFlowInsightDetailsResponse? = null

    /**
     * Dashboard responses keyed by date and profile id together, so switching to another business
     * profile does not return the previous profile's dashboard.
     */
    private val cashFlowHubDashboardResponseMap: MutableMap<String, CashFlowHubDashboardResponse> =
        mutableMapOf()

    var myBusinessIneligibleResponse: MyBusinessIneligibleResponse? = null
        private set

    var myBusinessTermsConditionsResponse: MyBusinessTermsConditionsResponse? = null
        private set

    var myBusinessAvailableFundsResponse: MyBusinessAvailableFundsResponse? = null
        private set

    /**
     * Resets every stored response and empties every map, whatever the event, so nothing fetched
     * before the event survives it.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        insightSummaryResponse = null
        insightDetailsResponseMap.clear()
        localEconomicImpactInsightSummaryResponseMap.clear()
        insightTermsConditionsResponse = null
        myBusinessTermsConditionsResponse = null
        demographicInsightsResponse = null
        ageGroupInsightDetailsResponse = null
        customerLocationInsightDetailsResponse = null
        isMerchantCustomer = null
        nonMerchantCustomerContentResponse = null
        cashFlowInsightSummaryResponse = null
        cashFlowInsightDetailsResponse = null
        cashFlowHubDashboardResponseMap.clear()
        myBusinessIneligibleResponse = null
        myBusinessAvailableFundsResponse = null
    }

    fun updateInsightSummaryResponse(response: InsightSummaryResponse) {
        insightSummaryResponse = response
    }

    /**
     * Returns null when nothing is stored for this category.
     */
    fun getInsightDetailsResponse(category: String) =
        insightDetailsResponseMap[category]

    fun updateInsightDetailsResponse(category: String, response: InsightDetailsResponse) {
        insightDetailsResponseMap[category] = response
    }

    fun updateInsightTermsConditionsResponse(response: InsightTermsConditionsResponse) {
        insightTermsConditionsResponse = response
    }

    fun updateMyBusinessTermsConditionsResponse(response: MyBusinessTermsConditionsResponse) {
        myBusinessTermsConditionsResponse = response
    }

    fun getLocalEconomicImpactInsightSummaryResponse(locationId: String) =
        localEconomicImpactInsightSummaryResponseMap[locationId]

    fun updateLocalEconomicImpactInsightSummaryResponse(
        locationId: String,
        response: LocalEconomicImpactInsightSummaryResponse
    ) {
        localEconomicImpactInsightSummaryResponseMap[locationId] = response
    }

    fun updateDemographicInsightsResponse(response: DemographicInsightsResponse) {
        demographicInsightsResponse = response
    }

    fun updateCustomerLocationInsightDetailsResponse(
        response: CustomerLocationInsightDetailsResponse
    ) {
        customerLocationInsightDetailsResponse = response
    }

    fun updateAgeGroupInsightDetailsResponse(response: AgeGroupInsightDetailsResponse) {
        ageGroupInsightDetailsResponse = response
    }

    /**
     * Returns null unless a response was stored with exactly the same date and profile id.
     */
    fun getCashFlowHubDashboardResponse(currentDate: String, profileId: String) =
        cashFlowHubDashboardResponseMap[getCashFlowHubDashboardResponseCacheKey(currentDate, profileId)]

    fun setCashFlowHubDashboardResponse(
        currentDate: String,
        profileId: String,
        response: CashFlowHubDashboardResponse
    ) {
        cashFlowHubDashboardResponseMap[getCashFlowHubDashboardResponseCacheKey(
            currentDate,
            profileId
        )] = response
    }

    fun updateMyBusinessIneligibleResponse(response: MyBusinessIneligibleResponse) {
        myBusinessIneligibleResponse = response
    }

    fun updateMyBusinessAvailableFundsResponse(response: MyBusinessAvailableFundsResponse) {
        myBusinessAvailableFundsResponse = response
    }

    /**
     * Joins the two parts with a hyphen, so a date of "2023-03-01" and a profile id of "P1" give
     * the key "2023-03-01-P1".
     */
    private fun getCashFlowHubDashboardResponseCacheKey(currentDate: String, profileId: String) =
        "$currentDate-$profileId"
}
