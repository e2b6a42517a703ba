package com.fenletra.businessinsights.data.repository

import com.fenletra.businessinsights.data.repository.model.CashFlowHubDashboardRequest
import com.fenletra.businessinsights.data.repository.model.InsightDetailsResponseResult
import com.fenletra.businessinsights.data.repository.model.InsightSummaryResponseResult
import com.fenletra.businessinsights.data.repository.model.InsightTermsConditionsResponseResult
import com.fenletra.businessinsights.data.repository.model.LocationSearchResponseResult
import com.fenletra.businessinsights.data.repository.model.MyBusinessTermsConditionsResponseResult
import com.fenletra.businessinsights.data.service.model.AgeGroupInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.CashFlowHubDashboardResponse
import com.fenletra.businessinsights.data.service.model.CashFlowInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.CashFlowInsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.CustomerLocationInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.DemographicInsightsResponse
import com.fenletra.businessinsights.data.service.model.InsightsOnboardingContentResponse
import com.fenletra.businessinsights.data.service.model.LocalEconomicImpactInsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.LocationItemResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessAvailableFundsRequest
import com.fenletra.businessinsights.data.service.model.MyBusinessAvailableFundsResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessIneligibleResponse
import com.fenletra.businessinsights.data.service.model.NonMerchantCustomerContentResponse

/**
 * Contract for loading business insights content, search results and recent locations. Every
 * member suspends, so callers must invoke it from a coroutine.
 */
interface InsightsRepository {
    /**
     * Returns paged formatted location search results, based on the given keyword.
     * [keyword] if the text which the results will be matched to
     */
    suspend fun getLocations(keyword: String): LocationSearchResponseResult

    /**
     * Returns the last search locations user viewed, ordered from most recent.
     */
    suspend fun getRecentLocations(): Set<LocationItemResponse>?

    /**
     * Saves the location user selected to the recent locations, only [MAX_RECENT_LOCATIONS] would be stored
     * [locationItem] location item that user selected
     */
    suspend fun saveRecentLocation(locationItem: LocationItemResponse)

    /**
     * Returns the Non Merchant Customer content to be displayed to the users
     * */
    suspend fun getNonMerchantCustomerContent(): NonMerchantCustomerContentResponse

    /**
     * Checks if current customer is merchant customer
     * */
    suspend fun isMerchantCustomer(): Boolean?

    /**
     * Returns all demographic insights data for the day including
     * - All customer insights details
     * - local insights details
     * @param currentDate request parameter
     * */
    suspend fun getDemographicInsights(currentDate: String): DemographicInsightsResponse

    /**
     * Returns insights onboarding content to be displayed to the users
     * */
    suspend fun getInsightsOnboardingContent(): InsightsOnboardingContentResponse

    /**
     * Returns insight summary from the SuperBff
     * */
    suspend fun getInsightSummary(): InsightSummaryResponseResult

    /**
     * Returns insight details from the SuperBff
     * */
    suspend fun getInsightDetails(category: String): InsightDetailsResponseResult

    /**
     * Returns local economic impact insight details from the SuperBff
     * */
    suspend fun getLocalEconomicInsightDetails(category: String, locationId: String): InsightDetailsResponseResult

    /**
     * Returns local economic impact insight summary details from the SuperBff
     * */
    suspend fun getLocalEconomicImpactInsightSummary(locationId: String, currentDate: String): LocalEconomicImpactInsightSummaryResponse

    /**
     * Returns terms and conditions content to be displayed to the users
     * */
    suspend fun getInsightTermsConditions(): InsightTermsConditionsResponseResult

    /**
     * Returns age group insight details. A null date is passed through to the implementation
     * unchanged.
     */
    suspend fun getAgeGroupInsightDetails(currentDate: String): AgeGroupInsightDetailsResponse

    /**
     * Returns cash flow insights details including transaction amount per month, last 12 months
     * */
    suspend fun getCashFlowInsightDetails(currentDate: String): CashFlowInsightDetailsResponse

    /**
     * Returns cash flow insights summary details including transaction amount per month, last 12 months and average data
     * */
    suspend fun getCashFlowInsightSummary(currentDate: String): CashFlowInsightSummaryResponse

    /**
     * Returns Suburb location insight details including transaction average
     * */
    suspend fun getCustomerLocationInsightDetails(currentDate: String): CustomerLocationInsightDetailsResponse

    /**
     * Returns insights onboarding content to be displayed to the users
     * */
    suspend fun getMyBusinessOnboardingContent(): InsightsOnboardingContentResponse

    /**
     * Returns My Business I customer not eligible for this product content to be displayed to the users
     * */
    suspend fun getMyBusinessIneligibleContent(): MyBusinessIneligibleResponse

    /**
     * Returns the My Business Available Funds Quick Balance entry point content and logic
     * from the SuperBff.
     * */
    suspend fun getMyBusinessAvailableFunds(profileId: String,
                                            accounts: MyBusinessAvailableFundsRequest): MyBusinessAvailableFundsResponse

    /**
     * Returns the policy terms and conditions for triggering the My Business Available Funds
     * Quick Balance flow.
     * */
    suspend fun getMyBusinessTermsConditions(): MyBusinessTermsConditionsResponseResult

    /**
     * Returns the Cash Flow Hub Dashboard Summary Content that should be displayed
     * for the merchant customer.
     *
     * @return CashFlowHubDashboardResponse
     * */
    suspend fun getCashFlowHubDashboardSummary(
        currentDate: String,
        profileId: String,
        request: CashFlowHubDashboardRequest
    ): CashFlowHubDashboardResponse
}
