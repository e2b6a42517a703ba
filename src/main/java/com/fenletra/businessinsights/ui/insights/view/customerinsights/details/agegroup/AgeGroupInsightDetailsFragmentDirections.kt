/*
 * Provides the global navigation actions for the age-group details screen, with four companion
 * functions that return whatever the onboarding graph's directions object builds for the same
 * action and pass arguments through unchanged.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup

import androidx.navigation.NavDirections
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections

/**
 * The private constructor leaves the companion as the only way to reach these factories.
 */
class AgeGroupInsightDetailsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTermsConditionsFragment(): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.actionGlobalTermsConditionsFragment()

    fun actionGlobalDetailsToError(
      screenTitle: String? = null,
      header: String? = null,
      subtitle: String? = null,
      buttonText: String? = null,
    ): NavDirections = BusinessProfileOnboardingNavGraphDirections.actionGlobalDetailsToError(screenTitle,
        header, subtitle, buttonText)

    fun actionGlobalInsightDetailsFragment(insightCategory: CategoryType, entryPoint: String?): NavDirections
        = BusinessProfileOnboardingNavGraphDirections.actionGlobalInsightDetailsFragment(insightCategory,
        entryPoint)

    /**
     * Unlike the other actions' arguments, locationId is non-null and must be supplied.
     */
    fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.actionGlobalLocalInsightLocation(locationId)
  }
}
