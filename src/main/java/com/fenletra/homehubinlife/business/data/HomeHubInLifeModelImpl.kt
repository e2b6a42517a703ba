/*
 * Implements HomeHubInLifeModel as a thin layer over HomeHubInLifeRepositoryImpl: each method
 * fetches raw data from the repository and, where a domain type is returned, converts it with one
 * of seven injected mappers. Tile-enabled flags, dismiss timestamps, onboarding-completed account
 * lists and the retirement-message flag go in get/set pairs straight to the repository without
 * mapping. The class holds no state of its own beyond its collaborators, and no method requires
 * another to be called first. Two methods do more than one repository call plus one mapping:
 * property valuations also map the request first, and risk ratings can return early without
 * calling the repository.
 */
package com.fenletra.homehubinlife.business.data

import com.fenletra.homehubinlife.business.mapper.EquityInfoContentMapper
import com.fenletra.homehubinlife.business.mapper.HazardRiskInfoMapper
import com.fenletra.homehubinlife.business.mapper.HomeHubInLifeMapper
import com.fenletra.homehubinlife.business.mapper.LoanDetailsMapper
import com.fenletra.homehubinlife.business.mapper.LoanOnboardingInfoMapper
import com.fenletra.homehubinlife.business.mapper.PropertyInfoContentMapper
import com.fenletra.homehubinlife.business.mapper.PropertyInsightsMapper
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
import com.fenletra.homehubinlife.data.repository.HomeHubInLifeRepositoryImpl
import javax.inject.Inject

