/*
 * Forwards each tracking call, with the same argument, to every tracker in the list, in list
 * order.
 */
package com.fenletra.netbank.analytics

import com.fenletra.netbank.aep.model.EdgeDataModel

/**
 * Default Implementation of ContextTracker
 */
class ContextTrackerImpl(private val trackers: List<ContextTracker>) : ContextTracker {

    override fun trackEvent(edgeDataModel: EdgeDataModel) {
        // A tracker that throws stops the loop before the later trackers run, and an empty list
        // does nothing.
        trackers.forEach {
            it.trackEvent(edgeDataModel)
        }
    }

    override fun trackInteraction(trackInteractionV2Dto: TrackInteractionV2Dto) {
        trackers.forEach {
            it.trackInteraction(trackInteractionV2Dto)
        }
    }

    override fun trackPage(trackPageV2Dto: TrackPageV2Dto) {
        trackers.forEach {
            it.trackPage(trackPageV2Dto)
        }
    }
}
