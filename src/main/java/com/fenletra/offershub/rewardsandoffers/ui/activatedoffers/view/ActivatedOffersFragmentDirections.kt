/*
 * Builds the NavDirections for the two actions that leave the offers history destination:
 * post-activation details and the error screen. The companion factories return private data
 * classes, so callers only ever see NavDirections. Each action pairs a fixed action id with a
 * Bundle of its fields. The private constructor means the class is only reached through its
 * companion.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view

import android.os.Bundle
import androidx.navigation.NavDirections

@Suppress("UnusedPrivateProperty")
public class ActivatedOffersFragmentDirections private constructor() {
  @Suppress("ClassName")
  private data class ActionOffersHistoryToPostActivationDetails(
    public val offerId: String? = null,
    public val offerPosition: Int = -1,
    public val isActivated: Boolean = false,
    public val isLaunchedFromYelloHub: Boolean = false
  ) : NavDirections {
    /**
     * The action id comes from the shoppinghub ui module's R class, not this package's.
     */
    public override val actionId: Int =
        com.fenletra.offershub.shoppinghub.ui.R.id.action_offersHistory_to_postActivationDetails

    @Suppress("CyclomaticComplexMethod")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so changes to one returned Bundle
        // never reach the action object.
        val result = Bundle()
        // A null offerId is still written under "offerId", so the receiver finds the key holding
        // null rather than missing.
        result.putString("offerId", this.offerId)
        result.putInt("offerPosition", this.offerPosition)
        result.putBoolean("isActivated", this.isActivated)
        result.putBoolean("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
        return result
      }
  }

  @Suppress("ClassName")
  private data class ActionOffersHistoryToError(
    public val pageName: String? = null,
    public val destinationId: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        com.fenletra.offershub.shoppinghub.ui.R.id.action_offersHistory_to_error

    /**
     * destinationId is always written, including its default 0.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pageName", this.pageName)
        result.putInt("destinationId", this.destinationId)
        return result
      }
  }

  public companion object {
    public
    /**
     * Defaults are offerPosition -1 and isActivated false; ActivatedOffersFragment passes true for
     * isActivated.
     */
    fun actionOffersHistoryToPostActivationDetails(
      offerId: String? = null,
      offerPosition: Int = -1,
      isActivated: Boolean = false,
      isLaunchedFromYelloHub: Boolean = false
    ): NavDirections = ActionOffersHistoryToPostActivationDetails(offerId, offerPosition, isActivated, isLaunchedFromYelloHub)

    /**
     * Both parameters are optional, so a call with no arguments gives a null pageName and
     * destinationId 0.
     */
    public fun actionOffersHistoryToError(pageName: String? = null, destinationId: Int = 0):
        NavDirections = ActionOffersHistoryToError(pageName, destinationId)
  }
}
