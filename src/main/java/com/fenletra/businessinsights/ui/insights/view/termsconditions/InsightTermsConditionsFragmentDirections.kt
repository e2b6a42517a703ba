/*
 * Exposes four global navigation actions under this fragment's name by forwarding to
 * BusinessProfileOnboardingNavGraphDirections. Each function passes its arguments through in the
 * same order and returns the resulting NavDirections. Because the constructor is private, callers
 * use the companion functions only.
 */
package com.fenletra.businessinsights.ui.insights.view.termsconditions

import androidx.navigation.NavDirections
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections

class InsightTermsConditionsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalInsightDetailsFragment(insightCategory: CategoryType, entryPoint: String?):
                NavDirections = BusinessProfileOnboardingNavGraphDirections.actionGlobalInsightDetailsFragment(insightCategory, entryPoint)

        /**
         * All four texts default to null, so callers name only the ones they set; the rest are
         * forwarded as null.
         */
        fun actionGlobalDetailsToError(
            screenTitle: String? = null,
            header: String? = null,
            subtitle: String? = null,
            buttonText: String? = null,
        ): NavDirections = BusinessProfileOnboardingNavGraphDirections.actionGlobalDetailsToError(
            screenTitle, header, subtitle, buttonText)

        /**
         * The location id is required and is forwarded unchanged.
         */
        fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
                BusinessProfileOnboardingNavGraphDirections.actionGlobalLocalInsightLocation(locationId)

        fun actionGlobalTermsConditionsFragment(): NavDirections =
                BusinessProfileOnboardingNavGraphDirections.actionGlobalTermsConditionsFragment()
    }
}
