/*
 * Contract for holding a nullable travel summary view item so it can be stored and read back
 * later.
 */
package com.fenletra.registertrip.ui.screens.summary.viewcontainer

import com.fenletra.registertrip.ui.screens.summary.model.TravelSummaryViewItem

interface SummaryViewItemContainer {
    fun setTravelSummary(travelSummary: TravelSummaryViewItem?)
    fun getTravelSummary(): TravelSummaryViewItem?
}
