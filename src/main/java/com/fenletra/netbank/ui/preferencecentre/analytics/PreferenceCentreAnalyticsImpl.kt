package com.fenletra.netbank.ui.preferencecentre.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

/**
 * Analytics of the marketing communications preference centre.
 */
class PreferenceCentreAnalyticsImpl @Inject constructor(private val analytics: Analytics) {

    /**
     * Titles of the preferences toggled since the page was opened; each is tracked once per visit.
     */
    private val toggleList = mutableListOf<String>()

    fun trackPage() {
        analytics.queueTrackPageByName(PAGE_NAME, SECTION_NAME)
    }

    fun clearToggleList() {
        toggleList.clear()
    }

    fun trackToggleInteraction(preferenceTitle: String) {
        if (preferenceTitle !in toggleList) {
            toggleList.add(preferenceTitle)
            analytics.queueTrackInteraction(PAGE_NAME, preferenceTitle)
        }
    }

    private companion object {
        const val SECTION_NAME = "alert-notification"
        const val PAGE_NAME = "marketing-communications"
    }
}
