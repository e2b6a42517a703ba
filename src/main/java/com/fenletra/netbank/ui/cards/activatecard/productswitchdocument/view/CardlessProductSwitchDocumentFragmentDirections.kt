/*
 * Produces the navigation action from the document screen to the offer screen, carrying the
 * lifecycle string and the card hash as Bundle arguments.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.cards.R as CardsR

/**
 * The outer class cannot be instantiated, so actions are created only through the companion
 * factory.
 */
class CardlessProductSwitchDocumentFragmentDirections private constructor() {
    private data class ActionProductSwitchDocumentToOfferScreen(
        val lifecycle: String,
        val cardNumberHash: String = "",
    ) : NavDirections {
        override val actionId: Int = CardsR.id.action_productSwitchDocument_to_offerScreen

        /**
         * A new Bundle holding both keys is built on every read of arguments, and cardNumberHash
         * defaults to the empty string.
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
        fun actionProductSwitchDocumentToOfferScreen(lifecycle: String, cardNumberHash: String = ""): NavDirections =
            ActionProductSwitchDocumentToOfferScreen(lifecycle, cardNumberHash)
    }
}
