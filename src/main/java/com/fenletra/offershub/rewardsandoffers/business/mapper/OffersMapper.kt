/*
 * Converts backend offer responses, made of Deal items and service-layer enums, into the
 * business-layer Offers, Offer and related types. Each Deal's template decides which path runs:
 * rewards, co-branded or active/redeemed rewards. Each path parses the deal's attributes through
 * the injected Gson by way of Deal extension functions. Service enums are translated case by case
 * into business enums, and unknown or null values mostly become null. Lookup methods search a
 * response for a single rewards offer by id and reuse the same builders. The mapper keeps no state
 * besides the Gson instance, so its methods can be called in any order.
 */
package com.fenletra.offershub.rewardsandoffers.business.mapper

import com.fenletra.offershub.rewardsandoffers.business.model.BackendErrorCode
import com.fenletra.offershub.rewardsandoffers.business.model.CtaBehaviourType
import com.fenletra.offershub.rewardsandoffers.business.model.DealStatusType
import com.fenletra.offershub.rewardsandoffers.business.model.DealsByBrand
import com.fenletra.offershub.rewardsandoffers.business.model.ErrorDetails
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackActionType
import com.fenletra.offershub.rewardsandoffers.business.model.IcpExclusiveOfferType
import com.fenletra.offershub.rewardsandoffers.business.model.Offer
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAnalyticsMetadata
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDealType
import com.fenletra.offershub.rewardsandoffers.business.model.OfferError
import com.fenletra.offershub.rewardsandoffers.business.model.Offers
import com.fenletra.offershub.rewardsandoffers.business.model.RedemptionChannelType
import com.fenletra.offershub.rewardsandoffers.business.model.RewardOfferHistory
import com.fenletra.offershub.rewardsandoffers.business.model.RewardSegmentType
import com.fenletra.offershub.rewardsandoffers.business.model.SalesEventType
import com.fenletra.offershub.rewardsandoffers.business.model.Template
import com.fenletra.offershub.rewardsandoffers.business.model.VoucherCodeResult
import com.fenletra.offershub.rewardsandoffers.data.service.model.ActiveRedeemedRewardItemAttributes
import com.fenletra.offershub.rewardsandoffers.data.service.model.AnalyticsMetadata
import com.fenletra.offershub.rewardsandoffers.data.service.model.CeeFeedbackAction
import com.fenletra.offershub.rewardsandoffers.data.service.model.CoBrandedItemAttributes
import com.fenletra.offershub.rewardsandoffers.data.service.model.CtaBehaviour
import com.fenletra.offershub.rewardsandoffers.data.service.model.Deal
import com.fenletra.offershub.rewardsandoffers.data.service.model.DealStatus
import com.fenletra.offershub.rewardsandoffers.data.service.model.ErrorInfo
import com.fenletra.offershub.rewardsandoffers.data.service.model.ErrorOutput
import com.fenletra.offershub.rewardsandoffers.data.service.model.IcpExclusiveOffer
import com.fenletra.offershub.rewardsandoffers.data.service.model.OfferHistory
import com.fenletra.offershub.rewardsandoffers.data.service.model.OfferType
import com.fenletra.offershub.rewardsandoffers.data.service.model.OffersResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.RedemptionChannel
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardItemAttributes
import com.fenletra.offershub.rewardsandoffers.data.service.model.SalesEvent
import com.fenletra.offershub.rewardsandoffers.data.service.model.SegmentType
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingHubErrorCode
import com.fenletra.offershub.rewardsandoffers.data.service.model.TemplateType
import com.fenletra.offershub.rewardsandoffers.data.service.model.getActiveRedeemedRewardAttributes
import com.fenletra.offershub.rewardsandoffers.data.service.model.getCoBrandedItemAttributes
import com.fenletra.offershub.rewardsandoffers.data.service.model.getRewardAttributes
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The injected Gson is handed to every attribute-parsing extension call and is the only field.
 */
class OffersMapper @Inject constructor(private val gson: Gson) {
    /**
     * Builds Offers positionally, so argument order must match the Offers constructor. A missing
     * deal section becomes an empty list, a missing dealsByBrand stays null, and an OfferError is
     * built even when there is no error info.
     */
    fun mapToOffersResult(offersResponse: OffersResponse): Offers {
        return Offers(
            mapDealsToOffers(offersResponse.heroDeals),
            mapDealsToOffers(offersResponse.heroOngoingDeals),
            mapDealsToOffers(offersResponse.nonHeroDeals),
            mapOfferHistory(offersResponse.activeAndRedeemedDeals),
            mapDealsByBrands(offersResponse.dealsByBrand),
            mapErrorInfoToOfferError(offersResponse.errorInfo)
        )
    }