class HomeHubInLifeModelImpl @Inject constructor(
    private val repository: HomeHubInLifeRepositoryImpl,
    private val mapper: HomeHubInLifeMapper,
    private val propertyInfoContentMapper: PropertyInfoContentMapper,
    private val loanDetailsMapper: LoanDetailsMapper,
    private val propertyInsightsMapper: PropertyInsightsMapper,
    private val equityInfoContentMapper: EquityInfoContentMapper,
    private val hazardRiskInfoMapper: HazardRiskInfoMapper,
    private val loanOnboardingInfoMapper: LoanOnboardingInfoMapper
) : HomeHubInLifeModel {

    /**
     * The caller's portfolio tile content goes to the mapper together with the fetched properties,
     * so the same repository data can map to different Property lists depending on that tile.
     */
    override suspend fun getProperties(portfolioTile: PortfolioTileContent): List<Property> {
        return mapper.mapProperties(repository.getProperties(), portfolioTile)
    }

    override suspend fun isEverydayOffsetTileEnabled(): Boolean {
        return repository.isEverydayOffsetTileEnabled()
    }

    override suspend fun getLoans(): List<LoanInfo> {
        return loanDetailsMapper.mapLoanInfoList(repository.getLoans())
    }

    override suspend fun getOffsetDetails(accountNumbers: List<String>): List<OffsetDetails> {
        return loanDetailsMapper.mapOffsetDetails(repository.getOffsetDetails(accountNumbers))
    }

    /**
     * Writes the value that isEverydayOffsetTileEnabled later reads back from the repository.
     */
    override suspend fun setEverydayOffsetTileEnabled(enabled: Boolean) {
        repository.setEverydayOffsetTileEnabled(enabled)
    }

    /**
     * Null is passed through from the repository unchanged, so callers must handle the case where
     * no timestamp is returned.
     */
    override suspend fun getEverydayOffsetTileDismissTime(): Long? {
        return repository.getEverydayOffsetTileDismissTime()
    }

    override suspend fun setEverydayOffsetTileDismissTime(timestamp: Long) {
        repository.setEverydayOffsetTileDismissTime(timestamp)
    }

    override suspend fun getLoanOnboardingCompletedAccounts(): List<String> {
        return repository.getLoanOnboardingCompletedAccounts()
    }

    /**
     * The whole list is handed to the repository as given; any merging or de-duplication with
     * accounts already returned by getLoanOnboardingCompletedAccounts is left to the caller or the
     * repository.
     */
    override suspend fun setLoanOnboardingCompletedAccounts(accountNumbers: List<String>) {
        repository.setLoanOnboardingCompletedAccounts(accountNumbers)
    }

    override suspend fun getLoanOnboardingTileDismissTime(): Long? {
        return repository.getLoanOnboardingTileDismissTime()
    }

    override suspend fun setLoanOnboardingTileDismissTime(timestamp: Long) {
        repository.setLoanOnboardingTileDismissTime(timestamp)
    }

    override suspend fun setRetirementMessageDismissed(dismissed: Boolean) {
        repository.setRetirementMessageDismissed(dismissed)
    }

    override suspend fun hasRetirementMessageDismissed(): Boolean {
        return repository.hasRetirementMessageDismissed()
    }

    override suspend fun getMyPropertiesContent(): MyPropertiesContent {
        return mapper.mapMyPropertiesContent(repository.getMyPropertiesContent())
    }

    override suspend fun getPropertyInfoContent(): PropertyInfoContent {
        return propertyInfoContentMapper.mapPropertyInfoContent(repository.getPropertyInfoContent())
    }

    /**
     * includeOnboardingDetails is only forwarded to the repository; the same
     * loanDetailsMapper.mapLoanDetails call handles the result either way.
     */
    override suspend fun getLoanDetails(
        accountNumbers: List<String>,
        includeOnboardingDetails: Boolean
    ): LoanDetails {
        return loanDetailsMapper.mapLoanDetails(repository.getLoanDetails(accountNumbers, includeOnboardingDetails))
    }

    override suspend fun getLoanEligibility(): LoanEligibility {
        return loanDetailsMapper.mapLoanEligibility(repository.getLoanEligibility())
    }

    override suspend fun getPropertyMarketValue(addressId: String): PropertyMarketValue {
        return propertyInsightsMapper.mapPropertyMarketValue(repository.getPropertyMarketValue(addressId))
    }

    /**
     * Mapping runs in both directions here: the plain address ids are first built into a
     * repository request by the mapper, then the response is mapped back into PropertyValuation
     * objects.
     */
    override suspend fun getPropertyValuations(addressIds: List<String>): List<PropertyValuation> {
        return propertyInsightsMapper.mapPropertyValuations(
            repository.getPropertyValuations(
                propertyInsightsMapper.mapPropertyValuationRequest(addressIds)
            )
        )
    }

    override suspend fun getPropertyRiskRatings(properties: List<Property>): List<HazardRiskAssessment> {
        // Only properties with a GNAF id can be looked up
        val gnafIds = properties.mapNotNull { it.gnafId }
        // Skips the repository call entirely when no property has a GNAF id; for example, three
        // properties whose gnafId are all null yield an empty list without any lookup.
        if (gnafIds.isEmpty()) return emptyList()

        // The mapper receives the full properties list, including entries without a GNAF id,
        // alongside ratings fetched only for the filtered ids, so it is left to the mapper to pair
        // ratings with properties.
        return propertyInsightsMapper.mapPropertyRiskRatings(
            properties,
            repository.getPropertyRiskRatings(gnafIds)
        )
    }

    override suspend fun getEquityInfoContent(): EquityInfoContent {
        return equityInfoContentMapper.mapEquityInfoContent(
            equityInfoResponse = repository.getEquityInfoContent()
        )
    }

    override suspend fun getLoanOnboardingInfoContent(): LoanOnboardingInfoContent {
        return loanOnboardingInfoMapper.mapLoanOnboardingInfo(repository.getLoanOnboardingInfoContent())
    }

    /**
     * Combines repository-supplied info content with hazard ratings the caller already holds, so
     * this content depends on ratings obtained earlier, for example from getPropertyRiskRatings.
     */
    override suspend fun getHazardRiskInfoContent(hazardRiskRatings: List<HazardRiskRating>): HazardRiskInfoContent {
        return hazardRiskInfoMapper.mapHazardRiskInfoContent(
            hazardRiskInfo = repository.getHazardRiskInfoContent(),
            hazardRiskRatings = hazardRiskRatings
        )
    }

    /**
     * Uses the general HomeHubInLifeMapper, not loanDetailsMapper, even though offset details
     * elsewhere go through loanDetailsMapper.
     */
    override suspend fun getEligibleOffsetAccounts(): List<EligibleOffsetAccounts> {
        return mapper.mapEligibleOffsetAccounts(repository.getEligibleOffsetAccounts())
    }
}
