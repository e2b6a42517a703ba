/*
 * Builds the NavDirections used to leave the location search screen. One action belongs to this
 * screen and carries a location id in its argument bundle. The others forward to global actions of
 * the onboarding nav graph. The private constructor means callers use the companion functions
 * only.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.BusinessProfileOnboardingNavGraphDirections
import com.fenletra.businessinsights.ui.R

class LocationSearchFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same locationId are equal.
   */
  private data class ActionSearchToInsightLocation(
    public val locationId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.actionSearchToInsightLocation

    /**
     * Builds a new Bundle on every read, storing the id under the key "locationId", which the
     * destination must read with the same key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    /**
     * All four texts default to null and are passed through unchanged.
     */
    public fun actionGlobalDetailsToError(
      screenTitle: String? = null,
      header: String? = null,
      subtitle: String? = null,
      buttonText: String? = null,
    ): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.actionGlobalDetailsToError(screenTitle,
        header, subtitle, buttonText)

    /**
     * The only action here that builds its own directions rather than forwarding to the nav graph.
     */
    public fun actionSearchToInsightLocation(locationId: String): NavDirections =
        ActionSearchToInsightLocation(locationId)

    public fun actionGlobalTermsConditionsFragment(): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.actionGlobalTermsConditionsFragment()

    public fun actionGlobalLocalInsightLocation(locationId: String): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.actionGlobalLocalInsightLocation(locationId)

    public fun actionGlobalInsightDetailsFragment(insightCategory: CategoryType,
        entryPoint: String?): NavDirections =
        BusinessProfileOnboardingNavGraphDirections.actionGlobalInsightDetailsFragment(insightCategory,
        entryPoint)
  }
}
