/*
 * Declares the suspend data contract for Home Hub In Life. It covers fetching screen content,
 * loans, offset accounts, properties with their valuations and hazard ratings, and reading or
 * writing small pieces of UI state. Most calls take no input from the others, but getProperties
 * needs a PortfolioTileContent and getHazardRiskInfoContent needs ratings the caller already
 * holds. State is handled through matching get/set pairs: retirement message dismissal, the
 * completed loan-onboarding accounts, the loan-onboarding dismiss time, and the everyday-offset
 * tile's enabled flag and dismiss time.
 */
package com.fenletra.homehubinlife.business.data

import com.fenletra.homehubinlife.business.model.EligibleOffsetAccounts
import com.fenletra.homehubinlife.business.model.EquityInfoContent
import com.fenletra.homehubinlife.business.model.HazardRiskAssessment
import com.fenletra.homehubinlife.business.model.HazardRiskInfoContent
import com.fenletra.homehubinlife.business.model.HazardRiskRating
import com.fenletra.homehubinlife.business.model.LoanDetails
import com.fenletra.homehubinlife.business.model.LoanEligibility
import com.fenletra.homehubinlife.business.model.LoanInfo
import com.fenletra.homehubinlife.business.model.LoanOnboardingInfoContent
import com.fenletra.homehubinlife.business.model.MyPropertiesContent
import com.fenletra.homehubinlife.business.model.OffsetDetails
import com.fenletra.homehubinlife.business.model.PortfolioTileContent
import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.business.model.PropertyInfoContent
import com.fenletra.homehubinlife.business.model.PropertyMarketValue
import com.fenletra.homehubinlife.business.model.PropertyValuation

/**
 * API for Home Hub In Life data.
 */
interface HomeHubInLifeModel {

    suspend fun getMyPropertiesContent(): MyPropertiesContent

    suspend fun getEquityInfoContent(): EquityInfoContent

    suspend fun getPropertyInfoContent(): PropertyInfoContent

    suspend fun getLoanOnboardingInfoContent(): LoanOnboardingInfoContent

    suspend fun getHazardRiskInfoContent(hazardRiskRatings: List<HazardRiskRating>): HazardRiskInfoContent

    suspend fun getLoanEligibility(): LoanEligibility

    suspend fun getProperties(portfolioTile: PortfolioTileContent): List<Property>

    suspend fun getOffsetDetails(accountNumbers: List<String>): List<OffsetDetails>

    suspend fun getLoans(): List<LoanInfo>

    /**
     * The default of false applies to calls made through this interface, and an override cannot
     * declare a default of its own. Leaving the argument out therefore always means onboarding
     * details are not requested.
     */
    suspend fun getLoanDetails(accountNumbers: List<String>, includeOnboardingDetails: Boolean = false): LoanDetails

    suspend fun getPropertyValuations(addressIds: List<String>): List<PropertyValuation>

    suspend fun getPropertyMarketValue(addressId: String): PropertyMarketValue

    suspend fun getPropertyRiskRatings(properties: List<Property>): List<HazardRiskAssessment>

    suspend fun getEligibleOffsetAccounts(): List<EligibleOffsetAccounts>

    suspend fun hasRetirementMessageDismissed(): Boolean

    suspend fun setRetirementMessageDismissed(dismissed: Boolean)

    suspend fun getLoanOnboardingCompletedAccounts(): List<String>

    suspend fun setLoanOnboardingCompletedAccounts(accountNumbers: List<String>)

    /**
     * The result is nullable, so callers must handle null before comparing it with another
     * timestamp.
     */
    suspend fun getLoanOnboardingTileDismissTime(): Long?

    suspend fun setLoanOnboardingTileDismissTime(timestamp: Long)

    suspend fun isEverydayOffsetTileEnabled(): Boolean

    suspend fun setEverydayOffsetTileEnabled(enabled: Boolean)

    suspend fun setEverydayOffsetTileDismissTime(timestamp: Long)

    suspend fun getEverydayOffsetTileDismissTime(): Long?
}