    /**
     * Each error output becomes exactly one ErrorDetails, so no output is dropped. Codes other
     * than E003 and E004 keep their description but get a null code. A null errorInfo or null
     * outputs list gives an OfferError with an empty list.
     */
    private fun mapErrorInfoToOfferError(errorInfo: ErrorInfo?): OfferError {
        val listOfErrors: MutableList<ErrorDetails> = mutableListOf()

        errorInfo?.errorOutputs?.forEach { errorOutput: ErrorOutput ->
            listOfErrors.add(
                ErrorDetails(
                    errorCode = when(errorOutput.errorCode) {
                        ShoppingHubErrorCode.E003 -> BackendErrorCode.E003
                        ShoppingHubErrorCode.E004 -> BackendErrorCode.E004
                        else -> null
                    },
                    errorDesc = errorOutput.errorDesc
                )
            )
        }

        return OfferError(listOfErrors)
    }

    /**
     * Service and business types share the name VoucherCodeResult, which is why the service one is
     * written fully qualified. The when has no else branch, so it compiles only while it covers
     * every service case, and any new case there has to be added here.
     */
    fun mapVoucherCodeResult(
        result: com.fenletra.offershub.rewardsandoffers.data.service.model.VoucherCodeResult
    ): VoucherCodeResult {
        return when (result) {
            com.fenletra.offershub.rewardsandoffers.data.service.model.VoucherCodeResult.Error -> VoucherCodeResult.Error
            com.fenletra.offershub.rewardsandoffers.data.service.model.VoucherCodeResult.Exhausted -> VoucherCodeResult.Exhausted
            is com.fenletra.offershub.rewardsandoffers.data.service.model.VoucherCodeResult.Success -> VoucherCodeResult.Success(result.voucherCode)
        }
    }

    /**
     * Returns null for a null deal. Every template other than REWARDS, including REWARDSANR and
     * unknown ones, goes to the co-branded builder here. mapDealsToOffers instead dispatches
     * REWARDSANR separately and drops unknown templates.
     */
    fun mapDealToOffer(dealItem: Deal?): Offer? {
        if (dealItem == null) return null
        return if (TemplateType.REWARDS == dealItem.template) {
            mapRewardOffer(dealItem)
        } else {
            mapCoBrandedOffer(dealItem)
        }
    }

    fun mapOfferIdToRewardsOffer(
        offerId: String,
        response: OffersResponse
    ): Offer? {
        // An empty id returns null without searching any list.
        if (offerId.isEmpty()) return null

        // Each later section that matches overwrites this value. The precedence is therefore
        // non-hero over hero ongoing over hero: an id present in both heroDeals and nonHeroDeals
        // yields the non-hero deal.
        var mappedOffer: Offer? = null

        // find the first hero deal with the given offer id
        val heroDeal = response.heroDeals?.find { dealItem: Deal ->
            isValidRewardsOffer(dealItem, offerId)
        }
        heroDeal?.let {
            mappedOffer = mapRewardOffer(it)
        }

        // find the first hero ongoing deal with the given offer id
        val heroOngoingDeal = response.heroOngoingDeals?.find { dealItem: Deal ->
            isValidRewardsOffer(dealItem, offerId)
        }
        heroOngoingDeal?.let {
            mappedOffer = mapRewardOffer(it)
        }

        // find the first non-hero deal with the given offer id
        val deal = response.nonHeroDeals?.find { dealItem: Deal ->
            isValidRewardsOffer(dealItem, offerId)
        }
        deal?.let {
            mappedOffer = mapRewardOffer(it)
        }

        // Null when none of the three lists holds a REWARDS-template deal whose parsed offerId
        // equals the given id.
        return mappedOffer
    }

