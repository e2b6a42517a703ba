/*
 * Turns offer domain models into the view models for the offer detail page and the activation
 * flow. Three entry points build an OfferDetailItem from an Offer, one per attribute subtype:
 * co-branded, rewards, and activated or redeemed rewards. mapToOfferDetailSections then combines
 * an item with CMS content into an ordered list of page sections, and the order of its add calls
 * is the order the screen receives. Competition offers take a different path: they get a plain
 * description, an optional address block and a confirmation button in place of the normal
 * call-to-action. mapOfferDetailsToActivatedOfferDetails flattens an item into strings, and
 * mapActivatedOfferDetailsToActivateRewardDetails turns those strings back into enums.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.offershub.rewardsandoffers.business.model.DetailsPageContent
import com.fenletra.offershub.rewardsandoffers.business.model.Offer
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDealType
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSharedContent
import com.fenletra.offershub.rewardsandoffers.business.model.PartnerOfferDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.RedemptionChannelType
import com.fenletra.offershub.rewardsandoffers.business.model.SalesEventType
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch
import com.fenletra.offershub.rewardsandoffers.ui.base.view.extensions.toDealType
import com.fenletra.offershub.rewardsandoffers.ui.base.view.extensions.toFeedbackAction
import com.fenletra.offershub.rewardsandoffers.ui.base.view.extensions.toRedemptionChannel
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view.model.ActivatedRewardDetails
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.AddressSectionItem
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailPageSection
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.TnCSectionItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.RedemptionChannel
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.TemplateType
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager

/**
 * Offer channel type constants.
 */
private const val INSTORE = "INSTORE"

private const val ONLINE = "ONLINE"

private const val BOTH = "BOTH"

/**
 * Offer redemption channel type constants.
 */
private const val IN_STORE = "IN_STORE"

/**
 * Provider type constants.
 */
private const val REWARDS = "REWARDS"

private const val COBRANDED = "COBRANDED"

/**
 * contentPlaceholdersManager fills the template keys declared at the bottom of the file. The
 * switch is read only when mapping co-branded offers.
 */
