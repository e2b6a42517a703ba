/*
 * Turns offer domain models, offer detail responses and activated-reward details into the
 * RewardsItem and CoBrandedItem view models that the offer screens draw, and also builds
 * intercept-page data and brand items. The list entry points send each offer through
 * mapOffersToDealsItem, which picks a builder by template and maps unsupported templates to null,
 * so an output list can be shorter than its input. Each builder fills absent text with empty
 * strings or fixed defaults, and hands end-date text to the inherited getDealDescriptions. The
 * co-branded builders also share isOfferDetailsNeeded. The only state is the injected switch,
 * which only coBrandedItem reads.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper

import com.fenletra.offershub.rewardsandoffers.business.model.BrandItem
import com.fenletra.offershub.rewardsandoffers.business.model.DealsByBrand
import com.fenletra.offershub.rewardsandoffers.business.model.Offer
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAnalyticsMetadata
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDealType
import com.fenletra.offershub.rewardsandoffers.business.model.Offers
import com.fenletra.offershub.rewardsandoffers.business.model.RedemptionChannelType
import com.fenletra.offershub.rewardsandoffers.business.model.Template
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch
import com.fenletra.offershub.rewardsandoffers.ui.base.view.extensions.toCtaBehaviour
import com.fenletra.offershub.rewardsandoffers.ui.base.view.extensions.toDealType
import com.fenletra.offershub.rewardsandoffers.ui.base.view.extensions.toFeedbackAction
import com.fenletra.offershub.rewardsandoffers.ui.base.view.extensions.toRedemptionChannel
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view.model.ActivatedRewardDetails
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.AnalyticsMetaDataType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.RedemptionChannel
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.TemplateType
import com.fenletra.offershub.rewardsandoffers.ui.intercept.view.InterceptPageData
import javax.inject.Inject
import timber.log.Timber

/**
 * OffersMapper is responsible to transform Offers Domain Model to its equivalent View Model
 *
 */

class OffersMapper @Inject constructor(private val rewardsAndOffersSwitch: RewardsAndOffersSwitch) : BaseMapper() {

    /**
     * Function to map heroDeals to DealItem List
     * @param offers is Domain model to contain all the offers including heroDeals
     * @return DealsItem List of deals to pass to Offer view
     */
    fun mapOffersToHeroDealsItem(offers: Offers): List<DealsItem> {
        // A null heroDeals gives an empty list. Offers with an unsupported template come back null
        // and are removed, and the rest keep their order, so three hero offers with one unknown
        // template give two items.
        return offers.heroDeals?.map { offer ->
            mapOffersToDealsItem(offer)
        }?.filterNotNull() ?: listOf()
    }

    /**
     * Function to map heroOnGoingDeals to DealItem List
     * @param offers is Domain model to contain all the offers including heroOnGoingDeals
     * @return DealsItem List of deals to pass to Offer view
     */
    fun mapOffersToHeroOngoingDealsItem(offers: Offers): List<DealsItem> {
        // Follows the hero-deals path but reads heroOngoingDeals, so a null list again gives an
        // empty result.
        return offers.heroOngoingDeals?.map { offer ->
            mapOffersToDealsItem(offer)
        }?.filterNotNull() ?: listOf()
    }

    /**
     * Function to map Offers to Deals Item view model
     * @param offer is Domain model of an Offer
     * @return DealsItem of a deal to pass to Offer view
     */
    private fun mapOffersToDealsItem(offer: Offer): DealsItem? {
        // The template picks the builder, and the attributes are then cast with as. An offer whose
        // attributes subtype does not match its template throws ClassCastException here instead of
        // being skipped.
        return when (offer.template) {
            Template.REWARDS -> rewardsItem(offer = offer, attributes = offer.attributes as OfferAttributes.RewardItemAttributes)
            // Called with the default arguments, so tiles built here never get offer details, an
            // offer category or a CTA label.
            Template.CO_BRANDED -> coBrandedItem(offer = offer, attributes = offer.attributes as OfferAttributes.CoBrandedItemAttributes)
            else -> {
                // Any other template is logged and mapped to null, which every caller removes with
                // filterNotNull.
                Timber.e("OffersMapper: failed to map offer, un-supported offer template")
                null
            }
        }
    }

