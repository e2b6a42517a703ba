/*
 * Generated-style navigation directions for the dashboard fragment. It has no instances, and each
 * companion function forwards unchanged to the same-named global action in
 * BusinessProfileOnboardingNavGraphDirections.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view

import androidx.navigation.NavDirections
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections

class CashFlowHubDashboardFragmentDirections private constructor() {
  companion object {
    /**
     * All four texts default to null, so callers can pass only the ones they need.
     */
    public fun actionGlobalDetailsToError(
      screenTitle: String? = null,
      header: String? = null,
      subtitle: String? = null,
      buttonText: String? = null,
    ): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.Companion.actionGlobalDetailsToError(screenTitle,
            header, subtitle, buttonText)

    public fun actionGlobalInsightDetailsFragment(insightCategory: CategoryType, entryPoint: String?):
        NavDirections =
        BusinessProfileOnboardingNavGraphDirections.Companion.actionGlobalInsightDetailsFragment(insightCategory,
            entryPoint)

    public fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.Companion.actionGlobalLocalInsightLocation(locationId)

    /**
     * Takes no arguments, so directions built here carry no SHOW_MY_BUSINESS_CONTENT flag; the
     * fragment navigates by action id with its own bundle instead.
     */
    public fun actionGlobalTermsConditionsFragment(): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.Companion.actionGlobalTermsConditionsFragment()
  }
}
