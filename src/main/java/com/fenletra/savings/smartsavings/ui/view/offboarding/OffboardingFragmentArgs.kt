/*
 * Holds the one required userSelection argument for the offboarding screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key userSelection. The write
 * methods choose Parcelable or Serializable storage from the UserSelection class. The read methods
 * accept either form, and a missing key or a null value throws IllegalArgumentException. A value
 * written by toBundle reads back through fromBundle, and likewise for the SavedStateHandle pair.
 */
package com.fenletra.savings.smartsavings.ui.view.offboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.savings.smartsavings.business.models.UserSelection
import java.io.Serializable

public data class OffboardingFragmentArgs(
  public val userSelection: UserSelection,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java)) {
      result.putParcelable("userSelection", this.userSelection as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
      result.putSerializable("userSelection", this.userSelection as Serializable)
    } else {
      throw UnsupportedOperationException(UserSelection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same type dispatch as toBundle, but it writes into a SavedStateHandle through set.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java)) {
      result.set("userSelection", this.userSelection as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
      result.set("userSelection", this.userSelection as Serializable)
    } else {
      throw UnsupportedOperationException(UserSelection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OffboardingFragmentArgs {
      // The Bundle needs the app's class loader to unparcel app classes such as UserSelection,
      // which the default loader may not find.
      bundle.classLoader = OffboardingFragmentArgs::class.java.classLoader
      val __userSelection : UserSelection?
      if (bundle.containsKey("userSelection")) {
        if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java) ||
            Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
          // bundle.get returns whatever was stored under the key. The cast to UserSelection?
          // throws ClassCastException if the key holds some other type.
          __userSelection = bundle.get("userSelection") as UserSelection?
        } else {
          throw UnsupportedOperationException(UserSelection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value passes the nullable cast, so null is rejected here
        // instead.
        if (__userSelection == null) {
          throw IllegalArgumentException("Argument \"userSelection\" is marked as non-null but was passed a null value.")
        }
      } else {
        // With no default value declared, an absent key is an error, not a fallback.
        throw IllegalArgumentException("Required argument \"userSelection\" is missing and does not have an android:defaultValue")
      }
      return OffboardingFragmentArgs(__userSelection)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OffboardingFragmentArgs {
      val __userSelection : UserSelection?
      if (savedStateHandle.contains("userSelection")) {
        if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java) ||
            Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
          __userSelection = savedStateHandle.get<UserSelection?>("userSelection")
        } else {
          throw UnsupportedOperationException(UserSelection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userSelection == null) {
          throw IllegalArgumentException("Argument \"userSelection\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userSelection\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means the value was found and is not null, so it is smart-cast to
      // UserSelection.
      return OffboardingFragmentArgs(__userSelection)
    }
  }
}
