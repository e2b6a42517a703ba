/*
 * Packs the arguments for the two navigation actions that leave the set-number screen, one to the
 * activation result and one to PIN setup, into NavDirections objects. The companion functions are
 * the only way to get an instance: each wraps its parameters in a private data class. That class
 * reports the action id and builds a fresh Bundle each time its arguments are read. Object-typed
 * arguments are stored as Parcelable or Serializable, depending on which interface their declared
 * class implements.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.ActivationStatus
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.ui.cards.R
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so callers reach the actions
 * only through the companion.
 */
class CardActivationSetCvcFragmentDirections private constructor() {
  companion object {

          /**
           * Nullable parameters stay null through to the Bundle; productId is written as an empty
           * string when the caller omits it.
           */
          fun actionSetNumberToActivationResult(
        activationCards: Array<ActivationCard>?,
        activationStatus: ActivationStatus,
        tokenisableCardResponse: TokenisableCardResponse?,
        tokenRemappingStatus: TokenRemappingStatusResponse?,
        card: Card?,
        productId: String = ""
  ): NavDirections = ActionSetNumberToActivationResult(activationCards, activationStatus, tokenisableCardResponse, tokenRemappingStatus, card, productId)

          /**
           * Only card is required; activateSecondary defaults to false and cvc and productId to
           * empty strings, and all four are always written to the Bundle.
           */
          fun actionSetNumberToSetPin(
        card: Card,
        activateSecondary: Boolean = false,
        cvc: String = "",
        productId: String = ""
  ): NavDirections = ActionSetNumberToSetPin(card, activateSecondary, cvc, productId)
  }

  /**
   * Immutable holder for the result-screen arguments; the Bundle is built from these fields on
   * every access rather than cached.
   */
  private data class ActionSetNumberToActivationResult(
    val activationCards: Array<ActivationCard>?,
          val activationStatus: ActivationStatus,
    val tokenisableCardResponse: TokenisableCardResponse?,
    val tokenRemappingStatus: TokenRemappingStatusResponse?,
    val card: Card?,
    val productId: String = ""
) : NavDirections {
    /**
     * Resolved from the cards module's R class, so it must name an action defined in that module's
     * navigation graph.
     */
    override val actionId: Int get() = R.id.action_setNumber_to_activationResult

    /**
     * The Bundle keys must match the argument names the destination reads back.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("activationCards", activationCards)
          // The check is on the declared class, not the runtime instance, so the same branch runs
          // every time and a class with neither interface throws on every read of arguments.
          if (Parcelable::class.java.isAssignableFrom(ActivationStatus::class.java)) {
            result.putParcelable("activationStatus", this.activationStatus as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(ActivationStatus::class.java)) {
            result.putSerializable("activationStatus", this.activationStatus as Serializable)
          } else {
            throw UnsupportedOperationException(ActivationStatus::class.java.name +
               " must implement Parcelable or Serializable or must be an Enum.")
          }
          if (Parcelable::class.java.isAssignableFrom(TokenisableCardResponse::class.java)) {
            // The nullable cast lets a null response be stored under its key as a null value
            // instead of failing.
            result.putParcelable("tokenisableCardResponse", this.tokenisableCardResponse as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(TokenisableCardResponse::class.java)) {
            result.putSerializable("tokenisableCardResponse", this.tokenisableCardResponse as Serializable?)
          } else {
            throw UnsupportedOperationException(TokenisableCardResponse::class.java.name +
               " must implement Parcelable or Serializable or must be an Enum.")
          }
          if (Parcelable::class.java.isAssignableFrom(TokenRemappingStatusResponse::class.java)) {
            result.putParcelable("tokenRemappingStatus", this.tokenRemappingStatus as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(TokenRemappingStatusResponse::class.java)) {
            result.putSerializable("tokenRemappingStatus", this.tokenRemappingStatus as Serializable?)
          } else {
            throw UnsupportedOperationException(TokenRemappingStatusResponse::class.java.name +
               " must implement Parcelable or Serializable or must be an Enum.")
          }
          // Card is nullable here, unlike in the set-PIN action, so a missing card is stored as
          // null.
          if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.putParcelable("card", this.card as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.putSerializable("card", this.card as Serializable?)
          } else {
            throw UnsupportedOperationException(Card::class.java.name +
               " must implement Parcelable or Serializable or must be an Enum.")
          }
      result.putString("productId", this.productId)
      return result
    }
  }

  private data class ActionSetNumberToSetPin(
    val card: Card,
    val activateSecondary: Boolean = false,
    val cvc: String = "",
    val productId: String = ""
) : NavDirections {
    override val actionId: Int get() = R.id.action_setNumber_to_setPin

    /**
     * Same Parcelable-or-Serializable choice as the other action, but card cannot be null, so the
     * cast is non-nullable.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.putParcelable("card", this.card as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.putSerializable("card", this.card as Serializable)
          } else {
            throw UnsupportedOperationException(Card::class.java.name +
               " must implement Parcelable or Serializable or must be an Enum.")
          }
      // A Boolean can go into the Bundle directly, so it needs no interface check.
      result.putBoolean("activateSecondary", this.activateSecondary)
      result.putString("cvc", this.cvc)
      result.putString("productId", this.productId)
      return result
    }
  }
}
