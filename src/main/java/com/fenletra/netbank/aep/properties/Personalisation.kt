package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.properties.PersonalisationValuesFactory.getBannerIdValuesForYelloNBC
import com.fenletra.netbank.aep.properties.PersonalisationValuesFactory.getCampaignDataValues
import com.fenletra.netbank.aep.properties.PersonalisationValuesFactory.getContentReferenceOrBannerIdValues
import com.fenletra.netbank.aep.properties.PersonalisationValuesFactory.getPropositionIdOrContentReferenceValues
import com.fenletra.netbank.aep.util.Utils
import timber.log.Timber

/**
 * A container class to capture the various properties related to Personalisation.
 */
data class Personalisation(
    /**
     * Name of the experiment
     */
    val experimentName: String? = null,
    /**
     * Variant identifier for the experiment
     */
    val experimentVariant: String? = null,
    /**
     * Whether the offer has been clicked or not
     */
    val offerClick: String? = null,
    /**
     * Description of the offer
     */
    val offerDescription: String? = null,
    /**
     * Position where the offer is displayed
     */
    val offerPosition: String? = null,
    /**
     * Source of the offer
     */
    val offerSource: String? = null,
    /**
     * Type of offer that is presented
     */
    val offerType: String? = null,
    /**
     * List of segments assigned to the user
     */
    val segmentList: List<String?>? = null,
    /**
     * Name of the advertising offer.
     */
    val offerName: String? = null,
    /**
     * Type of business issue of the offer request.
     */
    val offerBusinessIssue: String? = null,
    /**
     * Campaign associated with the offer
     */
    val offerCampaign: String? = null,
    /**
     * Eligibility criteria of the user
     */
    val offerEligibility: String? = null,
    /**
     * Specific details about the engine that determined the offer
     */
    val offerEngineDetail: String? = null,
    /**
     * Group or category of the offer
     */
    val offerGroup: String? = null,
    /**
     * Lifecycle stage of the offer
     */
    val offerLifecycleDetail: String? = null,
    /**
     * Portfolio class of the offer
     */
    val offerPortfolio: String? = null,
    /**
     * Location context of the offer
     */
    val offerLocation: String? = null,
    /**
     * Segment of customers targeted by the offer
     */
    val offerSegment: String? = null,
    /**
     * Variation of the offer
     */
    val offerVariation: String? = null,
    /**
     * The unique identifier for the banner offer
     */
    val bannerId: String? = null,
    /**
     * The individually defined content being offered
     */
    val propositionId: String? = null,
    /**
     * Campaign data for the content being offered.
     */
    val offerCampaignData: String? = null
)

/**
 * Function to derive Personalisation from a given context data.
 */
internal fun personalisationInfo(contextData: Map<String, Any?>): Personalisation {
    // Any exception while deriving values falls back to an all-default Personalisation, so callers
    // always receive a model even for malformed context data.
    return try {
        // Context keys are matched exactly as lowercase names; differently cased keys are not
        // found.
        val bannerId = contextData["bannerid"] as? String
        val propositionId = contextData["propositionid"] as? String
        val offerName = contextData["offername"] as? String
        val offerLocation = contextData["offerlocation"] as? String
        val offerCampaign = contextData["offercampaign"] as? String
        // Which fields come from the campaign, banner, content reference or proposition values
        // depends on offerLocation, so these raw inputs are resolved together before building the
        // model.
        val offerPersonalisationValues = getPersonalisationValuesBasedOnLocationType(offerLocation,
                                                                                     bannerId,
                                                                                     offerName,
                                                                                     offerCampaign,
                                                                                     propositionId)
        // Only String values are read; a key holding any other type yields null for that field
        // rather than failing.
        Personalisation(
            experimentName = contextData["experimentname"] as? String,
            experimentVariant = contextData["experimentvariant"] as? String,
            offerClick = contextData["offerclick"] as? String,
            offerDescription = contextData["offerdescription"] as? String,
            offerPosition = contextData["offerposition"] as? String,
            offerSource = contextData["offersource"] as? String,
            offerType = contextData["offertype"] as? String,
            segmentList = listOf(contextData["segmentlist"] as? String),
            offerName = offerName,
            offerBusinessIssue = offerPersonalisationValues.offerBusinessIssue,
            offerCampaign = offerPersonalisationValues.offerCampaign,
            offerEligibility = offerPersonalisationValues.offerEligibility,
            offerEngineDetail = offerPersonalisationValues.offerEngineDetail,
            offerGroup = offerPersonalisationValues.offerGroup,
            offerLifecycleDetail = offerPersonalisationValues.offerLifecycleDetail,
            offerPortfolio = offerPersonalisationValues.offerPortfolio,
            offerLocation = offerLocation,
            offerSegment = offerPersonalisationValues.offerSegment,
            offerVariation = offerPersonalisationValues.offerVariation,
            bannerId = bannerId,
            propositionId = propositionId)
    } catch (exception: Exception) {
        // The failure is logged rather than rethrown so a bad context entry does not interrupt the
        // caller.
        Timber.e(exception, "Exception while constructing the personalisation values")
        Personalisation()
    }
}

