/*
 * Serves business-insight data by checking InsightsCache first and calling InsightsService only
 * when the cache has nothing, then storing the fetched response so later calls skip the network.
 * Some getters wrap the outcome in a Success/Error result type, catching and logging any exception
 * through Timber. The rest let service exceptions reach the caller. Onboarding content and
 * location search always go to the service, while recent locations are read from and written to
 * InsightsStorage rather than the service. Every cache write happens only after the service call
 * returns, so a failed fetch leaves the cache unchanged.
 */
package com.fenletra.businessinsights.data.repository

import com.fenletra.businessinsights.data.cache.InsightsCache
import com.fenletra.businessinsights.data.repository.model.InsightDetailsResponseResult
import com.fenletra.businessinsights.data.repository.model.InsightSummaryResponseResult
import com.fenletra.businessinsights.data.repository.model.InsightTermsConditionsResponseResult
import com.fenletra.businessinsights.data.repository.model.LocationSearchResponseResult
import com.fenletra.businessinsights.data.repository.model.MyBusinessTermsConditionsResponseResult
import com.fenletra.businessinsights.data.service.InsightsService
import com.fenletra.businessinsights.data.service.model.AgeGroupInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.CashFlowHubDashboardRequest
import com.fenletra.businessinsights.data.service.model.CashFlowHubDashboardResponse
import com.fenletra.businessinsights.data.service.model.CashFlowInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.CashFlowInsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.CustomerLocationInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.DemographicInsightsResponse
import com.fenletra.businessinsights.data.service.model.InsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.InsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.InsightTermsConditionsResponse
import com.fenletra.businessinsights.data.service.model.InsightsOnboardingContentResponse
import com.fenletra.businessinsights.data.service.model.LocalEconomicImpactInsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.LocationItemResponse
import com.fenletra.businessinsights.data.service.model.LocationSearchResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessAvailableFundsRequest
import com.fenletra.businessinsights.data.service.model.MyBusinessAvailableFundsResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessIneligibleResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessTermsConditionsResponse
import com.fenletra.businessinsights.data.service.model.NonMerchantCustomerContentResponse

import javax.inject.Inject
import timber.log.Timber

/**
 * Repository implementation injected with the remote service, the response cache and the local
 * store for recently chosen locations. It keeps no state of its own; all reuse of earlier results
 * lives in the injected cache.
 */
