/*
 * Holds the two navigation arguments for the related-account list screen and converts them to and
 * from a Bundle or a SavedStateHandle, using the keys "eligibleAccountsArguments" and
 * "predictedBillFlow". Each writer picks a storage call by checking at runtime which interface
 * EligibleAccountsArguments implements, and each reader repeats that check before casting.
 * eligibleAccountsArguments is required: a missing key or a null value throws
 * IllegalArgumentException. predictedBillFlow falls back to false when its key is absent. Each
 * pair, toBundle with fromBundle and toSavedStateHandle with fromSavedStateHandle, must use
 * identical key strings for a round trip to restore the same values.
 */
package com.fenletra.billsense.ui.manualbill.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import java.io.Serializable

public data class RelatedAccountListFragmentArgs(
    public val eligibleAccountsArguments: EligibleAccountsArguments,
    public val predictedBillFlow: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
      result.putParcelable("eligibleAccountsArguments",
          this.eligibleAccountsArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
      result.putSerializable("eligibleAccountsArguments",
          this.eligibleAccountsArguments as Serializable)
    } else {
      // This is reached on every call when the type implements neither interface, and nothing has
      // been written to the Bundle yet.
      throw UnsupportedOperationException(EligibleAccountsArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("predictedBillFlow", this.predictedBillFlow)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
      result.set("eligibleAccountsArguments",
          this.eligibleAccountsArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
      result.set("eligibleAccountsArguments",
          this.eligibleAccountsArguments as Serializable)
    } else {
      throw UnsupportedOperationException(EligibleAccountsArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("predictedBillFlow", this.predictedBillFlow)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RelatedAccountListFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own argument class when the
      // value is read back below.
      bundle.classLoader = RelatedAccountListFragmentArgs::class.java.classLoader
      val __eligibleAccountsArguments : EligibleAccountsArguments?
      if (bundle.containsKey("eligibleAccountsArguments")) {
        // This check only guards the cast; the value is read with the untyped get whichever
        // interface the type implements.
        if (Parcelable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
          __eligibleAccountsArguments =
              bundle.get("eligibleAccountsArguments") as EligibleAccountsArguments?
        } else {
          throw UnsupportedOperationException(EligibleAccountsArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // constructor parameter is non-null.
        if (__eligibleAccountsArguments == null) {
          throw IllegalArgumentException("Argument \"eligibleAccountsArguments\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eligibleAccountsArguments\" is missing and does not have an android:defaultValue")
      }
      val __predictedBillFlow : Boolean
      // For example, a bundle without "predictedBillFlow" gives false, while a present key returns
      // the stored boolean.
      if (bundle.containsKey("predictedBillFlow")) {
        __predictedBillFlow = bundle.getBoolean("predictedBillFlow")
      } else {
        __predictedBillFlow = false
      }
      return RelatedAccountListFragmentArgs(__eligibleAccountsArguments, __predictedBillFlow)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RelatedAccountListFragmentArgs {
      val __eligibleAccountsArguments : EligibleAccountsArguments?
      if (savedStateHandle.contains("eligibleAccountsArguments")) {
        if (Parcelable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
          __eligibleAccountsArguments = savedStateHandle.get("eligibleAccountsArguments")
        } else {
          throw UnsupportedOperationException(EligibleAccountsArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__eligibleAccountsArguments == null) {
          throw IllegalArgumentException("Argument \"eligibleAccountsArguments\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eligibleAccountsArguments\" is missing and does not have an android:defaultValue")
      }
      val __predictedBillFlow : Boolean?
      if (savedStateHandle.contains("predictedBillFlow")) {
        // Unlike fromBundle, which reads with getBoolean, this path can see a stored null, and it
        // rejects that null instead of treating it as false.
        __predictedBillFlow = savedStateHandle.get("predictedBillFlow")
        if (__predictedBillFlow == null) {
          throw IllegalArgumentException("Argument \"predictedBillFlow\" of type boolean does not support null values")
        }
      } else {
        __predictedBillFlow = false
      }
      return RelatedAccountListFragmentArgs(__eligibleAccountsArguments, __predictedBillFlow)
    }
  }
}
