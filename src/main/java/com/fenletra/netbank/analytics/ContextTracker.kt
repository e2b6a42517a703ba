/*
 * Defines three tracking calls with empty default bodies, so an implementer overrides only the
 * calls it handles, and the others do nothing.
 */
package com.fenletra.netbank.analytics

import com.fenletra.netbank.aep.model.EdgeDataModel

/**
 * Contract for Context Tracking
 */
interface ContextTracker {
    fun trackEvent(edgeDataModel: EdgeDataModel) {

    }

    fun trackInteraction(trackInteractionV2Dto: TrackInteractionV2Dto){

    }

    fun trackPage(trackPageV2Dto: TrackPageV2Dto){

    }
}
