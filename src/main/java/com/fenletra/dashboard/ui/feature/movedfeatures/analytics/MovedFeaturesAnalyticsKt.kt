/*
 * Builds analytics DTOs for the moved-features screen with the builder API and hands them to
 * Analytics. Every event carries the same section, subsection and page name, so only the
 * interaction name varies between calls.
 */
@file:JvmName("MovedFeaturesAnalyticsKt")

package com.fenletra.dashboard.ui.feature.movedfeatures.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import javax.inject.Inject

private const val PAGE_FEATURE_MOVED: String = "features-moved"
private const val SECTION_DASHBOARD: String = "dashboard"
private const val SUBSECTION_ONBOARDING: String = "onboarding"

private const val INTERACTION_DISMISS: String = "dismiss"

/**
 * Tracks the moved-features page, taps on its features and its dismiss action, all under the
 * dashboard onboarding section.
 */
class MovedFeaturesAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackMovedFeaturesScreen() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(SECTION_DASHBOARD)
                .subSection(SUBSECTION_ONBOARDING)
                .pageName(PAGE_FEATURE_MOVED)
                .build()
        )
    }

    /**
     * Public so callers can report any interaction name, such as a tapped feature; the dismiss
     * helper below routes through it with a fixed name.
     */
    fun trackInteraction(interaction: String) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(SECTION_DASHBOARD)
                .subSection(SUBSECTION_ONBOARDING)
                .pageName(PAGE_FEATURE_MOVED)
                .interaction(interaction)
                .build()
        )
    }

    fun trackUserClickedOnDismiss() {
        trackInteraction(INTERACTION_DISMISS)
    }
}
