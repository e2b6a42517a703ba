/*
 * Produces navigation directions for leaving the offers history screen, either to an error screen
 * or to post-activation details. Each private data class pairs a fixed action id from
 * ShoppingHubResources with its own arguments. The companion factories are the only way to build
 * these classes, and they return them typed as NavDirections. Because they are data classes, two
 * directions with equal arguments compare equal.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources

class OfferHistoryFragmentDirections private constructor() {
    private data class ActionOffersHistoryToError(
        val pageName: String? = null,
        val destinationId: Int = 0,
    ) : NavDirections {
        override val actionId: Int = ShoppingHubResources.ViewIdentifiers.action_offersHistory_to_error

        /**
         * Rebuilt on every read, so each caller gets a separate Bundle whose keys match the
         * constructor parameter names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Written unconditionally, so the pageName key is present even when its value is
                // null.
                result.putString("pageName", this.pageName)
                result.putInt("destinationId", this.destinationId)
                return result
            }
    }

    private data class ActionOffersHistoryToPostActivationDetails(
        val offerId: String? = null,
        val offerPosition: Int = -1,
        val isActivated: Boolean = false,
        val isLaunchedFromYelloHub: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = ShoppingHubResources.ViewIdentifiers.action_offersHistory_to_postActivationDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("offerId", this.offerId)
                result.putInt("offerPosition", this.offerPosition)
                result.putBoolean("isActivated", this.isActivated)
                result.putBoolean("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
                return result
            }
    }

    companion object {
        /**
         * With no arguments this yields a Bundle holding pageName null and destinationId 0.
         */
        public fun actionOffersHistoryToError(
            pageName: String? = null,
            destinationId: Int = 0,
        ): NavDirections = ActionOffersHistoryToError(pageName, destinationId)

        public fun
                actionOffersHistoryToPostActivationDetails(
            offerId: String? = null,
            offerPosition: Int = -1,
            isActivated: Boolean = false,
            isLaunchedFromYelloHub: Boolean = false,
        ): NavDirections = ActionOffersHistoryToPostActivationDetails(offerId, offerPosition, isActivated,
                isLaunchedFromYelloHub)
    }
}
