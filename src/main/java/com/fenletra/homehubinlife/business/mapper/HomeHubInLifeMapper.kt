/*
 * Converts the nullable DTOs from the content, properties and offset-account responses into the
 * business models used by the home hub. mapMyPropertiesContent builds the whole content tree
 * through the private section mappers. Its portfolio tile is the kind of PortfolioTileContent that
 * mapProperties needs for property-type labels, placeholder images and the loan-info CTA, so
 * content is normally mapped before properties. Required fields are checked with requireNotNull,
 * which throws IllegalArgumentException, so one missing required value fails the whole call.
 * Optional parts become null, an empty list or 0 instead.
 */
package com.fenletra.homehubinlife.business.mapper

import com.fenletra.homehubinlife.business.model.Calculator
import com.fenletra.homehubinlife.business.model.CalculatorsInfoContent
import com.fenletra.homehubinlife.business.model.EligibleOffsetAccounts
import com.fenletra.homehubinlife.business.model.EnergySavingsContent
import com.fenletra.homehubinlife.business.model.EverydayOffsetDismissAction
import com.fenletra.homehubinlife.business.model.EverydayOffsetTileContent
import com.fenletra.homehubinlife.business.model.HazardRiskRatingsTileContent
import com.fenletra.homehubinlife.business.model.HomeEnergyUpgradesTileContent
import com.fenletra.homehubinlife.business.model.LearnInfoContent
import com.fenletra.homehubinlife.business.model.LoanOnboardingCta
import com.fenletra.homehubinlife.business.model.LoanOnboardingDismissAction
import com.fenletra.homehubinlife.business.model.LoanOnboardingTileContent
import com.fenletra.homehubinlife.business.model.MyPropertiesContent
import com.fenletra.homehubinlife.business.model.NoPropertyDetails
import com.fenletra.homehubinlife.business.model.NoPropertyInfoContent
import com.fenletra.homehubinlife.business.model.PartnerAndServiceTileContent
import com.fenletra.homehubinlife.business.model.PartnersAndServicesInfoContent
import com.fenletra.homehubinlife.business.model.PortfolioInfoContent
import com.fenletra.homehubinlife.business.model.PortfolioTileContent
import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.business.model.PropertyType
import com.fenletra.homehubinlife.data.dto.OffsetAccountsResponse
import com.fenletra.homehubinlife.data.dto.PropertiesResponse
import com.fenletra.homehubinlife.data.dto.PropertyResponse
import com.fenletra.homehubinlife.data.dto.content.CalculatorsInfo
import com.fenletra.homehubinlife.data.dto.content.EnergySavingsInfo
import com.fenletra.homehubinlife.data.dto.content.EverydayOffsetDismissConfirmation
import com.fenletra.homehubinlife.data.dto.content.EverydayOffsetDismissConfirmationCta
import com.fenletra.homehubinlife.data.dto.content.EverydayOffsetInfo
import com.fenletra.homehubinlife.data.dto.content.EverydayOffsetLinkCta
import com.fenletra.homehubinlife.data.dto.content.HazardRiskRatingsTile
import com.fenletra.homehubinlife.data.dto.content.HomeEnergyUpgradesTile
import com.fenletra.homehubinlife.data.dto.content.LearnArticle
import com.fenletra.homehubinlife.data.dto.content.LearnInfo
import com.fenletra.homehubinlife.data.dto.content.LoanOnboardingTile
import com.fenletra.homehubinlife.data.dto.content.MyPortfolioInfo
import com.fenletra.homehubinlife.data.dto.content.MyPortfolioTile
import com.fenletra.homehubinlife.data.dto.content.MyPropertiesResponse
import com.fenletra.homehubinlife.data.dto.content.NoPropertiesDetails
import com.fenletra.homehubinlife.data.dto.content.NoPropertiesInfo
import com.fenletra.homehubinlife.data.dto.content.PartnersAndServicesInfo
import com.fenletra.homehubinlife.data.dto.content.PartnersAndServicesTile
import javax.inject.Inject

/**
 * Has no fields and keeps no state between calls, so the injected instance can be shared and its
 * methods called in any order or concurrently.
 */
class HomeHubInLifeMapper @Inject constructor() {

