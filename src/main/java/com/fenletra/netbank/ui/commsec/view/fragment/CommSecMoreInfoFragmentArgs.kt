/*
 * Carries one required value, moreInfoArguments, into and out of the two containers navigation
 * reads arguments from: a Bundle and a SavedStateHandle. All four methods use the same string key,
 * "moreInfoArguments", so a value written by toBundle or toSavedStateHandle is found by the
 * matching from method. Each method checks at runtime whether MoreInfoArguments is Parcelable or
 * Serializable to choose how it is stored, and throws UnsupportedOperationException if it is
 * neither. The from methods throw IllegalArgumentException when the key is absent or holds null,
 * so a built instance never holds null.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.commsec.model.MoreInfoArguments
import java.io.Serializable

public data class CommSecMoreInfoFragmentArgs(
  public val moreInfoArguments: MoreInfoArguments,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(MoreInfoArguments::class.java)) {
      result.putParcelable("moreInfoArguments", this.moreInfoArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MoreInfoArguments::class.java)) {
      result.putSerializable("moreInfoArguments", this.moreInfoArguments as Serializable)
    } else {
      throw UnsupportedOperationException(MoreInfoArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MoreInfoArguments::class.java)) {
      // The handle stores the object as is under the same key, so fromSavedStateHandle reads it
      // back without conversion.
      result.set("moreInfoArguments", this.moreInfoArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MoreInfoArguments::class.java)) {
      result.set("moreInfoArguments", this.moreInfoArguments as Serializable)
    } else {
      throw UnsupportedOperationException(MoreInfoArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CommSecMoreInfoFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild MoreInfoArguments, which
      // is an app class, when it unparcels.
      bundle.setClassLoader(CommSecMoreInfoFragmentArgs::class.java.classLoader)
      val __moreInfoArguments : MoreInfoArguments?
      if (bundle.containsKey("moreInfoArguments")) {
        if (Parcelable::class.java.isAssignableFrom(MoreInfoArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(MoreInfoArguments::class.java)) {
          // If the key holds an object of another type, this cast throws ClassCastException rather
          // than either exception below.
          __moreInfoArguments = bundle.get("moreInfoArguments") as MoreInfoArguments?
        } else {
          throw UnsupportedOperationException(MoreInfoArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected, because the property is non-null.
        if (__moreInfoArguments == null) {
          throw IllegalArgumentException("Argument \"moreInfoArguments\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a missing key ends construction here.
        throw IllegalArgumentException("Required argument \"moreInfoArguments\" is missing and does not have an android:defaultValue")
      }
      return CommSecMoreInfoFragmentArgs(__moreInfoArguments)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommSecMoreInfoFragmentArgs {
      val __moreInfoArguments : MoreInfoArguments?
      if (savedStateHandle.contains("moreInfoArguments")) {
        if (Parcelable::class.java.isAssignableFrom(MoreInfoArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(MoreInfoArguments::class.java)) {
          __moreInfoArguments = savedStateHandle["moreInfoArguments"]
        } else {
          throw UnsupportedOperationException(MoreInfoArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__moreInfoArguments == null) {
          throw IllegalArgumentException("Argument \"moreInfoArguments\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moreInfoArguments\" is missing and does not have an android:defaultValue")
      }
      return CommSecMoreInfoFragmentArgs(__moreInfoArguments)
    }
  }
}