class OfferDetailsMapper @Inject constructor(
    val contentPlaceholdersManager: ContentPlaceholdersManager,
    private val rewardsAndOffersSwitch: RewardsAndOffersSwitch,
) : BaseMapper() {
    /**
     * Builds the detail page in this order: image, headline and end date, description,
     * how-to-claim, optional partner block, optional address, optional information text,
     * confirmation CTA, terms, and regular CTA.
     */
    fun mapToOfferDetailSections(
        partnerOfferDetailsContent: PartnerOfferDetailsContent,
        offerSharedContent: OfferSharedContent,
        offerDetailItem: OfferDetailItem,
        isPresaleDetailsUIUpliftEnabled: Boolean,
        voucherCode: String?,
    ): List<OfferDetailPageSection> {
        val offerDetailPageSectionsList: MutableList<OfferDetailPageSection> = mutableListOf()
        addOfferImageSection(offerDetailItem, offerDetailPageSectionsList)
        addOfferHeadlineAndEndDateSection(offerDetailItem, offerDetailPageSectionsList)
        // Competition offers and presale-uplift pages use the plain description, which has no
        // voucher code. In that case voucherCode reaches only the regular CTA.
        if (offerDetailItem.isCompetitionOffer() || isPresaleDetailsUIUpliftEnabled) {
            addCompetitionOfferDescriptionSection(offerDetailItem, offerDetailPageSectionsList)
        } else {
            addOfferDescriptionSection(offerSharedContent, offerDetailItem, offerDetailPageSectionsList, voucherCode)
        }
        addOfferHowToClaimSection(partnerOfferDetailsContent, offerDetailItem, offerDetailPageSectionsList)
        // The partner value-proposition block appears only when the CMS supplies a non-blank
        // half-sheet label; that label is also the block's own label text.
        val offerCVPLabel: String = partnerOfferDetailsContent.detailsPage.halfSheetLabel.orEmpty()
        if (offerCVPLabel.isNotBlank()) {
            addOfferPartnerCVPSection(partnerOfferDetailsContent, offerDetailItem, offerDetailPageSectionsList)
        }
        // Returns a section only for competition offers that have both a first postal address line
        // and a contact heading (see isValidAddressSection).
        mapToAddressSectionItem(partnerOfferDetailsContent.detailsPage, offerDetailItem)?.let {
            addOfferAddressSection(it, offerDetailPageSectionsList)
        }
        addOfferDetailsInformationTextSection(partnerOfferDetailsContent.detailsPage, offerDetailPageSectionsList)
        // The confirmation CTA is added only for competition offers, and addOfferDetailsCTA only
        // for all other offers, so each page gets exactly one of the two buttons.
        addOfferDetailsConfirmationCTA(partnerOfferDetailsContent, offerDetailItem, offerDetailPageSectionsList)
        // The terms section is always added, even when all of its fields are null.
        addOfferTnCSection(
            mapToTnCSectionItem(partnerOfferDetailsContent, offerSharedContent, offerDetailItem),
            offerDetailPageSectionsList,
        )
        addOfferDetailsCTA(partnerOfferDetailsContent, offerDetailItem, offerDetailPageSectionsList, voucherCode)
        // The mutable working list is returned typed as a read-only List.
        return offerDetailPageSectionsList
    }

    /**
     * Maps a co-branded offer, filling partner support, long-terms and footer text from the
     * optional CMS content; any field whose content is missing becomes null.
     */
    fun mapCoBrandedOfferToOfferDetails(
        offer: Offer,
        content: PartnerOfferDetailsContent?,
    ): OfferDetailItem {
        // If the attributes are not the co-branded type, the cast gives null: every
        // attribute-backed field is then null and the deal descriptions are empty.
        val attribute = offer.attributes as? OfferAttributes.CoBrandedItemAttributes
        // The presale uplift needs both a PRESALE offer type and the feature switch. When it
        // applies, the end-date badge is dropped and endDateGMT is filled instead.
        val isPresaleUIUplifted = attribute?.offerType == OfferDealType.PRESALE &&
            rewardsAndOffersSwitch.isPresaleDetailsUIUpliftEnabled
        return OfferDetailItem(
            template = offer.template,
            headline = offer.headline,
            description = offer.description,
            dealDescriptions = attribute?.run {
                // Without an end date there are no descriptions at all. The redemption channel is
                // passed as null, so no channel item is ever added for co-branded offers.
                endDate?.let {
                    getDealDescriptions(it, daysRemaining, null, tileSubCopy, isPresaleUIUplifted)
                }
            }.orEmpty(),
            decisionId = offer.decisionId,
            websiteUrl = offer.websiteUrl,
            daysRemaining = attribute?.daysRemaining,
            imageUrl = attribute?.imageUrl,
            merchantName = attribute?.merchantName,
            merchantLogoUrl = attribute?.merchantLogoUrl,
            partnerLargeLogoUrl = attribute?.partnerLargeLogoURL,
            offerType = attribute?.offerType,
            couponCode = attribute?.couponCode,
            salesEventDescription = salesEventDescription(attribute, content),
            offerSource = attribute?.offerSource,
            offerId = attribute?.offerId,
            detailedTerms = EMPTY,
            endDate = attribute?.endDate,
            redemptionChannel = attribute?.redemptionChannel,
            status = null,
            partnerSupportDescription = content?.detailsPage?.partnerSupportText,
            partnerSupportEmailAddress = content?.detailsPage?.partnerSupportEmailAddress,
            partnerSupportEmailCTALabel = content?.detailsPage?.partnerSupportEmailCTALabel,
            partnerLongTermsUri = attribute?.longTermsUrl,
            partnerLongTermsLabel = content?.detailsPage?.partnerLongTermsLabel,
            segment = null,
            storeLocationUrl = null,
            location = offer.analyticsMetadata.location,
            offerCampaign = offer.analyticsMetadata.offerCampaign,
            contentReference = offer.analyticsMetadata.contentReference,
            feedbackAction = offer.primaryActionFeedback?.toFeedbackAction(),
            shortTerms = attribute?.shortTerms,
            longTermsHeading = content?.detailsPage?.partnerLongTermsHeading,
            pagePartnerFooter = content?.detailsPage?.pagePartnerFooter,
            longTerms = attribute?.longTerms,
            longTermsUrl = attribute?.longTermsUrl,
            contactDetails = OfferDetailItem.ContactDetails(
                contactEmail = attribute?.contactDetails?.contactEmail,
                postalAddress1 = attribute?.contactDetails?.postalAddress1,
                postalAddress2 = attribute?.contactDetails?.postalAddress2,
                postalSuburb = attribute?.contactDetails?.postalSuburb,
                postalState = attribute?.contactDetails?.postalState,
                postalPostcode = attribute?.contactDetails?.postalPostcode,
            ),
            endDateGMT = if (isPresaleUIUplifted) {
                // An unparseable GMT end date leaves endDateGMT null, so the page then shows
                // neither the badge nor the timestamp.
                attribute?.endDateGMT?.let { mapEndDateGMT(it) }
            } else {
                null
            },
        )
    }

    private fun addOfferImageSection(
        offerDetails: OfferDetailItem,
        offerDetailPageSectionsList: MutableList<OfferDetailPageSection>,
    ) {
        // Always the first section, showing the offer image and the merchant logo.
        offerDetailPageSectionsList.add(
            OfferDetailPageSection.OfferImageSection(
                offerDetails.imageUrl,
                offerDetails.merchantLogoUrl,
            ),
        )
    }

    private fun addOfferHeadlineAndEndDateSection(
        offerDetails: OfferDetailItem,
        offerDetailPageSectionsList: MutableList<OfferDetailPageSection>,
    ) {
        // The descriptions are turned into an immutable list before they are placed in the
        // section.
        offerDetailPageSectionsList.add(
            OfferDetailPageSection.OfferHeadlineAndEndDate(
                offerType = offerDetails.offerType,
                headline = offerDetails.headline,
                dealDescriptions = offerDetails.dealDescriptions.toImmutableList(),
                endDateGMT = offerDetails.endDateGMT,
            ),
        )
    }

    private fun addOfferDescriptionSection(
        offerSharedContent: OfferSharedContent,
        offerDetails: OfferDetailItem,
        offerDetailPageSectionsList: MutableList<OfferDetailPageSection>,
        voucherCode: String?,
    ) {
        // A non-null voucherCode from the caller replaces the offer's own coupon code.
        offerDetailPageSectionsList.add(
            OfferDetailPageSection.OfferDescription(
                isOfferVoucher = offerDetails.isCouponOffer(),
                couponCode = voucherCode ?: offerDetails.couponCode,
                description = offerDetails.description,
                codeLabel = offerSharedContent.voucherCodeLabel,
                readLessDescriptionLabel = offerSharedContent.detailsPageChevronCollapseText,
                readMoreDescriptionLabel = offerSharedContent.detailsPageChevronExpandText,
            ),
        )
    }

    private fun addOfferHowToClaimSection(
        partnerOfferDetailsContent: PartnerOfferDetailsContent,
        offerDetails: OfferDetailItem,
        offerDetailPageSectionsList: MutableList<OfferDetailPageSection>,
    ) {
        // A missing header and missing steps both become empty values, so this section is always
        // present.
        offerDetailPageSectionsList.add(
            OfferDetailPageSection.OfferHowToClaim(
                partnerOfferDetailsContent.detailsPage.headerText.orEmpty(),
                howToStepsWithValues(
                    partnerOfferDetailsContent.detailsPage.instructionSteps.orEmpty(),
                    offerDetails,
                ),
            ),
        )
    }

    private fun addOfferPartnerCVPSection(
        partnerOfferDetailsContent: PartnerOfferDetailsContent,
        offerDetailsData: OfferDetailItem,
        offerDetailPageSectionsList: MutableList<OfferDetailPageSection>,
    ) {
        offerDetailPageSectionsList.add(
            mapToOfferPartnerCVPSection(partnerOfferDetailsContent, offerDetailsData),
        )
    }

    /**
     * Fills each how-to step by replacing the merchant and shortTerms keys, with a missing
     * merchant name or short terms inserted as an empty string. A null list gives an empty list.
     */
    private fun howToStepsWithValues(
        howToStepsWithPlaceholders: List<String>?,
        offerDetail: OfferDetailItem,
    ): List<String> {
        return howToStepsWithPlaceholders?.map { step ->
            contentPlaceholdersManager.replacePlaceholders(
                step,
                mapOf(
                    Pair(MERCHANT_KEY, offerDetail.merchantName.orEmpty()),
                    Pair(SHORT_TERMS_KEY, offerDetail.shortTerms.orEmpty()),
                ),
            )
        }.orEmpty()
    }

    private fun addOfferAddressSection(
        addressSectionItem: AddressSectionItem,
        offerDetailPageSectionsList: MutableList<OfferDetailPageSection>,
    ) {
        offerDetailPageSectionsList.add(
            OfferDetailPageSection.OfferAddressSection(addressSection = addressSectionItem),
        )
    }

    private fun addOfferDetailsInformationTextSection(
        detailsPageContent: DetailsPageContent,
        offerDetailPageSectionsList: MutableList<OfferDetailPageSection>,
    ) {
        // A null or blank information text makes the return exit the whole function, so no section
        // is added.
        detailsPageContent.detailsPageInformationText.let { informationText ->
            if (informationText.isNullOrBlank()) return
            offerDetailPageSectionsList.add(
                OfferDetailPageSection.OfferDetailsInformationTextSection(
                    informationText = informationText,
                ),
            )
        }
    }

    private fun addOfferDetailsCTA(
        partnerOfferDetailsContent: PartnerOfferDetailsContent,
        offerDetailsData: OfferDetailItem,
        offerDetailPageSectionsList: MutableList<OfferDetailPageSection>,
        voucherCode: String?,
    ) {
        // This is the mirror of addOfferDetailsConfirmationCTA, used only for offers that are not
        // competitions.
        if (!offerDetailsData.isCompetitionOffer()) {
            offerDetailPageSectionsList.add(
                mapToOfferDetailsCTASection(partnerOfferDetailsContent, offerDetailsData, voucherCode),
            )
        }
    }

    private fun addOfferDetailsConfirmationCTA(
        partnerOfferDetailsContent: PartnerOfferDetailsContent,
        offerDetailsData: OfferDetailItem,
        offerDetailPageSectionsList: MutableList<OfferDetailPageSection>,
    ) {
        if (offerDetailsData.isCompetitionOffer()) {
            offerDetailPageSectionsList.add(
                OfferDetailPageSection.OfferDetailsConfirmationCTA(
                    ctaButtonLabel = partnerOfferDetailsContent.detailsPage.ctaLabel.orEmpty(),
                    contactConfirmationLabel = partnerOfferDetailsContent.contactCheckDetails?.contactDetailsCheckText,
                ),
            )
        }
    }

    /**
     * Builds the regular CTA. Only a null voucherCode falls back to the offer's coupon code, so an
     * empty voucherCode still wins and gives an empty code.
     */
    fun mapToOfferDetailsCTASection(
        partnerOfferDetailsContent: PartnerOfferDetailsContent,
        offerDetailItem: OfferDetailItem,
        voucherCode: String?,
    ): OfferDetailPageSection.OfferDetailsCTA {
        return OfferDetailPageSection.OfferDetailsCTA(
            offerType = offerDetailItem.offerType,
            ctaButtonLabel = partnerOfferDetailsContent.detailsPage.ctaLabel.orEmpty(),
            couponCode = voucherCode ?: offerDetailItem.couponCode.orEmpty(),
            websiteUrl = offerDetailItem.websiteUrl,
        )
    }

    private fun addCompetitionOfferDescriptionSection(
        offerDetailsData: OfferDetailItem,
        offerDetailPageSectionsList: MutableList<OfferDetailPageSection>,
    ) {
        offerDetailPageSectionsList.add(
            OfferDetailPageSection.CompetitionOfferDescription(offerDetailsData.description),
        )
    }

    /**
     * Builds the address block from CMS text and the offer's contact details, joining the postal
     * parts into one line with mapToAddress.
     */
    private fun mapToAddressSectionItem(
        detailsPageContent: DetailsPageContent,
        offerDetails: OfferDetailItem,
    ): AddressSectionItem? {
        if (!isValidAddressSection(detailsPageContent, offerDetails)) return null
        return AddressSectionItem(
            heading = detailsPageContent.contactDetailsHeadingText.orEmpty(),
            email = offerDetails.contactDetails?.contactEmail.orEmpty(),
            address = mapToAddress(offerDetails.contactDetails).orEmpty(),
            explainerHeading = detailsPageContent.contactDetailsExplainerHeadingText,
            explainerText = detailsPageContent.contactDetailsExplainerText,
            updateDetailsText = detailsPageContent.updateDetailsLabel,
            updateDetailsUri = detailsPageContent.updateDetailsUri,
            redemptionChannel = offerDetails.redemptionChannel?.toRedemptionChannel(),
        )
    }

    /**
     * Collects the terms for the page. The footer text is chosen by offer source, and the short
     * and long terms are inserted into the CMS templates; each becomes null if either its template
     * or its value is missing.
     */
    private fun mapToTnCSectionItem(
        partnerOfferDetailsContent: PartnerOfferDetailsContent,
        offerSharedContent: OfferSharedContent,
        offerDetails: OfferDetailItem,
    ): TnCSectionItem {
        return TnCSectionItem(
            description = getTnCDescription(offerDetails, offerSharedContent, partnerOfferDetailsContent),
            longTermsHeading = offerDetails.longTermsHeading,
            longTerms = longTermsWithValues(
                partnerOfferDetailsContent.detailsPage.partnerLongTermsText,
                offerDetails.longTerms,
            ),
            pagePartnerFooter = offerDetails.pagePartnerFooter,
            supportDescription = offerDetails.partnerSupportDescription,
            supportEmailAddress = offerDetails.partnerSupportEmailAddress,
            supportEmailAddressText = offerDetails.partnerSupportEmailCTALabel,
            shortTerms = shortTermsWithValues(
                partnerOfferDetailsContent.detailsPage.partnerShortTermsText,
                offerDetails.shortTerms,
            ),
            partnerLongTermsLabel = offerDetails.partnerLongTermsLabel,
            partnerLongTermsUri = offerDetails.partnerLongTermsUri,
        )
    }

    private fun addOfferTnCSection(
        tncSectionItem: TnCSectionItem,
        offerDetailPageSectionsList: MutableList<OfferDetailPageSection>,
    ) {
        offerDetailPageSectionsList.add(
            OfferDetailPageSection.OfferTandCs(
                tncSectionItem = tncSectionItem,
            ),
        )
    }

    /**
     * Flattens an item for the activation flow. Missing values become empty strings or defaults:
     * DealType.OTHER for an unknown offer type, IN_STORE for a missing channel and -1 for missing
     * days remaining.
     */
    fun mapOfferDetailsToActivatedOfferDetails(
        offerPosition: Int,
        offerDetails: OfferDetailItem,
        isLaunchedFromYelloHub: Boolean,
        customerCategory: String,
        offerLocation: String,
        contentReference: String,
    ): ActivatedOfferDetails {
        return ActivatedOfferDetails(
            offerPosition = offerPosition,
            headline = offerDetails.headline.orEmpty(),
            template = TemplateType.REWARDS.name,
            imageUrl = offerDetails.imageUrl.orEmpty(),
            merchantLogoUrl = offerDetails.merchantLogoUrl.orEmpty(),
            offerId = offerDetails.offerId.orEmpty(),
            decisionId = offerDetails.decisionId,
            merchantName = offerDetails.merchantName.orEmpty(),
            offerSource = offerDetails.offerSource.orEmpty(),
            offerCampaign = offerDetails.offerCampaign,
            offerType = offerDetails.offerType?.toDealType()?.name ?: DealType.OTHER.name,
            redemptionChannel = offerDetails.redemptionChannel?.toRedemptionChannel()?.name
                ?: RedemptionChannel.IN_STORE.name,
            daysRemaining = offerDetails.daysRemaining ?: DEFAULT_DAYS_REMAINING,
            endDate = offerDetails.endDate.orEmpty(),
            shopUrl = getShopUrl(offerDetails),
            tileSubCopy = null,
            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
            location = if (isLaunchedFromYelloHub) offerLocation else offerDetails.location,
            contentReference = if (isLaunchedFromYelloHub) contentReference else offerDetails.contentReference,
            customerCategory = customerCategory,
        )
    }

    /**
     * In-store offers link to the store locator URL; all other channels, including null, use the
     * website URL.
     */
    private fun getShopUrl(offerDetails: OfferDetailItem): String {
        return if (offerDetails.redemptionChannel == RedemptionChannelType.IN_STORE) {
            offerDetails.storeLocationUrl.orEmpty()
        } else {
            offerDetails.websiteUrl.orEmpty()
        }
    }

    /**
     * Rebuilds reward details from the flattened strings and computes the deal descriptions again.
     * tileSubCopy is always null when mapOfferDetailsToActivatedOfferDetails produced the input,
     * so in that case no extra-copy item is added.
     */
    fun mapActivatedOfferDetailsToActivateRewardDetails(
        activatedOfferDetails: ActivatedOfferDetails?,
    ): ActivatedRewardDetails? {
        return activatedOfferDetails?.run {
            ActivatedRewardDetails(
                offerPosition = offerPosition,
                headline = headline,
                dealsDescriptions = getDealDescriptions(
                    endDate = endDate,
                    daysRemaining = daysRemaining,
                    redemptionChannel = mapStringToRedemptionChannelType(redemptionChannel),
                    tileSubCopy = tileSubCopy,
                ),
                template = mapStringToTemplateType(template),
                imageUrl = imageUrl,
                merchantLogoUrl = merchantLogoUrl,
                offerId = offerId,
                decisionId = decisionId,
                merchantName = merchantName,
                offerSource = offerSource,
                offerType = mapStringToDealType(offerType),
                redemptionChannel = mapStringToRedemptionChannel(redemptionChannel),
                daysRemaining = daysRemaining,
                endDate = endDate,
                shopUrl = shopUrl,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                location = location,
                offerCampaign = offerCampaign,
                contentReference = contentReference,
                customerCategory = customerCategory,
            )
        }
    }

    /**
     * REWARDS and the literal COBRANDED are the only values recognised; any other string gives
     * null.
     */
    private fun mapStringToTemplateType(template: String?): TemplateType? {
        return when (template) {
            TemplateType.REWARDS.name -> TemplateType.REWARDS
            "COBRANDED" -> TemplateType.CO_BRANDED
            else -> null
        }
    }

    /**
     * Matches on each DealType's type property rather than its enum name; when nothing matches,
     * the result is null.
     */
    private fun mapStringToDealType(offerType: String?): DealType? {
        return DealType.entries.find { it.type == offerType }
    }

    // Accepts both the "IN_STORE" and "INSTORE" spellings.
    private fun mapStringToRedemptionChannel(redemptionChannel: String?): RedemptionChannel? {
        return when (redemptionChannel) {
            RedemptionChannelType.ONLINE.name -> RedemptionChannel.ONLINE
            RedemptionChannelType.IN_STORE.name, "INSTORE" -> RedemptionChannel.IN_STORE
            RedemptionChannelType.BOTH.name -> RedemptionChannel.BOTH
            else -> null
        }
    }

    /**
     * Used for the description list. ONLINE and IN_STORE add a channel item there, while BOTH maps
     * here but adds no item.
     */
    private fun mapStringToRedemptionChannelType(redemptionChannel: String?): RedemptionChannelType? {
        return when (redemptionChannel) {
            RedemptionChannelType.ONLINE.name -> RedemptionChannelType.ONLINE
            RedemptionChannelType.IN_STORE.name, "INSTORE" -> RedemptionChannelType.IN_STORE
            RedemptionChannelType.BOTH.name -> RedemptionChannelType.BOTH
            else -> null
        }
    }

    /**
     * Maps a rewards offer. It has no presale handling, so the end-date badge is always kept;
     * store locator URL and segment come from the rewards attributes.
     */
    fun mapRewardsOfferToOfferDetailsItem(offer: Offer): OfferDetailItem {
        val attribute = offer.attributes as? OfferAttributes.RewardItemAttributes
        return OfferDetailItem(
            template = offer.template,
            headline = offer.headline,
            description = offer.description,
            dealDescriptions = attribute?.run {
                endDate?.let {
                    getDealDescriptions(it, daysRemaining, null, tileSubCopy)
                }
            }.orEmpty(),
            decisionId = offer.decisionId,
            websiteUrl = offer.websiteUrl,
            daysRemaining = attribute?.daysRemaining,
            imageUrl = attribute?.imageUrl,
            merchantName = attribute?.merchantName,
            merchantLogoUrl = attribute?.merchantLogoUrl,
            offerType = attribute?.offerType,
            offerSource = attribute?.offerSource,
            offerId = attribute?.offerId,
            detailedTerms = attribute?.detailedTerms,
            endDate = attribute?.endDate,
            status = attribute?.status,
            redemptionChannel = attribute?.redemptionChannel,
            segment = attribute?.segment,
            location = offer.analyticsMetadata.location,
            offerCampaign = offer.analyticsMetadata.offerCampaign,
            contentReference = offer.analyticsMetadata.contentReference,
            storeLocationUrl = attribute?.storeLocationUrl,
        )
    }

    /**
     * Same as the rewards mapping, but for activated or redeemed rewards, adding the activation
     * date, redemption date and cashback earned.
     */
    fun mapActivatedRewardsToOfferDetailsItem(offer: Offer): OfferDetailItem {
        val attributes = offer.attributes as? OfferAttributes.ActiveRedeemedRewardItemAttributes
        return OfferDetailItem(
            template = offer.template,
            headline = offer.headline,
            description = offer.description,
            dealDescriptions = attributes?.run {
                endDate?.let {
                    getDealDescriptions(it, daysRemaining, null, tileSubCopy)
                }
            }.orEmpty(),
            decisionId = offer.decisionId,
            websiteUrl = offer.websiteUrl,
            daysRemaining = attributes?.daysRemaining,
            imageUrl = attributes?.imageUrl,
            merchantName = attributes?.merchantName,
            merchantLogoUrl = attributes?.merchantLogoUrl,
            offerType = attributes?.offerType,
            offerSource = attributes?.offerSource,
            offerId = attributes?.offerId,
            detailedTerms = attributes?.detailedTerms,
            endDate = attributes?.endDate,
            activationDate = attributes?.activationDate,
            redemptionDate = attributes?.redemptionDate,
            cashBackEarned = attributes?.cashBackEarned,
            status = attributes?.status,
            redemptionChannel = attributes?.redemptionChannel,
            segment = attributes?.segment,
            location = offer.analyticsMetadata.location,
            offerCampaign = offer.analyticsMetadata.offerCampaign,
            contentReference = offer.analyticsMetadata.contentReference,
            storeLocationUrl = attributes?.storeLocationUrl,
        )
    }

    /**
     * Offers whose source is LITTLEBIRDIE use the shared footer; every other source, including
     * null, uses the partner's CMS footer.
     */
    private fun getTnCDescription(
        offerDetails: OfferDetailItem,
        offerSharedContent: OfferSharedContent,
        partnerOfferDetailsContent: PartnerOfferDetailsContent,
    ) = if (offerDetails.offerSource == OFFER_SOURCE_LITTLEBIRDIE) {
        offerSharedContent.detailsFooter
    } else {
        partnerOfferDetailsContent.detailsPage.detailsFooter
    }

    /**
     * Both the CMS template and the offer's long terms must be present; the terms are then
     * inserted under the longTerms key, and otherwise the result is null.
     */
    private fun longTermsWithValues(
        partnerLongTermsText: String?,
        longTerms: String?,
    ): String? {
        return if (partnerLongTermsText != null && longTerms != null) {
            contentPlaceholdersManager.replacePlaceholders(
                text = partnerLongTermsText,
                placeholders = mapOf(Pair(LONG_TERMS_KEY, longTerms)),
            )
        } else {
            null
        }
    }

    /**
     * Works like longTermsWithValues, but with the short terms inserted under the shortTerms key.
     */
    private fun shortTermsWithValues(
        shortTermsTextContent: String?,
        shortTerms: String?,
    ): String? {
        return if (shortTerms != null && shortTermsTextContent != null) {
            contentPlaceholdersManager.replacePlaceholders(
                text = shortTermsTextContent,
                placeholders = mapOf(Pair(SHORT_TERMS_KEY, shortTerms)),
            )
        } else {
            null
        }
    }

    private fun mapToAddress(
        contactDetails: OfferDetailItem.ContactDetails?,
    ): String? {
        // Joins the non-null postal parts with single spaces, so parts A, null and C give "A C".
        // Empty strings are kept, and null comes back only when all five parts are null.
        return listOfNotNull(
            contactDetails?.postalAddress1,
            contactDetails?.postalAddress2,
            contactDetails?.postalSuburb,
            contactDetails?.postalState,
            contactDetails?.postalPostcode,
        ).takeIf { it.isNotEmpty() }?.joinToString(" ")
    }

    /**
     * AS_MARKED selects the first CMS sale-event text and DISCOUNTED the second. Any other flag,
     * or missing attributes, gives an empty string rather than null.
     */
    private fun salesEventDescription(
        attribute: OfferAttributes.CoBrandedItemAttributes?,
        cmsContent: PartnerOfferDetailsContent?,
    ): String? {
        return when (attribute?.salesEventFlag) {
            SalesEventType.AS_MARKED -> cmsContent?.detailsPage?.saleEventType1
            SalesEventType.DISCOUNTED -> cmsContent?.detailsPage?.saleEventType2
            else -> EMPTY
        }
    }

    /**
     * Fills the partner block. Null label, heading or description become empty strings, while a
     * null logo URL is passed through as it is.
     */
    fun mapToOfferPartnerCVPSection(
        partnerOfferDetailsContent: PartnerOfferDetailsContent,
        offerDetailItem: OfferDetailItem,
    ): OfferDetailPageSection.OfferPartnerCVP {
        return OfferDetailPageSection.OfferPartnerCVP(
            partnerLargeLogoUrl = offerDetailItem.partnerLargeLogoUrl,
            poweredByPartnerLabel = partnerOfferDetailsContent.detailsPage.halfSheetLabel.orEmpty(),
            poweredByPartnerHeading = partnerOfferDetailsContent.halfSheetCVP.headingText.orEmpty(),
            poweredByPartnerDescription = partnerOfferDetailsContent.halfSheetCVP.descriptionText.orEmpty(),
        )
    }

    /**
     * All three must hold: a competition offer, a non-blank first postal line and a non-blank
     * contact heading.
     */
    private fun isValidAddressSection(
        detailsPageContent: DetailsPageContent,
        offerDetails: OfferDetailItem,
    ): Boolean {
        return offerDetails.isCompetitionOffer() &&
            !offerDetails.contactDetails?.postalAddress1.isNullOrBlank() &&
            !detailsPageContent.contactDetailsHeadingText.isNullOrBlank()
    }
}

private const val MERCHANT_KEY = "merchant"

private const val SHORT_TERMS_KEY = "shortTerms"

private const val LONG_TERMS_KEY = "longTerms"

private const val EMPTY = ""

/**
 * Used for days remaining when an item has none.
 */
private const val DEFAULT_DAYS_REMAINING = -1

/**
 * The offer source value that selects the shared details footer in getTnCDescription.
 */
private const val OFFER_SOURCE_LITTLEBIRDIE = "LITTLEBIRDIE"