    fun mapOfferIdToActivatedRewardsOffer(
        offerId: String,
        response: OffersResponse
    ): Offer? {
        // As with plain rewards lookups, an empty id short-circuits to null.
        if (offerId.isEmpty()) return null

        // Only activeAndRedeemedDeals is searched, and the first deal passing the template, id and
        // ACTIVATED checks wins.
        val deal = response.activeAndRedeemedDeals?.deals?.find { dealItem: Deal ->
            isValidActivatedRewardsOffer(dealItem, offerId)
        }

        // Built by the active/redeemed builder, so the returned Offer has the REWARDSANR template
        // and activation details.
        return deal?.let { mapActiveRedeemedRewardOffer(it) }
    }

    /**
     * Returns a history object even for null input; in that case it has no amount and an empty
     * deal list.
     */
    internal fun mapOfferHistory(offerHistory: OfferHistory?): RewardOfferHistory {
        val amount = offerHistory?.let {
            // A missing amount counts as 0.0, so only a positive total is kept. For example, 12.5
            // keeps totalMoneySaved, while 0.0 or a null amount yields null.
            if ((offerHistory.totalMoneySaved?.amount ?: 0.0) > 0) {
                offerHistory.totalMoneySaved
            } else {
                null
            }
        }
        // History deals go through the same template dispatch as the other sections, so unknown
        // templates are dropped here too.
        return RewardOfferHistory(amount, mapDealsToOffers(offerHistory?.deals))
    }

    /**
     * A null list gives an empty list. Input order is preserved, but the output can be shorter
     * than the input because deals with an unmatched template are skipped.
     */
    private fun mapDealsToOffers(
        dealList: List<Deal>?
    ): List<Offer> {
        val offersList = mutableListOf<Offer>()
        dealList?.forEach { dealItem ->
            val offer = when (dealItem.template) {
                TemplateType.REWARDS -> {
                    mapRewardOffer(dealItem)
                }
                TemplateType.CO_BRANDED -> {
                    mapCoBrandedOffer(dealItem)
                }
                TemplateType.REWARDSANR -> {
                    mapActiveRedeemedRewardOffer(dealItem)
                }
                else -> null
            }
            offer?.let { offersList.add(offer) }
        }
        return offersList
    }

    /**
     * If attribute parsing yields null, every field falls back and an Offer is still produced.
     * Text fields default to an empty string, while dates, terms, daysRemaining and the mapped
     * enums stay nullable.
     */
    private fun mapRewardOffer(dealItem: Deal): Offer {
        val attr: RewardItemAttributes? = dealItem.getRewardAttributes(gson)
        val offerAttr = OfferAttributes.RewardItemAttributes(
            daysRemaining = attr?.daysRemaining,
            imageUrl = attr?.imageUrl ?: "",
            merchantName = attr?.merchantName ?: "",
            merchantLogoUrl = attr?.merchantLogoUrl ?: "",
            offerType = mapOfferType(attr?.offerType),
            offerSource = attr?.offerSource ?: "",
            offerId = attr?.offerId ?: "",
            detailedTerms = attr?.detailedTerms,
            endDate = attr?.endDate,
            status = mapDealStatus(attr?.status),
            redemptionChannel = mapRedemptionChannel(attr?.redemptionChannel),
            segment = mapSegmentType(attr?.segment),
            storeLocationUrl = attr?.storeLocationUrl,
            icpExclusiveOffer = mapIcpExclusiveOffer(attr?.icpExclusiveOffer),
            tileSubCopy = attr?.tileSubCopy
        )
        // Rewards offers get no primary action fields. In this mapper only the co-branded builder
        // sets them.
        return Offer(
            template = Template.REWARDS,
            headline = dealItem.headline ?: "",
            description = dealItem.description ?: "",
            decisionId = dealItem.decisionId ?: "",
            websiteUrl = dealItem.websiteUrl ?: "",
            attributes = offerAttr,
            messageTags = dealItem.messageTags,
            analyticsMetadata = mapAnalyticsMetadata(dealItem.analyticsMetadata)
        )
    }

