/*
 * Builds the two navigation actions that leave the lost/stolen activation screen. One goes to the
 * lost/stolen confirmation and carries a nullable card, a product id and a remapping flag. The
 * other goes to the set-CVC screen and carries a non-null card. Callers get the actions only
 * through the companion factories, which expose the private action classes as plain NavDirections.
 * Each action pairs a destination id from CardsResources.ViewIds with an arguments Bundle that is
 * built on each read, using the keys "card", "productId" and "skipTokenRemapping" and the same
 * run-time choice between Parcelable and Serializable.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.CardsResources
import java.io.Serializable

/**
 * The private constructor means the companion functions are the only way to obtain these actions.
 */
public class CardlessLostStolenBenefitsFragmentDirections private constructor() {
  private data class ActionLostStolenActivationToLostStolenConfirmation(
    public val card: Card?,
    public val productId: String = "",
    public val skipTokenRemapping: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        CardsResources.ViewIds.action_lostStolenActivation_to_lostStolenConfirmation

    /**
     * The getter builds a new Bundle on every access, so changes made to a returned Bundle are not
     * kept.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
          result.putParcelable("card", this.card as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
          result.putSerializable("card", this.card as Serializable?)
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both extras are always written, even at their defaults, so a reader finds the keys
        // present with "" and false.
        result.putString("productId", this.productId)
        result.putBoolean("skipTokenRemapping", this.skipTokenRemapping)
        return result
      }
  }

  private data class ActionLostStolenActivationToSetCvc(
    public val card: Card,
  ) : NavDirections {
    public override val actionId: Int = CardsResources.ViewIds.action_lostStolenActivation_to_setCvc

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
          result.putParcelable("card", this.card as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
          result.putSerializable("card", this.card as Serializable?)
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Only the card is written, so no productId or flag travels with this action.
        return result
      }
  }

  public companion object {
    public
        /**
         * The defaults match those of the action's fields, so a caller passing only card gets
         * productId "" and skipTokenRemapping false in the Bundle.
         */
        fun actionLostStolenActivationToLostStolenConfirmation(card: Card?, productId: String = "",
        skipTokenRemapping: Boolean = false): NavDirections =
        ActionLostStolenActivationToLostStolenConfirmation(card, productId, skipTokenRemapping)

    public fun actionLostStolenActivationToSetCvc(card: Card): NavDirections =
        ActionLostStolenActivationToSetCvc(card)
  }
}