internal class InsightsRepositoryImpl @Inject constructor(
    private val insightsService: InsightsService,
    private val cache: InsightsCache,
    private val storage: InsightsStorage
) : InsightsRepository {

    /**
     * The cache slot has no key, so once filled it is returned for any currentDate passed later;
     * currentDate only matters on the first, uncached call.
     */
    override suspend fun getAgeGroupInsightDetails(currentDate: String): AgeGroupInsightDetailsResponse {
        val cachedResponse = cache.ageGroupInsightDetailsResponse

        if (cachedResponse != null) return cachedResponse
        // Any exception from the service propagates to the caller, and the update below is
        // skipped, so the next call retries the fetch.
        val response = insightsService.getAgeGroupInsightDetails(currentDate)
        cache.updateAgeGroupInsightDetailsResponse(response = response)

        return response
    }

    override suspend fun getCashFlowHubDashboardSummary(
        currentDate: String,
        profileId: String,
        request: com.fenletra.businessinsights.data.repository.model.CashFlowHubDashboardRequest
    ): CashFlowHubDashboardResponse {
        // Cached per currentDate and profileId pair. The request body is not part of the key, so
        // two calls with the same date and profile but different account lists both get whatever
        // response was stored first.
        val cachedResponse = cache.getCashFlowHubDashboardResponse(currentDate, profileId)

        if (cachedResponse != null) return cachedResponse
        // The repository-level request is mapped to the service model by the private
        // toServiceRequest extension at the end of the class.
        val response = insightsService.getCashFlowHubDashboardSummary(
            currentDate = currentDate,
            profileId = profileId,
            request = request.toServiceRequest()
        )
        cache.setCashFlowHubDashboardResponse(currentDate, profileId, response)

        return response
    }

    override suspend fun getCashFlowInsightDetails(currentDate: String): CashFlowInsightDetailsResponse {
        val cachedResponse = cache.cashFlowInsightDetailsResponse

        if (cachedResponse != null) return cachedResponse
        val response = insightsService.getCashFlowInsightDetails(currentDate)
        // Stored by assigning the cache property directly rather than through an update method;
        // the read-then-fetch order is the same as in the other getters.
        cache.cashFlowInsightDetailsResponse = response

        return response
    }

    override suspend fun getCashFlowInsightSummary(currentDate: String): CashFlowInsightSummaryResponse {
        val cachedResponse = cache.cashFlowInsightSummaryResponse

        if (cachedResponse != null) return cachedResponse
        val response = insightsService.getCashFlowInsightSummary(currentDate)
        cache.cashFlowInsightSummaryResponse = response

        return response
    }

    /**
     * Same unkeyed cache-aside pattern as the age-group details, so currentDate only affects the
     * first fetch.
     */
    override suspend fun getCustomerLocationInsightDetails(currentDate: String): CustomerLocationInsightDetailsResponse {
        val cachedResponse = cache.customerLocationInsightDetailsResponse

        if (cachedResponse != null) return cachedResponse
        val response = insightsService.getCustomerLocationInsightDetails(currentDate)
        cache.updateCustomerLocationInsightDetailsResponse(response)

        return response
    }

    override suspend fun getDemographicInsights(currentDate: String): DemographicInsightsResponse {
        val cachedResponse = cache.demographicInsightsResponse

        if (cachedResponse != null) return cachedResponse
        val response = insightsService.getDemographicInsights(currentDate)
        cache.updateDemographicInsightsResponse(response)

        return response
    }

    /**
     * Results are cached per category string. Failures from either the cache read or the service
     * call are caught, logged and turned into Error, so callers never see the exception.
     */
    override suspend fun getInsightDetails(category: String): InsightDetailsResponseResult {
        return try {
            val cachedResponse = cache.getInsightDetailsResponse(category)

            if (cachedResponse != null) {
                InsightDetailsResponseResult.Success(cachedResponse)
            } else {
                val response = insightsService.getInsightDetails(category)
                cache.updateInsightDetailsResponse(category, response)

                InsightDetailsResponseResult.Success(response)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            InsightDetailsResponseResult.Error
        }
    }

    /**
     * Expression-bodied try: the value of whichever branch runs, or Error from the catch, becomes
     * the return value.
     */
    override suspend fun getInsightSummary(): InsightSummaryResponseResult = try {
        val cachedResponse = cache.insightSummaryResponse

        if (cachedResponse != null) {
            InsightSummaryResponseResult.Success(cachedResponse)
        } else {
            val response = insightsService.getInsightSummary()
            cache.updateInsightSummaryResponse(response)

            InsightSummaryResponseResult.Success(response)
        }
    } catch (ex: Exception) {
        Timber.e(ex)
        InsightSummaryResponseResult.Error
    }

    /**
     * Terms and conditions follow the same cached Success/Error pattern as the summary; a cached
     * entry means the service is never called again for them.
     */
    override suspend fun getInsightTermsConditions(): InsightTermsConditionsResponseResult = try {
        val cachedResponse = cache.insightTermsConditionsResponse

        if (cachedResponse != null) {
            InsightTermsConditionsResponseResult.Success(cachedResponse)
        } else {
            val response = insightsService.getInsightTermsConditions()
            cache.updateInsightTermsConditionsResponse(response)

            InsightTermsConditionsResponseResult.Success(response)
        }
    } catch (ex: Exception) {
        Timber.e(ex)
        InsightTermsConditionsResponseResult.Error
    }

    /**
     * Not cached; every call goes to the service and exceptions are not caught here.
     */
    override suspend fun getInsightsOnboardingContent(): InsightsOnboardingContentResponse =
        insightsService.getInsightsOnboardingContent()

    override suspend fun getLocalEconomicImpactInsightSummary(
        locationId: String,
        currentDate: String
    ): LocalEconomicImpactInsightSummaryResponse {
        // Keyed by locationId alone, so a summary fetched for one currentDate is reused for the
        // same location on any other date.
        val cachedResponse = cache.getLocalEconomicImpactInsightSummaryResponse(locationId)

        if (cachedResponse != null) return cachedResponse
        val response = insightsService.getLocalEconomicImpactInsightSummary(
            locationId = locationId,
            currentDate = currentDate
        )
        cache.updateLocalEconomicImpactInsightSummaryResponse(locationId, response)

        return response
    }

    override suspend fun getLocalEconomicInsightDetails(
        category: String,
        locationId: String
    ): InsightDetailsResponseResult {
        return try {
            // This reads and writes the same category-keyed entries as getInsightDetails, and
            // locationId is not part of the key. For example, after getInsightDetails("spend")
            // fills the entry, this method returns that response for "spend" at every location
            // without calling the local-economic endpoint.
            val cachedResponse = cache.getInsightDetailsResponse(category)

            if (cachedResponse != null) {
                InsightDetailsResponseResult.Success(cachedResponse)
            } else {
                val response = insightsService.getLocalEconomicImpactInsightDetails(
                    category = category,
                    locationId = locationId
                )
                cache.updateInsightDetailsResponse(category, response)

                InsightDetailsResponseResult.Success(response)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            InsightDetailsResponseResult.Error
        }
    }

    /**
     * Search results are never cached, so each keyword triggers a service call; any exception
     * becomes Error.
     */
    override suspend fun getLocations(keyword: String): LocationSearchResponseResult = try {
        val response = insightsService.getLocations(keyword)

        LocationSearchResponseResult.Success(response)
    } catch (ex: Exception) {
        Timber.e(ex)
        LocationSearchResponseResult.Error
    }

    override suspend fun getMyBusinessAvailableFunds(
        profileId: String,
        accounts: MyBusinessAvailableFundsRequest
    ): MyBusinessAvailableFundsResponse {
        // Unkeyed slot: once filled, the stored funds are returned no matter which profileId or
        // accounts are passed later.
        val cachedResponse = cache.myBusinessAvailableFundsResponse

        if (cachedResponse != null) return cachedResponse
        val response = insightsService.getMyBusinessAvailableFunds(profileId, accounts)
        cache.updateMyBusinessAvailableFundsResponse(response)

        return response
    }

    /**
     * Cached the same way as the other content getters; the first successful response is reused
     * for all later calls.
     */
    override suspend fun getMyBusinessIneligibleContent(): MyBusinessIneligibleResponse {
        val cachedResponse = cache.myBusinessIneligibleResponse

        if (cachedResponse != null) return cachedResponse
        val response = insightsService.getMyBusinessIneligibleContent()
        cache.updateMyBusinessIneligibleResponse(response)

        return response
    }

    /**
     * Uncached pass-through like getInsightsOnboardingContent, returning the same response type.
     */
    override suspend fun getMyBusinessOnboardingContent(): InsightsOnboardingContentResponse =
        insightsService.getMyBusinessOnboardingContent()

    override suspend fun getMyBusinessTermsConditions(): MyBusinessTermsConditionsResponseResult = try {
        val cachedResponse = cache.myBusinessTermsConditionsResponse

        if (cachedResponse != null) {
            MyBusinessTermsConditionsResponseResult.Success(cachedResponse)
        } else {
            val response = insightsService.getMyBusinessTermsConditions()
            cache.updateMyBusinessTermsConditionsResponse(response)

            MyBusinessTermsConditionsResponseResult.Success(response)
        }
    } catch (ex: Exception) {
        Timber.e(ex)
        MyBusinessTermsConditionsResponseResult.Error
    }

    /**
     * Cached through direct property assignment; service exceptions reach the caller.
     */
    override suspend fun getNonMerchantCustomerContent(): NonMerchantCustomerContentResponse {
        val cachedResponse = cache.nonMerchantCustomerContentResponse

        if (cachedResponse != null) return cachedResponse
        val response = insightsService.getNonMerchantCustomerContent()
        cache.nonMerchantCustomerContentResponse = response

        return response
    }

    /**
     * Read straight from storage with no cache layer; the nullable return is passed through
     * unchanged.
     */
    override suspend fun getRecentLocations(): LinkedHashSet<LocationItemResponse>? = storage.getRecentLocations()

    /**
     * A null in the cache means "not fetched yet", but a fetched null is also stored as null. For
     * example, if the response has no eligibility block, null is cached and returned, and the next
     * call contacts the service again.
     */
    override suspend fun isMerchantCustomer(): Boolean? {
        val cachedResponse = cache.isMerchantCustomer

        if (cachedResponse != null) return cachedResponse
        val response = insightsService.isMerchantCustomer()
        // Null when either the eligibility object or its flag is absent in the response.
        val eligibility = response.eligibility?.isMerchantCustomer
        cache.isMerchantCustomer = eligibility

        return eligibility
    }

    override suspend fun saveRecentLocation(locationItem: LocationItemResponse) {
        // Persistence, ordering and any de-duplication of recent locations are left to
        // InsightsStorage; nothing here touches the cache.
        storage.addRecentLocation(locationItem)
    }

    /**
     * Copies each account's number, product code, sub-code and hidden flag into the service model
     * one-to-one, keeping list order; an empty accounts list yields a request with an empty list.
     */
    private fun com.fenletra.businessinsights.data.repository.model.CashFlowHubDashboardRequest.toServiceRequest() =
        CashFlowHubDashboardRequest(
            accounts = accounts.map {
                CashFlowHubDashboardRequest.Account(
                    accountNumber = it.accountNumber,
                    productCode = it.productCode,
                    productSubCode = it.productSubCode,
                    isHidden = it.isHidden
                )
            }
        )
}
