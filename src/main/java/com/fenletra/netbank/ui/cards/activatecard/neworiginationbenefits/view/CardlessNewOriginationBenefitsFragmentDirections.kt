/*
 * Builds the navigation directions that lead away from the new-origination benefits screen to
 * three destinations: consent, failure and set-CVC. Callers use the companion functions, each of
 * which returns a private data class implementing NavDirections. The navigation framework then
 * reads actionId and arguments. Each read of arguments builds a new Bundle from the stored values,
 * and its keys must match the argument names the destination expects.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType
import java.io.Serializable

/**
 * The private constructor stops instances from being created, so the companion functions are the
 * only entry point.
 */
class CardlessNewOriginationBenefitsFragmentDirections private constructor() {
    
  private data class ActionNewOriginationBenefitsToNewOriginationConsent(val lifecycle: String, val cardNumberHash: String = "") : NavDirections {
    override val actionId: Int get() = R.id.action_newOriginationBenefits_to_newOriginationConsent

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Because cardNumberHash defaults to an empty string, the "cardNumberHash" key is always
      // written, even when the caller leaves it out.
      result.putString("cardNumberHash", this.cardNumberHash)
      result.putString("lifecycle", this.lifecycle)
      return result
    }
  }

  private data class ActionNewOriginationBenefitsToFailure(val failureType: CardlessFailureType?, val lifecycle: String, val productId: String = "", val card: Card? = null) : NavDirections {
    override val actionId: Int get() = R.id.action_newOriginationBenefits_to_failure

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The class check decides whether failureType goes in as a Parcelable or a Serializable. A
      // null failureType is stored as null under the key. The exception is thrown only when
      // arguments is read, not when the object is built.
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
      // This branch has no else, so if Card implements neither interface, the "card" key is simply
      // left out and no exception is thrown.
      if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
        result.putParcelable("card", this.card as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
        result.putSerializable("card", this.card as Serializable?)
      }
      return result
    }
  }

  private data class ActionNewOriginationBenefitsToSetCvc(val card: Card) : NavDirections {
    override val actionId: Int get() = R.id.action_newOriginationBenefits_to_setCvc

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
        // The cast is non-null here because card is a required, non-null parameter in this
        // direction.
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
    fun actionNewOriginationBenefitsToNewOriginationConsent(lifecycle: String,
        cardNumberHash: String = ""): NavDirections =
        ActionNewOriginationBenefitsToNewOriginationConsent(lifecycle, cardNumberHash)

    /**
     * When productId and card are omitted, they default to an empty string and null, and both keys
     * are still written.
     */
    fun actionNewOriginationBenefitsToFailure(failureType: CardlessFailureType?,
        lifecycle: String, productId: String = "", card: Card? = null): NavDirections =
        ActionNewOriginationBenefitsToFailure(failureType, lifecycle, productId, card)

    fun actionNewOriginationBenefitsToSetCvc(card: Card): NavDirections =
        ActionNewOriginationBenefitsToSetCvc(card)
  }
}
