/*
 * Builds the navigation action from the consent screen to the offer screen, writing lifecycle and
 * cardNumberHash under the same Bundle keys that CardlessNewOriginationConsentFragmentArgs reads
 * back.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.cards.R

class CardlessNewOriginationConsentFragmentDirections private constructor() {
    private data class ActionNewOriginationConsentToOfferScreen(
        val lifecycle: String,
        val cardNumberHash: String = ""
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_newOriginationConsent_to_offerScreen

        /**
         * A fresh Bundle is built on each read of this property, and cardNumberHash is always
         * written, even when it is the empty default.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("cardNumberHash", this.cardNumberHash)
                result.putString("lifecycle", this.lifecycle)
                return result
            }
    }

    companion object {
        public fun actionNewOriginationConsentToOfferScreen(
            lifecycle: String,
            cardNumberHash: String = ""
        ): NavDirections = ActionNewOriginationConsentToOfferScreen(lifecycle,cardNumberHash)
    }
}