    /**
     * Function to map Rewards Offers to DealItem List
     * @param offers is List of Deals in Rewards and Offers Domain Model
     * @return DealsItem List of deals to pass to Offer view
     */
    fun mapOffersToDeals(offers: List<Offer>): List<DealsItem> {
        // Unlike the hero mappers, the input list is non-null. Unsupported templates are dropped
        // in the same way.
        return offers.map { offer ->
            mapOffersToDealsItem(offer)
        }.filterNotNull()
    }

    /**
     * Function to map a single Reward Details response to DealItem Object
     * @param offerDetailItem is of OfferDetailItem type
     * @return DealsItem => Deal to pass to Offer Details view
     */

    fun mapOfferDetailsToRewardsItem(offerDetailItem: OfferDetailItem): DealsItem.RewardsItem {
        // Missing detail fields fall back to empty strings, so the view model always gets non-null
        // text.
        val headline = offerDetailItem.headline ?: ""
        val endDate = offerDetailItem.endDate ?: ""
        // No channel is passed, so the descriptions depend only on the end date and the days
        // remaining. An absent end date reaches getDealDescriptions as an empty string.
        val dealDescriptions = getDealDescriptions(
            endDate = endDate,
            daysRemaining = offerDetailItem.daysRemaining,
            redemptionChannel = null
        )
        val templateType = TemplateType.REWARDS
        val imageUrl = offerDetailItem.imageUrl ?: ""
        val merchantLogo = offerDetailItem.merchantLogoUrl ?: ""
        val offerId = offerDetailItem.offerId ?: ""
        val decisionId = offerDetailItem.decisionId
        val merchantName = offerDetailItem.merchantName ?: ""
        val offerSource = offerDetailItem.offerSource ?: ""
        val type = offerDetailItem.offerType?.toDealType() ?: DealType.OTHER
        val redemptionChannel = offerDetailItem.redemptionChannel
        // An absent or unmapped channel is shown as IN_STORE.
        val redemptionType = redemptionChannel?.toRedemptionChannel() ?: RedemptionChannel.IN_STORE
        // -1 is used when the response has no day count.
        val daysRemaining = offerDetailItem.daysRemaining ?: -1
        val expiryDate = offerDetailItem.endDate ?: ""
        // The raw channel drives this choice, not the defaulted one. IN_STORE takes
        // storeLocationUrl, while any other or null channel takes websiteUrl, so a null channel is
        // shown as IN_STORE yet links to the website.
        val shopURL = if (redemptionChannel == RedemptionChannelType.IN_STORE) offerDetailItem.storeLocationUrl else offerDetailItem.websiteUrl
        val websiteUrl = shopURL ?: ""
        // Analytics fields are copied as they are, nulls included.
        val analyticsData: AnalyticsMetaDataType = AnalyticsMetaDataType(
            offerDetailItem.location,
            offerDetailItem.offerCampaign,
            offerDetailItem.contentReference
        )
        return DealsItem.RewardsItem(
            headline = headline,
            dealDescriptions = dealDescriptions,
            template = templateType,
            imageUrl = imageUrl,
            merchantLogoUrl = merchantLogo,
            offerId = offerId,
            decisionId = decisionId,
            merchantName = merchantName,
            offerSource = offerSource,
            offerType = type,
            redemptionChannel = redemptionType,
            daysRemaining = daysRemaining,
            endDate = expiryDate,
            shopUrl = websiteUrl,
            metadata = analyticsData
        )
    }