    /**
     * Both the title and the tile must be present. A missing tile throws here, before any of the
     * tile's own fields are checked.
     */
    private fun mapPortfolioInfo(myPortfolioInfo: MyPortfolioInfo) =
        PortfolioInfoContent(
            title = requireNotNull(myPortfolioInfo.title),
            portfolioTile = mapMyPortfolioTile(requireNotNull(myPortfolioInfo.myPortfolioTile)),
        )

    /**
     * Every field is required. The five type labels are read later by mapPropertyType. The two
     * placeholder URLs and the CTA are copied unchanged into every Property built by
     * mapPropertiesList.
     */
    private fun mapMyPortfolioTile(myPortfolioTile: MyPortfolioTile) =
        PortfolioTileContent(
            propertyTypeOwnerOccupied = requireNotNull(myPortfolioTile.propertyTypeOwnerOccupied),
            propertyTypeRural = requireNotNull(myPortfolioTile.propertyTypeRural),
            propertyTypeInvestment = requireNotNull(myPortfolioTile.propertyTypeInvestment),
            propertyTypeCommercial = requireNotNull(myPortfolioTile.propertyTypeCommercial),
            propertyTypeVacantLand = requireNotNull(myPortfolioTile.propertyTypeVacantLand),
            placeHolderImageUrl = requireNotNull(myPortfolioTile.placeHolderImageUrl),
            placeHolderDarkImageUrl = requireNotNull(myPortfolioTile.placeHolderDarkImageUrl),
            propertyLoanInfoCTA = requireNotNull(myPortfolioTile.propertyLoanInfoCTA),
            interactionKey = requireNotNull(myPortfolioTile.interactionKey),
        )

    /**
     * Throws IllegalArgumentException when the response itself is null or when its list is null.
     * An empty list gives an empty result. The tile is not validated again here, because
     * PortfolioTileContent already holds non-null values from mapMyPortfolioTile.
     */
    fun mapProperties(propertiesResponse: PropertiesResponse?, portfolioTile: PortfolioTileContent) =
        mapPropertiesList(
            requireNotNull(propertiesResponse?.propertiesList),
            portfolioTile,
        )

    /**
     * All six fields are required, including the error message and the labels for both the
     * available and unavailable states.
     */
    private fun mapHazardRiskRatingsTile(hazardRiskRatingsTile: HazardRiskRatingsTile) =
        HazardRiskRatingsTileContent(
            title = requireNotNull(hazardRiskRatingsTile.title),
            description = requireNotNull(hazardRiskRatingsTile.description),
            riskRatingsAvailableLabel = requireNotNull(hazardRiskRatingsTile.riskRatingsAvailableLabel),
            riskRatingsUnavailableLabel = requireNotNull(hazardRiskRatingsTile.riskRatingsUnavailableLabel),
            errorMessage = requireNotNull(hazardRiskRatingsTile.errorMessage),
            interactionKey = requireNotNull(hazardRiskRatingsTile.interactionKey),
        )

    /**
     * Energy savings is the only optional section of MyPropertiesContent. A null DTO maps to null
     * instead of throwing. A present DTO must still have a title and a home energy upgrades tile,
     * or the call throws.
     */
    private fun mapEnergySavingInfo(energySavingsInfo: EnergySavingsInfo?) =
        if (energySavingsInfo != null) {
            EnergySavingsContent(
                title = requireNotNull(energySavingsInfo.title),
                homeEnergyUpgradesTile =
                    mapHomeEnergyUpgradesTile(requireNotNull(energySavingsInfo.homeEnergyUpgradesTile)),
            )
        } else {
            null
        }

    /**
     * Every field is required. The tile is reached only through mapEnergySavingInfo, so it is
     * checked only when that section exists.
     */
    private fun mapHomeEnergyUpgradesTile(homeEnergyUpgradesTile: HomeEnergyUpgradesTile) =
        HomeEnergyUpgradesTileContent(
            title = requireNotNull(homeEnergyUpgradesTile.title),
            description = requireNotNull(homeEnergyUpgradesTile.description),
            url = requireNotNull(homeEnergyUpgradesTile.url),
            interactionKey = requireNotNull(homeEnergyUpgradesTile.interactionKey),
        )

