/*
 * Builds the navigation actions that leave the onboarding screen: to the shopping hub, to the
 * opt-out success screen, or to the error screen. Callers use only the companion factories, since
 * the private constructor prevents instances. Each factory returns a NavDirections whose action id
 * picks the route, and whose argument Bundle is filled from the values the caller passed.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.offershub.shoppinghub.ui.R

public class ShoppingHubOnboardingFragmentDirections private constructor() {
  /**
   * The defaults match those of actionOnboardingToShoppingHub, so omitted arguments still reach
   * the Bundle as true and "".
   */
  private data class ActionOnboardingToShoppingHub(
    public val isUserEligible: Boolean = true,
    public val customerCategory: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_onboarding_to_shoppingHub

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so no two reads share one instance.
        val result = Bundle()
        result.putBoolean("isUserEligible", this.isUserEligible)
        result.putString("customerCategory", this.customerCategory)
        return result
      }
  }

  private data class ActionOnboardingToError(
    public val pageName: String? = null,
    public val destinationId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_onboarding_to_error

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pageName", this.pageName)
        // With no argument given, destinationId is sent as 0.
        result.putInt("destinationId", this.destinationId)
        return result
      }
  }

  public companion object {
    public fun actionOnboardingToShoppingHub(isUserEligible: Boolean = true, customerCategory:
        String? = ""): NavDirections = ActionOnboardingToShoppingHub(isUserEligible, customerCategory)

    /**
     * This action takes no arguments, so ActionOnlyNavDirections carries just the action id.
     */
    public fun actionOnboardingToOptOutSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboarding_to_optOutSuccess)

    public fun actionOnboardingToError(pageName: String? = null, destinationId: Int = 0):
        NavDirections = ActionOnboardingToError(pageName, destinationId)
  }
}
