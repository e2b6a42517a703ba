/*
 * Backs the Home Hub repository with two sources: content, loan, offset and property calls pass
 * straight through to HomeHubInLifeService, while dismissal flags, tile settings and onboarded
 * accounts are kept in the app preferences DataStorageV2 under the fixed keys below. Every stored
 * getter supplies a default when its key is absent, so reads work before any setter has run. The
 * only service call whose result is altered here is the market value lookup, which turns a 404
 * HttpException into an empty response and rethrows every other HTTP error.
 */
package com.fenletra.homehubinlife.data.repository

import com.fenletra.homehubinlife.data.dto.LoanDetailsResponse
import com.fenletra.homehubinlife.data.dto.LoanEligibilityResponse
import com.fenletra.homehubinlife.data.dto.LoansResponse
import com.fenletra.homehubinlife.data.dto.OffsetAccountsResponse
import com.fenletra.homehubinlife.data.dto.OffsetDetailsResponse
import com.fenletra.homehubinlife.data.dto.PropertiesResponse
import com.fenletra.homehubinlife.data.dto.PropertyMarketValueResponse
import com.fenletra.homehubinlife.data.dto.PropertyRiskRatingsResponse
import com.fenletra.homehubinlife.data.dto.PropertyValuationRequest
import com.fenletra.homehubinlife.data.dto.PropertyValuationsResponse
import com.fenletra.homehubinlife.data.dto.content.EquityInfoResponse
import com.fenletra.homehubinlife.data.dto.content.HazardRiskInfoResponse
import com.fenletra.homehubinlife.data.dto.content.LoanOnboardingInfoResponse
import com.fenletra.homehubinlife.data.dto.content.MyPropertiesResponse
import com.fenletra.homehubinlife.data.dto.content.PropertyInfoResponse
import com.fenletra.homehubinlife.data.service.HomeHubInLifeService
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Defines the implementation for interacting with the Home Hub in life APIs.
 */