    /**
     * Builds one Property per response entry and keeps the list order. The id must be present and
     * is converted with toInt(). addressId keeps null and is otherwise turned into its string
     * form. accountNumbers and the formatted address are required. A missing suburb, or a missing
     * address object, becomes an empty string. The unnamed arguments from the placeholder image
     * through the suburb are bound by position, so their order must match the order of Property's
     * constructor parameters.
     */
    private fun mapPropertiesList(propertiesList: List<PropertyResponse>, portfolioTile: PortfolioTileContent) =
        propertiesList.map { properties ->
            Property(
                photoUrl = properties.photoUrl,
                id = requireNotNull(properties.id).toInt(),
                addressId = properties.addressId?.toString(),
                accountNumbers = requireNotNull(properties.accountNumbers),
                address = requireNotNull(properties.address?.formatted),
                type = mapPropertyType(properties.type, portfolioTile),
                propertyInfoCta = portfolioTile.propertyLoanInfoCTA,
                portfolioTile.placeHolderImageUrl,
                portfolioTile.placeHolderDarkImageUrl,
                properties.bedrooms,
                properties.bathrooms,
                properties.carSpaces,
                properties.gnafId,
                properties.address?.suburb ?: "",
            )
        }

    // Resolves the display label for a property type from the portfolio tile content.
    private fun mapPropertyType(propertyType: String?, portfolioTile: PortfolioTileContent) =
        when (propertyType) {
            // Each branch compares the raw string with the value of a PropertyType constant. Null
            // or any unmatched string falls to the else branch and gives an empty label rather
            // than an error. For example, the investment constant's value maps to
            // propertyTypeInvestment.
            PropertyType.OWNER_OCCUPIED.value -> portfolioTile.propertyTypeOwnerOccupied
            PropertyType.INVESTMENT.value -> portfolioTile.propertyTypeInvestment
            PropertyType.COMMERCIAL.value -> portfolioTile.propertyTypeCommercial
            PropertyType.RURAL.value -> portfolioTile.propertyTypeRural
            PropertyType.VACANT_LAND.value -> portfolioTile.propertyTypeVacantLand
            else -> ""
        }

    /**
     * A null response gives an empty list. A response whose accountsToLink is null also gives an
     * empty list, through orEmpty.
     */
    fun mapEligibleOffsetAccounts(offsetAccountsResponse: OffsetAccountsResponse?) =
        if (offsetAccountsResponse != null) {
            // Makes one EligibleOffsetAccounts per entry, in order. The home loan account number
            // and the linkable DDA accounts are both required, so one incomplete entry throws for
            // the whole list.
            offsetAccountsResponse.accountsToLink?.map { existingLink ->
                EligibleOffsetAccounts(
                    requireNotNull(existingLink.homeLoanAccountNumber),
                    requireNotNull(existingLink.linkableDDAAccounts),
                )
            }.orEmpty()
        } else {
            listOf()
        }

    /**
     * The seven section DTOs before energy savings are required and are passed by position, so
     * their order must follow MyPropertiesContent's constructor. Only energy savings is passed by
     * name and may be null. The sections are mapped in argument order, so the first missing
     * section is the one reported.
     */
    fun mapMyPropertiesContent(myPropertiesResponse: MyPropertiesResponse) =
        MyPropertiesContent(
            mapPortfolioInfo(requireNotNull(myPropertiesResponse.myPortfolioInfo)),
            mapCalculatorInfo(requireNotNull(myPropertiesResponse.calculatorsInfo)),
            mapPartnersAndServicesInfo(requireNotNull(myPropertiesResponse.partnersAndServicesInfo)),
            mapNoPropertyInfo(requireNotNull(myPropertiesResponse.noPropertiesInfo)),
            mapEverydayOffsetInfo(requireNotNull(myPropertiesResponse.everydayOffsetInfo)),
            mapLearnInfo(requireNotNull(myPropertiesResponse.learnInfo)),
            mapLoanOnboardingTile(requireNotNull(myPropertiesResponse.loanOnboardingTile)),
            energySavingsInfo = mapEnergySavingInfo(myPropertiesResponse.energySavingsInfo),
        )

    /**
     * The title is required. A null calculators list is allowed and maps to an empty list.
     */
    private fun mapCalculatorInfo(calculatorsInfo: CalculatorsInfo) =
        CalculatorsInfoContent(
            title = requireNotNull(calculatorsInfo.title),
            calculators = mapCalculators(calculatorsInfo.calculators),
        )

    /**
     * Keeps the order of the calculators. Any entry that lacks a title, url or interactionKey
     * throws and fails the whole content mapping.
     */
    private fun mapCalculators(calculators: List<com.fenletra.homehubinlife.data.dto.content.Calculator>?) =
        calculators?.map {
            mapCalculator(it)
        } ?: emptyList()

