/*
 * Implements Analytics by passing each call to one of two back ends. The deprecated queue, page,
 * offer and V1 methods, plus queueTrackPersonalization, go to the static OmnitureAnalyticsUtils.
 * The trackEvent, trackInteractionV2 and trackPageV2 methods go to the ContextTracker given at
 * construction. Nothing is stored besides that tracker, so calls have no required order. The local
 * work is filling unused arguments with null and building the context map for offer impressions.
 */
package com.fenletra.netbank.analytics

import com.fenletra.netbank.aep.model.EdgeDataModel
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils

/** [Analytics] implementation that delegates to [OmnitureAnalyticsUtils] and [ContextTracker]. **/
class OmnitureAnalyticsImpl(
    private val contextTracker: ContextTracker,
) : Analytics {

    @Deprecated("")
    override fun queueTrackInteraction(interactionName: String) {
        // The page name and the three trailing utility arguments are passed as null, so only the
        // interaction name reaches the utility.
        OmnitureAnalyticsUtils.queueTrackInteraction(null, interactionName, null, null, null)
    }

    @Deprecated("")
    override fun queueTrackPageInteraction(sectionName: String?, pageName: String?, interactionName: String) {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            sectionName = sectionName,
            pageName = pageName,
            interactionName = interactionName
        )
    }

    @Deprecated("")
    override fun queueTrackInteraction(pageName: String?, interactionName: String) {
        // This makes the same utility call as the one-argument overload, with the page name filled
        // in.
        OmnitureAnalyticsUtils.queueTrackInteraction(pageName, interactionName, null, null, null)
    }

    @Deprecated("")
    override fun queueTrackPageInteraction(
        sectionName: String?,
        pageName: String?,
        interactionName: String,
        productId: String?,
        mileStone: String?,
    ) {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(sectionName, pageName, interactionName, productId, mileStone)
    }

    @Deprecated("")
    override fun queueTrackInteraction(
        pageName: String?,
        interactionName: String,
        productId: String?,
        eventId: String?
    ) {
        // The third utility argument stays null, which puts productId and eventId in the fourth
        // and fifth positions.
        OmnitureAnalyticsUtils.queueTrackInteraction(pageName, interactionName, null, productId, eventId)
    }

    @Deprecated("")
    override fun queueTrackPageByName(pageName: String?, sectionName: String?) {
        OmnitureAnalyticsUtils.queueTrackPageByName(pageName, sectionName)
    }

    override fun queueTrackPersonalization(
        personalisationName: String,
        personalisationValue: String
    ) {
        // Although it is not deprecated, this method still goes to OmnitureAnalyticsUtils rather
        // than to the ContextTracker.
        OmnitureAnalyticsUtils.queueTrackPersonalization(personalisationName, personalisationValue)
    }

    override fun trackEvent(edgeDataModel: EdgeDataModel) {
        // Edge events depend on the injected tracker rather than the static utility.
        contextTracker.trackEvent(edgeDataModel = edgeDataModel)
    }

    @Deprecated("")
    override fun trackInteraction(trackInteractionDto: TrackInteractionDto) {
        OmnitureAnalyticsUtils.trackInteraction(trackInteractionDto)
    }

    override fun trackInteractionV2(trackInteractionV2Dto: TrackInteractionV2Dto) {
        contextTracker.trackInteraction(trackInteractionV2Dto = trackInteractionV2Dto)
    }

    @Deprecated("")
    override fun trackOfferImpression(mboxLocation: String, virtualPageName: String?, bannerId: String?) {
        OmnitureAnalyticsUtils.trackOfferImpression(
            mboxLocation,
            virtualPageName,
            bannerId,
            mutableMapOf<String, Any>().apply {
                // Each call builds a fresh map holding only the tracking-type entry, set to
                // "state"; this method offers no way to add other context.
                put(Constants.TRACKING_TYPE.key, "state")
            }
        )
    }

    @Deprecated("")
    override fun trackOfferInteraction(
        bannerId: String?,
        offerLocation: String?,
        propositionId: String,
        virtualPageName: String
    ) {
        OmnitureAnalyticsUtils.trackOfferInteraction(
            bannerId,
            offerLocation,
            propositionId,
            virtualPageName
        )
    }

    @Deprecated("")
    override fun trackPage(trackPageDto: TrackPageDto) {
        OmnitureAnalyticsUtils.trackPage(trackPageDto)
    }

    override fun trackPageV2(trackPageV2Dto: TrackPageV2Dto) {
        contextTracker.trackPage(trackPageV2Dto = trackPageV2Dto)
    }
}
