/*
 * Wraps Analytics so that every help event carries SECTION_NAME as both its section and its page.
 */
package com.fenletra.helpandsupport.help.ui.analytics

import com.fenletra.helpandsupport.help.ui.main.SECTION_NAME
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Page and interaction tracking of the help screens, all under the help section.
 */
class HelpAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * The previous page goes in as the sub-section, so the event records which page the help page
     * was reached from.
     */
    fun trackHelpPage(previousPage: String) =
        analytics.trackPageV2(TrackPageV2Dto(section = SECTION_NAME, page = SECTION_NAME, subSection = previousPage))

    /**
     * Milestone defaults to null, so callers pass it only when they have one.
     */
    fun trackInteraction(interaction: String, milestone: String? = null) =
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(section = SECTION_NAME, page = SECTION_NAME, interaction = interaction, milestone = milestone)
        )
}
