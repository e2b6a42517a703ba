/*
 * Wraps the shared Analytics service for the goal onboarding flow. Each call builds a page or
 * interaction record tagged with the fixed section and the given page name, then hands it on. The
 * public constants are the page and interaction names that callers pass in.
 */
package com.fenletra.savings.goaltracker.ui.onboarding.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import javax.inject.Inject

class OnboardingAnalytics @Inject constructor(private val analytics: Analytics) {

    companion object {
        /**
         * Every record built here carries this section, so callers supply only the page and
         * interaction names.
         */
        private const val SECTION = "goal-onboarding"

        const val INT_GET_STARTED = "get-started"
        const val INT_START_STAGE = "start-stage"

        const val PAGE_GOAL_CONFIRMATION = "goal-confirmation"

        const val PAGE_GOAL_ONBOARDING_STAGES = "onboarding-stages"

        const val PAGE_GOAL_ONBOARDING_OFF_STRACK = "onboarding-off-track"

        const val PAGE_GOAL_ONBOARDING_WEEKLY_AMOUNT = "onboarding-weekly-amount"
    }

    // Tracking

    fun trackInt(pageName: String, interaction: String) {
        analytics.trackInteraction(
            TrackInteractionDto
                .Builder()
                .section(SECTION)
                .pageName(pageName)
                .interaction(interaction)
                .build(),
        )
    }

    fun trackPage(pageName: String) {
        analytics.trackPage(
            TrackPageDto
                .Builder()
                .section(SECTION)
                .pageName(pageName)
                .build(),
        )
    }
}
