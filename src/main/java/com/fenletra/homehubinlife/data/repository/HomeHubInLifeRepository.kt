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

/**
 * Defines the interaction levels for interacting with the Home Hub in life APIs.
 */
interface HomeHubInLifeRepository {

    /**
     * Get property data.
     *
     * @return Returns a [PropertiesResponse].
     */
    suspend fun getProperties(): PropertiesResponse

    /**
     * Get loan data.
     *
     * @return Returns a [LoansResponse].
     */
    suspend fun getLoans(): LoansResponse

    /**
     * Get loan details for the given loan account numbers; onboarding details are only requested
     * when includeOnboardingDetails is true, and the default is false.
     */
    suspend fun getLoanDetails(
        accountNumbers: List<String>,
        includeOnboardingDetails: Boolean = false
    ): LoanDetailsResponse

    /**
     * Get loan eligibility data.
     *
     * @return Returns a [LoanEligibilityResponse].
     */
    suspend fun getLoanEligibility(): LoanEligibilityResponse

    /**
     * Get list of eligible offset accounts.
     *
     * @return Returns a [OffsetAccountsResponse].
     */
    suspend fun getEligibleOffsetAccounts(): OffsetAccountsResponse

    /**
     * Get details of offset accounts and their linked loans.
     *
     * @param accountNumbers list of offset account numbers.
     * @return Returns a [OffsetDetailsResponse].
     */
    suspend fun getOffsetDetails(accountNumbers: List<String>): OffsetDetailsResponse

    /**
     * Get content to display on the equity info screen.
     */
    suspend fun getEquityInfoContent(): EquityInfoResponse

    /**
     * Get whether or not the retirement message has been dismissed.
     *
     * @return Returns true if the message has been dismissed.
     */
    suspend fun hasRetirementMessageDismissed(): Boolean

    /**
     * Set whether or not the retirement message has been dismissed.
     */
    suspend fun setRetirementMessageDismissed(dismissed: Boolean)

    /**
     * Get the property market value for [addressId].
     * A 404 [HttpException] yields an empty response.
     *
     * @param addressId address identifier of the property.
     * @return Returns [PropertyMarketValueResponse] with property market values.
     */
    suspend fun getPropertyMarketValue(addressId: String): PropertyMarketValueResponse

    /**
     * Get respective property risk ratings for valid gNAF IDs in [gnafIds].
     *
     * @param gnafIds list of gNAF IDs of the user's properties.
     * @return Returns [PropertyRiskRatingsResponse] with property risk ratings.
     */
    suspend fun getPropertyRiskRatings(gnafIds: List<String>): PropertyRiskRatingsResponse

    /**
     * Get respective property valuations for valid gNAF IDs.
     *
     * @param propertyValuationRequest list of all property references for the user.
     * @return Returns [PropertyValuationsResponse] with property valuation information.
     */
    suspend fun getPropertyValuations(
        propertyValuationRequest: List<PropertyValuationRequest>
    ): PropertyValuationsResponse

    /**
     * Get whether or not the HomeHub everyday offset (EDO) tile should show.
     */
    suspend fun isEverydayOffsetTileEnabled(): Boolean

    /**
     * Set whether or not the HomeHub everyday offset (EDO) tile should show.
     */
    suspend fun setEverydayOffsetTileEnabled(enabled: Boolean)

    /**
     * Get time when customer dismissed the HomeHub everyday offset (EDO) tile.
     */
    suspend fun getEverydayOffsetTileDismissTime(): Long

    /**
     * Set time when customer dismissed the HomeHub everyday offset (EDO) tile.
     */
    suspend fun setEverydayOffsetTileDismissTime(timestamp: Long)

    /**
     * Get list of accounts that have completed loan onboarding.
     */
    suspend fun getLoanOnboardingCompletedAccounts(): List<String>

    /**
     * Set list of accounts that have completed loan onboarding.
     */
    suspend fun setLoanOnboardingCompletedAccounts(accountNumbers: List<String>)

    /**
     * Get time when customer dismissed the Home Hub loan onboarding tile.
     */
    suspend fun getLoanOnboardingTileDismissTime(): Long

    /**
     * Set time when customer dismissed the Home Hub loan onboarding tile.
     */
    suspend fun setLoanOnboardingTileDismissTime(timestamp: Long)

    /**
     * Get content to display on the loan-onboarding info screen.
     *
     * @return Returns [LoanOnboardingInfoResponse].
     */
    suspend fun getLoanOnboardingInfoContent(): LoanOnboardingInfoResponse

    /**
     * Get content to display on the hazard risk info screen (Risk Ratings - Hazards).
     */
    suspend fun getHazardRiskInfoContent(): HazardRiskInfoResponse

    /**
     * Get content to display on the property info screen.
     */
    suspend fun getPropertyInfoContent(): PropertyInfoResponse

    /**
     * Get content to display on the MyProperties screen.
     */
    suspend fun getMyPropertiesContent(): MyPropertiesResponse
}
