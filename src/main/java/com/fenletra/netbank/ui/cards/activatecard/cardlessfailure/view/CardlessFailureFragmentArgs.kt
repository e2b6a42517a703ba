/*
 * Holds the four arguments of the cardless failure screen and converts them to and from a Bundle
 * or a SavedStateHandle under the string keys "failureType", "productId", "lifecycle" and "card".
 * The writers check at runtime whether each custom class implements Parcelable or Serializable and
 * store the value in the matching form. The readers make the same check and cast the stored object
 * back. Reading requires failureType and lifecycle, falls back to "" for a missing productId and
 * to null for a missing card, and rejects a stored null for either string.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType
import java.io.Serializable

/**
 * failureType and lifecycle have no defaults, so both readers throw when their keys are absent;
 * productId defaults to "" and card to null.
 */
data class CardlessFailureFragmentArgs(
  val failureType: CardlessFailureType?,
  val lifecycle: String,
  val productId: String = "",
  val card: Card? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class implementing both is stored as
    // Parcelable. A null failureType is still written under its key, and fromBundle reads that
    // back as null rather than as missing.
    if (Parcelable::class.java.isAssignableFrom(CardlessFailureType::class.java)) {
      result.putParcelable("failureType", this.failureType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CardlessFailureType::class.java)) {
      result.putSerializable("failureType", this.failureType as Serializable?)
    } else {
      // The check is on the class, not the value, so this throws even when failureType is null.
      throw UnsupportedOperationException("${CardlessFailureType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("productId", this.productId)
    result.putString("lifecycle", this.lifecycle)
    // Unlike failureType, a Card class that is neither Parcelable nor Serializable is left out
    // without an error, and fromBundle then returns null for card.
    if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
      result.putParcelable("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
      result.putSerializable("card", this.card as Serializable?)
    }
    return result
  }

  /**
   * Writes the same keys, with the same type checks, as toBundle, so fromSavedStateHandle applies
   * the same rules to the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CardlessFailureType::class.java)) {
      result.set("failureType", this.failureType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CardlessFailureType::class.java)) {
      result.set("failureType", this.failureType as Serializable?)
    } else {
      throw UnsupportedOperationException("${CardlessFailureType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("productId", this.productId)
    result.set("lifecycle", this.lifecycle)
    if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
      result.set("card", this.card)
    } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
      result.set("card", this.card as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardlessFailureFragmentArgs {
      // The class loader is set first so the Bundle can rebuild the custom failureType and Card
      // objects when they are read.
      bundle.setClassLoader(CardlessFailureFragmentArgs::class.java.classLoader)
      val __failureType : CardlessFailureType?
      if (bundle.containsKey("failureType")) {
        if (Parcelable::class.java.isAssignableFrom(CardlessFailureType::class.java) ||
            Serializable::class.java.isAssignableFrom(CardlessFailureType::class.java)) {
          // The cast fails with ClassCastException if a different type was stored under
          // "failureType".
          __failureType = bundle.get("failureType") as CardlessFailureType?
        } else {
          throw UnsupportedOperationException(CardlessFailureType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"failureType\" is missing and does not have an android:defaultValue")
      }
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        // A present key holding null is rejected, while an absent key falls back to "". For
        // example, a Bundle without "productId" yields productId "".
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __productId = ""
      }
      val __lifecycle : String?
      if (bundle.containsKey("lifecycle")) {
        __lifecycle = bundle.getString("lifecycle")
        if (__lifecycle == null) {
          throw IllegalArgumentException("Argument \"lifecycle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lifecycle\" is missing and does not have an android:defaultValue")
      }
      val __card : Card?
      if (bundle.containsKey("card")) {
        if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
            Serializable::class.java.isAssignableFrom(Card::class.java)) {
          __card = bundle.get("card") as Card?
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __card = null
      }
      return CardlessFailureFragmentArgs(__failureType, __lifecycle, __productId, __card)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardlessFailureFragmentArgs {
      val __failureType : CardlessFailureType?
      if (savedStateHandle.contains("failureType")) {
        if (Parcelable::class.java.isAssignableFrom(CardlessFailureType::class.java) ||
            Serializable::class.java.isAssignableFrom(CardlessFailureType::class.java)) {
          __failureType = savedStateHandle.get<Any?>("failureType") as CardlessFailureType?
        } else {
          throw UnsupportedOperationException(CardlessFailureType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"failureType\" is missing and does not have an android:defaultValue")
      }
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle.get<String?>("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
        }
      } else {
        __productId = ""
      }
      val __lifecycle : String?
      if (savedStateHandle.contains("lifecycle")) {
        __lifecycle = savedStateHandle.get<String?>("lifecycle")
        if (__lifecycle == null) {
          throw IllegalArgumentException("Argument \"lifecycle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lifecycle\" is missing and does not have an android:defaultValue")
      }
      val __card : Card?
      if (savedStateHandle.contains("card")) {
        if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
            Serializable::class.java.isAssignableFrom(Card::class.java)) {
          __card = savedStateHandle.get<Any?>("card") as Card?
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __card = null
      }
      // The constructor takes its arguments in the order failureType, lifecycle, productId, card,
      // which differs from the order they are read above.
      return CardlessFailureFragmentArgs(__failureType, __lifecycle, __productId, __card)
    }
  }
}
