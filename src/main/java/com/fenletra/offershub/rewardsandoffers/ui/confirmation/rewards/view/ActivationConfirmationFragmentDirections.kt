/*
 * Builds the navigation action from the activation confirmation screen to the post-activation
 * details screen. The companion factory wraps its four parameters in a private NavDirections,
 * whose actionId comes from ShoppingHubResources and whose arguments Bundle is rebuilt on each
 * access.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources

class ActivationConfirmationFragmentDirections private constructor() {
    companion object {

    /**
     * The defaults are a null offerId, position -1 and both flags false, so callers pass only the
     * values they need.
     */
    fun actionActivationConfirmationToPostActivationDetails(
      offerId: String ? = null,
      offerPosition: Int = -1,
      isActivated: Boolean = false,
      isLaunchedFromYelloHub: Boolean = false
    ): NavDirections = ActionActivationConfirmationToPostActivationDetails(offerId, offerPosition,
                isActivated, isLaunchedFromYelloHub)
    }

    private data class ActionActivationConfirmationToPostActivationDetails(
    val offerId: String ? = null,
    val offerPosition: Int = -1,
    val isActivated: Boolean = false,
    val isLaunchedFromYelloHub: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() =
        ShoppingHubResources.ViewIdentifiers.action_activationConfirmation_to_postActivationDetails

        override val arguments: Bundle get() {
            val result = Bundle()
            // These keys are the names under which the destination receives each value; a null
            // offerId is stored as a null string entry.
            result.putString("offerId", this.offerId)
            result.putInt("offerPosition", this.offerPosition)
            result.putBoolean("isActivated", this.isActivated)
            result.putBoolean("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
            return result
        }
    }
}