    /**
     * Mirrors the rewards builder but adds activation date, redemption date and cash back earned,
     * and leaves out icpExclusiveOffer. Missing parsed attributes fall back the same way as in
     * mapRewardOffer.
     */
    private fun mapActiveRedeemedRewardOffer(dealItem: Deal): Offer {
        val attr: ActiveRedeemedRewardItemAttributes? = dealItem.getActiveRedeemedRewardAttributes(gson)
        val offerAttr = OfferAttributes.ActiveRedeemedRewardItemAttributes(
            daysRemaining = attr?.daysRemaining,
            imageUrl = attr?.imageUrl ?: "",
            merchantName = attr?.merchantName ?: "",
            merchantLogoUrl = attr?.merchantLogoUrl ?: "",
            offerType = mapOfferType(attr?.offerType),
            offerSource = attr?.offerSource ?: "",
            offerId = attr?.offerId ?: "",
            detailedTerms = attr?.detailedTerms,
            endDate = attr?.endDate,
            activationDate = attr?.activationDate,
            redemptionDate = attr?.redemptionDate,
            cashBackEarned = attr?.cashBackEarned,
            status = mapDealStatus(attr?.status),
            redemptionChannel = mapRedemptionChannel(attr?.redemptionChannel),
            segment = mapSegmentType(attr?.segment),
            storeLocationUrl = attr?.storeLocationUrl,
            tileSubCopy = attr?.tileSubCopy
        )
        return Offer(
            template = Template.REWARDSANR,
            headline = dealItem.headline ?: "",
            description = dealItem.description ?: "",
            decisionId = dealItem.decisionId ?: "",
            websiteUrl = dealItem.websiteUrl ?: "",
            attributes = offerAttr,
            messageTags = dealItem.messageTags,
            analyticsMetadata = mapAnalyticsMetadata(dealItem.analyticsMetadata)
        )
    }

    // Co-branded attributes are only built when both attribute sets are present
    private fun coBrandedItemAttributes(
        coBrandedItemAttributes: CoBrandedItemAttributes?,
        rewardAttributes: RewardItemAttributes?
    ): OfferAttributes.CoBrandedItemAttributes? {
        // The reward attributes are needed only for icpExclusiveOffer. Every other field is read
        // from the co-branded set.
        if (coBrandedItemAttributes == null || rewardAttributes == null) return null
        // Optional text such as coupon code, transition message and the large partner logo
        // defaults to an empty string. Partner name, regular logo, product id, terms and end dates
        // stay nullable.
        return com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes.CoBrandedItemAttributes(
            daysRemaining = coBrandedItemAttributes.daysRemaining,
            imageUrl = coBrandedItemAttributes.imageUrl ?: "",
            merchantName = coBrandedItemAttributes.merchantName ?: "",
            merchantLogoUrl = coBrandedItemAttributes.merchantLogoUrl ?: "",
            offerType = mapOfferType(coBrandedItemAttributes.offerType),
            couponCode = coBrandedItemAttributes.couponCode ?: "",
            salesEventFlag = mapSalesEventType(coBrandedItemAttributes.salesEventFlag),
            offerSource = coBrandedItemAttributes.offerSource ?: "",
            offerId = coBrandedItemAttributes.offerId ?: "",
            endDate = coBrandedItemAttributes.endDate,
            endDateGMT = coBrandedItemAttributes.endDateGMT,
            transitionMessage = coBrandedItemAttributes.transitionMessage ?: "",
            partnerName = coBrandedItemAttributes.partnerName,
            partnerLogoUrl = coBrandedItemAttributes.partnerLogoUrl,
            partnerLargeLogoURL = coBrandedItemAttributes.partnerLargeLogoURL ?: "",
            productId = coBrandedItemAttributes.productId,
            icpExclusiveOffer = mapIcpExclusiveOffer(rewardAttributes.icpExclusiveOffer),
            tileSubCopy = coBrandedItemAttributes.tileSubCopy,
            shortTerms = coBrandedItemAttributes.shortTerms,
            longTerms = coBrandedItemAttributes.longTerms,
            longTermsUrl = coBrandedItemAttributes.longTermsUrl,
            redemptionChannel = mapRedemptionChannel(coBrandedItemAttributes.redemptionChannel),
            contactDetails = mapToContactDetails(coBrandedItemAttributes)
        )
    }

