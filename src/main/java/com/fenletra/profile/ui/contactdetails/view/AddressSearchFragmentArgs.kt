/*
 * Carries the single required navigation argument originFlow and converts it to and from a Bundle
 * or a SavedStateHandle under that key. Each conversion picks its path from the runtime class of
 * AddressSearchType: Parcelable is tried first, then Serializable, and any other type throws
 * UnsupportedOperationException. The readers also throw IllegalArgumentException when the key is
 * absent or maps to null, so an instance they return holds a non-null value.
 */
package com.fenletra.profile.ui.contactdetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import java.io.Serializable

public data class AddressSearchFragmentArgs(
  public val originFlow: AddressSearchType,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins if the type implements both interfaces; an enum type lands in the
    // Serializable branch because every Java enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
      result.putParcelable("originFlow", this.originFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
      result.putSerializable("originFlow", this.originFlow as Serializable)
    } else {
      throw UnsupportedOperationException(AddressSearchType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
      // Stores the same value under the same key as toBundle, so fromSavedStateHandle can read
      // what this writes.
      result.set("originFlow", this.originFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
      result.set("originFlow", this.originFlow as Serializable)
    } else {
      throw UnsupportedOperationException(AddressSearchType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): AddressSearchFragmentArgs {
      // Sets the bundle's class loader to this class's loader so that Parcelable or Serializable
      // values of app classes can be rebuilt when they are read.
      bundle.setClassLoader(AddressSearchFragmentArgs::class.java.classLoader)
      val __originFlow : AddressSearchType?
      if (bundle.containsKey("originFlow")) {
        if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          // The cast is to a nullable type, so a stored null gets past this line and is rejected
          // by the explicit check below.
          __originFlow = bundle.get("originFlow") as AddressSearchType?
        } else {
          throw UnsupportedOperationException(AddressSearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value gets a different message from a key that is
        // missing.
        if (__originFlow == null) {
          throw IllegalArgumentException("Argument \"originFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"originFlow\" is missing and does not have an android:defaultValue")
      }
      return AddressSearchFragmentArgs(__originFlow)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressSearchFragmentArgs {
      val __originFlow : AddressSearchType?
      if (savedStateHandle.contains("originFlow")) {
        if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          __originFlow = savedStateHandle["originFlow"]
        } else {
          throw UnsupportedOperationException(AddressSearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__originFlow == null) {
          throw IllegalArgumentException("Argument \"originFlow\" is marked as non-null but was passed a null value")
        }
      } else {
        // No default exists, so a missing key always fails instead of producing an instance.
        throw IllegalArgumentException("Required argument \"originFlow\" is missing and does not have an android:defaultValue")
      }
      return AddressSearchFragmentArgs(__originFlow)
    }
  }
}
