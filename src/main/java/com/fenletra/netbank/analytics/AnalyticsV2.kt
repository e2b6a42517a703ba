/*
 * Turns page-view and interaction DTOs into a flat map of ContextDataKey to value, mixing in
 * process-wide state from AnalyticsAppProfileInfo, AnalyticsJourneyInfo and
 * OmnitureAnalyticsUtils. Both trackPage and trackInteraction fill the map, then let the DTO's own
 * contextData override any key, and then read the flag on every call. On the Edge path the map is
 * re-keyed to strings, classified by getEventType, mapped by a lazily created EdgeDataMapper and
 * sent through trackEvent. On the other path it is masked and sent straight to Adobe. In both
 * cases the page identifier is then passed to breadcrumb.leave.
 */
package com.fenletra.netbank.analytics

import com.fenletra.analytics.flag.EdgeAnalyticsFlag
import com.fenletra.netbank.aep.mapper.EdgeDataMapper
import com.fenletra.netbank.aep.model.EdgeDataModel
import com.fenletra.netbank.aep.model.serializeToEdgeData
import com.fenletra.netbank.aep.util.EventType
import com.fenletra.netbank.analytics.Constants.ACCOUNTS_VIEW_CUSTOMISATION
import com.fenletra.netbank.analytics.Constants.ACCOUNTS_VIEW_FEATURES
import com.fenletra.netbank.analytics.Constants.ANALYTICS_VERSION
import com.fenletra.netbank.analytics.Constants.APP_PROFILE_TYPE
import com.fenletra.netbank.analytics.Constants.APP_VERSION
import com.fenletra.netbank.analytics.Constants.BADGING_TYPE
import com.fenletra.netbank.analytics.Constants.BADGING_VALUE
import com.fenletra.netbank.analytics.Constants.CUSTOMER_TYPE
import com.fenletra.netbank.analytics.Constants.DAY
import com.fenletra.netbank.analytics.Constants.DIRECT_DEBIT_SETUP
import com.fenletra.netbank.analytics.Constants.DISPLAY_GROUP
import com.fenletra.netbank.analytics.Constants.DISPLAY_POSITION
import com.fenletra.netbank.analytics.Constants.DISPLAY_TYPE
import com.fenletra.netbank.analytics.Constants.EXPERIMENT_NAME_V2
import com.fenletra.netbank.analytics.Constants.EXPERIMENT_VARIANT_V2
import com.fenletra.netbank.analytics.Constants.FEATURE_ID
import com.fenletra.netbank.analytics.Constants.INTERACTION
import com.fenletra.netbank.analytics.Constants.INTERACTION_TYPE
import com.fenletra.netbank.analytics.Constants.MERCHANT_ID
import com.fenletra.netbank.analytics.Constants.MERCHANT_LIST
import com.fenletra.netbank.analytics.Constants.MESSAGE_SEVERITY
import com.fenletra.netbank.analytics.Constants.MESSAGE_TYPE
import com.fenletra.netbank.analytics.Constants.MILESTONE
import com.fenletra.netbank.analytics.Constants.MODAL_NAME
import com.fenletra.netbank.analytics.Constants.NEAREST_BSB
import com.fenletra.netbank.analytics.Constants.NEAREST_BSB_DISTANCE
import com.fenletra.netbank.analytics.Constants.OFFER_CAMPAIGN
import com.fenletra.netbank.analytics.Constants.OFFER_EXPERIENCE_NAME
import com.fenletra.netbank.analytics.Constants.OFFER_LOCATION
import com.fenletra.netbank.analytics.Constants.OFFER_NAME
import com.fenletra.netbank.analytics.Constants.OFFER_POSITION
import com.fenletra.netbank.analytics.Constants.OFFER_TYPE
import com.fenletra.netbank.analytics.Constants.OFI_FLAG
import com.fenletra.netbank.analytics.Constants.PAGE
import com.fenletra.netbank.analytics.Constants.PREDICTED_BILLS_NOTIFICATIONS
import com.fenletra.netbank.analytics.Constants.PREVIOUS_PAGE
import com.fenletra.netbank.analytics.Constants.PRODUCTS
import com.fenletra.netbank.analytics.Constants.PROPOSITION_ID
import com.fenletra.netbank.analytics.Constants.SECTION
import com.fenletra.netbank.analytics.Constants.SITE
import com.fenletra.netbank.analytics.Constants.SPEND_REPAY
import com.fenletra.netbank.analytics.Constants.SUB_SECTION
import com.fenletra.netbank.analytics.Constants.SUB_SUB_SECTION
import com.fenletra.netbank.analytics.Constants.TIME
import com.fenletra.netbank.analytics.Constants.TRACKING_TYPE
import com.fenletra.netbank.analytics.Constants.WEBTRACKER_ID
import com.fenletra.netbank.analytics.adobenalytics.AdobeAnalytics
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.utils.Breadcrumb
import com.fenletra.netbank.utils.MaskingOmniturePayload
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import timber.log.Timber

