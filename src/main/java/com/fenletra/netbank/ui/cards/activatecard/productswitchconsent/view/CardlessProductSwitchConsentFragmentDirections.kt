/*
 * Builds the navigation action from the consent screen to the offer screen, reached through the
 * companion factory because both the outer constructor and the action class are private. The
 * action pairs its resource id with a bundle using the keys the fragment args reader expects.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.view

import android.os.Bundle
import androidx.navigation.NavDirections

public class CardlessProductSwitchConsentFragmentDirections private constructor() {
    private data class ActionProductSwitchConsentToOfferScreen(
        public val lifecycle: String,
        public val cardNumberHash: String = "",
    ) : NavDirections {
        public override val actionId: Int =
                com.fenletra.netbank.ui.cards.R.id.action_productSwitchConsent_to_offerScreen

        /**
         * A new Bundle is built on every access, so callers never share one instance.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("cardNumberHash", this.cardNumberHash)
                result.putString("lifecycle", this.lifecycle)
                return result
            }
    }

    public companion object {
        public fun actionProductSwitchConsentToOfferScreen(lifecycle: String, cardNumberHash: String =
                ""): NavDirections = ActionProductSwitchConsentToOfferScreen(lifecycle, cardNumberHash)
    }
}
