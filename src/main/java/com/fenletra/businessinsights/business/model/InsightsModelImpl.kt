/*
 * Implements InsightsModel: it fetches raw responses from InsightsRepository and turns them into
 * domain results with InsightsMapper. Most methods are a single fetch followed by a map. Some
 * first inspect the response or the repository result to choose an Empty, Ineligible or Error
 * variant, and only call the mapper for the success case. The business-profile methods read the
 * current profile from AppProfilesModel, keep only the AccountsModel accounts that the profile
 * lists, and send those accounts in the request. The only state handled here is the onboarding
 * flag, which is kept in the app preferences storage.
 */
package com.fenletra.businessinsights.business.model

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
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
import com.fenletra.businessinsights.business.mapper.InsightsMapper
import com.fenletra.businessinsights.data.repository.InsightsRepository
import com.fenletra.businessinsights.data.repository.model.CashFlowHubDashboardRequest
import com.fenletra.businessinsights.data.repository.model.InsightDetailsResponseResult
import com.fenletra.businessinsights.data.repository.model.InsightSummaryResponseResult
import com.fenletra.businessinsights.data.repository.model.InsightTermsConditionsResponseResult
import com.fenletra.businessinsights.data.repository.model.LocationSearchResponseResult
import com.fenletra.businessinsights.data.repository.model.MyBusinessTermsConditionsResponseResult
import com.fenletra.businessinsights.data.service.model.Account
import com.fenletra.businessinsights.data.service.model.MyBusinessAvailableFundsRequest
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.storage.DataStorageV2
import javax.inject.Inject

private const val KEY_ONBOARDING =
    "com.fenletra.netbank.business.insights.ONBOARDING"

/**
 * All collaborators are supplied through the constructor. dataStorage is the app preferences
 * storage selected by the AppPreferencesStorage qualifier.
 */