/**
 * Function to derive the all the values required for Personalisation model from given context data.
 */
private fun getPersonalisationValuesBasedOnLocationType(offerLocation: String?,
                                                        bannerId: String?,
                                                        offerName: String?,
                                                        offerCampaign: String?,
                                                        propositionId: String?): PersonalisationValues =
    when {
        // Branch order matters: a location is tested against feed, receipt-targeted, Yello Hub and
        // offers hub names in turn, case-insensitively, and any unmatched or null location falls
        // through to the targeted rules using offerName in place of bannerId.
        offerLocation.isFeedNBC() -> activityFeedPersonalisation(bannerId, offerName, offerCampaign)
        offerLocation.isReceiptTargetedNBC() -> targetedPersonalisationValues(bannerId, propositionId)
        offerLocation.isYelloNBC() -> yelloHubPersonalisationValues(offerName, offerCampaign, bannerId)
        offerLocation.isOffersHubNBC() -> offersHubPersonalisation(offerName, offerCampaign)
        else -> targetedPersonalisationValues(offerName, propositionId)
    }

/**
 * Function to derive the all the values required for Personalisation model for Feed NBC given.
 */
private fun activityFeedPersonalisation(bannerId: String?,
                                        contentReference: String?,
                                        offerCampaign: String?): PersonalisationValues =
    if (bannerId.isNullOrEmpty()) {
        // Without a bannerId, offerName is treated as a content reference and the older field
        // mapping is used, with campaign fields taken from offerCampaign.
        oldActivityFeedPersonalisationValues(contentReference, offerCampaign)
    } else {
        // With a bannerId, offerName is parsed as a proposition-style content reference and
        // offerCampaign is not used, since campaign fields come from that reference instead.
        newActivityFeedPersonalisationValues(bannerId, contentReference)
    }

/**
 * Function to derive the values required for Personalisation model for Targeted NBC given.
 */
private fun targetedPersonalisationValues(bannerId: String?, propositionId: String?): PersonalisationValues {
    // The old path is taken only when bannerId is non-empty and appears as a substring of
    // propositionId; a null or empty bannerId always goes to the new path.
    return if (!bannerId.isNullOrEmpty() && isBannerIdInPropositionId(bannerId, propositionId)) {
        oldTargetPersonalisationValues(bannerId, propositionId)
    } else {
        newTargetPersonalisationValues(bannerId, propositionId)
    }
}

/**
 * Function to derive the all the values required for Personalisation model for Yello Hub NBC given.
 */
private fun yelloHubPersonalisationValues(contentReference: String?,
                                          offerCampaign: String?,
                                          bannerId: String?): PersonalisationValues =
    // Yello Hub NBC can have old style or new style.
    if (bannerId.isNullOrEmpty()) {
        // New Style NBC will always have bannerId otherwise it is older design.
        oldYelloHubPersonalisation(contentReference, offerCampaign)
    } else {
        // Content-reference values are not used in the new style; segment, variation, engine,
        // eligibility, lifecycle and portfolio come from the bannerId.
        newYelloHubPersonalisation(offerCampaign, bannerId)
    }

/**
 * Function to derive the values required for Personalisation model for Old Targeted NBC given.
 */
private fun oldTargetPersonalisationValues(bannerId: String?, propositionId: String?): PersonalisationValues {
    // The first colon-separated segment is dropped, so the campaign value is the second segment;
    // "a:b:c" gives "b", while a propositionId with no colon gives an empty list and so no
    // campaign value.
    val propositionIdParts = propositionId?.split(":")?.drop(1)
    val campaignPropositionValue: String? = if (!propositionIdParts.isNullOrEmpty()) {
        propositionIdParts.getOrNull(0)
    } else {
        null
    }
    // Empty strings are treated like null so the factory lookups are only called with non-empty
    // input; a missing part leaves its fields null.
    return personalisationValuesForOldNBCOrYelloNBC(
        offerCampaignValues = campaignPropositionValue?.takeIf { it.isNotEmpty() }?.let { getCampaignDataValues(it) },
        contentReferenceOrBannerIdValues = bannerId?.takeIf { it.isNotEmpty() }?.let { getContentReferenceOrBannerIdValues(it) })
}