    /**
     * The same deal is parsed twice, once as co-branded attributes and once as reward attributes.
     * If either parse fails, attributes is null, but headline, description and the action fields
     * are still filled.
     */
    private fun mapCoBrandedOffer(dealItem: Deal): Offer {
        val cobrandedItemAttr = dealItem.getCoBrandedItemAttributes(gson)
        val rewardAttr = dealItem.getRewardAttributes(gson)
        val coBrandedItemAttr = coBrandedItemAttributes(cobrandedItemAttr, rewardAttr)

        return Offer(
            template = Template.CO_BRANDED,
            headline = dealItem.headline ?: "",
            description = dealItem.description ?: "",
            decisionId = dealItem.decisionId ?: "",
            websiteUrl = dealItem.websiteUrl ?: "",
            attributes = coBrandedItemAttr,
            messageTags = dealItem.messageTags,
            primaryActionLabel = dealItem.primaryActionLabel,
            primaryActionTarget = dealItem.primaryActionTarget,
            primaryActionBehaviour = mapCtaBehaviourType(dealItem.primaryActionBehaviour),
            primaryActionFeedback = mapFeedbackActionType(dealItem.primaryActionFeedback),
            analyticsMetadata = mapAnalyticsMetadata(dealItem.analyticsMetadata)
        )
    }

    /**
     * Fields are passed positionally, so their order must match the ContactDetails constructor. A
     * null argument would give all-null contact fields, though the only caller passes a non-null
     * value.
     */
    private fun mapToContactDetails(attr: CoBrandedItemAttributes?): OfferAttributes.ContactDetails {
        return OfferAttributes.ContactDetails(
            attr?.contactEmail,
            attr?.postalAddress1,
            attr?.postalAddress2,
            attr?.postalSuburb,
            attr?.postalState,
            attr?.postalPostcode
        )
    }

    /**
     * Always returns an object. When the deal has no metadata, location, campaign and content
     * reference are all null.
     */
    private fun mapAnalyticsMetadata(analyticsMetadata: AnalyticsMetadata?): OfferAnalyticsMetadata {
        return OfferAnalyticsMetadata(
            location = analyticsMetadata?.location,
            offerCampaign = analyticsMetadata?.offerCampaign,
            contentReference = analyticsMetadata?.contentReference
        )
    }

    /**
     * A null section stays null rather than becoming an empty object.
     */
    private fun mapDealsByBrands(
        dealsByBrand: com.fenletra.offershub.rewardsandoffers.data.service.model.DealsByBrand?
    ): DealsByBrand? {
        if (dealsByBrand == null) return null
        // Brand items map one-to-one in their original order.
        val items = dealsByBrand.brandItems.map { brandItem ->
            mapBrandItem(brandItem)
        }

        // totalOffers arrives as a string. A value that is not a whole number, or is null, becomes
        // 0: "15" gives 15, while "15.0" or "abc" gives 0.
        return DealsByBrand(
            dealsByBrand.totalOffers?.toIntOrNull() ?: 0,
            items
        )
    }

    /**
     * Copies logo URL, name and offer ids unchanged, positionally in constructor order.
     */
    private fun mapBrandItem(
        item: com.fenletra.offershub.rewardsandoffers.data.service.model.DealsByBrand.BrandItem
    ): DealsByBrand.BrandItem {
        return DealsByBrand.BrandItem(
            item.logoURL,
            item.name,
            item.offersIds
        )
    }

    /**
     * Only REWARDS-template deals can match. Attributes are parsed on each check, so a matching
     * deal is parsed here and again when it is mapped. Null attributes never match the non-empty
     * id.
     */
    private fun isValidRewardsOffer(dealItem: Deal, validOfferId: String): Boolean {
        return if (dealItem.template == TemplateType.REWARDS) {
            val attr: RewardItemAttributes? = dealItem.getRewardAttributes(gson)
            (attr?.offerId == validOfferId)
        } else {
            false
        }
    }

    /**
     * Both the id and the ACTIVATED status are required. REDEEMED, EXPIRED or NEW deals with the
     * same id are skipped.
     */
    private fun isValidActivatedRewardsOffer(dealItem: Deal, validOfferId: String): Boolean {
        return if (dealItem.template == TemplateType.REWARDSANR) {
            val attr: ActiveRedeemedRewardItemAttributes? = dealItem.getActiveRedeemedRewardAttributes(gson)
            (attr?.offerId == validOfferId && attr?.status == DealStatus.ACTIVATED)
        } else {
            false
        }
    }

    /**
     * Each known channel maps to the business value of the same name. Null or any unlisted channel
     * gives null.
     */
    private fun mapRedemptionChannel(redemptionChannel: RedemptionChannel?): RedemptionChannelType? {
        return when (redemptionChannel) {
            RedemptionChannel.BOTH -> RedemptionChannelType.BOTH
            RedemptionChannel.IN_STORE -> RedemptionChannelType.IN_STORE
            RedemptionChannel.ONLINE -> RedemptionChannelType.ONLINE
            RedemptionChannel.MAIL -> RedemptionChannelType.MAIL
            else -> null
        }
    }