    /**
     * Builds a rewards tile from a domain offer and its already-cast RewardItemAttributes. The
     * headline, decisionId and website URL come from the offer, and the rest comes from the
     * attributes.
     */
    fun rewardsItem(
        offer: Offer,
        attributes: OfferAttributes.RewardItemAttributes
    ): DealsItem.RewardsItem {
        val headline = offer.headline
        // Without an end date no descriptions are built, so the tile shows none. Otherwise the
        // channel and tileSubCopy are passed too, which the detail mappers do not do.
        val dealDescriptions = attributes.endDate?.let { endDate ->
            getDealDescriptions(
                endDate,
                attributes.daysRemaining,
                attributes.redemptionChannel,
                tileSubCopy = attributes.tileSubCopy
            )
        } ?: emptyList()
        val templateType = TemplateType.REWARDS
        val imageUrl = attributes.imageUrl
        val merchantLogo = attributes.merchantLogoUrl
        val offerId = attributes.offerId
        val decisionId = offer.decisionId
        val merchantName = attributes.merchantName
        val offerSource = attributes.offerSource
        val type = attributes.offerType?.toDealType() ?: DealType.OTHER
        val redemptionChannel = attributes.redemptionChannel
        val redemptionType = redemptionChannel?.toRedemptionChannel() ?: RedemptionChannel.IN_STORE
        // Falls back to -1 when days remaining is absent, the same as in the detail mapper.
        val daysRemaining = attributes.daysRemaining ?: -1
        val expiryDate = attributes.endDate ?: ""
        // Uses the same raw-channel rule as mapOfferDetailsToRewardsItem, but here the store URL
        // comes from the attributes and the website URL comes from the offer.
        val shopURL = if (redemptionChannel == RedemptionChannelType.IN_STORE) attributes.storeLocationUrl
        else offer.websiteUrl
        val websiteUrl = shopURL ?: ""
        // A null analyticsMetadata still gives an object, with all three fields null.
        val analyticsData: AnalyticsMetaDataType = analyticsMetadataType(offer.analyticsMetadata)

        return DealsItem.RewardsItem(
            headline = headline,
            dealDescriptions = dealDescriptions,
            template = templateType,
            imageUrl = imageUrl,
            merchantLogoUrl = merchantLogo,
            offerId = offerId,
            decisionId = decisionId,
            merchantName = merchantName,
            offerSource = offerSource,
            offerType = type,
            daysRemaining = daysRemaining,
            endDate = expiryDate,
            redemptionChannel = redemptionType,
            shopUrl = websiteUrl,
            metadata = analyticsData
        )
    }

    /**
     * Function to map a activated reward details to DealsItem Object
     * @param activatedRewardDetails is of [ActivatedRewardDetails] type
     * @return DealsItem => Deal to pass to Offer Details view
     */

    fun mapActivatedOfferDetailsToRewardsItem(activatedRewardDetails: ActivatedRewardDetails): DealsItem.RewardsItem {
        // Fields pass through unchanged and only offerType is defaulted. As in the other detail
        // mappers, the channel is left out of the descriptions.
        val dealDescriptions = getDealDescriptions(
            endDate = activatedRewardDetails.endDate,
            daysRemaining = activatedRewardDetails.daysRemaining,
            redemptionChannel = null
        )
        return DealsItem.RewardsItem(
            headline = activatedRewardDetails.headline,
            dealDescriptions = dealDescriptions,
            template = TemplateType.REWARDS,
            imageUrl = activatedRewardDetails.imageUrl,
            merchantLogoUrl = activatedRewardDetails.merchantLogoUrl,
            offerId = activatedRewardDetails.offerId,
            decisionId = activatedRewardDetails.decisionId,
            merchantName = activatedRewardDetails.merchantName,
            offerSource = activatedRewardDetails.offerSource,
            offerType = activatedRewardDetails.offerType ?: DealType.OTHER,
            redemptionChannel = activatedRewardDetails.redemptionChannel,
            daysRemaining = activatedRewardDetails.daysRemaining,
            endDate = activatedRewardDetails.endDate,
            shopUrl = activatedRewardDetails.shopUrl,
            metadata = AnalyticsMetaDataType(
                activatedRewardDetails.location,
                activatedRewardDetails.offerCampaign,
                activatedRewardDetails.contentReference
            )
        )
    }

