/*
 * Holds the single required originFlow navigation argument and moves it into and out of a Bundle
 * or a SavedStateHandle under the key "originFlow". The write methods test the OtherNumberType
 * class itself, not the value, to pick Parcelable before Serializable, and throw
 * UnsupportedOperationException when it is neither. The read methods check in order that the key
 * is present, the type is storable and the value is non-null. They throw IllegalArgumentException
 * for a missing key or a null value. As a data class, two instances with equal originFlow compare
 * equal.
 */
package com.fenletra.profile.ui.contactdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class UpdateOtherNumberFragmentArgs(
  public val originFlow: OtherNumberType
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If OtherNumberType implements both interfaces, the Parcelable branch wins. An enum type is
    // Serializable on the JVM, so it takes the second branch and never reaches the throw.
    if (Parcelable::class.java.isAssignableFrom(OtherNumberType::class.java)) {
      result.putParcelable("originFlow", this.originFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OtherNumberType::class.java)) {
      result.putSerializable("originFlow", this.originFlow as Serializable)
    } else {
      throw UnsupportedOperationException(OtherNumberType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OtherNumberType::class.java)) {
      result.set("originFlow", this.originFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OtherNumberType::class.java)) {
      result.set("originFlow", this.originFlow as Serializable)
    } else {
      throw UnsupportedOperationException(OtherNumberType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UpdateOtherNumberFragmentArgs {
      // Without this class loader, a Bundle that was parcelled across processes could fail to find
      // the value's class when it is read.
      bundle.setClassLoader(UpdateOtherNumberFragmentArgs::class.java.getClassLoader())
      val __originFlow : OtherNumberType?
      if (bundle.containsKey("originFlow")) {
        if (Parcelable::class.java.isAssignableFrom(OtherNumberType::class.java) ||
            Serializable::class.java.isAssignableFrom(OtherNumberType::class.java)) {
          // The cast to a nullable type lets a stored null reach the check below, while a value of
          // some other type throws ClassCastException here.
          __originFlow = bundle.get("originFlow") as OtherNumberType?
        } else {
          throw UnsupportedOperationException(OtherNumberType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__originFlow == null) {
          throw IllegalArgumentException("Argument \"originFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"originFlow\" is missing and does not have an android:defaultValue")
      }
      return UpdateOtherNumberFragmentArgs(__originFlow)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UpdateOtherNumberFragmentArgs {
      val __originFlow : OtherNumberType?
      if (savedStateHandle.contains("originFlow")) {
        if (Parcelable::class.java.isAssignableFrom(OtherNumberType::class.java) ||
            Serializable::class.java.isAssignableFrom(OtherNumberType::class.java)) {
          __originFlow = savedStateHandle.get<OtherNumberType?>("originFlow")
        } else {
          throw UnsupportedOperationException(OtherNumberType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__originFlow == null) {
          throw IllegalArgumentException("Argument \"originFlow\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"originFlow\" is missing and does not have an android:defaultValue")
      }
      return UpdateOtherNumberFragmentArgs(__originFlow)
    }
  }
}
