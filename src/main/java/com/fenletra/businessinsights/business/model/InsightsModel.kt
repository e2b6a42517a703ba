package com.fenletra.businessinsights.business.model

import com.fenletra.businessinsights.business.domain.AgeGroupInsightDetails
import com.fenletra.businessinsights.business.domain.CashFlowHubDashboardResult
import com.fenletra.businessinsights.business.domain.CashFlowInsightDetails
import com.fenletra.businessinsights.business.domain.CashFlowInsightSummaryResult
import com.fenletra.businessinsights.business.domain.CustomerLocationInsightDetails
import com.fenletra.businessinsights.business.domain.DemographicInsights
import com.fenletra.businessinsights.business.domain.InsightDetailsResult
import com.fenletra.businessinsights.business.domain.InsightRecentLocationsResult
import com.fenletra.businessinsights.business.domain.InsightSummaryResult
import com.fenletra.businessinsights.business.domain.InsightTermsConditionsResult
import com.fenletra.businessinsights.business.domain.InsightsOnboardingContent
import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary
import com.fenletra.businessinsights.business.domain.LocationItem
import com.fenletra.businessinsights.business.domain.LocationSearchResult
import com.fenletra.businessinsights.business.domain.MyBusinessAvailableFundsResult
import com.fenletra.businessinsights.business.domain.MyBusinessIneligibleContent
import com.fenletra.businessinsights.business.domain.NonMerchantCustomerContent

/**
 * Defines the business logic for Insights data access
 */
interface InsightsModel {

    /**
     * Returns insight summary
     */
    suspend fun getInsightSummary(): InsightSummaryResult

    /**
     * Returns insight details for the given category
     * @param category insight category
     */
    suspend fun getInsightDetails(category: String): InsightDetailsResult

    /**
     * Returns insight details for the given category
     * @param category insight category
     * @param locationId Location ID
     */
    suspend fun getLocalEconomicInsightDetails(
        category: String,
        locationId: String
    ): InsightDetailsResult

    /**
     * Returns insights terms and conditions
     */
    suspend fun getInsightTermsConditions(): InsightTermsConditionsResult

    /**
     * Returns local Economic Impact Insight Summary response
     * @param locationId Location ID
     * @param currentDate Current date
     */
    suspend fun getLocalEconomicImpactInsightSummary(
        locationId: String,
        currentDate: String
    ): LocalEconomicImpactInsightSummary

    /**
     * Returns locations
     *
     * @param keyword Keyword
     */
    suspend fun getLocations(keyword: String): LocationSearchResult

    /**
     * Returns most recent locations
     */
    suspend fun getRecentLocations(): InsightRecentLocationsResult

    /**
     * Saves a recent location
     *
     * @param locationItem Recent location item
     */
    suspend fun saveRecentLocation(locationItem: LocationItem)

    /**
     * Returns age group insight details
     * @param currentDate Current date
     */
    suspend fun getAgeGroupInsightDetails(
        currentDate: String
    ): AgeGroupInsightDetails

    /**
     * Returns customer location insight details
     * @param currentDate Current date
     */
    suspend fun getCustomerLocationInsightDetails(
        currentDate: String
    ): CustomerLocationInsightDetails

    /**
     * Returns demographic insight
     * @param currentDate Current date
     */
    suspend fun getDemographicInsights(
        currentDate: String
    ): DemographicInsights

    /**
     * Returns whether user is merchant customer
     */
    suspend fun isMerchantCustomer(): Boolean

    /**
     * Returns whether insight onboarding has completed
     */
    fun isOnboardingCompleted(): Boolean

    /**
     * Sets insight onboarding has completed
     */
    fun setOnboardingCompleted()

    /**
     * Returns Insights onboarding content
     */
    suspend fun getInsightsOnboardingContent(): InsightsOnboardingContent

    /**
     * Returns cash flow insight summary
     * @param currentDate Current date
     */
    suspend fun getCashFlowInsightSummary(
        currentDate: String
    ): CashFlowInsightSummaryResult

    /**
     * Returns cash flow insight details
     * @param currentDate Current date
     */
    suspend fun getCashFlowInsightDetails(
        currentDate: String
    ): CashFlowInsightDetails

    /**
     * Returns non-merchant customer content
     */
    suspend fun getNonMerchantCustomerContent(): NonMerchantCustomerContent

    /**
     * Returns Cash Flow Hub Dashboard summary
     * @param currentDate Current date
     */
    suspend fun getCashFlowHubDashboardSummary(currentDate: String): CashFlowHubDashboardResult

    /**
     * Returns My Business Ineligible content
     */
    suspend fun getMyBusinessIneligibleContent(): MyBusinessIneligibleContent

    /**
     * Returns My Business Onboarding content
     */
    suspend fun getMyBusinessOnboardingContent(): InsightsOnboardingContent

    /**
     * Returns My Business Terms and Conditions
     */
    suspend fun getMyBusinessTermsConditions(): InsightTermsConditionsResult

    /**
     * Returns My Business Available Funds details
     */
    suspend fun getMyBusinessAvailableFunds(): MyBusinessAvailableFundsResult
}
