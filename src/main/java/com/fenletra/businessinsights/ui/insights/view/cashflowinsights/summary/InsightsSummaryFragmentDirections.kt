/*
 * Builds navigation actions for a summary screen by forwarding each call to the matching global
 * action in BusinessProfileOnboardingNavGraphDirections. The class cannot be instantiated and is
 * used only through its companion functions, so every screen sharing that graph gets identical
 * NavDirections.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary

import androidx.navigation.NavDirections
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections

class InsightsSummaryFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTermsConditionsFragment(): NavDirections = BusinessProfileOnboardingNavGraphDirections.actionGlobalTermsConditionsFragment()

    /**
     * All four error-screen texts default to null, so callers pass only what they need; they are
     * forwarded in the same order.
     */
    fun actionGlobalDetailsToError(
      screenTitle: String? = null,
      header: String? = null,
      subtitle: String? = null,
      buttonText: String? = null,
    ): NavDirections = BusinessProfileOnboardingNavGraphDirections.actionGlobalDetailsToError(screenTitle,
        header, subtitle, buttonText)

    /**
     * The nullable entryPoint is passed through unchanged alongside the category.
     */
    fun actionGlobalInsightDetailsFragment(insightCategory: CategoryType, entryPoint: String?): NavDirections
        = BusinessProfileOnboardingNavGraphDirections.actionGlobalInsightDetailsFragment(insightCategory,
        entryPoint)

    fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.actionGlobalLocalInsightLocation(locationId)
  }
}
