/*
 * Moves the add manual bill screen's single required argument, eligibleAccountsArguments, into and
 * out of a Bundle or a SavedStateHandle under one fixed key. Writing checks at runtime whether
 * EligibleAccountsArguments is Parcelable or Serializable and stores it that way, preferring
 * Parcelable; any other type throws UnsupportedOperationException. Reading accepts either kind and
 * throws IllegalArgumentException when the key is absent or holds null, so a constructed instance
 * always has a non-null value.
 */
package com.fenletra.billsense.ui.manualbill.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import java.io.Serializable

data class AddManualBillFragmentArgs(
  val eligibleAccountsArguments: EligibleAccountsArguments
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is always written as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
      result.putParcelable("eligibleAccountsArguments",
          this.eligibleAccountsArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
      result.putSerializable("eligibleAccountsArguments",
          this.eligibleAccountsArguments as Serializable)
    } else {
      throw UnsupportedOperationException(EligibleAccountsArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
      result.set("eligibleAccountsArguments", this.eligibleAccountsArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
      result.set("eligibleAccountsArguments", this.eligibleAccountsArguments as Serializable)
    } else {
      throw UnsupportedOperationException(EligibleAccountsArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddManualBillFragmentArgs {
      // The class loader is set before reading because unparcelling a custom Parcelable needs a
      // loader that can find its class.
      bundle.classLoader = AddManualBillFragmentArgs::class.java.classLoader
      val __eligibleAccountsArguments : EligibleAccountsArguments?
      if (bundle.containsKey("eligibleAccountsArguments")) {
        if (Parcelable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
          // The cast only narrows the type; a value of another class under this key fails with
          // ClassCastException.
          __eligibleAccountsArguments = bundle.get("eligibleAccountsArguments") as
              EligibleAccountsArguments?
        } else {
          throw UnsupportedOperationException(EligibleAccountsArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but maps to null is rejected here, separately from a missing key,
        // which the else branch rejects.
        if (__eligibleAccountsArguments == null) {
          throw IllegalArgumentException("""Argument "eligibleAccountsArguments" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eligibleAccountsArguments\" is missing and does not have an android:defaultValue")
      }
      return AddManualBillFragmentArgs(__eligibleAccountsArguments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddManualBillFragmentArgs {
      val __eligibleAccountsArguments : EligibleAccountsArguments?
      if (savedStateHandle.contains("eligibleAccountsArguments")) {
        if (Parcelable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
          __eligibleAccountsArguments =
              savedStateHandle.get<EligibleAccountsArguments?>("eligibleAccountsArguments")
        } else {
          throw UnsupportedOperationException(EligibleAccountsArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__eligibleAccountsArguments == null) {
          throw IllegalArgumentException("""Argument "eligibleAccountsArguments" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eligibleAccountsArguments\" is missing and does not have an android:defaultValue")
      }
      return AddManualBillFragmentArgs(__eligibleAccountsArguments)
    }
  }
}
