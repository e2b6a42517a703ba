/*
 * Exposes navigation actions for the ineligible screen. Each one passes its arguments straight to
 * the matching global action of the onboarding navigation graph, so callers need not reference
 * that graph. The private constructor leaves the companion functions as the only entry point.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible.view

import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections

class MyBusinessIneligibleFragmentDirections private constructor() {
    companion object {
        /**
         * All four texts default to null, so the error destination can be opened without supplying
         * any of them.
         */
        fun actionGlobalDetailsToError(
            screenTitle: String? = null,
            header: String? = null,
            subtitle: String? = null,
            buttonText: String? = null
        ) = BusinessProfileOnboardingNavGraphDirections.actionGlobalDetailsToError(
            screenTitle, header, subtitle, buttonText
        )

        fun actionGlobalInsightDetailsFragment(
            insightCategory: CategoryType,
            entryPoint: String?
        ) = BusinessProfileOnboardingNavGraphDirections.actionGlobalInsightDetailsFragment(
            insightCategory, entryPoint
        )

        fun actionGlobalLocalInsightLocation(locationId: String) =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalLocalInsightLocation(locationId)

        fun actionGlobalTermsConditionsFragment() =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalTermsConditionsFragment()
    }
}
