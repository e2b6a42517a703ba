/*
 * Gathers the navigation actions that the local insight location screen can take, as static
 * factory functions on a class that cannot be instantiated. Four of them delegate to
 * BusinessProfileOnboardingNavGraphDirections global actions and pass their arguments through
 * unchanged. actionInsightTermsConditions instead wraps a local action id in
 * ActionOnlyNavDirections, which carries no arguments.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.lei

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections
import com.fenletra.businessinsights.ui.R

class LocalInsightLocationFragmentDirections private constructor() {
    companion object {
        /**
         * Lets this screen open itself again for a different location id.
         */
        fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
                BusinessProfileOnboardingNavGraphDirections.actionGlobalLocalInsightLocation(locationId)

        fun actionGlobalTermsConditionsFragment(): NavDirections =
                BusinessProfileOnboardingNavGraphDirections.actionGlobalTermsConditionsFragment()

        fun actionInsightTermsConditions(): NavDirections =
                ActionOnlyNavDirections(R.id.action_insightTermsConditions)

        fun actionGlobalInsightDetailsFragment(insightCategory: CategoryType, entryPoint: String?): NavDirections =
                BusinessProfileOnboardingNavGraphDirections.actionGlobalInsightDetailsFragment(insightCategory = insightCategory, entryPoint = entryPoint)

        /**
         * All four texts default to null, so callers pass only the ones they want to set.
         */
        fun actionGlobalDetailsToError(
            screenTitle: String? = null,
            header: String? = null,
            subtitle: String? = null,
            buttonText: String? = null
        ): NavDirections =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalDetailsToError(
                screenTitle = screenTitle,
                header = header,
                subtitle = subtitle,
                buttonText = buttonText
            )
    }
}
