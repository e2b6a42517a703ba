/*
 * Holds the navigation arguments for the benefits screen and converts them to and from a Bundle or
 * SavedStateHandle under the keys "lifecycle" and "cardNumberHash". lifecycle is required.
 * cardNumberHash falls back to an empty string when its key is absent. A key that is present but
 * holds null is rejected in both cases. Both readers throw IllegalArgumentException instead of
 * returning partial arguments.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardlessNewOriginationBenefitsFragmentArgs(
  val lifecycle: String,
  val cardNumberHash: String = ""
) : NavArgs {
  @Suppress("CyclomaticComplexMethod")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Both keys are always written, so passing the result through fromBundle gives back equal
    // arguments, even when the hash is empty.
    result.putString("cardNumberHash", this.cardNumberHash)
    result.putString("lifecycle", this.lifecycle)
    return result
  }

  @Suppress("CyclomaticComplexMethod")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardNumberHash", this.cardNumberHash)
    result.set("lifecycle", this.lifecycle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardlessNewOriginationBenefitsFragmentArgs {
      bundle.setClassLoader(CardlessNewOriginationBenefitsFragmentArgs::class.java.classLoader)
      val __cardNumberHash : String
      // A missing key yields "", but a key present with a null value throws. For example,
      // {cardNumberHash: null, lifecycle: "x"} fails here.
      if (bundle.containsKey("cardNumberHash")) {
        __cardNumberHash = bundle.getString("cardNumberHash") ?:
            throw IllegalArgumentException("Argument \"cardNumberHash\" is marked as non-null but was passed a null value.")
      } else {
        __cardNumberHash = ""
      }
      val __lifecycle : String?
      if (bundle.containsKey("lifecycle")) {
        __lifecycle = bundle.getString("lifecycle")
        if (__lifecycle == null) {
          throw IllegalArgumentException("Argument \"lifecycle\" is marked as non-null but was passed a null value.")
        }
      } else {
        // lifecycle has no default, so a bundle without that key cannot produce arguments at all.
        throw IllegalArgumentException("Required argument \"lifecycle\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes lifecycle first, the reverse of the order the values were read.
      return CardlessNewOriginationBenefitsFragmentArgs(__lifecycle, __cardNumberHash)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardlessNewOriginationBenefitsFragmentArgs {
      val __cardNumberHash : String?
      if (savedStateHandle.contains("cardNumberHash")) {
        // Applies the same rules as fromBundle: an absent key gives an empty hash, and a stored
        // null throws.
        __cardNumberHash = savedStateHandle["cardNumberHash"]
        if (__cardNumberHash == null) {
          throw IllegalArgumentException("Argument \"cardNumberHash\" is marked as non-null but was passed a null value")
        }
      } else {
        __cardNumberHash = ""
      }
      val __lifecycle : String?
      if (savedStateHandle.contains("lifecycle")) {
        __lifecycle = savedStateHandle["lifecycle"]
        if (__lifecycle == null) {
          throw IllegalArgumentException("Argument \"lifecycle\" is marked as non-null but was passed a null value")
        }
      } else {
        // As in fromBundle, a missing lifecycle key always throws, because no default exists.
        throw IllegalArgumentException("Required argument \"lifecycle\" is missing and does not have an android:defaultValue")
      }
      return CardlessNewOriginationBenefitsFragmentArgs(__lifecycle, __cardNumberHash)
    }
  }
}
