/*
 * Converts the five arguments of a navigation destination between a typed object and either a
 * Bundle or a SavedStateHandle, in both directions. toBundle and toSavedStateHandle write each
 * property under a key equal to its name, and fromBundle and fromSavedStateHandle read those same
 * keys back, so a renamed key must change on both sides. When reading, a missing or null value
 * throws, except productId, which becomes the empty string when absent. The result object is
 * stored as Parcelable or Serializable, depending on which interface CardlessActivationResult
 * implements, as checked by reflection at run time.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import java.io.Serializable

/**
 * productId is the only property with a default, so it is the only key that may be missing when
 * the object is rebuilt.
 */
data class CardlessResultFragmentArgs(
  public val cardNumberHash: String,
  public val hasAdditionalHolder: Boolean,
  public val acceptContractResult: CardlessActivationResult,
  public val lifecycle: String,
  public val productId: String = ""
) : NavArgs {
  /**
   * Writes productId even when it is empty, so fromBundle takes its present-key branch and reads
   * back "", which equals the default.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardNumberHash", this.cardNumberHash)
    result.putBoolean("hasAdditionalHolder", this.hasAdditionalHolder)
    result.putString("productId", this.productId)
    // The check is made on the class, not on the instance, so every call takes the same branch.
    // Parcelable is tried first and wins if the class implements both interfaces. The throwing
    // branch stops before lifecycle is written.
    if (Parcelable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
      result.putParcelable("acceptContractResult", this.acceptContractResult as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
      result.putSerializable("acceptContractResult", this.acceptContractResult as
          Serializable)
    } else {
      throw UnsupportedOperationException(CardlessActivationResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("lifecycle", this.lifecycle)
    return result
  }

  /**
   * Mirrors toBundle key for key, so the handle it returns is accepted by fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardNumberHash", this.cardNumberHash)
    result.set("hasAdditionalHolder", this.hasAdditionalHolder)
    result.set("productId", this.productId)
    if (Parcelable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
      result.set("acceptContractResult", this.acceptContractResult as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
      result.set("acceptContractResult", this.acceptContractResult as Serializable)
    } else {
      throw UnsupportedOperationException(CardlessActivationResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("lifecycle", this.lifecycle)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardlessResultFragmentArgs {
      // The bundle needs a class loader that can resolve app classes before it can unparcel the
      // CardlessActivationResult read further down.
      bundle.setClassLoader(CardlessResultFragmentArgs::class.java.getClassLoader())
      val __cardNumberHash : String?
      if (bundle.containsKey("cardNumberHash")) {
        __cardNumberHash = bundle.getString("cardNumberHash")
        if (__cardNumberHash == null) {
          throw IllegalArgumentException("Argument \"cardNumberHash\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumberHash\" is missing and does not have an android:defaultValue")
      }
      val __hasAdditionalHolder : Boolean
      // Presence is checked first because getBoolean returns false for a missing key, which would
      // hide the absence.
      if (bundle.containsKey("hasAdditionalHolder")) {
        __hasAdditionalHolder = bundle.getBoolean("hasAdditionalHolder")
      } else {
        throw IllegalArgumentException("Required argument \"hasAdditionalHolder\" is missing and does not have an android:defaultValue")
      }
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key falls back to "", matching the constructor default. A key present with a
        // null value still throws above.
        __productId = ""
      }
      val __acceptContractResult : CardlessActivationResult?
      if (bundle.containsKey("acceptContractResult")) {
        if (Parcelable::class.java.isAssignableFrom(CardlessActivationResult::class.java) ||
            Serializable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
          // The cast accepts null, which the next check rejects. A stored value of another type
          // fails here with ClassCastException instead.
          __acceptContractResult = bundle.get("acceptContractResult") as CardlessActivationResult?
        } else {
          throw UnsupportedOperationException(CardlessActivationResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__acceptContractResult == null) {
          throw IllegalArgumentException("Argument \"acceptContractResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"acceptContractResult\" is missing and does not have an android:defaultValue")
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
      // The constructor order puts lifecycle before productId, which differs from the order in
      // which they are read.
      return CardlessResultFragmentArgs(__cardNumberHash, __hasAdditionalHolder,
          __acceptContractResult, __lifecycle, __productId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardlessResultFragmentArgs {
      val __cardNumberHash : String?
      if (savedStateHandle.contains("cardNumberHash")) {
        // The value's type comes from the declared variable type. The read is not checked against
        // the stored type, so a non-String value surfaces as a cast failure when it is used.
        __cardNumberHash = savedStateHandle["cardNumberHash"]
        if (__cardNumberHash == null) {
          throw IllegalArgumentException("Argument \"cardNumberHash\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumberHash\" is missing and does not have an android:defaultValue")
      }
      val __hasAdditionalHolder : Boolean?
      if (savedStateHandle.contains("hasAdditionalHolder")) {
        // Read as a nullable Boolean because the handle can hold null, unlike Bundle.getBoolean,
        // so it needs the extra null check.
        __hasAdditionalHolder = savedStateHandle["hasAdditionalHolder"]
        if (__hasAdditionalHolder == null) {
          throw IllegalArgumentException("Argument \"hasAdditionalHolder\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hasAdditionalHolder\" is missing and does not have an android:defaultValue")
      }
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same fallback as in fromBundle: a missing key gives "", and a stored null throws.
        __productId = ""
      }
      val __acceptContractResult : CardlessActivationResult?
      if (savedStateHandle.contains("acceptContractResult")) {
        if (Parcelable::class.java.isAssignableFrom(CardlessActivationResult::class.java) ||
            Serializable::class.java.isAssignableFrom(CardlessActivationResult::class.java)) {
          // Like the other reads, this is typed only by the declared variable, so a wrong stored
          // type is not caught on this line.
          __acceptContractResult = savedStateHandle["acceptContractResult"]
        } else {
          throw UnsupportedOperationException(CardlessActivationResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__acceptContractResult == null) {
          throw IllegalArgumentException("Argument \"acceptContractResult\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"acceptContractResult\" is missing and does not have an android:defaultValue")
      }
      val __lifecycle : String?
      if (savedStateHandle.contains("lifecycle")) {
        __lifecycle = savedStateHandle["lifecycle"]
        if (__lifecycle == null) {
          throw IllegalArgumentException("Argument \"lifecycle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lifecycle\" is missing and does not have an android:defaultValue")
      }
      return CardlessResultFragmentArgs(__cardNumberHash, __hasAdditionalHolder,
          __acceptContractResult, __lifecycle, __productId)
    }
  }
}
