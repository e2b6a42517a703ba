/*
 * Keeps the travel summary in one in-memory field per instance; the getter returns whatever the
 * last set call stored, or null before any call is made.
 */
package com.fenletra.registertrip.ui.screens.summary.viewcontainer

import com.fenletra.registertrip.ui.screens.summary.model.TravelSummaryViewItem
import javax.inject.Inject

class SummaryViewItemContainerImpl @Inject constructor() : SummaryViewItemContainer {

    private var travelSummary: TravelSummaryViewItem? = null

    override fun setTravelSummary(travelSummary: TravelSummaryViewItem?) {
        this.travelSummary = travelSummary
    }

    override fun getTravelSummary(): TravelSummaryViewItem? {
        return travelSummary
    }
}
