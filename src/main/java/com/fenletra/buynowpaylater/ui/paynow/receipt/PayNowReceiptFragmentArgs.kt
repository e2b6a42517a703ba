/*
 * Carries the receipt page's single required navigation argument, a PayNowResultArgs stored under
 * the key "result". It converts that argument to and from a Bundle or a SavedStateHandle. Writing
 * checks at runtime which interface the PayNowResultArgs class implements, and throws
 * UnsupportedOperationException if it is neither Parcelable nor Serializable. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so an instance always has a
 * non-null result. Each writer and its matching reader use the same key, so a round trip yields an
 * equal instance.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import java.io.Serializable

public data class PayNowReceiptFragmentArgs(
  public val result: PayNowResultArgs,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is always stored
    // through putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PayNowResultArgs::class.java)) {
      result.putParcelable("result", this.result as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayNowResultArgs::class.java)) {
      result.putSerializable("result", this.result as Serializable)
    } else {
      throw UnsupportedOperationException(PayNowResultArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same Parcelable-then-Serializable order as toBundle, but stores the value with
   * SavedStateHandle.set.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PayNowResultArgs::class.java)) {
      result.set("result", this.result as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayNowResultArgs::class.java)) {
      result.set("result", this.result as Serializable)
    } else {
      throw UnsupportedOperationException(PayNowResultArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PayNowReceiptFragmentArgs {
      // Uses this class's loader, so the bundle can resolve the parceled PayNowResultArgs class
      // when it is unmarshalled.
      bundle.setClassLoader(PayNowReceiptFragmentArgs::class.java.classLoader)
      val __result : PayNowResultArgs?
      if (bundle.containsKey("result")) {
        if (Parcelable::class.java.isAssignableFrom(PayNowResultArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PayNowResultArgs::class.java)) {
          // bundle.get returns whichever form was stored, and the cast then narrows it. A value of
          // some other type under "result" throws ClassCastException here.
          __result = bundle.get("result") as PayNowResultArgs?
        } else {
          throw UnsupportedOperationException(PayNowResultArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__result == null) {
          throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
      }
      return PayNowReceiptFragmentArgs(__result)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayNowReceiptFragmentArgs {
      val __result : PayNowResultArgs?
      if (savedStateHandle.contains("result")) {
        if (Parcelable::class.java.isAssignableFrom(PayNowResultArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PayNowResultArgs::class.java)) {
          // Reads the value with the same key and null rules as fromBundle, but needs no class
          // loader step.
          __result = savedStateHandle.get<PayNowResultArgs?>("result")
        } else {
          throw UnsupportedOperationException(PayNowResultArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__result == null) {
          throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
      }
      return PayNowReceiptFragmentArgs(__result)
    }
  }
}