/**
 * [ContextTracker] that sends page and interaction context data either to Adobe Analytics
 * or, when the edge analytics flag is on, as Edge events.
 */
class AnalyticsV2(
    private val webTrackerRepository: WebTrackerRepository,
    private val adobeAnalytics: AdobeAnalytics,
    private val versionName: String,
    private val omnitureConsole: (String, Map<String, Any?>) -> Boolean,
    private val breadcrumb: Breadcrumb,
    private val edgeAnalyticsFlag: EdgeAnalyticsFlag,
) : ContextTracker {
    /**
     * Put in front of the error messages that trackEvent and convertContextDataToEdgeData log,
     * with no separator between them.
     */
    val tag: String = AnalyticsV2::class.java.simpleName
    /**
     * Created on the first Edge conversion and reused by every conversion after that; it stays
     * null if the Edge path is never taken.
     */
    private var edgeDataMapper: EdgeDataMapper? = null

    /**
     * Builds the key used for the Adobe state name, the console echo and the breadcrumb. Unlike
     * AnalyticsJourneyInfo.previousLocation, null parts become empty strings and are kept, so with
     * prefix P, section "accounts", no sub-section and page "home" the result is
     * "P:accounts::home".
     */
    private fun getPageIdentifier(
        section: String?,
        subSection: String?,
        page: String?,
    ): String {
        return listOf(
            OmnitureAnalyticsUtils.platformAndVersionPrefix,
            section ?: "",
            subSection ?: "",
            page ?: "",
        ).joinToString(":")
    }

    /**
     * Adds APP_PROFILE_TYPE only when a profile state has been set; when the state is null, the
     * key is left out entirely rather than stored with a null value.
     */
    private fun addCurrentProfileType(pageContextData: HashMap<ContextDataKey, Any?>) {
        AnalyticsAppProfileInfo.currentProfileState?.apply {
            pageContextData[APP_PROFILE_TYPE] = analyticsValue
        }
    }

    /**
     * Makes sure the product value starts with ';': "abc" becomes ";abc", while ";abc" comes back
     * unchanged, so a prefix the caller already added is never doubled.
     */
    private fun addPrefixToProductIdIfNeeded(productId: String): String {
        return if (!productId.startsWith(";")) {
            ";$productId"
        } else productId
    }

    /**
     * Serializes the model, passes the map to Adobe, then echoes it to the console under the event
     * type's name. Any Exception, including one thrown during serialization, is logged and goes no
     * further, so it never reaches the caller. The Edge path of both track methods ends here.
     */
    override fun trackEvent(edgeDataModel: EdgeDataModel) {
        try {
            val contextData: Map<String, Any?> = edgeDataModel.serializeToEdgeData()
            adobeAnalytics.trackEvent(contextData)
            omnitureConsole.invoke(edgeDataModel.eventType.type, contextData)
        } catch (e: Exception) {
            Timber.e(e, "${tag}Error while sending data to edge event ")
        }
    }

    /**
     * Builds the payload for a user action. Most optional DTO fields are written only when
     * non-null, but SECTION, PAGE, INTERACTION_TYPE, MILESTONE, FEATURE_ID,
     * ACCOUNTS_VIEW_CUSTOMISATION and PRODUCTS are always written, possibly with null values.
     */
    override fun trackInteraction(trackInteractionV2Dto: TrackInteractionV2Dto) {
        val breadcrumbKey =
            getPageIdentifier(
                section = trackInteractionV2Dto.section,
                subSection = trackInteractionV2Dto.subSection,
                page = trackInteractionV2Dto.page,
            )
        // for interaction calls
        val omnitureData = HashMap<ContextDataKey, Any?>()
        // The version, site, web tracker id and tracking type form the common header of the
        // payload; TRACKING_TYPE is "action" here and "state" in trackPage.
        omnitureData[ANALYTICS_VERSION] = "2"
        omnitureData[SITE] = OmnitureAnalyticsUtils.platformAndVersionPrefix
        // Unlike in trackPage, a null web tracker id is stored as null here rather than replaced
        // with an empty string.
        omnitureData[WEBTRACKER_ID] = webTrackerRepository.getWebTrackerId()
        omnitureData[TRACKING_TYPE] = "action"

        omnitureData[SECTION] = trackInteractionV2Dto.section
        // SUB_SECTION is left out when absent here, whereas trackPage always writes it.
        trackInteractionV2Dto.subSection?.apply {
            omnitureData[SUB_SECTION] = this
        }
        trackInteractionV2Dto.subSection2?.apply { omnitureData[SUB_SUB_SECTION] = this }
        omnitureData[PAGE] = trackInteractionV2Dto.page
        trackInteractionV2Dto.interaction?.apply {
            omnitureData[INTERACTION] = this
        }

        omnitureData[INTERACTION_TYPE] = trackInteractionV2Dto.interactionType

        trackInteractionV2Dto.offerName?.apply { omnitureData[OFFER_NAME] = this }
        trackInteractionV2Dto.offerLocation?.apply { omnitureData[OFFER_LOCATION] = this }
        trackInteractionV2Dto.offerCampaign?.apply { omnitureData[OFFER_CAMPAIGN] = this }
        trackInteractionV2Dto.offerExperienceName?.apply { omnitureData[OFFER_EXPERIENCE_NAME] = this }
        addCurrentProfileType(omnitureData)

        omnitureData[APP_VERSION] = versionName
        omnitureData[TIME] = OmnitureAnalyticsUtils.currentTime
        omnitureData[MILESTONE] = trackInteractionV2Dto.milestone
        omnitureData[FEATURE_ID] = trackInteractionV2Dto.featureId
        omnitureData[ACCOUNTS_VIEW_CUSTOMISATION] = trackInteractionV2Dto.accountsViewCustomisation

        // A null product id leaves PRODUCTS present with a null value; any other value gets its
        // ';' prefix.
        omnitureData[PRODUCTS] = trackInteractionV2Dto.productId?.let { addPrefixToProductIdIfNeeded(it) }
        trackInteractionV2Dto.displayPosition?.apply { omnitureData[DISPLAY_POSITION] = this }
        trackInteractionV2Dto.displayGroup?.apply { omnitureData[DISPLAY_GROUP] = this }
        trackInteractionV2Dto.messageSeverity?.apply { omnitureData[MESSAGE_SEVERITY] = this }
        trackInteractionV2Dto.billsNotifications?.apply { omnitureData[PREDICTED_BILLS_NOTIFICATIONS] = this }
        trackInteractionV2Dto.customerType?.apply { omnitureData[CUSTOMER_TYPE] = this }
        trackInteractionV2Dto.merchantId?.apply { omnitureData[MERCHANT_ID] = this }
        trackInteractionV2Dto.offerType?.apply { omnitureData[OFFER_TYPE] = this }
        trackInteractionV2Dto.offerPosition?.apply { omnitureData[OFFER_POSITION] = this }
        trackInteractionV2Dto.ofiFlag?.apply { omnitureData[OFI_FLAG] = this }

        // Experiment keys are added only when present here, whereas trackPage writes them even
        // when they are null.
        trackInteractionV2Dto.experimentName?.let {
            omnitureData[EXPERIMENT_NAME_V2] = it
        }
        trackInteractionV2Dto.experimentVariant?.let {
            omnitureData[EXPERIMENT_VARIANT_V2] = it
        }

        trackInteractionV2Dto.messageType?.apply { omnitureData[MESSAGE_TYPE] = this }
        trackInteractionV2Dto.displayType?.apply { omnitureData[DISPLAY_TYPE] = this }
        trackInteractionV2Dto.badgingValue?.apply { omnitureData[BADGING_VALUE] = this }
        trackInteractionV2Dto.badgingType?.apply { omnitureData[BADGING_TYPE] = this }
        trackInteractionV2Dto.modalName?.apply { omnitureData[MODAL_NAME] = this }

        // Applied last, so any entry the caller supplies replaces a value set above for the same
        // key.
        trackInteractionV2Dto.contextData.forEach {
            omnitureData[it.key] = it.value
        }

        // Edge flag on: send as an Edge event; off: send to Adobe Analytics
        if (edgeAnalyticsFlag.variation()) {
            val contextData = getContextData(omnitureData)
            convertContextDataToEdgeData(
                contextData,
                getEventType(contextData, EventType.CLICK),
            )
        } else {
            // maskIfRequired receives a predicate that always returns true; the masked map, not
            // omnitureData itself, is what Adobe and the console receive.
            val maskedOmnitureData =
                MaskingOmniturePayload.maskIfRequired({ true }, omnitureData)

            // A null interaction is sent as an empty action name.
            adobeAnalytics.trackAction(
                action = trackInteractionV2Dto.interaction ?: "",
                contextData = maskedOmnitureData,
            )
            // Echoes the same masked map to the console under the page identifier; the Boolean it
            // returns is ignored.
            omnitureConsole.invoke(breadcrumbKey, maskedOmnitureData)
            Timber.d(OmnitureAnalyticsUtils.formatOmniDebugLogs("Omni-pageInteract - ", maskedOmnitureData))
        }

        // Runs after whichever path was taken, using the key built at the top of the method.
        breadcrumb.leave(breadcrumbKey)
    }

    /**
     * Builds the payload for a screen view. Besides reading shared state, it also writes to it: it
     * replaces the stored previous location and may reset OmnitureAnalyticsUtils.branchDistance.
     */
    override fun trackPage(trackPageV2Dto: TrackPageV2Dto) {
        val breadcrumbKey = getPageIdentifier(trackPageV2Dto.section, trackPageV2Dto.subSection, trackPageV2Dto.page)
        val omnitureData = HashMap<ContextDataKey, Any?>()
        omnitureData[ANALYTICS_VERSION] = "2"
        omnitureData[SITE] = OmnitureAnalyticsUtils.platformAndVersionPrefix
        // A null web tracker id becomes an empty string here.
        omnitureData[WEBTRACKER_ID] = webTrackerRepository.getWebTrackerId() ?: ""
        omnitureData[TRACKING_TYPE] = "state"

        omnitureData[SECTION] = trackPageV2Dto.section
        // Always written here, even when null, unlike in trackInteraction.
        omnitureData[SUB_SECTION] = trackPageV2Dto.subSection
        trackPageV2Dto.subSection2?.apply { omnitureData[SUB_SUB_SECTION] = this }
        trackPageV2Dto.interaction?.apply { omnitureData[INTERACTION] = this }
        omnitureData[PAGE] = trackPageV2Dto.page
        omnitureData[MILESTONE] = trackPageV2Dto.milestone
        omnitureData[FEATURE_ID] = trackPageV2Dto.featureId
        omnitureData[TIME] = OmnitureAnalyticsUtils.currentTime
        omnitureData[DAY] = OmnitureAnalyticsUtils.dayOfWeek
        omnitureData[APP_VERSION] = versionName
        // Read before setPreviousLocation below, so PREVIOUS_PAGE holds the location from the
        // prior trackPage call; on the very first call that value is just "android-app". Swapping
        // the two steps would report the current page as the previous one.
        AnalyticsJourneyInfo.previousLocation.apply {
            takeIf { isNotEmpty() }?.let {
                omnitureData[PREVIOUS_PAGE] = it
            }
        }

        // Stores this page for the next call before anything is sent, so the update stands even if
        // sending fails.
        AnalyticsJourneyInfo.setPreviousLocation(
            previousSection = trackPageV2Dto.section,
            previousSubSection = trackPageV2Dto.subSection,
            previousPage = trackPageV2Dto.page,
        )

        addCurrentProfileType(omnitureData)

        // With no known branch BSB, NEAREST_BSB is left out and the shared branchDistance is
        // overwritten with NO_BRANCH_DISTANCE, so the distance key below is still filled. With a
        // BSB, whatever distance is currently stored is sent.
        if (OmnitureAnalyticsUtils.branchBsb.isNullOrEmpty()) {
            OmnitureAnalyticsUtils.branchDistance = NO_BRANCH_DISTANCE
        } else {
            omnitureData[NEAREST_BSB] = OmnitureAnalyticsUtils.branchBsb
        }
        omnitureData[NEAREST_BSB_DISTANCE] = OmnitureAnalyticsUtils.branchDistance
        omnitureData[INTERACTION_TYPE] = trackPageV2Dto.interactionType

        trackPageV2Dto.offerName?.apply { omnitureData[OFFER_NAME] = this }
        trackPageV2Dto.offerLocation?.apply { omnitureData[OFFER_LOCATION] = this }
        trackPageV2Dto.offerCampaign?.apply { omnitureData[OFFER_CAMPAIGN] = this }
        trackPageV2Dto.offerExperienceName?.apply { omnitureData[OFFER_EXPERIENCE_NAME] = this }
        trackPageV2Dto.ofiFlag?.apply { omnitureData[OFI_FLAG] = this }

        omnitureData[ACCOUNTS_VIEW_FEATURES] = trackPageV2Dto.accountsViewFeatures
        omnitureData[PRODUCTS] = trackPageV2Dto.productId?.let { addPrefixToProductIdIfNeeded(it) }
        omnitureData[SPEND_REPAY] = trackPageV2Dto.spendRepay
        omnitureData[DIRECT_DEBIT_SETUP] = trackPageV2Dto.directDebitSetup

        // Both experiment keys are written here even when their values are null.
        omnitureData[EXPERIMENT_NAME_V2] = trackPageV2Dto.experimentName
        omnitureData[EXPERIMENT_VARIANT_V2] = trackPageV2Dto.experimentVariant

        trackPageV2Dto.displayPosition?.apply { omnitureData[DISPLAY_POSITION] = this }
        trackPageV2Dto.displayGroup?.apply { omnitureData[DISPLAY_GROUP] = this }
        trackPageV2Dto.displayType?.apply { omnitureData[DISPLAY_TYPE] = this }
        trackPageV2Dto.messageSeverity?.apply { omnitureData[MESSAGE_SEVERITY] = this }
        trackPageV2Dto.messageType?.apply { omnitureData[MESSAGE_TYPE] = this }
        trackPageV2Dto.merchantId?.apply { omnitureData[MERCHANT_ID] = this }
        trackPageV2Dto.merchantList?.apply { omnitureData[MERCHANT_LIST] = this }

        // Applied last, so caller entries override any key above, including PROPOSITION_ID if one
        // is supplied.
        trackPageV2Dto.contextData.forEach {
            omnitureData[it.key] = it.value
        }

        // Edge flag on: send as an Edge event; off: send to Adobe Analytics
        if (edgeAnalyticsFlag.variation()) {
            // Same Edge conversion as in trackInteraction, except that the default event type is
            // VIEW; PROPOSITION_ID stays in the map on this path.
            val contextData = getContextData(omnitureData)
            convertContextDataToEdgeData(
                contextData,
                getEventType(contextData, EventType.VIEW),
            )
        } else {
            // remove proposition id for omni page call
            omnitureData.remove(PROPOSITION_ID)
            val maskedOmnitureData =
                MaskingOmniturePayload.maskIfRequired({ true }, omnitureData)
            // The state is named with the page identifier, so the state name and the breadcrumb
            // key always match.
            adobeAnalytics.trackState(breadcrumbKey, maskedOmnitureData)
            omnitureConsole.invoke(breadcrumbKey, maskedOmnitureData)
            Timber.d(OmnitureAnalyticsUtils.formatOmniDebugLogs("Omni-page", maskedOmnitureData))
        }

        breadcrumb.leave(breadcrumbKey)
    }

    /**
     * Re-keys each entry by its ContextDataKey's key string; if two keys share the same string,
     * the one iterated later wins.
     */
    private fun getContextData(pageContextData: Map<ContextDataKey, Any?>): Map<String, Any?> {
        val contextData = mutableMapOf<String, Any?>()
        pageContextData.forEach {
            contextData[it.key.key] = it.value
        }
        return contextData
    }

    /**
     * Lowercases every key before mapping, so "Page" and "page" collapse into one entry that holds
     * whichever value came last. If the mapper returns a null model, nothing is sent. Any
     * Exception, including one thrown while constructing the mapper, is logged and not rethrown.
     */
    private fun convertContextDataToEdgeData(
        contextData: Map<String, *>,
        eventType: EventType,
    ) {
        try {
            if (edgeDataMapper == null) {
                edgeDataMapper = EdgeDataMapper()
            }
            val contextMutableMap = mutableMapOf<String, Any?>()
            contextData.entries.forEach {
                contextMutableMap[it.key.lowercase()] = it.value
            }
            edgeDataMapper?.let {
                val edgeDataModel = it.contextDataToEdgeData(eventType, contextMutableMap)
                edgeDataModel?.apply {
                    trackEvent(this)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "${tag}Error while converting contextData to edge data")
        }
    }

    /**
     * Returns OFFER_DISPLAY only when the OFFER_LOCATION key holds a non-empty value and the
     * INTERACTION_TYPE key equals "offer impression" in any letter case; otherwise it returns the
     * given default. For example, location "home-banner" with type "Offer Impression" gives
     * OFFER_DISPLAY, while type "click" keeps CLICK.
     */
    private fun getEventType(
        contextData: Map<String, *>,
        eventType: EventType,
    ): EventType {
        var eventType = eventType
        var offerLocation: String? = null
        var interactionType: String? = null
        // Keys are matched ignoring case, and if several spellings of a key exist, the one seen
        // last wins. A null value stays null and so can never lead to OFFER_DISPLAY.
        for ((key, value) in contextData.entries) {
            if (key.equals(OFFER_LOCATION.key, ignoreCase = true)) {
                offerLocation = value?.toString()
            } else if (key.equals(INTERACTION_TYPE.key, ignoreCase = true)) {
                interactionType = value?.toString()
            }
        }
        // offer location and interaction type is non-null and
        // interaction type is offer impression
        // then event is offer
        if (offerLocation != null && offerLocation.isNotEmpty() &&
            interactionType != null &&
            interactionType.equals("offer impression", ignoreCase = true)
        ) {
            eventType = EventType.OFFER_DISPLAY
        }
        return eventType
    }
}

// Branch distance reported when no nearest branch BSB is known
private const val NO_BRANCH_DISTANCE = -999