    /**
     * Function to map a single Co Branded Details response to DealItem Object
     * @param offerDetailItem is of OfferDetailItem type
     * @return DealsItem => Deal to pass to Offer Details view
     */

    fun mapOfferDetailsToCoBrandedItem(
        offerDetailItem: OfferDetailItem,
        hasOfferDetails: Boolean
    ): DealsItem.CoBrandedItem {
        val type = offerDetailItem.offerType?.toDealType() ?: DealType.OTHER
        // On this path the presale handling follows the deal type alone and does not check the
        // switch that coBrandedItem checks. Detail pages therefore ask getDealDescriptions to drop
        // the end date for every presale offer.
        val isPresaleDetailsUIUpliftEnabled = type == DealType.PRESALE
        val dealDescriptions = getDealDescriptions(
            endDate = offerDetailItem.endDate ?: "",
            daysRemaining = offerDetailItem.daysRemaining,
            redemptionChannel = null,
            shouldDropEndDate = isPresaleDetailsUIUpliftEnabled
        )
        // The CTA text and all primary-action fields are always null here. endDateGMT is passed on
        // raw instead of going through mapEndDateGMT.
        return DealsItem.CoBrandedItem(
            headline = offerDetailItem.headline ?: "",
            dealDescriptions = dealDescriptions,
            template = TemplateType.CO_BRANDED,
            imageUrl = offerDetailItem.imageUrl ?: "",
            merchantLogoUrl = offerDetailItem.merchantLogoUrl ?: "",
            merchantName = offerDetailItem.merchantName ?: "",
            offerSource = offerDetailItem.offerSource ?: "",
            offerType = type,
            offerId = offerDetailItem.offerId ?: "",
            decisionId = offerDetailItem.decisionId,
            websiteUrl = offerDetailItem.websiteUrl ?: "",
            partnerLargeLogoURL = offerDetailItem.partnerLargeLogoUrl ?: "",
            transitionMessage = offerDetailItem.transitionMessage ?: "",
            hasOfferDetails = isOfferDetailsNeeded(hasOfferDetails, type),
            tileCTAText = null,
            primaryActionLabel = null,
            primaryActionTarget = null,
            primaryActionBehaviour = null,
            primaryActionFeedback = null,
            metadata = AnalyticsMetaDataType(
                offerDetailItem.location,
                offerDetailItem.offerCampaign,
                offerDetailItem.contentReference
            ),
            endDateGMT = offerDetailItem.endDateGMT
        )
    }

    /**
     * Function to map Co Branded offers
     * @param offer is Domain model of an CoBrandedOffer
     * @return DealsItem of a CoBranded deal to pass to Offer view
     */