class HomeHubInLifeRepositoryImpl @Inject constructor(
    private val homeHubInLifeService: HomeHubInLifeService,
    @AppPreferencesStorage private val dataStorage: DataStorageV2
) : HomeHubInLifeRepository {

    /**
     * Preference keys; changing one orphans values already saved under the old name, and the
     * matching getter then falls back to its default.
     */
    companion object {
        private const val KEY_HOME_HUB_RETIREMENT_MESSAGE_DISMISSED =
            "HomeHubRetirementMessageDismissed"
        private const val KEY_HOME_HUB_EDO_TILE_ENABLED = "HomeHubEdoTileEnabled"
        private const val KEY_HOME_HUB_EDO_TILE_DISMISS_TIME = "HomeHubEdoTileDismissTime"
        private const val KEY_HOME_HUB_LOAN_ONBOARDING_COMPLETED_ACCOUNTS =
            "HomeHubLoanOnboardingCompletedAccounts"
        private const val KEY_HOME_HUB_LOAN_ONBOARDING_TILE_DISMISS_TIME =
            "HomeHubLoanOnboardingTileDismissTime"
    }

    override suspend fun getProperties() = homeHubInLifeService.getProperties()

    override suspend fun getLoans() = homeHubInLifeService.getLoans()

    /**
     * The default of false for includeOnboardingDetails is declared on the interface, since an
     * override cannot redeclare default values.
     */
    override suspend fun getLoanDetails(
        accountNumbers: List<String>,
        includeOnboardingDetails: Boolean
    ) = homeHubInLifeService.getLoanDetails(accountNumbers, includeOnboardingDetails)

    override suspend fun getLoanEligibility() = homeHubInLifeService.getLoanEligibility()

    override suspend fun getEligibleOffsetAccounts() = homeHubInLifeService.getEligibleOffsetAccounts()

    override suspend fun getOffsetDetails(accountNumbers: List<String>) =
        homeHubInLifeService.getOffsetDetails(accountNumbers = accountNumbers)

    override suspend fun getEquityInfoContent() = homeHubInLifeService.getEquityInfoContent()

    override suspend fun hasRetirementMessageDismissed(): Boolean {
        // An absent key reads as false, so the retirement message counts as not dismissed until
        // setRetirementMessageDismissed(true) is called.
        return dataStorage.get(KEY_HOME_HUB_RETIREMENT_MESSAGE_DISMISSED, Boolean::class) ?: false
    }

    override suspend fun setRetirementMessageDismissed(dismissed: Boolean) {
        dataStorage.set(KEY_HOME_HUB_RETIREMENT_MESSAGE_DISMISSED, dismissed)
    }

    override suspend fun getPropertyMarketValue(addressId: String):
            PropertyMarketValueResponse {
        // Only HttpException is caught here; other failures from the service call reach the caller
        // unchanged.
        return try {
            homeHubInLifeService.getPropertyMarketValue(addressId)
        } catch (error: HttpException) {
            // A 404 means there is no valuation data, so an empty response is returned
            if (error.code() == 404) {
                PropertyMarketValueResponse(null, null, null, null)
            } else {
                // Any non-404 status, such as 500, is rethrown as the original exception.
                throw error
            }
        }
    }

    override suspend fun getPropertyRiskRatings(gnafIds: List<String>) =
        homeHubInLifeService.getPropertyRiskRatings(gnafIds = gnafIds)

    override suspend fun getPropertyValuations(
        propertyValuationRequest: List<PropertyValuationRequest>
    ) = homeHubInLifeService.getPropertyValuations(propertyValuationRequest)

    /**
     * Unlike the retirement flag, the default is true, so the everyday offset tile is enabled
     * until setEverydayOffsetTileEnabled(false) is stored.
     */
    override suspend fun isEverydayOffsetTileEnabled() = dataStorage.get(
        key = KEY_HOME_HUB_EDO_TILE_ENABLED, Boolean::class
    ) ?: true

    override suspend fun setEverydayOffsetTileEnabled(enabled: Boolean) {
        dataStorage.set(KEY_HOME_HUB_EDO_TILE_ENABLED, enabled)
    }

    /**
     * Returns 0L when no dismiss time has been saved.
     */
    override suspend fun getEverydayOffsetTileDismissTime() =
        dataStorage.get(key = KEY_HOME_HUB_EDO_TILE_DISMISS_TIME, Long::class) ?: 0L

    override suspend fun setEverydayOffsetTileDismissTime(timestamp: Long) {
        dataStorage.set(KEY_HOME_HUB_EDO_TILE_DISMISS_TIME, timestamp)
    }

    /**
     * Storage is asked for a raw List and the result is cast to List<String>; element types are
     * erased at runtime, so the cast checks nothing per element, which is why the warning is
     * suppressed. A missing key gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getLoanOnboardingCompletedAccounts(): List<String> {
        return dataStorage.get(
            key = KEY_HOME_HUB_LOAN_ONBOARDING_COMPLETED_ACCOUNTS, List::class
        ) as List<String>? ?: listOf()
    }

    override suspend fun setLoanOnboardingCompletedAccounts(accountNumbers: List<String>) {
        // Overwrites the whole stored list, so adding one account means reading the current list,
        // appending and writing it back.
        dataStorage.set(KEY_HOME_HUB_LOAN_ONBOARDING_COMPLETED_ACCOUNTS, accountNumbers)
    }

    /**
     * Same 0L fallback as the everyday offset dismiss time when nothing is stored.
     */
    override suspend fun getLoanOnboardingTileDismissTime() =
        dataStorage.get(key = KEY_HOME_HUB_LOAN_ONBOARDING_TILE_DISMISS_TIME, Long::class) ?: 0L

    override suspend fun setLoanOnboardingTileDismissTime(timestamp: Long) {
        dataStorage.set(KEY_HOME_HUB_LOAN_ONBOARDING_TILE_DISMISS_TIME, timestamp)
    }

    /**
     * The remaining content getters pass through to the service without any error handling.
     */
    override suspend fun getLoanOnboardingInfoContent() =
        homeHubInLifeService.getLoanOnboardingInfoContent()

    override suspend fun getHazardRiskInfoContent() = homeHubInLifeService.getHazardRiskInfoContent()

    override suspend fun getPropertyInfoContent() = homeHubInLifeService.getPropertyInfoContent()

    override suspend fun getMyPropertiesContent() = homeHubInLifeService.getMyPropertiesContent()
}
