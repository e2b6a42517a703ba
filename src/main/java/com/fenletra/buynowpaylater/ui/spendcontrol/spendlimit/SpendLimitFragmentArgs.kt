/*
 * Carries two required navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "accountNumberHash" and "entryPoint". toBundle and
 * toSavedStateHandle write both keys. fromBundle and fromSavedStateHandle read them back and throw
 * IllegalArgumentException when a key is missing or maps to null. The entry point is stored as
 * Parcelable or Serializable depending on which interface its class implements, checked at
 * runtime. UnsupportedOperationException is thrown if it implements neither.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.buynowpaylater.ui.api.navigation.SpendControlsEntryPoint
import java.io.Serializable

/**
 * Both properties are required: neither has a default, and each from* factory rejects a missing or
 * null value.
 */
public data class SpendLimitFragmentArgs(
  public val accountNumberHash: String,
  public val entryPoint: SpendControlsEntryPoint
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumberHash", this.accountNumberHash)
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // the cast cannot fail once the check passes.
    if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
      result.putParcelable("entryPoint", this.entryPoint as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
      result.putSerializable("entryPoint", this.entryPoint as Serializable)
    } else {
      throw UnsupportedOperationException(SpendControlsEntryPoint::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and branch order, so fromSavedStateHandle can read the
   * result.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("accountNumberHash", this.accountNumberHash)
    if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
      result.set("entryPoint", this.entryPoint as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
      result.set("entryPoint", this.entryPoint as Serializable)
    } else {
      throw UnsupportedOperationException(SpendControlsEntryPoint::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SpendLimitFragmentArgs {
      // Setting the class loader lets the bundle unmarshal app-defined Parcelable values such as
      // the entry point when it is read below.
      bundle.classLoader = SpendLimitFragmentArgs::class.java.classLoader
      val __accountNumberHash : String?
      if (bundle.containsKey("accountNumberHash")) {
        __accountNumberHash = bundle.getString("accountNumberHash")
        if (__accountNumberHash == null) {
          throw IllegalArgumentException("Argument \"accountNumberHash\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumberHash\" is missing and does not have an android:defaultValue")
      }
      val __entryPoint : SpendControlsEntryPoint?
      if (bundle.containsKey("entryPoint")) {
        if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
          // The nullable cast lets a stored null reach the explicit check below; a value of
          // another type fails here with ClassCastException.
          __entryPoint = bundle.get("entryPoint") as SpendControlsEntryPoint?
        } else {
          throw UnsupportedOperationException(SpendControlsEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__entryPoint == null) {
          throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null at this point, so smart casts let them be passed as non-null
      // parameters.
      return SpendLimitFragmentArgs(__accountNumberHash, __entryPoint)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpendLimitFragmentArgs {
      // Checks run in the same order as in fromBundle: the hash is validated before the entry
      // point, so a handle missing both reports the hash first.
      val __accountNumberHash : String?
      if (savedStateHandle.contains("accountNumberHash")) {
        __accountNumberHash = savedStateHandle["accountNumberHash"]
        if (__accountNumberHash == null) {
          throw IllegalArgumentException("Argument \"accountNumberHash\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumberHash\" is missing and does not have an android:defaultValue")
      }
      val __entryPoint : SpendControlsEntryPoint?
      if (savedStateHandle.contains("entryPoint")) {
        if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
          __entryPoint = savedStateHandle["entryPoint"]
        } else {
          throw UnsupportedOperationException(SpendControlsEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__entryPoint == null) {
          throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      return SpendLimitFragmentArgs(__accountNumberHash, __entryPoint)
    }
  }
}
