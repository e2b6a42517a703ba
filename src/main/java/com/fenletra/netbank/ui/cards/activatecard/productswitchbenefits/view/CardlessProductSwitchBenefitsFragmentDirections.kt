/*
 * Builds the navigation requests that leave the product switch benefits screen for three
 * destinations: the consent screen, the failure screen and the CVC setup screen. Callers use the
 * companion factory functions, which hide the private data classes behind the NavDirections
 * interface. Each class pairs a fixed action id with a Bundle that is built again on every read of
 * arguments, so no Bundle is shared between reads. The Bundle keys must match the argument names
 * the destination reads.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType
import java.io.Serializable

class CardlessProductSwitchBenefitsFragmentDirections private constructor() {
    /**
     * As a data class it gets equals and hashCode over its fields, so two requests with the same
     * values compare equal.
     */
    private data class ActionProductSwitchBenefitsToProductSwitchConsent(
        val lifecycle: String,
        val cardNumberHash: String = ""
    ) : NavDirections {
        override val actionId = R.id.action_productSwitchBenefits_to_productSwitchConsent

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The hash is always written, so an omitted hash reaches the destination as an
                // empty string rather than a missing key.
                result.putString("cardNumberHash", this.cardNumberHash)
                result.putString("lifecycle", this.lifecycle)
                return result
            }
    }

    private data class ActionProductSwitchBenefitsToFailure(
        val failureType: CardlessFailureType?,
        val lifecycle: String,
        val productId: String = "",
        val card: Card? = null
    ) : NavDirections {
        override val actionId = R.id.action_productSwitchBenefits_to_failure

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check tests the declared class, not the value, so a null failureType is
                // still stored under its key as null; if the type is neither Parcelable nor
                // Serializable, every read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(CardlessFailureType::class.java)) {
                    result.putParcelable("failureType", this.failureType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CardlessFailureType::class.java)) {
                    result.putSerializable("failureType", this.failureType as Serializable?)
                } else {
                    throw UnsupportedOperationException(CardlessFailureType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putString("productId", this.productId)
                result.putString("lifecycle", this.lifecycle)
                // Unlike failureType, a Card type that fits neither branch is skipped without an
                // error, which leaves the "card" key absent; a null card is written as null.
                if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putParcelable("card", this.card as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putSerializable("card", this.card as Serializable?)
                }

                return result
            }
    }

    private data class ActionProductSwitchBenefitsToSetCvc(
        val card: Card
    ) : NavDirections {
        override val actionId = R.id.action_productSwitchBenefits_to_setCvc

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                    // The cast is non-null because card cannot be null here, so only the type
                    // check can fail, and it throws on each read of arguments.
                    result.putParcelable("card", this.card as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putSerializable("card", this.card as Serializable)
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        fun actionProductSwitchBenefitsToProductSwitchConsent(
            lifecycle: String,
            cardNumberHash: String = ""
        ): NavDirections = ActionProductSwitchBenefitsToProductSwitchConsent(lifecycle,
                cardNumberHash)

        fun actionProductSwitchBenefitsToFailure(
            failureType: CardlessFailureType?,
            lifecycle: String,
            productId: String = "",
            card: Card? = null
        ): NavDirections = ActionProductSwitchBenefitsToFailure(failureType, lifecycle, productId,
                card)

        /**
         * The card has no default, because this action always needs one.
         */
        fun actionProductSwitchBenefitsToSetCvc(card: Card): NavDirections =
                ActionProductSwitchBenefitsToSetCvc(card)
    }
}
