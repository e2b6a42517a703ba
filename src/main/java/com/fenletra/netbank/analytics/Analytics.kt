/*
 * Declares the app's tracking operations: queued page, interaction and personalisation calls,
 * immediate page and interaction calls that take TrackPageDto or TrackInteractionDto or their V2
 * forms, offer impression and offer interaction calls, and trackEvent, which takes an already
 * built EdgeDataModel. Members marked @CallSuper ask any overriding code to call the overridden
 * version.
 */
package com.fenletra.netbank.analytics

import com.fenletra.netbank.aep.model.EdgeDataModel
import androidx.annotation.CallSuper

interface Analytics {

    fun trackEvent(edgeDataModel: EdgeDataModel)

    @CallSuper
    fun queueTrackPageByName(pageName: String?, sectionName: String?)

    @CallSuper
    fun queueTrackInteraction(pageName: String?, interactionName: String)

    @CallSuper
    fun queueTrackInteraction(
        pageName: String?,
        interactionName: String,
        productId: String?,
        eventId: String?,
    )

    /**
     * Overload that carries only the interaction name, with no page name.
     */
    @CallSuper
    fun queueTrackInteraction(interactionName: String)

    @CallSuper
    fun queueTrackPageInteraction(
        sectionName: String?,
        pageName: String?,
        interactionName: String,
        productId: String?,
        mileStone: String?,
    )

    @CallSuper
    fun queueTrackPageInteraction(
        sectionName: String?,
        pageName: String?,
        interactionName: String,
    )

    fun queueTrackPersonalization(personalisationName: String, personalisationValue: String)

    @CallSuper
    fun trackPage(trackPageDto: TrackPageDto)

    fun trackPageV2(trackPageV2Dto: TrackPageV2Dto)
    @CallSuper
    fun trackInteraction(trackInteractionDto: TrackInteractionDto)
    fun trackInteractionV2(trackInteractionV2Dto: TrackInteractionV2Dto)

    fun trackOfferImpression(mboxLocation: String, virtualPageName: String?, bannerId: String?)
    /**
     * Unlike trackOfferImpression, this call requires a non-null propositionId and
     * virtualPageName.
     */
    fun trackOfferInteraction(bannerId: String?, offerLocation: String?, propositionId: String, virtualPageName: String)
}
