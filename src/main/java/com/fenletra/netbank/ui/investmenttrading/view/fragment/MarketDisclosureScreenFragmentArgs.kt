/*
 * Carries the one required navigation argument of the market disclosure screen and moves it
 * between a Bundle or a SavedStateHandle and this class, always under the key
 * "marketDisclosureInfoArguments". The writing methods store the value as Parcelable when the
 * argument class is Parcelable, otherwise as Serializable, and throw when it is neither. The
 * reading methods look up that same key and reject a missing key or a null value with
 * IllegalArgumentException. A value only round-trips while every key literal in the file stays
 * identical.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.MarketDisclosureInfoArguments
import java.io.Serializable

/**
 * The property is non-null, so any instance returned by fromBundle or fromSavedStateHandle has
 * already passed the null checks there.
 */
data class MarketDisclosureScreenFragmentArgs(val marketDisclosureInfoArguments: MarketDisclosureInfoArguments) :
  NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the runtime value, so every instance takes the
    // same branch; Parcelable is tested first, so a class implementing both interfaces is stored
    // as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MarketDisclosureInfoArguments::class.java)) {
      result.putParcelable("marketDisclosureInfoArguments",
        this.marketDisclosureInfoArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MarketDisclosureInfoArguments::class.java)
    ) {
      result.putSerializable("marketDisclosureInfoArguments",
        this.marketDisclosureInfoArguments as Serializable)
    } else {
      // Reached only when the class implements neither interface, which makes every call fail
      // regardless of the value held.
      throw UnsupportedOperationException(MarketDisclosureInfoArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and branch order as toBundle, so a handle built here can be read back by
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MarketDisclosureInfoArguments::class.java)) {
      result.set("marketDisclosureInfoArguments",
        this.marketDisclosureInfoArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MarketDisclosureInfoArguments::class.java)
    ) {
      result.set("marketDisclosureInfoArguments",
        this.marketDisclosureInfoArguments as Serializable)
    } else {
      throw UnsupportedOperationException(MarketDisclosureInfoArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MarketDisclosureScreenFragmentArgs {
      // Sets this class's loader before reading so a custom Parcelable can be rebuilt from a
      // bundle that was parcelled, where the default loader may not find the app's classes.
      bundle.setClassLoader(MarketDisclosureScreenFragmentArgs::class.java.classLoader)
      val __marketDisclosureInfoArguments : MarketDisclosureInfoArguments?
      if (bundle.containsKey("marketDisclosureInfoArguments")) {
        if (Parcelable::class.java.isAssignableFrom(MarketDisclosureInfoArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketDisclosureInfoArguments::class.java)) {
          // The untyped get plus a cast to the nullable type lets a stored null through to the
          // explicit check below; a value of another type under this key fails here with
          // ClassCastException.
          __marketDisclosureInfoArguments =
              bundle.get("marketDisclosureInfoArguments") as MarketDisclosureInfoArguments?
        } else {
          throw UnsupportedOperationException(MarketDisclosureInfoArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__marketDisclosureInfoArguments == null) {
          throw IllegalArgumentException("Argument \"marketDisclosureInfoArguments\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a key holding null get different messages, which tells a caller
        // whether the argument was never put or was put as null.
        throw IllegalArgumentException("Required argument \"marketDisclosureInfoArguments\" is missing and does not have an android:defaultValue")
      }
      return MarketDisclosureScreenFragmentArgs(__marketDisclosureInfoArguments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MarketDisclosureScreenFragmentArgs
        {
      // Applies the same key, type and null checks as fromBundle, so both sources reject the same
      // bad input, though without setting a class loader.
      val __marketDisclosureInfoArguments : MarketDisclosureInfoArguments?
      if (savedStateHandle.contains("marketDisclosureInfoArguments")) {
        if (Parcelable::class.java.isAssignableFrom(MarketDisclosureInfoArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(MarketDisclosureInfoArguments::class.java)) {
          __marketDisclosureInfoArguments =
              savedStateHandle.get<MarketDisclosureInfoArguments?>("marketDisclosureInfoArguments")
        } else {
          throw UnsupportedOperationException(MarketDisclosureInfoArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__marketDisclosureInfoArguments == null) {
          throw IllegalArgumentException("Argument \"marketDisclosureInfoArguments\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"marketDisclosureInfoArguments\" is missing and does not have an android:defaultValue")
      }
      return MarketDisclosureScreenFragmentArgs(__marketDisclosureInfoArguments)
    }
  }
}
