/*
 * Builds NavDirections for the two navigation actions that leave the lost/stolen confirmation
 * screen. Each companion function wraps its arguments in a private data class that pairs a fixed
 * action ID with a Bundle. Callers see only the NavDirections interface.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.CardsResources
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType

/**
 * Routes out of the lost/stolen confirmation screen. The bundles use the keys the targets' Args
 * classes read (CardlessFailureFragmentArgs, CardlessLostStolenResultFragmentArgs).
 */
public class CardlessLostStolenConfirmationFragmentDirections private constructor() {
  private data class ActionLostStolenConfirmationToFailure(
    public val cardlessFailureType: CardlessFailureType,
    public val lifecycleType: String,
    public val card: Card?,
  ) : NavDirections {
    public override val actionId: Int = CardsResources.ViewIds.action_lostStolenConfirmation_to_failure

    /**
     * Builds a new Bundle on every read of arguments. card is put even when it is null, so the
     * "card" key is always present.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("failureType", this.cardlessFailureType)
        result.putString("lifecycle", this.lifecycleType)
        result.putParcelable("card", this.card)
        return result
      }
  }

  private data class ActionLostStolenConfirmationToLostStolenResult(
    public val card: Card?,
    public val result: CardlessActivationResult,
    public val skipTokenRemapping: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        CardsResources.ViewIds.action_lostStolenConfirmation_to_lostStolenResult

    public override val arguments: Bundle
      get() {
        // The boolean is stored as a primitive, so the key always holds true or false.
        val bundle = Bundle()
        bundle.putParcelable("card", this.card)
        bundle.putParcelable("activationResult", this.result)
        bundle.putBoolean("skipTokenRemapping", this.skipTokenRemapping)
        return bundle
      }
  }

  /**
   * The returned objects are data classes, so directions built from equal arguments compare equal.
   */
  public companion object {
    public fun actionLostStolenConfirmationToFailure(
      cardlessFailureType: CardlessFailureType,
      lifecycleType: String,
      card: Card?,
    ): NavDirections = ActionLostStolenConfirmationToFailure(cardlessFailureType, lifecycleType, card)

    public fun actionLostStolenConfirmationToLostStolenResult(
      card: Card?,
      result: CardlessActivationResult,
      skipTokenRemapping: Boolean,
    ): NavDirections = ActionLostStolenConfirmationToLostStolenResult(card, result, skipTokenRemapping)
  }
}
