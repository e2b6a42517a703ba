/*
 * Holds the navigation arguments for the cardless lost or stolen result screen and converts them
 * to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field
 * under the keys "card", "productId", "skipTokenRemapping" and "activationResult", and the
 * companion readers fromBundle and fromSavedStateHandle read those same keys back, so a key
 * renamed in one method must be renamed in all four. For the two object fields, each method checks
 * at runtime whether the class is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. The readers throw unless the card and
 * activationResult keys are present, while productId and skipTokenRemapping fall back to their
 * constructor defaults.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.domain.Card
import java.io.Serializable

/**
 * card may be null, but its key must still be present when the arguments are read back.
 * activationResult must be non-null.
 */
data class CardlessLostStolenResultFragmentArgs(
  val card: Card?,
  val activationResult: CardlessActivationResult,
  val productId: String = "",
  val skipTokenRemapping: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable. A null card is still written under its key, so the readers find the key and
    // return a null card rather than throwing.
    if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
      result.putParcelable("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
      result.putSerializable("card", this.card as Serializable?)
    } else {
      throw UnsupportedOperationException(Card::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    // Both values are written even when they equal their defaults, so a round trip never depends
    // on the readers' fallbacks.
    result.putString("productId", this.productId)
    result.putBoolean("skipTokenRemapping", this.skipTokenRemapping)
    if (Parcelable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
      result.putParcelable("activationResult", this.activationResult as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
      result.putSerializable("activationResult", this.activationResult as Serializable)
    } else {
      throw UnsupportedOperationException(CardlessActivationResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  /**
   * Mirrors toBundle with the same keys and type checks, so fromSavedStateHandle can read back
   * what this method writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
      result.set("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
      result.set("card", this.card as Serializable?)
    } else {
      throw UnsupportedOperationException(Card::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    result.set("productId", this.productId)
    result.set("skipTokenRemapping", this.skipTokenRemapping)
    if (Parcelable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
      result.set("activationResult", this.activationResult as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
      result.set("activationResult", this.activationResult as Serializable)
    } else {
      throw UnsupportedOperationException(CardlessActivationResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardlessLostStolenResultFragmentArgs {
      // Sets the bundle's class loader so the custom Card and CardlessActivationResult classes can
      // be unmarshalled from it.
      bundle.setClassLoader(CardlessLostStolenResultFragmentArgs::class.java.classLoader)
      val card: Card?
      if (bundle.containsKey("card")) {
        if (!Parcelable::class.java.isAssignableFrom(Card::class.java) && !Serializable::class.java.isAssignableFrom(Card::class.java)) {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A key stored with a null value gives a null card here, which is accepted. The same case
        // for activationResult throws.
        card = bundle.get("card") as Card?
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }

      // A missing key takes the default, but a key that is present with a null value is rejected.
      val productId = if (bundle.containsKey("productId")) {
        var value = bundle.getString("productId")
        if (value == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }

        value
      } else {
        ""
      }

      // Bundle.getBoolean returns false when the stored value is not a Boolean, so a mistyped
      // entry reads the same as a missing one.
      val skipTokenRemapping = if (bundle.containsKey("skipTokenRemapping")) bundle.getBoolean("skipTokenRemapping") else false
      val activationResult: CardlessActivationResult?
      if (bundle.containsKey("activationResult")) {
        if (!Parcelable::class.java.isAssignableFrom(CardlessActivationResult::class.java) && !Serializable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
          throw UnsupportedOperationException(CardlessActivationResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The cast accepts null, so the explicit check below is what enforces the non-null
        // constructor parameter.
        activationResult = bundle.get("activationResult") as CardlessActivationResult?
        if (activationResult == null) {
          throw IllegalArgumentException("Argument \"activationResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activationResult\" is missing and does not have an android:defaultValue")
      }

      return CardlessLostStolenResultFragmentArgs(card, activationResult, productId!!, skipTokenRemapping)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardlessLostStolenResultFragmentArgs {
      // Follows the same order and rules as fromBundle, reading from the handle's key-value map
      // instead.
      val card: Card?
      if (savedStateHandle.contains("card")) {
        if (!Parcelable::class.java.isAssignableFrom(Card::class.java) && !Serializable::class.java.isAssignableFrom(Card::class.java)) {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        card = savedStateHandle.get<Any>("card") as Card?
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }

      val productId: String? = if (savedStateHandle.contains("productId")) {
        var value = savedStateHandle.get<String>("productId")
        if (value == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
        }

        value
      } else {
        ""
      }

      // SavedStateHandle returns a nullable object, so a stored null is rejected explicitly.
      // fromBundle has no such check.
      val skipTokenRemapping = if (savedStateHandle.contains("skipTokenRemapping")) {
        val value = savedStateHandle.get("skipTokenRemapping") as Boolean?
        if (value == null) {
          throw IllegalArgumentException("Argument \"skipTokenRemapping\" of type boolean does not support null values")
        }

        value
      } else {
        false
      }

      val activationResult: CardlessActivationResult?
      if (savedStateHandle.contains("activationResult")) {
        if (!Parcelable::class.java.isAssignableFrom(CardlessActivationResult::class.java) && !Serializable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
          throw UnsupportedOperationException(CardlessActivationResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        activationResult = savedStateHandle.get("activationResult") as CardlessActivationResult?
        if (activationResult == null) {
          throw IllegalArgumentException("Argument \"activationResult\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activationResult\" is missing and does not have an android:defaultValue")
      }

      // For example, a handle holding "card" mapped to null and "activationResult" mapped to a
      // result R produces arguments with a null card, R, the default productId and false.
      return CardlessLostStolenResultFragmentArgs(card, activationResult, productId!!, skipTokenRemapping)
    }
  }
}
