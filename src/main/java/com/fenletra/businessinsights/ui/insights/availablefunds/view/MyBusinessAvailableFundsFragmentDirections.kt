/*
 * Gives this screen navigation targets by forwarding each call to the matching global action of
 * BusinessProfileOnboardingNavGraphDirections. Callers use the companion functions, since the
 * class itself cannot be instantiated.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds.view

import androidx.navigation.NavDirections
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections

class MyBusinessAvailableFundsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTermsConditionsFragment(): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.actionGlobalTermsConditionsFragment()

    /**
     * entryPoint may be null and is forwarded unchanged along with the category.
     */
    fun actionGlobalInsightDetailsFragment(insightCategory: CategoryType, entryPoint: String?):
        NavDirections = BusinessProfileOnboardingNavGraphDirections.actionGlobalInsightDetailsFragment(insightCategory,
        entryPoint)

    fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.actionGlobalLocalInsightLocation(locationId)

    /**
     * All four texts default to null, so callers may pass any subset; they are forwarded in the
     * same order.
     */
    fun actionGlobalDetailsToError(
      screenTitle: String? = null,
      header: String? = null,
      subtitle: String? = null,
      buttonText: String? = null,
    ): NavDirections = BusinessProfileOnboardingNavGraphDirections.actionGlobalDetailsToError(screenTitle,
        header, subtitle,
        buttonText)
  }
}
