/*
 * Exposes the navigation actions reachable from the insight tabs host screen as NavDirections
 * factories. The four global actions delegate to BusinessProfileOnboardingNavGraphDirections and
 * pass their arguments through unchanged. The last two wrap an action id from AppResources.ViewIds
 * in ActionOnlyNavDirections, which carries no arguments.
 */
package com.fenletra.businessinsights.ui.insights.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.AppResources
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class InsightTabsHostFragmentDirections private constructor() {
    companion object {
        /**
         * All four error-screen texts default to null, so this action can be built with no
         * arguments.
         */
        fun actionGlobalDetailsToError(
            screenTitle: String? = null,
            header: String? = null,
            subtitle: String? = null,
            buttonText: String? = null
        ): NavDirections =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalDetailsToError(
                screenTitle,
                header,
                subtitle,
                buttonText
            )

        fun actionGlobalInsightDetailsFragment(
            insightCategory: CategoryType,
            entryPoint: String?
        ): NavDirections =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalInsightDetailsFragment(
                insightCategory,
                entryPoint
            )

        fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalLocalInsightLocation(
                locationId
            )

        fun actionGlobalTermsConditionsFragment(): NavDirections =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalTermsConditionsFragment()

        /**
         * These two actions take no arguments, so ActionOnlyNavDirections needs only the action
         * id.
         */
        fun actionToAvailableFundsDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(AppResources.ViewIds.action_toAvailableFundsDetailsFragment)

        fun actionToCashFlowInsightDetails(): NavDirections =
            ActionOnlyNavDirections(AppResources.ViewIds.action_toCashFlowInsightDetails)
    }
}
