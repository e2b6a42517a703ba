/*
 * Offers the navigation actions that the insight-details screen can trigger. Each one passes its
 * arguments unchanged to the matching action in BusinessProfileOnboardingNavGraphDirections. The
 * private constructor means callers use only the companion functions. In the error action all four
 * texts default to null, so a caller can omit any of them.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details

import androidx.navigation.NavDirections
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections

public class InsightDetailsFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalDetailsToError(
      screenTitle: String? = null,
      header: String? = null,
      subtitle: String? = null,
      buttonText: String? = null
    ): NavDirections = BusinessProfileOnboardingNavGraphDirections.actionGlobalDetailsToError(
        screenTitle = screenTitle,
        header = header,
        subtitle = subtitle,
        buttonText = buttonText)

    /**
     * The arguments here become InsightDetailsFragmentArgs on the destination.
     */
    public fun actionGlobalInsightDetailsFragment(insightCategory: CategoryType, entryPoint: String?):
        NavDirections =
        BusinessProfileOnboardingNavGraphDirections.actionGlobalInsightDetailsFragment(insightCategory,
        entryPoint)

    public fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.actionGlobalLocalInsightLocation(locationId)

    public fun actionGlobalTermsConditionsFragment(): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.actionGlobalTermsConditionsFragment()
  }
}