/**
 * Function to derive the values required for Personalisation model for Offers Hub NBC given.
 */
private fun offersHubPersonalisation(contentReference: String?, offerCampaign: String?): PersonalisationValues =
    personalisationValuesForOldNBCOrYelloNBC(
        contentReferenceOrBannerIdValues = contentReference?.takeIf { it.isNotEmpty() }?.let {
            // Offers hub NBCs have no bannerId handling; all fields come from offerName and
            // offerCampaign.
            getContentReferenceOrBannerIdValues(it)
        },
        offerCampaignValues = offerCampaign?.takeIf { it.isNotEmpty() }?.let { getCampaignDataValues(it) })

/**
 * Function to derive the values required for Personalisation model for Old Yello Hub NBC given.
 */
private fun oldYelloHubPersonalisation(contentReference: String?, offerCampaign: String?): PersonalisationValues =
    personalisationValuesForOldNBCOrYelloNBC(
        offerCampaignValues = offerCampaign?.takeIf { it.isNotEmpty() }?.let { getCampaignDataValues(it) },
        contentReferenceOrBannerIdValues = contentReference?.takeIf { it.isNotEmpty() }?.let {
            getContentReferenceOrBannerIdValues(it)
        })

/**
 * Function to derive the values required for Personalisation model for Old Feed NBC given.
 */
private fun oldActivityFeedPersonalisationValues(contentReference: String?, offerCampaign: String?):
        PersonalisationValues = personalisationValuesForOldNBCOrYelloNBC(
    contentReferenceOrBannerIdValues = contentReference?.takeIf { it.isNotEmpty() }?.let {
        getContentReferenceOrBannerIdValues(it)
    },
    offerCampaignValues = offerCampaign?.takeIf { it.isNotEmpty() }?.let { getCampaignDataValues(it) })

/**
 * Function to derive the values required for Personalisation model for New Targeted NBC given.
 */
private fun newTargetPersonalisationValues(bannerId: String?, propositionId: String?): PersonalisationValues {
    // In the new design business issue, campaign, segment, variation and group come from the
    // propositionId, while the remaining fields come from the bannerId.
    val propositionIdOrContentRefValues = propositionId?.takeIf { it.isNotEmpty() }?.let {
        getPropositionIdOrContentReferenceValues(it)
    }
    val bannerIdValues = bannerId?.takeIf { it.isNotEmpty() }?.let {
        // Only the part before the first colon is looked up; "x:y" uses "x", and a bannerId
        // without a colon is used whole.
        getContentReferenceOrBannerIdValues(it.substringBefore(":"), isNewFlow = true)
    }
    return personalisationValuesForNewNBC(
        propositionIdOrContentRefValues,
        bannerIdValues)
}

/**
 * Function to derive the values required for Personalisation model for New Yello Hub NBC given.
 */
private fun newYelloHubPersonalisation(offerCampaign: String?, bannerId: String?): PersonalisationValues =
    personalisationValuesForOldNBCOrYelloNBC(
        offerCampaignValues = offerCampaign?.takeIf { it.isNotEmpty() }?.let { getCampaignDataValues(it) },
        contentReferenceOrBannerIdValues = bannerId?.takeIf { it.isNotEmpty() }?.let { getBannerIdValuesForYelloNBC(it) })

/**
 * Function to derive the values required for Personalisation model for New Feed NBC given.
 */
private fun newActivityFeedPersonalisationValues(bannerId: String, contentReference: String?): PersonalisationValues =
    personalisationValuesForNewNBC(
        propositionIdOrContentReferenceValues = contentReference?.takeIf { it.isNotEmpty() }?.let {
            // Empty content references are skipped so the proposition lookup is never called with
            // an empty string.
            getPropositionIdOrContentReferenceValues(it)
        },
        bannerIdOrContentRefOLDDesignValues =
            getContentReferenceOrBannerIdValues(
                contentReferenceOrBannerId = bannerId.substringBefore(":"),
                isNewFlow = true))

/**
 * Function to derive the values required for Personalisation model for New NBC given.
 */
