/*
 * Holds the single required originFlow argument of the manual address screen and converts it to
 * and from a Bundle or a SavedStateHandle. Each conversion tries Parcelable first, then
 * Serializable, and otherwise throws UnsupportedOperationException. These checks test the class
 * and not the value, so every instance takes the same branch. Both readers reject a missing key or
 * a null value with IllegalArgumentException, so a built instance always has a non-null originFlow
 * under the "originFlow" key.
 */
package com.fenletra.profile.ui.contactdetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import java.io.Serializable

data class ManualAddressFragmentArgs(
  val originFlow: AddressSearchType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // For a Kotlin enum that does not implement Parcelable, the first test fails and the second
    // passes because java.lang.Enum is Serializable, so putSerializable is used.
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

  /**
   * Produces the same key and value in a SavedStateHandle, the form read on the ViewModel side.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
      result.set("originFlow", this.originFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
      result.set("originFlow", this.originFlow as Serializable)
    } else {
      throw UnsupportedOperationException(AddressSearchType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManualAddressFragmentArgs {
      // The bundle's class loader is set first so that a value of this app's class can be
      // unmarshalled.
      bundle.classLoader = ManualAddressFragmentArgs::class.java.classLoader
      val __originFlow : AddressSearchType?
      if (bundle.containsKey("originFlow")) {
        if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          // The value is cast as nullable so that a stored null reaches the explicit check below
          // rather than failing in the cast.
          __originFlow = bundle.get("originFlow") as AddressSearchType?
        } else {
          throw UnsupportedOperationException(AddressSearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is reported separately from a missing key.
        if (__originFlow == null) {
          throw IllegalArgumentException("Argument \"originFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so an absent key is always an error.
        throw IllegalArgumentException("Required argument \"originFlow\" is missing and does not have an android:defaultValue")
      }
      return ManualAddressFragmentArgs(__originFlow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManualAddressFragmentArgs {
      val __originFlow : AddressSearchType?
      if (savedStateHandle.contains("originFlow")) {
        if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          // get is cast to the requested type without a check; a wrongly typed stored value fails
          // only where it is later used as AddressSearchType.
          __originFlow = savedStateHandle.get<AddressSearchType?>("originFlow")
        } else {
          throw UnsupportedOperationException(AddressSearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__originFlow == null) {
          throw IllegalArgumentException("Argument \"originFlow\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"originFlow\" is missing and does not have an android:defaultValue")
      }
      return ManualAddressFragmentArgs(__originFlow)
    }
  }
}
