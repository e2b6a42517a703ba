/*
 * Gives the summary screen named builders for global navigation actions. Each function forwards
 * its arguments unchanged to BusinessProfileOnboardingNavGraphDirections and returns the
 * NavDirections it builds. The private constructor leaves the companion functions as the only way
 * in.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.summary

import androidx.navigation.NavDirections

import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections

class CustomersSummaryFragmentDirections private constructor() {

    companion object {

        /**
         * All four texts default to null, so callers can pass only the ones they need.
         */
        fun actionGlobalDetailsToError(
            screenTitle: String? = null,
            header: String? = null,
            subtitle: String? = null,
            buttonText: String? = null
        ): NavDirections =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalDetailsToError(
                screenTitle, header, subtitle, buttonText
            )

        /**
         * Takes a required category and an optional entry point.
         */
        fun actionGlobalInsightDetailsFragment(
            insightCategory: CategoryType,
            entryPoint: String?
        ): NavDirections =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalInsightDetailsFragment(
                insightCategory, entryPoint
            )

        /**
         * The location id is required and must not be null.
         */
        fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalLocalInsightLocation(locationId)

        /**
         * Takes no arguments.
         */
        fun actionGlobalTermsConditionsFragment(): NavDirections =
            BusinessProfileOnboardingNavGraphDirections.actionGlobalTermsConditionsFragment()
    }
}