    fun coBrandedItem(
        offer: Offer,
        attributes: OfferAttributes.CoBrandedItemAttributes,
        hasOfferDetails: Boolean = false,
        ctaButtonLabel: String? = null
    ): DealsItem.CoBrandedItem {
        val type = attributes.offerType?.toDealType() ?: DealType.OTHER
        // Needs both a PRESALE domain type and the switch. Because && short-circuits, the switch
        // is not read for other types.
        val isPresaleDetailsUIUpliftEnabled = attributes.offerType == OfferDealType.PRESALE &&
                rewardsAndOffersSwitch.isPresaleDetailsUIUpliftEnabled
        // An absent end date gives no descriptions. When the presale flag is on,
        // getDealDescriptions is told to drop the end date.
        val dealDescriptions = attributes.endDate?.let {
            getDealDescriptions(
                endDate = it,
                daysRemaining = attributes.daysRemaining,
                redemptionChannel = null,
                tileSubCopy = attributes.tileSubCopy,
                shouldDropEndDate = isPresaleDetailsUIUpliftEnabled
            )
        } ?: emptyList()

        return DealsItem.CoBrandedItem(
            headline = offer.headline,
            dealDescriptions = dealDescriptions,
            template = TemplateType.CO_BRANDED,
            imageUrl = attributes.imageUrl,
            merchantLogoUrl = attributes.merchantLogoUrl,
            merchantName = attributes.merchantName,
            offerSource = attributes.offerSource,
            offerType = type,
            offerCategory = if (isOfferDetailsNeeded(hasOfferDetails, type) && attributes.offerSource == LITLEBIRDIE) {
                // Example: hasOfferDetails true, type COUPON and source LITTLEBIRDIE give
                // littlebirdie-non-exclusive. The same offer with the default hasOfferDetails
                // false, or with source PARTNERS, gives null.
                LITTLE_BIRDIE_NON_EXCLUSIVE
            } else {
                null
            },
            offerId = attributes.offerId,
            decisionId = offer.decisionId,
            websiteUrl = offer.websiteUrl,
            partnerLargeLogoURL = attributes.partnerLargeLogoURL,
            transitionMessage = attributes.transitionMessage,
            hasOfferDetails = isOfferDetailsNeeded(hasOfferDetails, type),
            tileCTAText = ctaButtonLabel,
            partnerName = attributes.partnerName,
            primaryActionLabel = offer.primaryActionLabel,
            primaryActionTarget = offer.primaryActionTarget,
            primaryActionBehaviour = offer.primaryActionBehaviour?.toCtaBehaviour(),
            primaryActionFeedback = offer.primaryActionFeedback?.toFeedbackAction(),
            metadata = analyticsMetadataType(offer.analyticsMetadata),
            endDateGMT = if (isPresaleDetailsUIUpliftEnabled) {
                // The GMT end date is mapped only when the presale flag is on. When the flag is
                // off, or the date is absent, the item gets null.
                attributes.endDateGMT?.let { mapEndDateGMT(it) }
            } else {
                null
            }
        )
    }

    /**
     * Absent inputs become empty strings, and only the interceptor text is reformatted.
     */
    fun mapToInterceptPageData(
        logoUrl: String?,
        websiteUrl: String?,
        interceptorText: String?
    ): InterceptPageData {
        return InterceptPageData(
            websiteUrl = websiteUrl ?: "",
            logoUrl = logoUrl ?: "",
            interceptorText = interceptorText?.getFormattedText() ?: ""
        )
    }

    private fun String.getFormattedText(): String {
        // Replaces each two-character backslash-n sequence with a real line break, so a literal
        // Leave\nsite becomes two lines. Existing line breaks are left as they are.
        return this.replace("\\n", "\n")
    }

    /**
     * Function to map DealsByBrand to BrandItems
     * @param dealsByBrand is domain model for deals by brand from API
     * @return List of BrandItem to display it on view
     */
    fun mapDealsByBrands(dealsByBrand: DealsByBrand): List<BrandItem> {
        val brands = arrayListOf<BrandItem>()
        // Each brand keeps its input order, with its name, logo and offer ids copied across. An
        // empty brandItems gives an empty list.
        dealsByBrand.brandItems.map { brand ->
            brands.add(
                BrandItem(
                    merchantName = brand.name,
                    imageUrl = brand.logoURL,
                    offerIds = brand.offersIds
                )
            )
        }
        return brands
    }

    /**
     * Analytics Purpose only
     * */
    private fun analyticsMetadataType(analyticsMetadata: OfferAnalyticsMetadata?): AnalyticsMetaDataType {
        // Each field is null when analyticsMetadata is null, so callers always get an object to
        // pass on.
        return AnalyticsMetaDataType(
            location = analyticsMetadata?.location,
            offerCampaign = analyticsMetadata?.offerCampaign,
            contentReference = analyticsMetadata?.contentReference
        )
    }

    /**
     * True only when the caller asks for details and the type is SALE, COUPON, COMPETITION or
     * PRESALE. For example, true with OTHER gives false, and false never gives true.
     */
    private fun isOfferDetailsNeeded(
        hasOfferDetails: Boolean,
        offerType: DealType
    ) = hasOfferDetails && when (offerType) {
        DealType.SALE, DealType.COUPON, DealType.COMPETITION, DealType.PRESALE -> true
        else -> false
    }
}
