/*
 * Turns events from the rewards and offers screens into page-view and interaction events, which it
 * sends through Analytics.trackPageV2 and trackInteractionV2. Most public track methods pick page
 * and sub-section constants, then hand off to trackPage or trackInteraction. Those call
 * buildContextData, which routes a DealsItem down a metadata path or a standard path; both end in
 * a map of ContextDataKey to strings that are mostly lowercased and hyphenated. The section and
 * product id follow isLaunchedFromYelloHub. The instance holds HashSets of positions already
 * reported, so repeated impressions and T&C toggles are dropped until resetViewedOffersCache
 * clears those sets.
 */
package com.fenletra.offershub.rewardsandoffers.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.offershub.rewardsandoffers.business.model.Offer
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes
import com.fenletra.offershub.rewardsandoffers.business.switches.ShoppingExperimentSwitch
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersMapper
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view.model.ActivatedRewardDetails
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.TemplateType
import java.util.Locale
import javax.inject.Inject

/**
 * Built by injection, with the mutable dedupe sets below as per-instance state. Two instances of
 * this class would each report the same position once, so deduplication only holds within the
 * instance a screen shares.
 */
class RewardsAndOffersAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val offersMapper: OffersMapper
) {
    /**
     * Top-picks positions already sent by trackHeroSectionPageLoad. HashSet.add returns false for
     * a position already present, and that return value is the gate. Entries are keyed by position
     * only, so a different offer shown later at the same position is not reported until
     * resetViewedOffersCache runs.
     */
    private val viewedHeroOffers = HashSet<Int>()

    /**
     * Specials positions already sent by trackPartnerOffersSectionPageLoad, gated the same way as
     * the hero set and cleared by resetViewedOffersCache.
     */
    private val viewedPartnerOffers = HashSet<Int>()

    /**
     * Recommended-for-you positions already sent by trackNonHeroSectionPageLoad, gated and cleared
     * like the hero set.
     */
    private val viewedNonHeroOffers = HashSet<Int>()

    /**
     * Brand positions already sent by trackOBBSectionPageLoad. resetViewedOffersCache leaves this
     * set untouched, unlike the other view sets, so each brand position is reported once for the
     * life of this instance.
     */
    private val viewedBrands = HashSet<Int>()

    /**
     * Pre-activation T&C expand events already sent. Keys come from getOfferPosition, so position
     * 3 opened from the Yello hub is stored as -3 and does not block position 3 opened from the
     * shopping hub.
     */
    private val hasPreActivationTnCOpenFiredAlready = HashSet<Int>()

    /**
     * Pre-activation T&C collapse events already sent, keyed the same way as the expand set,
     * through getOfferPosition.
     */
    private val hasPreActivationTnCCloseFiredAlready = HashSet<Int>()

    /**
     * Post-activation T&C expand events already sent. Keys are raw positions, not negated, so the
     * two launch sources share entries here.
     */
    private val hasPostActivationTnCOpenFiredAlready = HashSet<Int>()

    /**
     * Post-activation T&C collapse events already sent, keyed by raw position like the
     * post-activation expand set.
     */
    private val hasPostActivationTnCCloseFiredAlready = HashSet<Int>()

    /**
     * Re-read on each access as the imagery experiment constant. Methods that declare an
     * experimentName parameter shadow this property, so only the non-hero section methods, which
     * pass it from member scope, actually send this value.
     */
    private val experimentName: String
        get() = RFY_IMAGERY_EXPERIMENT

    /**
     * Sends a bare page view under the shopping-hub section and PRODUCT_ID. trackPage gets no
     * item, so buildContextData returns an empty context map.
     */
    fun trackErrorPageLoad(
        pageName: String
    ) {
        trackPage(pageName = pageName)
    }

    /**
     * Error page view whose context is only the milestone, error-type and error-message keys. The
     * error type is fixed to backend-error, and only the message can vary.
     */
    fun trackErrorPageLoad(
        isLaunchedFromYelloHub: Boolean,
        pageName: String,
        subSection: String,
        errorMessage: ErrorMessage = ErrorMessage.SOMETHING_WENT_WRONG
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = getSection(isLaunchedFromYelloHub),
                page = pageName,
                subSection = subSection,
                productId = getProductId(isLaunchedFromYelloHub),
                contextData = getErrorPageContextData(
                    errorType = ErrorType.BACKEND_ERROR,
                    errorMessage = errorMessage
                )
            )
        )
    }

    /**
     * Chooses one of two builders and returns their map. A null item gives an empty map. For a
     * hallmark offer, experiment name and variant are dropped and the metadata builder runs: it
     * always writes offertype and never writes experiment keys. For any other item, the standard
     * builder runs: it always writes both experiment keys, as empty strings when null, and writes
     * offertype only when the item's type is non-null.
     */
    private fun buildContextData(
        itemIndex: Int,
        interactionType: InteractionType,
        item: DealsItem?,
        experimentName: String?,
        experimentVariant: String?,
        isHallmarkOffer: Boolean,
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String?,
        offerContentReference: String?,
        customerCategory: String?
    ): Map<ContextDataKey, String> {
        // The elvis fallback only catches a null item, because both branches of the when return a
        // non-null map.
        return item?.let { itemGet ->
            when {
                isHallmarkOffer -> {
                    // The metadata builder has no experiment parameters, so any experiment values
                    // passed in are discarded on this branch.
                    getPageContextFromMetaData(
                        itemIndex = itemIndex,
                        interactionType = interactionType,
                        item = itemGet,
                        isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                        offerLocation = offerLocation,
                        offerContentReference = offerContentReference,
                        customerCategory = customerCategory
                    )
                }

                else -> {
                    getPageContextData(
                        itemIndex = itemIndex,
                        item = itemGet,
                        experimentName = experimentName,
                        experimentVariant = experimentVariant,
                        isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                        offerLocation = offerLocation,
                        offerContentReference = offerContentReference,
                        interactionType = interactionType,
                        customerCategory = customerCategory
                    )
                }
            }
        } ?: mapOf()
    }

    /**
     * Builds the interaction DTO for the simple clicks. With the defaults, the event goes to the
     * shopping-hub section and PRODUCT_ID with no sub-section and an empty context map.
     */
    private fun buildRewardsAndOffersInteraction(
        pageName: String,
        interaction: String,
        subSection: String? = null,
        isLaunchedFromYelloHub: Boolean = false,
        contextData: Map<ContextDataKey, String> = mapOf()
    ): TrackInteractionV2Dto {
        return TrackInteractionV2Dto(
            section = getSection(isLaunchedFromYelloHub),
            page = pageName,
            subSection = subSection,
            interaction = interaction,
            productId = getProductId(isLaunchedFromYelloHub),
            contextData = contextData
        )
    }

    /**
     * Normalises a free-text value for reporting. Each single space becomes a hyphen and the text
     * is lowercased with Locale.ROOT, so the result does not depend on the device's language.
     * Example: "Big Summer Sale" gives "big-summer-sale", and "A  B", with two spaces, gives
     * "a--b". Tabs and other whitespace are left as they are.
     */
    private fun formatData(title: String): String {
        return title.replace(" ", "-").lowercase(
            Locale.ROOT
        )
    }

    /**
     * Standard context builder. Merchant name, headline, offer type and source are formatted.
     * Content reference, campaign, location and customer category are sent exactly as given in
     * ContextDataAttributes.
     */
    private fun getContextData(
        itemIndex: Int,
        headline: String,
        data: ContextDataAttributes,
        cardTemplateType: String
    ): Map<ContextDataKey, String> {
        val merchantName = formatData(data.merchantName)
        val formattedHeadline = formatData(headline)
        val offerType = data.offerType?.let {
            formatData(it)
        }
        val formattedSource = formatData(data.offerSource)
        // Display positions are 1-based while item indexes are 0-based: index 2 is reported as
        // "3". For the -1 sentinel this yields "0", but that value is dropped below.
        val position = (itemIndex + 1).toString()

        // hashMapOf gives no key order. Only the set of keys and their values matter to the DTO.
        return hashMapOf(
            DISPLAY_TYPE to DISPLAY_TYPE_TILE_OFFER,
            OFFER_EXPERIENCE_NAME to CEE,
            OFFER_NAME to data.contentReference,
            OFFER_CAMPAIGN to data.offerCampaign,
            OFFER_LOCATION to data.offerLocation,
            CARD_TEMPLATE_TYPE to cardTemplateType,
            INTERACTION_TYPE to if (data.interactionType == InteractionType.OFFER_CLICK) {
                OFFER_CLICK
            } else {
                OFFER_IMPRESSION
            },
            MERCHANT_NAME to merchantName,
            OFFER_DESC to formattedHeadline,
            OFFER_SOURCE to formattedSource,
            EXPERIMENT_NAME to (data.experimentName ?: ""),
            EXPERIMENT_VARIANT to (data.experimentVariant ?: "")
        ).apply {
            // offertype is added only when the item's type is non-null, unlike the metadata
            // builder, which always sends it.
            offerType?.let { put(OFFER_TYPE, it) }
            // -1 is the "no position" sentinel that trackPage and trackInteraction use by default,
            // so no displayposition key is sent for it.
            if (itemIndex != -1) put(DISPLAY_POSITION, position)
            // An empty category is left out rather than sent as an empty value. orEmpty at the
            // call sites turns null into empty, so null is left out too.
            if (data.customerCategory.isNotEmpty()) {
                put(CUSTOMER_CATEGORY, data.customerCategory)
            }
        }
    }

    /**
     * Metadata context builder used for hallmark offers. It matches getContextData except that it
     * has no experiment keys and writes offertype on every call, even when formatting yields an
     * empty string.
     */
    private fun getContextDataFromMetaData(
        itemIndex: Int,
        cardTemplateType: String,
        data: MetaDataContextDataAttributes
    ): Map<ContextDataKey, String> {
        val merchantName = formatData(data.merchantName)
        val offerType = formatData(data.offerType)
        val headline = formatData(data.headline)
        val position = (itemIndex + 1).toString()
        val source = formatData(data.offerSource)

        return hashMapOf(
            OFFER_NAME to data.contentReference,
            OFFER_EXPERIENCE_NAME to CEE,
            OFFER_CAMPAIGN to data.offerCampaign,
            OFFER_LOCATION to data.offerLocation,
            DISPLAY_TYPE to DISPLAY_TYPE_TILE_OFFER,
            CARD_TEMPLATE_TYPE to cardTemplateType,
            MERCHANT_NAME to merchantName,
            OFFER_TYPE to offerType,
            OFFER_DESC to headline,
            INTERACTION_TYPE to if (data.interactionType == InteractionType.OFFER_CLICK) {
                OFFER_CLICK
            } else {
                OFFER_IMPRESSION
            },
            OFFER_SOURCE to source
        ).apply {
            // Same sentinel rule as the standard builder: index -1 gives no displayposition, and
            // index 0 is reported as "1".
            if (itemIndex != -1) put(DISPLAY_POSITION, position)
            if (data.customerCategory.isNotEmpty()) {
                put(CUSTOMER_CATEGORY, data.customerCategory)
            }
        }
    }

    /**
     * The three error keys are built directly from their string names here, not from the companion
     * keys. Callers merge the result with + onto an offer context; on a duplicate key, the map on
     * the right of + wins.
     */
    private fun getErrorPageContextData(
        errorType: ErrorType = ErrorType.GENERIC_ERROR,
        errorMessage: ErrorMessage = ErrorMessage.SOMETHING_WENT_WRONG
    ): Map<ContextDataKey, String> = mapOf(
        ContextDataKey(MILESTONE) to MILESTONE_VALUE,
        ContextDataKey(ERROR_TYPE) to errorType.value,
        ContextDataKey(ERROR_MESSAGE) to errorMessage.value
    )

    /**
     * Compares the raw variant, case-sensitively and before formatting, with the control value of
     * the shopping experiment switch. The control value is only formatted. Any other variant is
     * prefixed with the imagery experiment prefix before formatting, so "B" becomes
     * "imagery-rfy-b".
     */
    private fun getExperimentVariant(shoppingExperimentVariant: String): String =
        if (shoppingExperimentVariant == ShoppingExperimentSwitch.CONTROL.value) {
            formatData(shoppingExperimentVariant)
        } else {
            formatData("$EXPERIMENT${shoppingExperimentVariant}")
        }

    // Positions of offers opened from the Yello hub are stored negated
    private fun getOfferPosition(isLaunchedFromYelloHub: Boolean, offerPosition: Int) =
        if (isLaunchedFromYelloHub) -offerPosition else offerPosition

    /**
     * Maps a DealsItem into ContextDataAttributes and hands it to getContextData. A missing
     * metadata block yields an empty campaign, and content reference and location fall back to
     * empty strings through the launch-source rules.
     */
    private fun getPageContextData(
        itemIndex: Int,
        item: DealsItem,
        experimentName: String?,
        experimentVariant: String?,
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String?,
        offerContentReference: String?,
        interactionType: InteractionType,
        customerCategory: String?
    ): Map<ContextDataKey, String> {
        val headline = item.headline

        // The headline is passed to getContextData separately and is not part of
        // ContextDataAttributes.
        val contextDataAttributes = ContextDataAttributes(
            merchantName = item.merchantName,
            offerSource = item.offerSource,
            offerType = item.offerType.type,
            experimentName = experimentName,
            experimentVariant = experimentVariant,
            interactionType = interactionType,
            contentReference = getOfferContentReference(
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                dealsItemContentRef = item.metadata?.contentReference,
                offerContentReference = offerContentReference
            ),
            offerCampaign = item.metadata?.offerCampaign.orEmpty(),
            offerLocation = getOfferLocation(
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                dealsItemLocation = item.metadata?.location,
                offerLocation = offerLocation
            ),
            customerCategory = customerCategory.orEmpty()
        )

        // getTemplate turns the item's template into "rewards" or "cobranded" for the
        // cardtemplatetype key.
        return getContextData(
            itemIndex = itemIndex,
            headline = headline,
            data = contextDataAttributes,
            cardTemplateType = getTemplate(item.template)
        )
    }

    /**
     * Hallmark counterpart of getPageContextData. It resolves content reference and location with
     * the same launch-source rules, but it fills MetaDataContextDataAttributes, which has no
     * experiment fields.
     */
    private fun getPageContextFromMetaData(
        itemIndex: Int,
        item: DealsItem,
        interactionType: InteractionType,
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String?,
        offerContentReference: String?,
        customerCategory: String?
    ): Map<ContextDataKey, String> {
        val cardTemplateType = getTemplate(item.template)

        val contextDataFromMetaData = MetaDataContextDataAttributes(
            contentReference = getOfferContentReference(
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                dealsItemContentRef = item.metadata?.contentReference,
                offerContentReference = offerContentReference
            ),
            merchantName = item.merchantName,
            offerType = item.offerType.type,
            offerCampaign = item.metadata?.offerCampaign.orEmpty(),
            offerLocation = getOfferLocation(
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                dealsItemLocation = item.metadata?.location,
                offerLocation = offerLocation
            ),
            headline = item.headline,
            interactionType = interactionType,
            offerSource = item.offerSource,
            customerCategory = customerCategory.orEmpty()
        )

        return getContextDataFromMetaData(
            itemIndex = itemIndex,
            cardTemplateType = cardTemplateType,
            data = contextDataFromMetaData
        )
    }

    /**
     * PRODUCT_ID_YELLO_HUB when launched from the Yello hub, otherwise PRODUCT_ID.
     */
    private fun getProductId(isLaunchedFromYelloHub: Boolean) =
        if (isLaunchedFromYelloHub) PRODUCT_ID_YELLO_HUB else PRODUCT_ID

    /**
     * "icp-hub" when launched from the Yello hub, otherwise "shopping-hub".
     */
    private fun getSection(isLaunchedFromYelloHub: Boolean) =
        if (isLaunchedFromYelloHub) SECTION_NAME_YELLO_HUB else SECTION_NAME

    /**
     * True only for a CoBrandedItem whose offerSource equals "PARTNERS" exactly, case-sensitively.
     * A RewardsItem with that source is false here, although some callers test the source alone
     * without the type check.
     */
    private fun isHallmarkOffer(dealsItem: DealsItem) =
        dealsItem is DealsItem.CoBrandedItem
            && dealsItem.offerSource == "PARTNERS"

    /**
     * Clears the four T&C dedupe sets. In this class only resetViewedOffersCache calls it.
     */
    private fun resetTnCToggleEventsCache() {
        hasPreActivationTnCOpenFiredAlready.clear()
        hasPreActivationTnCCloseFiredAlready.clear()
        hasPostActivationTnCOpenFiredAlready.clear()
        hasPostActivationTnCCloseFiredAlready.clear()
    }

    /**
     * Impression for a top-picks tile, sent at most once per position until reset. The variant is
     * passed raw, without getExperimentVariant, and no experiment name is passed. On the standard
     * path this reports experimentname as "" next to the given variant; on the hallmark path both
     * are dropped.
     */
    fun trackHeroSectionPageLoad(
        offerPosition: Int,
        dealsItem: DealsItem,
        customerCategory: String? = null,
        experimentVariant: String? = null
    ) {
        // add inserts the position and returns false when it was already present, so the check and
        // the recording are a single step.
        if (!viewedHeroOffers.add(offerPosition)) {
            return
        }

        trackPage(
            itemIndex = offerPosition,
            item = dealsItem,
            pageName = BROWSE_OFFERS,
            subSection = TOP_PICKS,
            isHallmarkOffer = isHallmarkOffer(dealsItem),
            customerCategory = customerCategory,
            experimentVariant = experimentVariant
        )
    }

    /**
     * Interaction counterpart of trackPage: the same parameters and defaults, but the context is
     * built with OFFER_CLICK, so interactiontype carries the click label.
     */
    private fun trackInteraction(
        itemIndex: Int = -1,
        item: DealsItem? = null,
        pageName: String,
        subSection: String? = null,
        interactionName: String,
        experimentName: String? = null,
        experimentVariant: String? = null,
        isHallmarkOffer: Boolean = false,
        isLaunchedFromYelloHub: Boolean = false,
        offerLocation: String? = null,
        offerContentReference: String? = null,
        customerCategory: String? = null
    ) {
        val contextData = buildContextData(
            itemIndex = itemIndex,
            interactionType = InteractionType.OFFER_CLICK,
            item = item,
            isHallmarkOffer = isHallmarkOffer,
            experimentName = experimentName,
            experimentVariant = experimentVariant,
            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
            offerLocation = offerLocation,
            offerContentReference = offerContentReference,
            customerCategory = customerCategory
        )

        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = getSection(isLaunchedFromYelloHub),
                page = pageName,
                subSection = subSection,
                interaction = interactionName,
                productId = getProductId(isLaunchedFromYelloHub),
                contextData = contextData
            )
        )
    }

    /**
     * Click on a top-picks tile. Whether it is hallmark follows from the item itself, and no
     * customer category or experiment values are sent.
     */
    fun trackHeroSectionOfferClick(
        offerPosition: Int,
        dealsItem: DealsItem
    ) {
        trackInteraction(
            itemIndex = offerPosition,
            item = dealsItem,
            pageName = BROWSE_OFFERS,
            subSection = TOP_PICKS,
            interactionName = VIEW_OFFER,
            isHallmarkOffer = isHallmarkOffer(dealsItem)
        )
    }

    /**
     * Activation from a top-picks tile. isHallmarkOffer keeps its default of false, so even a
     * partner co-branded item goes through the standard builder here.
     */
    fun trackHeroSectionRewardActivation(
        offerPosition: Int,
        dealsItem: DealsItem
    ) {
        trackInteraction(
            itemIndex = offerPosition,
            item = dealsItem,
            pageName = BROWSE_OFFERS,
            subSection = TOP_PICKS,
            interactionName = ACTIVATE
        )
    }

    /**
     * Click on a recommended tile, sent with the imagery experiment name and the variant mapped
     * through getExperimentVariant.
     */
    fun trackNonHeroSectionOfferClick(
        offerPosition: Int,
        dealsItem: DealsItem,
        experimentVariant: String
    ) {
        trackInteraction(
            itemIndex = offerPosition,
            item = dealsItem,
            pageName = BROWSE_OFFERS,
            subSection = RECOMMENDED_FOR_YOU,
            interactionName = VIEW_OFFER,
            experimentName = experimentName,
            experimentVariant = getExperimentVariant(experimentVariant)
        )
    }

    /**
     * Recommended-tile impression, sent at most once per position. A null variant stays null and
     * is then reported as an empty experimentvariant value, while the experiment name is still
     * sent.
     */
    fun trackNonHeroSectionPageLoad(
        offerPosition: Int,
        dealsItem: DealsItem,
        customerCategory: String? = null,
        experimentVariant: String? = null
    ) {
        if (!viewedNonHeroOffers.add(offerPosition)) {
            return
        }

        trackPage(
            itemIndex = offerPosition,
            item = dealsItem,
            pageName = BROWSE_OFFERS,
            subSection = RECOMMENDED_FOR_YOU,
            experimentName = experimentName,
            experimentVariant = experimentVariant?.let { getExperimentVariant(it) },
            customerCategory = customerCategory
        )
    }

    /**
     * Activation from a recommended tile, with the same experiment name and mapped variant as the
     * click.
     */
    fun trackNonHeroSectionRewardActivation(
        offerPosition: Int,
        dealsItem: DealsItem,
        experimentVariant: String
    ) {
        trackInteraction(
            itemIndex = offerPosition,
            item = dealsItem,
            pageName = BROWSE_OFFERS,
            subSection = RECOMMENDED_FOR_YOU,
            interactionName = ACTIVATE,
            experimentName = experimentName,
            experimentVariant = getExperimentVariant(experimentVariant)
        )
    }

    /**
     * Click on a specials tile. It is forced onto the hallmark path whatever the item's type or
     * source, so no experiment keys are sent.
     */
    fun trackPartnerOffersSectionOfferClick(
        offerPosition: Int,
        dealsItem: DealsItem
    ) {
        trackInteraction(
            itemIndex = offerPosition,
            item = dealsItem,
            pageName = BROWSE_OFFERS,
            subSection = ONGOING_PICKS,
            interactionName = VIEW_OFFER,
            isHallmarkOffer = true
        )
    }

    /**
     * Specials impression, deduplicated through viewedPartnerOffers and forced onto the hallmark
     * path, which also drops the passed variant.
     */
    fun trackPartnerOffersSectionPageLoad(
        offerPosition: Int,
        dealsItem: DealsItem,
        customerCategory: String? = null,
        experimentVariant: String? = null
    ) {
        if (!viewedPartnerOffers.add(offerPosition)) {
            return
        }
        trackPage(
            itemIndex = offerPosition,
            item = dealsItem,
            pageName = BROWSE_OFFERS,
            subSection = ONGOING_PICKS,
            isHallmarkOffer = true,
            customerCategory = customerCategory,
            experimentVariant = experimentVariant
        )
    }

    /**
     * Activation from a specials tile. Unlike the click, it does not set isHallmarkOffer, so the
     * standard builder runs.
     */
    fun trackPartnerOffersSectionRewardActivation(
        offerPosition: Int,
        dealsItem: DealsItem
    ) {
        trackInteraction(
            itemIndex = offerPosition,
            item = dealsItem,
            pageName = BROWSE_OFFERS,
            subSection = ONGOING_PICKS,
            interactionName = ACTIVATE
        )
    }

    /**
     * From the Yello hub, only the passed reference counts; otherwise, only the item's own
     * reference does. There is no fallback between them: from the hub with a null passed reference
     * and item reference "x", the result is "". Not from the hub, a passed reference is ignored.
     */
    fun getOfferContentReference(
        isLaunchedFromYelloHub: Boolean,
        dealsItemContentRef: String?,
        offerContentReference: String?
    ): String {
        return when {
            isLaunchedFromYelloHub && offerContentReference != null -> offerContentReference
            !isLaunchedFromYelloHub && dealsItemContentRef != null -> dealsItemContentRef
            else -> ""
        }
    }

    /**
     * Builds offer context straight from an OfferDetailItem, without mapping it to a DealsItem. It
     * always reports an impression, sends no experiment keys, and always writes offertype, as ""
     * when the type is missing.
     */
    fun getOfferDetailContextData(
        itemIndex: Int,
        data: OfferDetailItem,
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String,
        offerContentReference: String,
        customerCategory: String
    ): Map<ContextDataKey, String> {
        return buildMap<ContextDataKey, String> {
            // Null merchant, headline and source each become empty strings. Only present values
            // are formatted.
            val merchantName = data.merchantName?.let { formatData(it) }.orEmpty()
            val headline = data.headline?.let { formatData(it) }.orEmpty()
            val source = data.offerSource?.let { formatData(it) }.orEmpty()
            val offerType = formatData(data.offerType?.type.orEmpty())
            // Lowercases the raw template type instead of mapping it through getTemplate, so this
            // value can differ from the "rewards" and "cobranded" labels used elsewhere.
            val cardTemplateType = data.template?.type.orEmpty().lowercase(Locale.ROOT)
            putAll(listOf(
                DISPLAY_TYPE to DISPLAY_TYPE_TILE_OFFER,
                OFFER_EXPERIENCE_NAME to CEE,
                OFFER_NAME to getOfferContentReference(isLaunchedFromYelloHub, data.contentReference.orEmpty(), offerContentReference),
                OFFER_CAMPAIGN to data.offerCampaign.orEmpty(),
                OFFER_LOCATION to getOfferLocation(isLaunchedFromYelloHub, data.location.orEmpty(), offerLocation),
                CARD_TEMPLATE_TYPE to cardTemplateType,
                INTERACTION_TYPE to OFFER_IMPRESSION,
                MERCHANT_NAME to merchantName,
                OFFER_DESC to headline,
                OFFER_SOURCE to source,
                OFFER_TYPE to offerType
            ))
            // isNotBlank here leaves out whitespace-only categories as well, while the DealsItem
            // builders only leave out empty ones.
            if (customerCategory.isNotBlank()) {
                put(CUSTOMER_CATEGORY, customerCategory)
            }
            // -1 means no position. Other indexes are shifted to 1-based, so 0 is reported as "1".
            if (itemIndex != -1) {
                put(DISPLAY_POSITION, (itemIndex + 1).toString())
            }
        }
    }

    /**
     * Same selection rule as getOfferContentReference, applied to location. From the hub, a null
     * passed location gives "" even when the item has one.
     */
    fun getOfferLocation(
        isLaunchedFromYelloHub: Boolean,
        dealsItemLocation: String?,
        offerLocation: String?
    ): String {
        return when {
            isLaunchedFromYelloHub && offerLocation != null -> offerLocation
            !isLaunchedFromYelloHub && dealsItemLocation != null -> dealsItemLocation
            else -> ""
        }
    }

    /**
     * Only the REWARDS template maps to "rewards"; every other TemplateType value is reported as
     * "cobranded".
     */
    fun getTemplate(template: TemplateType): String =
        if (template == TemplateType.REWARDS) REWARDS else CO_BRANDED

    /**
     * Clears the hero, specials and recommended view sets and all four T&C sets, so those events
     * can be sent again. viewedBrands is not cleared here.
     */
    fun resetViewedOffersCache() {
        viewedHeroOffers.clear()
        viewedPartnerOffers.clear()
        viewedNonHeroOffers.clear()
        resetTnCToggleEventsCache()
    }

    /* Activation Confirmation **************************************************************************/

    fun trackActivationConfirmationCheckEligibleCardsClick(
        isLaunchedFromYelloHub: Boolean
    ) {
        // Activation-confirmation clicks carry no offer context; only section, page, interaction
        // and product id vary, by launch source.
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = ACTIVATION_CONFIRMATION,
                interaction = CHECK_ELIGIBLE_CARDS,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    fun trackActivationConfirmationCloseClick(
        isLaunchedFromYelloHub: Boolean
    ) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = ACTIVATION_CONFIRMATION,
                interaction = CLOSE,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    /**
     * Maps the activation details into a rewards DealsItem and reports it as an impression. It is
     * not marked hallmark, so the standard builder runs and the experiment keys are empty.
     */
    fun trackActivationConfirmationPageLoad(
        activatedRewardDetails: ActivatedRewardDetails
    ) {
        val dealsItem = offersMapper.mapActivatedOfferDetailsToRewardsItem(activatedRewardDetails)

        trackPage(
            itemIndex = activatedRewardDetails.offerPosition,
            item = dealsItem,
            pageName = ACTIVATION_CONFIRMATION,
            isLaunchedFromYelloHub = activatedRewardDetails.isLaunchedFromYelloHub,
            offerLocation = activatedRewardDetails.location,
            offerContentReference = activatedRewardDetails.contentReference,
            customerCategory = activatedRewardDetails.customerCategory
        )
    }

    fun trackActivationConfirmationRewardsTnCClick(
        isLaunchedFromYelloHub: Boolean
    ) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = ACTIVATION_CONFIRMATION,
                interaction = DEAL_DETAILS,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    /**
     * The context holds only the customer category. It is sent even when empty, unlike the offer
     * builders, which leave an empty category out.
     */
    fun trackActivationConfirmationShopNowClick(
        isLaunchedFromYelloHub: Boolean,
        customerCategory: String
    ) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = ACTIVATION_CONFIRMATION,
                interaction = SHOP_NOW,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                contextData = hashMapOf(CUSTOMER_CATEGORY to customerCategory)
            )
        )
    }

    /* All Section **************************************************************************************/

    fun trackAllSectionEmptyPageLoad(customerCategory: String?) {
        // Fixed to the shopping-hub section and PRODUCT_ID. A null category is sent as an empty
        // string rather than left out.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_NAME,
                page = BROWSE_OFFERS_EMPTY,
                productId = PRODUCT_ID,
                contextData = mapOf(CUSTOMER_CATEGORY to (customerCategory ?: ""))
            )
        )
    }

    /* Brands Section **************************************************************************************/

    fun trackBrandItemClick(
        offerPosition: Int,
        customerCategory: String
    ) {
        // Converts the 0-based brand index to a 1-based display position: index 4 is sent as "5".
        val position = (offerPosition + 1).toString()
        // Brand clicks are always reported as not launched from the Yello hub, with the fixed OBB
        // experiment name and variant.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = getSection(isLaunchedFromYelloHub = false),
                page = BROWSE_OFFERS,
                subSection = OFFERS_BY_BRAND,
                interaction = EXPLORE_OFFER,
                productId = PRODUCT_ID,
                contextData = hashMapOf(
                    DISPLAY_POSITION to position,
                    INTERACTION_TYPE to OFFER_CLICK,
                    EXPERIMENT_NAME to OBB_EXPERIMENT_NAME,
                    EXPERIMENT_VARIANT to OBB_EXPERIMENT_VARIANT,
                    CUSTOMER_CATEGORY to customerCategory
                )
            )
        )
    }

    /* CEE Feedback Error Page ************************************************************************************/

    fun trackCEEFeedbackErrorPageLoad(
        subSection: String,
        offerPosition: Int,
        offerDetailItem: OfferDetailItem,
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String,
        offerContentReference: String,
        customerCategory: String
    ) {
        // Converts the detail item to a co-branded DealsItem so it can pass through
        // buildContextData like a list tile.
        val dealsItem = offersMapper.mapOfferDetailsToCoBrandedItem(offerDetailItem, true)
        // Hallmark is decided from the source string alone. The error keys are then merged on top
        // of the offer context, and on a duplicate key the error value wins.
        val contextData = buildContextData(
            itemIndex = offerPosition,
            interactionType = InteractionType.OFFER_IMPRESSION,
            item = dealsItem,
            experimentName = null,
            experimentVariant = null,
            isHallmarkOffer = dealsItem.offerSource == "PARTNERS",
            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
            offerLocation = offerLocation,
            offerContentReference = offerContentReference,
            customerCategory = customerCategory
        ) + getErrorPageContextData(
            errorType = ErrorType.BACKEND_ERROR,
            errorMessage = ErrorMessage.SOMETHING_WENT_WRONG
        )

        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = getSection(isLaunchedFromYelloHub),
                page = RECORD_FEED_BACK_ERROR_PAGE,
                subSection = subSection,
                productId = getProductId(isLaunchedFromYelloHub),
                contextData = contextData
            )
        )
    }

    /* Competition Confirmation Page ******************************************************************************/

    fun trackCompetitionConfirmationPageLoad(
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String?,
        offerContentReference: String?,
        customerCategory: String?,
        subSection: String,
        itemIndex: Int,
        offerDetailItem: OfferDetailItem
    ) {
        // The detail item is turned into a co-branded DealsItem, so the competition confirmation
        // is reported with list-tile context.
        val dealsItem = offersMapper.mapOfferDetailsToCoBrandedItem(offerDetailItem, true)
        // Despite its name, this holds only whether the source is "PARTNERS", and it selects the
        // hallmark builder.
        val isLaunchedFromOfferDeepLink = dealsItem.offerSource == "PARTNERS"
        // From the Yello hub the passed location and content reference are used, otherwise the item's metadata
        val dealsItemLocation =  if (isLaunchedFromYelloHub) offerLocation else
            dealsItem.metadata?.location
        val dealsItemContentReference =  if (isLaunchedFromYelloHub) offerContentReference else
            dealsItem.metadata?.contentReference
        // Customer category is only sent when launched from the Yello hub
        val dealsItemCustomerCategory = if (isLaunchedFromYelloHub) customerCategory else null
        // The chosen location and reference go through getOfferLocation and
        // getOfferContentReference again. When not launched from the hub, those helpers read the
        // item's metadata anyway, so the passed values only matter for hub launches.
        trackPage(
            itemIndex = itemIndex,
            item = dealsItem,
            pageName = COMPETITION_CONFIRMATION_PAGE,
            subSection = subSection,
            isHallmarkOffer = isLaunchedFromOfferDeepLink,
            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
            offerLocation = dealsItemLocation,
            offerContentReference = dealsItemContentReference,
            customerCategory = dealsItemCustomerCategory
        )
    }

    /* Offer Activated Contact Details Page ***********************************************************************/

    fun trackContactDetailsCheckPopUp(
        subSection: String,
        offerPosition: Int,
        offerDetailItem: OfferDetailItem,
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String,
        offerContentReference: String,
        customerCategory: String
    ) {
        // The confirm-your-details popup is reported as a user-input error, merged onto the offer
        // detail context.
        val interactionErrorPage = getErrorPageContextData(
            errorType = ErrorType.USER_INPUT_ERROR,
            errorMessage = ErrorMessage.CONFIRM_YOUR_DETAILS
        )

        val offerDetailContext = getOfferDetailContextData(
            itemIndex = offerPosition,
            data = offerDetailItem,
            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
            offerLocation = offerLocation,
            offerContentReference = offerContentReference,
            customerCategory = customerCategory
        )

        // Error keys are on the right of +, so they win if a key appears in both maps.
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = getSection(isLaunchedFromYelloHub),
                page = CONFIRM_YOUR_DETAILS_PAGE,
                subSection = subSection,
                productId = getProductId(isLaunchedFromYelloHub),
                contextData = offerDetailContext + interactionErrorPage
            )
        )
    }

    /**
     * The missing-email popup is reported as an eligibility error, merged onto the offer detail
     * context in the same way as the details check.
     */
    fun trackEmailMissingPopUp(
        subSection: String,
        offerPosition: Int,
        offerDetailItem: OfferDetailItem,
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String,
        offerContentReference: String,
        customerCategory: String
    ) {
        val interactionErrorPage = getErrorPageContextData(
            errorType = ErrorType.ELIGIBILITY_ERROR,
            errorMessage = ErrorMessage.ADD_YOUR_EMAIL_ADDRESS
        )

        val offerDetailContext = getOfferDetailContextData(
            itemIndex = offerPosition,
            data = offerDetailItem,
            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
            offerLocation = offerLocation,
            offerContentReference = offerContentReference,
            customerCategory = customerCategory
        )

        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = getSection(isLaunchedFromYelloHub),
                page = NO_EMAIL_SUBMISSION_PAGE,
                subSection = subSection,
                productId = getProductId(isLaunchedFromYelloHub),
                contextData = offerDetailContext + interactionErrorPage
            )
        )
    }

    /* Error Page *******************************************************************************************/

    fun trackErrorPageClose(pageName: String) {
        // Error page clicks always use the shopping-hub section and PRODUCT_ID, with no
        // sub-section or context.
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = pageName,
                interaction = CLOSE
            )
        )
    }

    fun trackErrorPageOk(pageName: String) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = pageName,
                interaction = OKAY
            )
        )
    }

    /* No Internet Error Page *******************************************************************************/

    fun trackNoInternetErrorPageLoad(
        isLaunchedFromYelloHub: Boolean,
        customerCategory: String
    ) {
        // The no-internet error context, with the customer category appended. The category is sent
        // even when it is an empty string.
        val section = getSection(isLaunchedFromYelloHub)
        val productId = getProductId(isLaunchedFromYelloHub)
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = section,
                page = OFFERS_ERROR,
                productId = productId,
                contextData = getErrorPageContextData(
                    errorType = ErrorType.NO_INTERNET_ERROR,
                    errorMessage = ErrorMessage.NO_INTERNET_CONNECTION
                ) + mapOf(
                    CUSTOMER_CATEGORY to customerCategory
                )
            )
        )
    }

    /* OBB Feature ******************************************************************************************/

    fun trackOBBCoBrandedOfferClick(
        offer: DealsItem.CoBrandedItem,
        offerPosition: Int,
        customerCategory: String
    ) {
        // Builds its context with getContextData directly, bypassing buildContextData. Even a
        // partner co-branded item therefore takes the standard path and keeps the OBB experiment
        // keys.
        val section = getSection(isLaunchedFromYelloHub = false)
        val contextData = getContextData(
            itemIndex = offerPosition,
            headline = offer.headline,
            data = ContextDataAttributes(
                merchantName = offer.merchantName,
                offerSource = offer.offerSource,
                offerType = offer.offerType.type,
                experimentName = OBB_EXPERIMENT_NAME,
                experimentVariant = OBB_EXPERIMENT_VARIANT,
                interactionType = InteractionType.OFFER_CLICK,
                contentReference = getOfferContentReference(
                    isLaunchedFromYelloHub = false,
                    dealsItemContentRef = offer.metadata?.contentReference,
                    offerContentReference = null
                ),
                offerCampaign = offer.metadata?.offerCampaign.orEmpty(),
                offerLocation = getOfferLocation(
                    isLaunchedFromYelloHub = false,
                    dealsItemLocation = offer.metadata?.location,
                    offerLocation = offer.metadata?.location
                ),
                customerCategory = customerCategory
            ),
            cardTemplateType = getTemplate(offer.template)
        )
        // Uses the PRODUCT_ID constant directly, matching the non-hub section chosen above.
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = section,
                page = BROWSE_OFFERS,
                subSection = OFFERS_BY_BRAND,
                interaction = VIEW_OFFER,
                productId = PRODUCT_ID,
                contextData = contextData
            )
        )
    }

    /**
     * OBB results impression with no offer or position, only the interaction type, the OBB
     * experiment keys and the customer category.
     */
    fun trackOBBResultPageLoad(customerCategory: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = getSection(isLaunchedFromYelloHub = false),
                page = BROWSE_OFFERS,
                subSection = OFFERS_BY_BRAND,
                productId = getProductId(isLaunchedFromYelloHub = false),
                contextData = hashMapOf(
                    INTERACTION_TYPE to OFFER_IMPRESSION,
                    EXPERIMENT_NAME to OBB_EXPERIMENT_NAME,
                    EXPERIMENT_VARIANT to OBB_EXPERIMENT_VARIANT,
                    CUSTOMER_CATEGORY to customerCategory
                )
            )
        )
    }

    /**
     * A rewards item whose source is "PARTNERS" goes to the hallmark builder, which drops the OBB
     * experiment name and variant passed here.
     */
    fun trackOBBRewardsOfferClick(
        offer: DealsItem.RewardsItem,
        offerPosition: Int,
        customerCategory: String
    ) {
        trackInteraction(
            itemIndex = offerPosition,
            item = offer,
            pageName = BROWSE_OFFERS,
            subSection = OFFERS_BY_BRAND,
            interactionName = VIEW_OFFER,
            experimentName = OBB_EXPERIMENT_NAME,
            experimentVariant = OBB_EXPERIMENT_VARIANT,
            offerLocation = offer.metadata?.location,
            isHallmarkOffer = offer.offerSource == "PARTNERS",
            customerCategory = customerCategory
        )
    }

    /**
     * Each brand position is reported once per instance, since viewedBrands is never cleared. The
     * 1-based position string is computed even when the event is skipped.
     */
    fun trackOBBSectionPageLoad(
        offerPosition: Int,
        customerCategory: String
    ) {
        val position = (offerPosition + 1).toString()
        if (viewedBrands.add(offerPosition)) {
            analytics.trackPageV2(
                trackPageV2Dto = TrackPageV2Dto(
                    section = getSection(isLaunchedFromYelloHub = false),
                    page = BROWSE_OFFERS,
                    subSection = OFFERS_BY_BRAND,
                    productId = getProductId(isLaunchedFromYelloHub = false),
                    contextData = hashMapOf(
                        DISPLAY_POSITION to position,
                        INTERACTION_TYPE to OFFER_IMPRESSION,
                        EXPERIMENT_NAME to OBB_EXPERIMENT_NAME,
                        EXPERIMENT_VARIANT to OBB_EXPERIMENT_VARIANT,
                        CUSTOMER_CATEGORY to customerCategory
                    )
                )
            )
        }
    }

    /* Offer Activation Error *******************************************************************************/

    fun trackOfferActivationError() {
        // Reported with no item, so the page view carries an empty context map.
        trackPage(
            pageName = BROWSE_OFFERS,
            subSection = ACTIVATION_ERROR
        )
    }

    /* Offer Details ****************************************************************************************/

    fun trackOfferDetailsClose(subSection: String, isLaunchedFromYelloHub: Boolean) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = CLOSE,
                subSection = subSection,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    fun trackOfferDetailsEmailLinkClick(
        isLaunchedFromYelloHub: Boolean,
        subSection: String,
        itemIndex: Int,
        offerDetailItem: OfferDetailItem,
        offerLocation: String,
        offerContentReference: String,
        customerCategory: String
    ) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = PARTNER_EMAIL_SUPPORT,
                subSection = subSection,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                contextData = getOfferDetailContextData(
                    itemIndex = itemIndex,
                    data = offerDetailItem,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                    offerLocation = offerLocation,
                    offerContentReference = offerContentReference,
                    customerCategory = customerCategory
                )
            )
        )
    }

    fun trackOfferDetailsHalfSheetClick(subSection: String, isLaunchedFromYelloHub: Boolean) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = INFO_BUBBLE,
                subSection = subSection,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    fun trackOfferDetailsHalfSheetCloseClick(isLaunchedFromYelloHub: Boolean) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = CLOSE,
                subSection = INFO_BUBBLE,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    /**
     * The offer is mapped only when its attributes are co-branded. Any other attributes give a
     * null item, and then the context map is empty. A null isHallmarkOffer is treated as false.
     */
    fun trackOfferDetailsPageLoad(
        offerPosition: Int = -1,
        offer: Offer,
        isHallmarkOffer: Boolean? = false,
        subSection: String,
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String? = null,
        offerContentReference: String? = null,
        customerCategory: String? = null,
        experimentName: String? = null,
        experimentVariant: String? = null
    ) {
        val coBrandedItem: DealsItem.CoBrandedItem? =
            (offer.attributes as? OfferAttributes.CoBrandedItemAttributes)?.let {
                offersMapper.coBrandedItem(offer, it)
            }

        if (isHallmarkOffer == true) {
            trackPage(
                itemIndex = offerPosition,
                item = coBrandedItem,
                pageName = DEAL_DETAILS,
                subSection = subSection,
                isHallmarkOffer = true,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                offerLocation = offerLocation,
                offerContentReference = offerContentReference,
                customerCategory = customerCategory
            )
        } else {
            // This branch passes no location, content reference or customer category. For a hub
            // launch, offername and offerlocation are therefore resolved to empty strings.
            trackPage(
                itemIndex = offerPosition,
                item = coBrandedItem,
                pageName = DEAL_DETAILS,
                subSection = subSection,
                experimentName = experimentName,
                experimentVariant = experimentVariant,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        }
    }

    fun trackOfferDetailsViewLongTermsClick(
        isLaunchedFromYelloHub: Boolean,
        subSection: String,
        itemIndex: Int,
        offerDetailItem: OfferDetailItem,
        offerLocation: String,
        offerContentReference: String,
        customerCategory: String
    ) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = PARTNER_LONG_TERMS,
                subSection = subSection,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                contextData = getOfferDetailContextData(
                    itemIndex = itemIndex,
                    data = offerDetailItem,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                    offerLocation = offerLocation,
                    offerContentReference = offerContentReference,
                    customerCategory = customerCategory
                )
            )
        )
    }

    /**
     * Same mapping as the details page load. A non-co-branded offer yields an empty context map on
     * either branch.
     */
    fun trackOfferDetailsViewOfferClick(
        offerPosition: Int = -1,
        offer: Offer,
        isHallmarkOffer: Boolean? = false,
        subSection: String,
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String? = null,
        offerContentReference: String? = null,
        customerCategory: String? = null
    ) {
        val coBrandedItem: DealsItem.CoBrandedItem? =
            (offer.attributes as? OfferAttributes.CoBrandedItemAttributes)?.let {
                offersMapper.coBrandedItem(offer, it)
            }

        if (isHallmarkOffer == true) {
            trackInteraction(
                itemIndex = offerPosition,
                item = coBrandedItem,
                pageName = DEAL_DETAILS,
                subSection = subSection,
                interactionName = VIEW_OFFER,
                isHallmarkOffer = true,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                offerLocation = offerLocation,
                offerContentReference = offerContentReference,
                customerCategory = customerCategory
            )
        } else {
            // The non-hallmark branch sends fixed experiment values and leaves
            // isLaunchedFromYelloHub at its default. It is reported under the shopping-hub section
            // and PRODUCT_ID whatever flag the caller passed.
            trackInteraction(
                itemIndex = offerPosition,
                item = coBrandedItem,
                pageName = DEAL_DETAILS,
                subSection = subSection,
                interactionName = VIEW_OFFER,
                experimentName = RFY_JOURNEY,
                experimentVariant = CHALLENGER
            )
        }
    }

    /* Offer History ****************************************************************************************/

    fun trackOfferHistoryActivatedClick() {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = ACTIVATED_OFFERS,
                interaction = VIEW_ACTIVATED
            )
        )
    }

    /**
     * Ineligibility is checked first, so an ineligible user with no activated offers is reported
     * on the ineligible-empty page, not the plain empty page.
     */
    fun trackOfferHistoryCloseClick(
        isEmptyActivatedOffers: Boolean,
        isUserEligible: Boolean
    ) {
        if (!isUserEligible) {
            analytics.trackInteractionV2(
                buildRewardsAndOffersInteraction(
                    pageName = ACTIVATED_OFFERS_EMPTY_INELIGIBLE,
                    interaction = CLOSE
                )
            )
        } else if (isEmptyActivatedOffers) {
            analytics.trackInteractionV2(
                buildRewardsAndOffersInteraction(
                    pageName = ACTIVATED_OFFERS_EMPTY,
                    interaction = CLOSE
                )
            )
        } else {
            analytics.trackInteractionV2(
                buildRewardsAndOffersInteraction(
                    pageName = ACTIVATED_OFFERS,
                    interaction = CLOSE
                )
            )
        }
    }

    /**
     * Eligible users get the plain empty page; ineligible ones get the ineligible-empty page.
     */
    fun trackOfferHistoryEmptyPageLoad(isUserEligible: Boolean) {
        if (isUserEligible) {
            trackPage(
                pageName = ACTIVATED_OFFERS_EMPTY,
            )
        } else {
            trackPage(
                pageName = ACTIVATED_OFFERS_EMPTY_INELIGIBLE
            )
        }
    }

    fun trackOfferHistoryPageLoad() {
        trackPage(
            pageName = ACTIVATED_OFFERS
        )
    }

    /* Rewards and Offers  **********************************************************************************/

    fun trackOffersHubPageLoad(customerCategory: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_NAME,
                page = BROWSE_OFFERS,
                productId = PRODUCT_ID,
                contextData = mapOf(CUSTOMER_CATEGORY to customerCategory)
            )
        )
    }

    /**
     * Public entry point for page views. With the defaults it sends the shopping-hub section, no
     * sub-section and an empty context, because a null item makes buildContextData return an empty
     * map.
     */
    fun trackPage(
        itemIndex: Int = -1,
        item: DealsItem? = null,
        pageName: String,
        subSection: String? = null,
        experimentName: String? = null,
        experimentVariant: String? = null,
        isHallmarkOffer: Boolean = false,
        isLaunchedFromYelloHub: Boolean = false,
        offerLocation: String? = null,
        offerContentReference: String? = null,
        customerCategory: String? = null
    ) {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = getSection(isLaunchedFromYelloHub),
                page = pageName,
                subSection = subSection,
                productId = getProductId(isLaunchedFromYelloHub),
                contextData = buildContextData(
                    itemIndex = itemIndex,
                    interactionType = InteractionType.OFFER_IMPRESSION,
                    item = item,
                    experimentName = experimentName,
                    experimentVariant = experimentVariant,
                    isHallmarkOffer = isHallmarkOffer,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                    offerLocation = offerLocation,
                    offerContentReference = offerContentReference,
                    customerCategory = customerCategory
                )
            )
        )
    }

    /* Post Activation Details ******************************************************************************/

    fun trackPostActivationDetailsCloseClick(isLaunchedFromYelloHub: Boolean) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = CLOSE,
                subSection = DETAILS_ACTIVATED,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    fun trackPostActivationDetailsPageLoad(isLaunchedFromYelloHub: Boolean) {
        trackPage(
            pageName = DEAL_DETAILS,
            subSection = DETAILS_ACTIVATED,
            isLaunchedFromYelloHub = isLaunchedFromYelloHub
        )
    }

    fun trackPostActivationDetailsShopOnlineClick(isLaunchedFromYelloHub: Boolean) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = DETAILS_SHOP_ONLINE,
                subSection = DETAILS_ACTIVATED,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    /**
     * Deduplicated on the raw position, so the same position is reported once across both launch
     * sources until resetViewedOffersCache.
     */
    fun trackPostActivationDetailsTncCollapse(
        offerPosition: Int,
        isLaunchedFromYelloHub: Boolean
    ) {
        if (!hasPostActivationTnCCloseFiredAlready.add(offerPosition)) {
            return
        }

        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = DETAILS_TNC_CLOSE,
                subSection = DETAILS_ACTIVATED,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }
    /**
     * Expand counterpart of the post-activation collapse, with its own set, so one expand and one
     * collapse can each be sent per position.
     */
    fun trackPostActivationDetailsTncExpand(
        offerPosition: Int,
        isLaunchedFromYelloHub: Boolean
    ) {
        if (!hasPostActivationTnCOpenFiredAlready.add(offerPosition)) {
            return
        }

        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = DETAILS_TNC_OPEN,
                subSection = DETAILS_ACTIVATED,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    fun trackPostActivationDetailsViewLocationClick(isLaunchedFromYelloHub: Boolean) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = DETAILS_VIEW_LOCATION,
                subSection = DETAILS_ACTIVATED,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    /* Pre Activation Details *******************************************************************************/

    fun trackPreActivationDetailsCloseClick(isLaunchedFromYelloHub: Boolean = false) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = CLOSE,
                subSection = DETAILS_UN_ACTIVATED,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    /**
     * The offer is mapped only when its attributes are rewards attributes. Any other offer gives a
     * null item and an empty context map.
     */
    fun trackPreActivationDetailsPageLoad(
        offerPosition: Int = -1,
        offer: Offer,
        offerLocation: String,
        offerContentReference: String,
        isLaunchedFromYelloHub: Boolean = false,
        customerCategory: String? = null,
        experimentName: String? = null,
        experimentVariant: String? = null
    ) {
        val item = (offer.attributes as? OfferAttributes.RewardItemAttributes)?.let {
            offersMapper.rewardsItem(offer, it)
        }

        trackPage(
            itemIndex = offerPosition,
            item = item,
            pageName = DEAL_DETAILS,
            subSection = DETAILS_UN_ACTIVATED,
            experimentName = experimentName,
            experimentVariant = experimentVariant,
            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
            offerLocation = offerLocation,
            offerContentReference = offerContentReference,
            customerCategory = customerCategory
        )
    }

    /**
     * The detail item is mapped to a rewards DealsItem and reported as a click. It is not marked
     * hallmark, so the standard builder runs.
     */
    fun trackPreActivationDetailsPageRewardActivation(
        offerPosition: Int,
        offerDetailItem: OfferDetailItem,
        isLaunchedFromYelloHub: Boolean = false,
        customerCategory: String? = null,
        offerLocation: String,
        offerContentReference: String,
        ) {
        val dealsItem = offersMapper.mapOfferDetailsToRewardsItem(offerDetailItem)
        trackInteraction(
            itemIndex = offerPosition,
            item = dealsItem,
            pageName = DEAL_DETAILS,
            subSection = DETAILS_UN_ACTIVATED,
            interactionName = ACTIVATE,
            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
            offerLocation= offerLocation,
            offerContentReference = offerContentReference,
            customerCategory = customerCategory
        )
    }

    fun trackPreActivationDetailsShopOnlineClick(isLaunchedFromYelloHub: Boolean = false) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = DETAILS_SHOP_ONLINE,
                subSection = DETAILS_UN_ACTIVATED,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    fun trackPreActivationDetailsTncCollapse(
        offerPosition: Int,
        isLaunchedFromYelloHub: Boolean = false
    ) {
        // The key is negated for hub launches: position 2 from the hub is stored as -2, so
        // position 2 from the shopping hub still reports its own collapse.
        if (!hasPreActivationTnCCloseFiredAlready.add(
                getOfferPosition(
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                    offerPosition
                )
            )
        ) {
            return
        }

        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = DETAILS_TNC_CLOSE,
                subSection = DETAILS_UN_ACTIVATED,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    fun trackPreActivationDetailsTncExpand(
        offerPosition: Int,
        isLaunchedFromYelloHub: Boolean = false
    ) {
        // Same negated keying as the collapse, held in its own set, so one expand and one collapse
        // can each be sent per key.
        if (!hasPreActivationTnCOpenFiredAlready.add(
                getOfferPosition(
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                    offerPosition
                )
            )
        ) {
            return
        }

        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = DETAILS_TNC_OPEN,
                subSection = DETAILS_UN_ACTIVATED,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    fun trackPreActivationDetailsViewLocationsClick(isLaunchedFromYelloHub: Boolean = false) {
        analytics.trackInteractionV2(
            buildRewardsAndOffersInteraction(
                pageName = DEAL_DETAILS,
                interaction = DETAILS_VIEW_LOCATION,
                subSection = DETAILS_UN_ACTIVATED,
                isLaunchedFromYelloHub = isLaunchedFromYelloHub
            )
        )
    }

    /* Rewards ********************************************************************************************/

    fun trackRewardActivationError(
        isLaunchedFromYelloHub: Boolean,
        offerLocation: String,
        offerContentReference: String
    ) {
        // Activation error page view for deal details, carrying the launch source.
        trackPage(
            pageName = DEAL_DETAILS,
            subSection = ACTIVATION_ERROR,
            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
            offerLocation = offerLocation,
            offerContentReference = offerContentReference
        )
    }

    fun trackRewardsEmptyPageLoad(
        section: RewardsSection = RewardsSection.ALL,
        customerCategory: String? = null
    ) {
        // The when is used as an expression over every RewardsSection value, so adding a value
        // fails to compile until it is mapped here. HERO_ONGOING and PARTNER_OFFERS share the
        // specials sub-section, and ALL sends none.
        val subSection = when (section) {
            RewardsSection.HERO -> TOP_PICKS
            RewardsSection.HERO_ONGOING, RewardsSection.PARTNER_OFFERS -> ONGOING_PICKS
            RewardsSection.NON_HERO -> RECOMMENDED_FOR_YOU
            RewardsSection.ALL -> null
        }

        trackPage(
            pageName = BROWSE_OFFERS_EMPTY,
            subSection = subSection,
            customerCategory = customerCategory
        )
    }

    /**
     * Uses the default error context, generic-error with the something-went-wrong message, and
     * adds no customer category.
     */
    fun trackRewardsErrorPageLoad(isLaunchedFromYelloHub: Boolean) {
        val section = getSection(isLaunchedFromYelloHub)
        val productId = getProductId(isLaunchedFromYelloHub)
        val contextData = getErrorPageContextData()

        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = section,
                page = OFFERS_ERROR,
                productId = productId,
                contextData = contextData
            )
        )
    }

    /* Manage Contact Details ************************************************************************************/

    fun trackUpdateDetailsLink(
        offerPosition: Int,
        offer: Offer,
        isLaunchedFromYelloHub: Boolean,
        subSection: String,
        offerLocation: String? = null,
        offerContentReference: String? = null,
        customerCategory: String? = null
    ) {
        // Forced onto the hallmark path. A non-co-branded offer still maps to a null item, and
        // then the context is empty.
        val coBrandedItem: DealsItem.CoBrandedItem? =
            (offer.attributes as? OfferAttributes.CoBrandedItemAttributes)?.let {
                offersMapper.coBrandedItem(offer, it)
            }

        trackInteraction(
            itemIndex = offerPosition,
            item = coBrandedItem,
            pageName = DEAL_DETAILS,
            subSection = subSection,
            interactionName = UPDATE_MY_DETAILS,
            isHallmarkOffer = true,
            isLaunchedFromYelloHub = isLaunchedFromYelloHub,
            offerLocation = offerLocation,
            offerContentReference = offerContentReference,
            customerCategory = customerCategory
        )

    }

    /**
     * Only OFFER_CLICK is checked by the builders; any other value is reported as an impression.
     */
    enum class InteractionType {
        OFFER_IMPRESSION, OFFER_CLICK
    }

    /**
     * Selects the sub-section used by trackRewardsEmptyPageLoad.
     */
    enum class RewardsSection {
        HERO, HERO_ONGOING, PARTNER_OFFERS, NON_HERO, ALL
    }

    /**
     * Each value string is sent verbatim under the error-type key.
     */
    enum class ErrorType(val value: String) {
        USER_INPUT_ERROR("user-input-error"),
        ELIGIBILITY_ERROR("eligibility-error"),
        BACKEND_ERROR("backend-error"),
        GENERIC_ERROR("generic-error"),
        NO_INTERNET_ERROR("no-internet-error")
    }

    /**
     * Each value string is sent verbatim under the error-message key.
     */
    enum class ErrorMessage(val value: String) {
        CONFIRM_YOUR_DETAILS("confirm-your-details"),
        ADD_YOUR_EMAIL_ADDRESS("add-your-email-address"),
        VOUCHER_CODES_EXHAUSTED("voucher-codes-exhausted"),
        SOMETHING_WENT_WRONG("somethings-gone-wrong"),
        NO_INTERNET_CONNECTION("no-internet-connection")
    }

    /**
     * Input to getContextData. Merchant name, offer source and offer type are formatted there. The
     * other strings are sent as they are, and nullable experiment fields become empty strings.
     */
    data class ContextDataAttributes(
        val merchantName: String,
        val offerSource: String,
        val offerType: String?,
        val experimentName: String?,
        val experimentVariant: String?,
        val interactionType: InteractionType,
        val contentReference: String,
        val offerCampaign: String,
        val offerLocation: String,
        val customerCategory: String
    )

    /**
     * Input to getContextDataFromMetaData. It has no experiment fields, and offerType is non-null,
     * so offertype is always written.
     */
    data class MetaDataContextDataAttributes(
        val contentReference: String,
        val merchantName: String,
        val offerType: String,
        val offerCampaign: String,
        val offerLocation: String,
        val headline: String,
        val interactionType: InteractionType,
        val offerSource: String,
        val customerCategory: String
    )

    /**
     * Page, section, sub-section and interaction names are sent exactly as written, so changing
     * one changes the reported value.
     */
    companion object {
        const val PRODUCT_ID = "FE094"
        const val PRODUCT_ID_YELLO_HUB = "FE079"
        const val SECTION_NAME = "shopping-hub"
        const val SECTION_NAME_YELLO_HUB = "icp-hub"
        const val CEE = "CEE"
        const val REWARDS = "rewards"
        const val TOP_PICKS = "top-picks"
        const val NO_EMAIL_SUBMISSION_PAGE = "no-email-submission"
        const val ONGOING_PICKS = "specials"
        const val VOUCHER_API_EXHAUSTED_ERROR_PAGE = "voucher-api-exhausted"
        const val VOUCHER_API_FAILED_ERROR_PAGE = "voucher-api-error"
        const val RFY_IMAGERY_EXPERIMENT = "rewards-hub-experiment"
        const val RECORD_FEED_BACK_ERROR_PAGE = "record-feedback-error"
        const val RFY_JOURNEY = "rfyjourney"
        const val BROWSE_OFFERS = "browse-offers"
        const val DEAL_DETAILS = "deal-details"
        const val CO_BRANDED = "cobranded"
        const val EXPLORE_OFFER = "explore-offer"
        /**
         * This value and the offer click label are the two interactiontype values. Unlike most
         * labels here, they contain a space instead of a hyphen.
         */
        const val OFFER_IMPRESSION = "offer impression"
        const val DETAILS_UN_ACTIVATED = "unactivated"
        const val DETAILS_ACTIVATED = "activated"
        const val OFFER_CLICK = "offer click"
        const val DISPLAY_TYPE_TILE_OFFER = "tileoffer"
        const val INFO_BUBBLE = "info-bubble"
        const val ACTIVATED_OFFERS = "activated-offers"
        const val VIEW_ACTIVATED = "view-activated"
        const val PARTNER_EMAIL_SUPPORT = "partner-email-support"
        const val PARTNER_LONG_TERMS = "partner-long-terms"
        const val RECOMMENDED_FOR_YOU = "recommended-for-you"
        const val DETAILS_SHOP_ONLINE = "shop-online"
        const val DETAILS_VIEW_LOCATION = "view-location"
        const val DETAILS_TNC_OPEN = "view-terms-open"
        const val DETAILS_TNC_CLOSE = "view-terms-close"
        const val BROWSE_OFFERS_EMPTY = "browse-offers-empty"
        const val CHALLENGER = "challenger"
        const val ACTIVATED_OFFERS_EMPTY = "activated-offers-empty"
        const val ACTIVATED_OFFERS_ERROR = "activated-offers-error"
        const val ACTIVATED_OFFERS_EMPTY_INELIGIBLE = "activated-offers-ineligible-empty"
        const val CONFIRM_YOUR_DETAILS_PAGE = "confirm-your-details-page"
        const val UPDATE_MY_DETAILS = "update-my-details"
        const val CONTROL = "control"
        const val OFFERS_BY_BRAND = "offers-by-brand"
        const val OBB_EXPERIMENT_NAME = "OBB-experiment"
        const val OBB_EXPERIMENT_VARIANT = "challenger-OBB"
        const val COMPETITION_CONFIRMATION_PAGE = "confirmation-page"
        const val OFFERS_ERROR = "offers-error"
        const val CLOSE = "close"
        const val OKAY = "ok"
        const val ACTIVATE = "activate"
        const val ACTIVATION_CONFIRMATION = "rewards-activation-success"
        const val SHOP_NOW = "shop-now"
        const val VIEW_OFFER = "view-offer"
        const val ACTIVATION_ERROR = "rewards-activation-error"
        const val CHECK_ELIGIBLE_CARDS = "eligible-cards"
        const val MILESTONE = "milestone"
        const val MILESTONE_VALUE = "error-occurred"
        const val ERROR_TYPE = "error-type"
        const val ERROR_MESSAGE = "errormessage"
        /**
         * Prefix that getExperimentVariant adds to every non-control variant before formatting.
         */
        private const val EXPERIMENT = "imagery-rfy-"

        /**
         * Context keys used in the offer maps. The error keys are instead built inline in
         * getErrorPageContextData.
         */
        private val DISPLAY_TYPE = ContextDataKey("displaytype")
        private val MERCHANT_NAME = ContextDataKey("merchantname")
        private val OFFER_DESC = ContextDataKey("offerdescription")
        private val OFFER_TYPE = ContextDataKey("offertype")
        private val OFFER_SOURCE = ContextDataKey("offersource")
        private val EXPERIMENT_NAME = ContextDataKey("experimentname")
        private val EXPERIMENT_VARIANT = ContextDataKey("experimentvariant")
        private val CARD_TEMPLATE_TYPE = ContextDataKey("cardtemplatetype")
        /**
         * The only key here built with a second constructor argument, set to false.
         */
        private val OFFER_NAME = ContextDataKey("offername", false)
        private val OFFER_EXPERIENCE_NAME = ContextDataKey("offerexperiencename")
        private val OFFER_CAMPAIGN = ContextDataKey("offercampaign")
        private val OFFER_LOCATION = ContextDataKey("offerlocation")
        private val DISPLAY_POSITION = ContextDataKey("displayposition")
        private val INTERACTION_TYPE = ContextDataKey("interactiontype")
        private val CUSTOMER_CATEGORY = ContextDataKey("customercategory")
    }
}
