/*
 * Builds the navigation action from the cardless offer screen to the cardless result screen. The
 * constructor and the action class are private, so the companion factory is the only way to get
 * one, and callers see it only as NavDirections. Each time arguments is read, a new Bundle is
 * packed with the card hash, the additional-holder flag, the product id, the lifecycle and the
 * activation result.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.view

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.ui.cards.R
import java.io.Serializable

class CardlessOfferScreenFragmentDirections private constructor() {
    private data class ActionOfferScreenToCardlessResultScreen(
        val cardNumberHash: String,
        val hasAdditionalHolder: Boolean,
        val acceptContractResult: CardlessActivationResult,
        val lifecycle: String,
        val productId: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_offerScreen_to_cardlessResultScreen
        override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                result.putString("cardNumberHash", this.cardNumberHash)
                result.putBoolean("hasAdditionalHolder", this.hasAdditionalHolder)
                result.putString("productId", this.productId)
                // The activation result is stored as Parcelable if its class implements
                // Parcelable, and otherwise as Serializable. The check is on the declared class,
                // so every call takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
                    result.putParcelable("acceptContractResult",
                            this.acceptContractResult as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CardlessActivationResult::class.java))
                        {
                    result.putSerializable("acceptContractResult",
                            this.acceptContractResult as Serializable)
                } else {
                    // A result type that is neither Parcelable nor Serializable fails only when
                    // arguments is read, not when the action is created.
                    throw UnsupportedOperationException(CardlessActivationResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("lifecycle", this.lifecycle)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionOfferScreenToCardlessResultScreen(
            cardNumberHash: String,
            hasAdditionalHolder: Boolean,
            acceptContractResult: CardlessActivationResult,
            lifecycle: String,
            productId: String = "",
        ): NavDirections {
            // productId defaults to an empty string, so it is always written to the bundle even
            // when the caller omits it.
            return ActionOfferScreenToCardlessResultScreen(cardNumberHash, hasAdditionalHolder,
                    acceptContractResult, lifecycle, productId)
        }
    }
}
