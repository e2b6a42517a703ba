/*
 * Exposes global navigation actions for the customer location details screen, each forwarding its
 * arguments unchanged to the matching action on BusinessProfileOnboardingNavGraphDirections. The
 * private constructor leaves the companion functions as the only entry points.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.customerlocation

import androidx.navigation.NavDirections

import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections

class CustomerLocationInsightDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * Each error-screen text defaults to null, so callers pass only the texts they need; the
     * values are forwarded in the same order.
     */
    fun actionGlobalDetailsToError(
      screenTitle: String? = null,
      header: String? = null,
      subtitle: String? = null,
      buttonText: String? = null
    ): NavDirections = BusinessProfileOnboardingNavGraphDirections.actionGlobalDetailsToError(
      screenTitle,
      header,
      subtitle,
      buttonText
    )

    fun actionGlobalTermsConditionsFragment(): NavDirections =
      BusinessProfileOnboardingNavGraphDirections.actionGlobalTermsConditionsFragment()

    fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
      BusinessProfileOnboardingNavGraphDirections.actionGlobalLocalInsightLocation(locationId)

    /**
     * The entry point may be null and is passed through as is.
     */
    fun actionGlobalInsightDetailsFragment(insightCategory: CategoryType,
        entryPoint: String?): NavDirections =
      BusinessProfileOnboardingNavGraphDirections.actionGlobalInsightDetailsFragment(insightCategory,
      entryPoint)
  }
}