    /**
     * The DTO type is fully qualified because the imported Calculator name refers to the business
     * model.
     */
    private fun mapCalculator(calculator: com.fenletra.homehubinlife.data.dto.content.Calculator) =
        Calculator(
            title = requireNotNull(calculator.title),
            url = requireNotNull(calculator.url),
            interactionKey = requireNotNull(calculator.interactionKey),
        )

    /**
     * The title, the partners tile and the hazard risk ratings tile are all required, and both
     * tiles are mapped by their own helpers.
     */
    private fun mapPartnersAndServicesInfo(partnersAndServicesInfo: PartnersAndServicesInfo) =
        PartnersAndServicesInfoContent(
            title = requireNotNull(partnersAndServicesInfo.title),
            partnerAndServiceTile =
                mapPartnerAndServiceTile(requireNotNull(partnersAndServicesInfo.partnersAndServicesTile)),
            hazardRiskRatingsTile =
                mapHazardRiskRatingsTile(requireNotNull(partnersAndServicesInfo.hazardRiskRatingsTile)),
        )

    /**
     * All six fields are required, and partnerIcons is passed through without further mapping.
     */
    private fun mapPartnerAndServiceTile(partnersAndServicesTile: PartnersAndServicesTile) =
        PartnerAndServiceTileContent(
            title = requireNotNull(partnersAndServicesTile.title),
            description = requireNotNull(partnersAndServicesTile.description),
            url = requireNotNull(partnersAndServicesTile.url),
            imageUrl = requireNotNull(partnersAndServicesTile.imageUrl),
            partnerIcons = requireNotNull(partnersAndServicesTile.partnerIcons),
            interactionKey = requireNotNull(partnersAndServicesTile.interactionKey),
        )

    /**
     * The title, description, subtitle and both image URLs are required. Only the details list may
     * be absent.
     */
    private fun mapNoPropertyInfo(noPropertiesInfo: NoPropertiesInfo) =
        NoPropertyInfoContent(
            title = requireNotNull(noPropertiesInfo.title),
            description = requireNotNull(noPropertiesInfo.description),
            subtitle = requireNotNull(noPropertiesInfo.subtitle),
            imageUrl = requireNotNull(noPropertiesInfo.imageUrl),
            darkImageUrl = requireNotNull(noPropertiesInfo.darkImageUrl),
            details = mapNoPropertyDetails(noPropertiesInfo.details),
        )

    /**
     * A null details list gives an empty list.
     */
    private fun mapNoPropertyDetails(noPropertiesDetails: List<NoPropertiesDetails>?) =
        noPropertiesDetails?.map { details ->
            NoPropertyDetails(
                title = requireNotNull(details.title),
                iconUrl = requireNotNull(details.iconUrl),
                darkIconUrl = requireNotNull(details.darkIconUrl),
                iconName = requireNotNull(details.iconName),
            )
        } ?: emptyList()

    /**
     * The title, description, link CTA and dismiss action are all required. The two nested objects
     * are mapped by the helpers below.
     */
    private fun mapEverydayOffsetInfo(everydayOffsetInfo: EverydayOffsetInfo) =
        EverydayOffsetTileContent(
            title = requireNotNull(everydayOffsetInfo.title),
            description = requireNotNull(everydayOffsetInfo.description),
            linkCta = mapEverydayOffsetLinkCta(requireNotNull(everydayOffsetInfo.linkCta)),
            dismissAction = mapEverydayOffsetDismissAction(requireNotNull(everydayOffsetInfo.dismissAction)),
        )

    /**
     * Returns the business-model EverydayOffsetLinkCta, which is written fully qualified because
     * the DTO with the same simple name is imported.
     */
    private fun mapEverydayOffsetLinkCta(linkCta: EverydayOffsetLinkCta) =
        com.fenletra.homehubinlife.business.model.EverydayOffsetLinkCta(
            title = requireNotNull(linkCta.title),
            url = requireNotNull(linkCta.url),
            interactionKey = requireNotNull(linkCta.interactionKey),
        )