class InsightsModelImpl @Inject constructor(
    private val repository: InsightsRepository,
    private val mapper: InsightsMapper,
    private val appProfilesModel: AppProfilesModel,
    private val accountsModel: AccountsModel,
    @AppPreferencesStorage private val dataStorage: DataStorageV2
) : InsightsModel {
    override suspend fun getAgeGroupInsightDetails(currentDate: String): AgeGroupInsightDetails =
        repository.getAgeGroupInsightDetails(currentDate = currentDate).let { ageGroupInsightResponse ->
            mapper.mapToAgeGroupInsightDetails(ageGroupInsightResponse)
        }

    /**
     * The check throws IllegalStateException when the current profile is not a business profile;
     * getMyBusinessAvailableFunds returns Error in that case instead. After the check,
     * currentProfileState is smart-cast, so its id can be read.
     */
    override suspend fun getCashFlowHubDashboardSummary(currentDate: String) =
        appProfilesModel.getCurrentProfileState().let { currentProfileState ->
            check(value = currentProfileState is BusinessProfile) {
                "Current profile expected to be a BusinessProfile"
            }
            // A null account list is treated as empty. The list is then narrowed to the accounts
            // whose ids appear in the business profile, and each account becomes a request entry
            // with its product codes and hidden flag.
            val accountList = accountsModel.getAllAccountSummaryList().orEmpty()
                .filterAccountsForBusinessProfile(currentProfileState)
                .map { accountSummary ->
                    CashFlowHubDashboardRequest.Account(
                        accountNumber = accountSummary.accountId,
                        productCode = accountSummary.productCode,
                        productSubCode = accountSummary.productSubCode,
                        isHidden = accountSummary.isHidden
                    )
                }
            val request = CashFlowHubDashboardRequest(
                accounts = accountList
            )
            // The date and the profile id are passed along with the request; InsightsCache keys
            // stored dashboards by that same pair.
            repository.getCashFlowHubDashboardSummary(currentDate, currentProfileState.id, request)
                .let { cashFlowHubDashboardSummaryResponse ->
                    if (cashFlowHubDashboardSummaryResponse.balanceSummary == null &&
                        cashFlowHubDashboardSummaryResponse.businessCashflowSummary == null &&
                        cashFlowHubDashboardSummaryResponse.cashFlowInsightSummary == null
                    ) {
                        // Ineligible only when all three sections are null. If any one section is
                        // present, the result is Success, and the missing sections are mapped to
                        // nulls or defaults.
                        CashFlowHubDashboardResult.Ineligible
                    } else {
                        CashFlowHubDashboardResult.Success(
                            mapper.mapToCashFlowHubDashboardSummary(cashFlowHubDashboardSummaryResponse)
                        )
                    }
                }
        }

    override suspend fun getCashFlowInsightDetails(currentDate: String): CashFlowInsightDetails =
        repository.getCashFlowInsightDetails(currentDate = currentDate).let { cashFlowInsightResponse ->
            mapper.mapToCashFlowInsightDetails(cashFlowInsightResponse)
        }

    /**
     * Returns Empty when the response has no cashFlowInsight, so the mapper's nonNull() on that
     * field never receives a missing insight.
     */
    override suspend fun getCashFlowInsightSummary(currentDate: String) =
        repository.getCashFlowInsightSummary(currentDate = currentDate).let { cashFlowInsightSummaryResponse ->
            if (cashFlowInsightSummaryResponse.cashFlowInsight == null) {
                CashFlowInsightSummaryResult.Empty
            } else {
                CashFlowInsightSummaryResult.Success(
                    cashFlowInsightSummary = mapper.mapToCashFlowInsightSummary(cashFlowInsightSummaryResponse)
                )
            }
        }

    override suspend fun getCustomerLocationInsightDetails(currentDate: String): CustomerLocationInsightDetails =
        repository.getCustomerLocationInsightDetails(currentDate = currentDate).let { customerLocationInsightResponse ->
            mapper.mapToCustomerLocationInsightDetails(customerLocationInsightResponse)
        }

    override suspend fun getDemographicInsights(currentDate: String): DemographicInsights =
        repository.getDemographicInsights(currentDate = currentDate).let { demographicInsightsResponse ->
            mapper.mapToDemographicInsight(demographicInsightsResponse)
        }

    /**
     * This method and getLocalEconomicInsightDetails both convert their repository result through
     * getInsightDetailsResult, so a missing insight and a rejected insight both end up as Error.
     */
    override suspend fun getInsightDetails(category: String): InsightDetailsResult =
        repository.getInsightDetails(category).getInsightDetailsResult()

    /**
     * A successful fetch can still produce Error: the mapper returns null when a required section
     * is missing or when every resource item was dropped.
     */
    override suspend fun getInsightSummary() =
        when (val result = repository.getInsightSummary()) {
            is InsightSummaryResponseResult.Success -> {
                mapper.mapToInsightSummary(result.insightSummaryResponse)?.let { insightSummary ->
                    InsightSummaryResult.Success(insightSummary)
                } ?: InsightSummaryResult.Error
            }
            is InsightSummaryResponseResult.Error -> InsightSummaryResult.Error
        }

    /**
     * Both the page title and the content have to be present. Once the null check has passed, the
     * compiler smart-casts them, so they are handed to Success without any further conversion.
     */
    override suspend fun getInsightTermsConditions(): InsightTermsConditionsResult {
        return when (val rep = repository.getInsightTermsConditions()) {
            is InsightTermsConditionsResponseResult.Success -> {
                if (rep.insightTermsConditionsResponse.pageTitle == null ||
                    rep.insightTermsConditionsResponse.content == null) {
                    InsightTermsConditionsResult.Error
                } else {
                    InsightTermsConditionsResult.Success(
                        rep.insightTermsConditionsResponse.pageTitle,
                        rep.insightTermsConditionsResponse.content
                    )
                }
            }
            is InsightTermsConditionsResponseResult.Error -> InsightTermsConditionsResult.Error
        }
    }

    override suspend fun getInsightsOnboardingContent(): InsightsOnboardingContent =
        repository.getInsightsOnboardingContent().let { insightsOnboardingResponse ->
            mapper.mapToInsightsOnboardingContent(insightsOnboardingResponse)
        }

    override suspend fun getLocalEconomicImpactInsightSummary(
        locationId: String,
        currentDate: String,
    ): LocalEconomicImpactInsightSummary =
        repository.getLocalEconomicImpactInsightSummary(
            locationId = locationId,
            currentDate = currentDate
        ).let { localEconomicImpactInsightSummaryResponse ->
            mapper.mapToLocalEconomicImpactInsightSummary(localEconomicImpactInsightSummaryResponse)
        }

    override suspend fun getLocalEconomicInsightDetails(
        category: String,
        locationId: String,
    ): InsightDetailsResult =
        repository.getLocalEconomicInsightDetails(category, locationId)
            .getInsightDetailsResult()

    /**
     * There are three outcomes: Error when the fetch fails or the location list is missing, Empty
     * when no complete location survives mapping, and Success otherwise.
     */
    override suspend fun getLocations(keyword: String) =
        when (val rep = repository.getLocations(keyword)) {
            is LocationSearchResponseResult.Success -> {
                mapper.mapToLocationSearch(rep.locationSearchResponse)?.let { locationSearch ->
                    when {
                        locationSearch.locations.isEmpty() ->
                            LocationSearchResult.Empty
                        else ->
                            LocationSearchResult.Success(locationSearch)
                    }
                } ?: LocationSearchResult.Error
            }
            is LocationSearchResponseResult.Error ->
                LocationSearchResult.Error
        }

    /**
     * For a profile that is not a business profile this returns Error without calling the
     * repository. Otherwise the request lists only that profile's accounts, and the mapper always
     * wraps the response in Success.
     */
    override suspend fun getMyBusinessAvailableFunds(): MyBusinessAvailableFundsResult =
        appProfilesModel.getCurrentProfileState().let { currentProfileState ->
            if (currentProfileState !is BusinessProfile) {
                MyBusinessAvailableFundsResult.Error
            } else {
                repository.getMyBusinessAvailableFunds(
                    currentProfileState.id,
                    createMyBusinessAvailableFundsRequest(currentProfileState)
                ).let { myBusinessAvailableFundsResponse ->
                    mapper.mapToMyBusinessAvailableFunds(myBusinessAvailableFundsResponse)
                }
            }
        }

    override suspend fun getMyBusinessIneligibleContent(): MyBusinessIneligibleContent =
        repository.getMyBusinessIneligibleContent().let { myBusinessIneligibleContentResponse ->
            mapper.mapToMyBusinessIneligibleContent(myBusinessIneligibleContentResponse)
        }

    override suspend fun getMyBusinessOnboardingContent(): InsightsOnboardingContent =
        repository.getMyBusinessOnboardingContent().let { insightsOnboardingContentResponse ->
            mapper.mapToInsightsOnboardingContent(insightsOnboardingContentResponse)
        }

    override suspend fun getMyBusinessTermsConditions(): InsightTermsConditionsResult =
        when (val rep = repository.getMyBusinessTermsConditions()) {
            is MyBusinessTermsConditionsResponseResult.Success -> {
                if (rep.myBusinessTermsConditionsResponse.pageTitle == null ||
                    rep.myBusinessTermsConditionsResponse.content == null) {
                    InsightTermsConditionsResult.Error
                } else {
                    InsightTermsConditionsResult.Success(
                        rep.myBusinessTermsConditionsResponse.pageTitle,
                        rep.myBusinessTermsConditionsResponse.content
                    )
                }
            }
            is MyBusinessTermsConditionsResponseResult.Error -> InsightTermsConditionsResult.Error
        }

    override suspend fun getNonMerchantCustomerContent(): NonMerchantCustomerContent =
        repository.getNonMerchantCustomerContent().let { nonMerchantCustomerResponse ->
            mapper.mapToNonMerchantCustomerContent(nonMerchantCustomerResponse)
        }

    /**
     * Empty when the stored list is null or empty. A non-empty list whose entries are all
     * incomplete still gives Success with an empty list, because the mapper drops those entries.
     */
    override suspend fun getRecentLocations() =
        repository.getRecentLocations().let { locations ->
            if (locations.isNullOrEmpty()) {
                InsightRecentLocationsResult.Empty
            } else {
                InsightRecentLocationsResult.Success(
                    recentLocations = mapper.mapToLocationItem(locations)
                )
            }
        }

    /**
     * requireNotNull throws IllegalArgumentException when the repository has no merchant status to
     * return.
     */
    override suspend fun isMerchantCustomer(): Boolean =
        requireNotNull(repository.isMerchantCustomer())

    /**
     * Reads the stored flag and returns false when it has never been set.
     */
    override fun isOnboardingCompleted() =
        dataStorage.get("com.fenletra.netbank.business.insights.ONBOARDING", Boolean::class) ?: false

    override suspend fun saveRecentLocation(locationItem: LocationItem) =
        repository.saveRecentLocation(mapper.mapToLocationItemResponse(locationItem))

    /**
     * Writes true under the same key that isOnboardingCompleted reads.
     */
    override fun setOnboardingCompleted() =
        dataStorage.set("com.fenletra.netbank.business.insights.ONBOARDING",
            true
        )

    /**
     * Constructs the request for retrieving the business account(s) available funds details.
     *
     * @param currentProfile [BusinessProfile] currently active.
     * @return [MyBusinessAvailableFundsRequest] representing a request for retrieving the business account(s)
     * available funds details.
     */
    private suspend fun createMyBusinessAvailableFundsRequest(
        currentProfile: BusinessProfile,
    ) = accountsModel.getAllAccountSummaryList().orEmpty()
        .filterAccountsForBusinessProfile(currentProfile)
        .map { accountSummary ->
            Account(
                accountNumber = accountSummary.accountId,
                productSystemCode = accountSummary.productCode,
                productSubCode = accountSummary.productSubCode,
                isHidden = accountSummary.isHidden
            )
        }.let { accountList ->
            MyBusinessAvailableFundsRequest(accountList)
        }

    /**
     * Filters the account [List] of [AccountSummary] to the accounts that belong to the given [BusinessProfile].
     *
     * @receiver List<[AccountSummary]> representing the list of accounts.
     * @param businessProfile [BusinessProfile] currently active.
     * @return List<[AccountSummary]> filtered based on [BusinessProfile] configuration.
     */
    private fun List<AccountSummary>.filterAccountsForBusinessProfile(businessProfile: BusinessProfile) =
        businessProfile.accounts
            .map { it.id }
            .toSet()
            .let { accountIds ->
                this.filter { accountSummary ->
                    accountIds.contains(accountSummary.accountId)
                }
            }

    /**
     * Maps to a [InsightDetailsResult] that contains [InsightDetails].
     *
     * @return [InsightDetailsResult] representing the result of a successful conversion
     * from [InsightDetailsResponseResult.Success]. Otherwise, [InsightDetailsResult.Error].
     *
     * @receiver [InsightDetailsResponseResult] that represents the result of a retrieval from an insight
     * details or local economic impact endpoint.
     */
    private fun InsightDetailsResponseResult.getInsightDetailsResult(): InsightDetailsResult =
        when (this) {
            is InsightDetailsResponseResult.Success ->
                insightDetailsResponse.insight?.let { insight ->
                    mapper.mapToInsightItemDetails(insight)?.let {
                        // Error covers both a success response that has no insight and an insight
                        // the mapper rejects for missing a required section.
                        InsightDetailsResult.Success(it)
                    }
                } ?: InsightDetailsResult.Error
            is InsightDetailsResponseResult.Error ->
                InsightDetailsResult.Error
        }
}
