/*
 * Carries the three navigation arguments of the cardless lost/stolen benefits screen and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "card", "productId" and
 * "skipTokenRemapping". The writers choose between Parcelable and Serializable storage by checking
 * at run time which interface the Card class implements, and they throw if it implements neither.
 * The readers treat "card" as required: a missing key throws IllegalArgumentException, though a
 * stored null is accepted. productId falls back to "" and skipTokenRemapping to false when their
 * keys are absent.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.domain.Card
import java.io.Serializable

public data class CardlessLostStolenBenefitsFragmentArgs(
  public val card: Card?,
  public val productId: String = "",
  public val skipTokenRemapping: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the Card class, not on the instance, so it runs even when card is null.
    // A null card is still written as an entry under "card", so the key counts as present when
    // fromBundle reads it back.
    if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
      result.putParcelable("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
      result.putSerializable("card", this.card as Serializable?)
    } else {
      throw UnsupportedOperationException(Card::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("productId", this.productId)
    result.putBoolean("skipTokenRemapping", this.skipTokenRemapping)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
      // The branching here mirrors toBundle, so a handle built this way holds the same keys that
      // fromSavedStateHandle expects.
      result.set("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
      result.set("card", this.card as Serializable?)
    } else {
      throw UnsupportedOperationException(Card::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("productId", this.productId)
    result.set("skipTokenRemapping", this.skipTokenRemapping)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardlessLostStolenBenefitsFragmentArgs {
      // Setting the class loader lets get unparcel a Card whose class the app defines rather than
      // the framework.
      bundle.setClassLoader(CardlessLostStolenBenefitsFragmentArgs::class.java.classLoader)
      val __card : Card?
      if (bundle.containsKey("card")) {
        if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
            Serializable::class.java.isAssignableFrom(Card::class.java)) {
          // The untyped get covers both storage paths with one read, and the nullable cast lets a
          // stored null through.
          __card = bundle.get("card") as Card?
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      val __productId : String
      if (bundle.containsKey("productId")) {
         // A key that is present but holds null is rejected. Only an absent key yields "".
         __productId = bundle.getString("productId") ?:
            throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
      } else {
        __productId = ""
      }
      val __skipTokenRemapping : Boolean
      if (bundle.containsKey("skipTokenRemapping")) {
        // getBoolean returns false for a mismatched or null entry, so a bad value here is read as
        // false instead of failing.
        __skipTokenRemapping = bundle.getBoolean("skipTokenRemapping")
      } else {
        __skipTokenRemapping = false
      }
      return CardlessLostStolenBenefitsFragmentArgs(__card, __productId, __skipTokenRemapping)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardlessLostStolenBenefitsFragmentArgs {
      val __card : Card?
      if (savedStateHandle.contains("card")) {
        if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
            Serializable::class.java.isAssignableFrom(Card::class.java)) {
          __card = savedStateHandle.get<Card?>("card")
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle.get<String?>("productId")
        // The handle returns null both for an absent key and for a stored null, but the key was
        // confirmed present, so null here means an explicit null value.
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
        }
      } else {
        __productId = ""
      }
      val __skipTokenRemapping : Boolean?
      if (savedStateHandle.contains("skipTokenRemapping")) {
        // The handle holds a boxed Boolean, so a present null can occur here. Unlike the Bundle
        // path, it is rejected rather than read as false.
        __skipTokenRemapping = savedStateHandle.get<Boolean?>("skipTokenRemapping")
        if (__skipTokenRemapping == null) {
          throw IllegalArgumentException("Argument \"skipTokenRemapping\" of type boolean does not support null values")
        }
      } else {
        __skipTokenRemapping = false
      }
      return CardlessLostStolenBenefitsFragmentArgs(__card, __productId, __skipTokenRemapping)
    }
  }
}