    /**
     * daysToReappear arrives as text and is parsed leniently. For example, "14" gives 14, while
     * null, "" or "two" give 0. The interaction key and the confirmation are required.
     */
    private fun mapEverydayOffsetDismissAction(
        dismissAction: com.fenletra.homehubinlife.data.dto.content.EverydayOffsetDismissAction,
    ) =
        EverydayOffsetDismissAction(
            daysToReappear = dismissAction.daysToReappear?.toIntOrNull() ?: 0,
            interactionKey = requireNotNull(dismissAction.interactionKey),
            confirmation =
                mapEverydayOffsetDismissConfirmation(
                    requireNotNull(dismissAction.confirmation),
                ),
        )

    /**
     * The title and all three confirmation CTAs are required, and each CTA goes through the same
     * CTA mapper.
     */
    private fun mapEverydayOffsetDismissConfirmation(confirmation: EverydayOffsetDismissConfirmation) =
        com.fenletra.homehubinlife.business.model.EverydayOffsetDismissConfirmation(
            title = requireNotNull(confirmation.title),
            remindMeLaterCta = mapEverydayOffsetDismissConfirmationCta(requireNotNull(confirmation.remindMeLaterCta)),
            deleteCta = mapEverydayOffsetDismissConfirmationCta(requireNotNull(confirmation.deleteCta)),
            cancelCta = mapEverydayOffsetDismissConfirmationCta(requireNotNull(confirmation.cancelCta)),
        )

    /**
     * The label is required. interactionKey is passed through without a null check, unlike the
     * other interaction keys in this mapper.
     */
    private fun mapEverydayOffsetDismissConfirmationCta(cta: EverydayOffsetDismissConfirmationCta) =
        com.fenletra.homehubinlife.business.model.EverydayOffsetDismissConfirmationCta(
            label = requireNotNull(cta.label),
            interactionKey = cta.interactionKey,
        )

    /**
     * The articles list is required here, so missing articles throw, while an empty list maps to
     * an empty list.
     */
    private fun mapLearnInfo(learnInfo: LearnInfo) =
        LearnInfoContent(
            title = requireNotNull(learnInfo.title),
            articles = mapLearnArticles(requireNotNull(learnInfo.articles)),
        )

    /**
     * Keeps the article order. Each article needs every one of its five fields, or the whole
     * content mapping fails.
     */
    private fun mapLearnArticles(articles: List<LearnArticle>?) =
        articles?.map { learnArticle ->
            com.fenletra.homehubinlife.business.model.LearnArticle(
                title = requireNotNull(learnArticle.title),
                description = requireNotNull(learnArticle.description),
                imageUrl = requireNotNull(learnArticle.imageUrl),
                url = requireNotNull(learnArticle.url),
                interactionKey = requireNotNull(learnArticle.interactionKey),
            )
        } ?: emptyList()

    /**
     * The title, description, both review CTAs and the dismiss action are required. The review CTA
     * and the review-again CTA share one mapper and differ only in their source data.
     */
    private fun mapLoanOnboardingTile(loanOnboardingTile: LoanOnboardingTile) =
        LoanOnboardingTileContent(
            title = requireNotNull(loanOnboardingTile.title),
            description = requireNotNull(loanOnboardingTile.description),
            reviewCta = mapLoanOnboardingReviewCta(requireNotNull(loanOnboardingTile.reviewCta)),
            reviewAgainCta = mapLoanOnboardingReviewCta(requireNotNull(loanOnboardingTile.reviewAgainCta)),
            dismissAction = mapLoanOnboardingDismissAction(requireNotNull(loanOnboardingTile.dismissAction)),
        )

    /**
     * Both the label and the interaction key are required. The parameter is fully qualified
     * because the business LoanOnboardingCta is imported.
     */
    private fun mapLoanOnboardingReviewCta(cta: com.fenletra.homehubinlife.data.dto.content.LoanOnboardingCta) =
        LoanOnboardingCta(
            label = requireNotNull(cta.label),
            interactionKey = requireNotNull(cta.interactionKey),
        )

    /**
     * The label and interaction key are required. daysToReappear follows the same rule as the
     * everyday offset dismiss action: "30" gives 30, while unparsable or null text gives 0.
     */
    private fun mapLoanOnboardingDismissAction(
        dismissAction: com.fenletra.homehubinlife.data.dto.content.LoanOnboardingDismissAction,
    ) =
        LoanOnboardingDismissAction(
            label = requireNotNull(dismissAction.label),
            interactionKey = requireNotNull(dismissAction.interactionKey),
            daysToReappear = dismissAction.daysToReappear?.toIntOrNull() ?: 0,
        )
}