    /**
     * Same pattern for segments: five named cases carry over, and anything else, including null,
     * becomes null.
     */
    private fun mapSegmentType(segment: SegmentType?): RewardSegmentType? {
        return when(segment) {
            SegmentType.AUSTRALIAN -> RewardSegmentType.AUSTRALIAN
            SegmentType.FEATURED -> RewardSegmentType.FEATURED
            SegmentType.MASS_AFFLUENT -> RewardSegmentType.MASS_AFFLUENT
            SegmentType.NURSERY_OFFER -> RewardSegmentType.NURSERY_OFFER
            SegmentType.PRIVATE -> RewardSegmentType.PRIVATE
            else -> null
        }
    }

    /**
     * Only DEEPLINK, EXTERNAL and SSO carry over. Otherwise the offer's primary action behaviour
     * is null.
     */
    private fun mapCtaBehaviourType(primaryActionBehaviour: CtaBehaviour?): CtaBehaviourType? {
        return when (primaryActionBehaviour) {
            CtaBehaviour.DEEPLINK -> CtaBehaviourType.DEEPLINK
            CtaBehaviour.EXTERNAL -> CtaBehaviourType.EXTERNAL
            CtaBehaviour.SSO -> CtaBehaviourType.SSO
            else -> null
        }
    }

    /**
     * Maps the co-branded sales event flag, and a null or unlisted flag gives null.
     */
    private fun mapSalesEventType(salesEventFlag: SalesEvent?): SalesEventType? {
        return when (salesEventFlag) {
            SalesEvent.AS_MARKED -> SalesEventType.AS_MARKED
            SalesEvent.DISCOUNTED -> SalesEventType.DISCOUNTED
            SalesEvent.NONE -> SalesEventType.NONE
            else -> null
        }
    }

    /**
     * Matches on each entry's type property rather than the enum name: it returns the first
     * OfferDealType whose type equals the service value's type, or null when none does.
     */
    private fun mapOfferType(offerType: OfferType?): OfferDealType? {
        return offerType?.let {
            OfferDealType.entries.find { dealTypeItem ->
                dealTypeItem.type == offerType.type
            }
        }
    }

    /**
     * Unlike the other enum mappers, this never returns null. A null or unlisted action becomes
     * OTHERS, so co-branded offers always carry a feedback value.
     */
    private fun mapFeedbackActionType(feedbackAction: CeeFeedbackAction?): FeedbackActionType {
        return when (feedbackAction) {
            CeeFeedbackAction.CLICKED -> FeedbackActionType.CLICKED
            CeeFeedbackAction.DETAIL_VIEW -> FeedbackActionType.DETAIL_VIEW
            CeeFeedbackAction.EXCLUSION -> FeedbackActionType.EXCLUSION
            CeeFeedbackAction.REMIND -> FeedbackActionType.REMIND
            CeeFeedbackAction.DISMISS -> FeedbackActionType.DISMISS
            else -> FeedbackActionType.OTHERS
        }
    }

    /**
     * Four statuses carry over by name, and anything else gives a null status on the offer.
     */
    private fun mapDealStatus(dealStatus: DealStatus?): DealStatusType? {
        return when (dealStatus) {
            DealStatus.REDEEMED -> DealStatusType.REDEEMED
            DealStatus.EXPIRED -> DealStatusType.EXPIRED
            DealStatus.ACTIVATED -> DealStatusType.ACTIVATED
            DealStatus.NEW -> DealStatusType.NEW
            else -> null
        }
    }

    /**
     * Only the two known exclusivity values map. A null or unknown value leaves icpExclusiveOffer
     * null.
     */
    private fun mapIcpExclusiveOffer(icpExclusiveOffer: IcpExclusiveOffer?): IcpExclusiveOfferType? {
        return when (icpExclusiveOffer) {
            IcpExclusiveOffer.YELLO -> IcpExclusiveOfferType.YELLO
            IcpExclusiveOffer.NON_YELLO -> IcpExclusiveOfferType.NON_YELLO
            else -> null
        }
    }
}
