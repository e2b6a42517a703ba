package com.fenletra.businessinsights.ui.insights.cashflowdetails.view

import androidx.navigation.NavDirections

import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections

/**
 * Holds static factories only, so the private constructor stops instances.
 */
class CashFlowInsightDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Each factory delegates to the nav graph's global actions, so the action ids and argument
         * defaults come from that graph.
         */
        fun actionGlobalDetailsToError(
            screenTitle: String? = null,
            header: String? = null,
            subtitle: String? = null,
            buttonText: String? = null
        ): NavDirections = BusinessProfileOnboardingNavGraphDirections.actionGlobalDetailsToError(screenTitle,
            header, subtitle, buttonText)

        /**
         * Navigate to the insight details screen for the given category.
         *
         * @param insightCategory CategoryType
         * @param entryPoint where the navigation was started from
         */
        fun actionGlobalInsightDetailsFragment(insightCategory: CategoryType, entryPoint: String?): NavDirections =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalInsightDetailsFragment(insightCategory, entryPoint)

        /**
         * Navigate to the specified Location Insight Details screen
         *
         * @param locationId String
         */
        fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalLocalInsightLocation(
            locationId)

        /**
         * Takes no arguments, unlike the fragment's own navigation, which passes its arguments
         * with the same action id.
         */
        fun actionGlobalTermsConditionsFragment(): NavDirections =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalTermsConditionsFragment()
    }
}