private fun personalisationValuesForNewNBC(
    propositionIdOrContentReferenceValues: PersonalisationValues?,
    bannerIdOrContentRefOLDDesignValues: PersonalisationValues?): PersonalisationValues =
    PersonalisationValues(
        offerBusinessIssue = propositionIdOrContentReferenceValues?.offerBusinessIssue,
        offerCampaign = propositionIdOrContentReferenceValues?.offerCampaign,
        offerSegment = propositionIdOrContentReferenceValues?.offerSegment,
        offerVariation = propositionIdOrContentReferenceValues?.offerVariation,
        offerGroup = propositionIdOrContentReferenceValues?.offerGroup,
        offerEngineDetail = bannerIdOrContentRefOLDDesignValues?.offerEngineDetail,
        offerEligibility = bannerIdOrContentRefOLDDesignValues?.offerEligibility,
        offerLifecycleDetail = bannerIdOrContentRefOLDDesignValues?.offerLifecycleDetail,
        offerPortfolio = bannerIdOrContentRefOLDDesignValues?.offerPortfolio)

/**
 * Function to derive the values required for Personalisation model for old NBC or Yello NBC given.
 */
private fun personalisationValuesForOldNBCOrYelloNBC(offerCampaignValues: PersonalisationValues?,
                                                     contentReferenceOrBannerIdValues: PersonalisationValues?):
        PersonalisationValues =
    PersonalisationValues(
        offerBusinessIssue = offerCampaignValues?.offerBusinessIssue,
        offerCampaign = offerCampaignValues?.offerCampaign,
        offerSegment = contentReferenceOrBannerIdValues?.offerSegment,
        offerVariation = contentReferenceOrBannerIdValues?.offerVariation,
        offerGroup = offerCampaignValues?.offerGroup,
        offerEngineDetail = contentReferenceOrBannerIdValues?.offerEngineDetail,
        offerEligibility = contentReferenceOrBannerIdValues?.offerEligibility,
        offerLifecycleDetail = contentReferenceOrBannerIdValues?.offerLifecycleDetail,
        offerPortfolio = contentReferenceOrBannerIdValues?.offerPortfolio)

/**
 * Function to construct endpoint data required for Edge call.
 */
fun Personalisation.serializePersonalisation(): Map<String, Any?>? {
    // Null values are still inserted here; the filtering and masking step receives every key and
    // decides what is sent.
    return mutableMapOf<String, Any?>().apply {
        put("offerLocation", offerLocation)
        put("offerBusinessIssue", offerBusinessIssue)
        put("offerGroup", offerGroup)
        put("offerCampaign", offerCampaign)
        put("offerSegment", offerSegment)
        put("offerVariation", offerVariation)
        put("offerEngineDetail", offerEngineDetail)
        put("offerEligibility", offerEligibility)
        put("offerLifecycleDetail", offerLifecycleDetail)
        put("offerPortfolio", offerPortfolio)
        put("offerName", offerName)
        put("experimentName", experimentName)
        put("experimentVariant", experimentVariant)
        put("offerClick", offerClick)
        put("offerDescription", offerDescription)
        put("offerPosition", offerPosition)
        put("offerSource", offerSource)
        put("offerType", offerType)
        // segmentList is added only when non-empty; a list holding a single null still counts as
        // non-empty and is included.
        segmentList?.let { collection ->
            if (collection.isNotEmpty()) {
                put("segmentList", collection)
            }
        }
        // The output key is "bannerID", with different casing from the property name.
        put("bannerID", bannerId)
        put("propositionId", propositionId)
    }.let { Utils.filterAndMaskEdgeData(it) }
}

/**
 * Function to check if bannerId is present in propositionId.
 */
private fun isBannerIdInPropositionId(bannerId: String, propositionId: String?): Boolean =
    propositionId?.isNotEmpty() == true && bannerId.let { propositionId.contains(it) }

/**
 * Function to check if it is Yello NBC.
 */
private fun String?.isYelloNBC(): Boolean =
    this?.equals("CA-YelloHub", ignoreCase = true) == true

/**
 * Function to check if it is Offers Hub NBC.
 */
private fun String?.isOffersHubNBC(): Boolean =
    this?.equals("CA-Shopping-Hub", ignoreCase = true) == true ||
            this?.equals("CA-FenleTra-Rewards", ignoreCase = true) == true

/**
 * Function to check if it is Receipt Targeted NBC.
 */
private fun String?.isReceiptTargetedNBC(): Boolean =
    this?.equals("CA-receipt-targeted-offer", ignoreCase = true) == true

/**
 * Function to check if it is FEED NBC.
 */
private fun String?.isFeedNBC(): Boolean =
    this?.equals("CA-ActivityFeed", ignoreCase = true) == true ||
            this?.equals("CA-Homepage-HeroBanner", ignoreCase = true) == true ||
            this?.equals("CA-ActivityFeedSummary", ignoreCase = true) == true
