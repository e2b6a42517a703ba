/*
 * Holds the single required navigation argument, userSelection, and moves it to and from a Bundle
 * or SavedStateHandle under the key "userSelection". Writing checks UserSelection's runtime class:
 * it stores the value as Parcelable if it can, else as Serializable, else it throws
 * UnsupportedOperationException. Reading needs the key to be present and its value to be non-null;
 * otherwise it throws IllegalArgumentException, since the argument has no default value.
 */
package com.fenletra.savings.smartsavings.ui.view.notification

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.savings.smartsavings.business.models.UserSelection
import java.io.Serializable

public data class NotificationPreferenceFragmentArgs(
  public val userSelection: UserSelection,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a UserSelection that implements both interfaces is always
    // stored as Parcelable.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same choice as toBundle, so both kinds of store hold the value in the same form.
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
    public fun fromBundle(bundle: Bundle): NotificationPreferenceFragmentArgs {
      // Sets the fragment's class loader so that a Parcelable or Serializable UserSelection can be
      // rebuilt from the bundle.
      bundle.classLoader = NotificationPreferenceFragmentArgs::class.java.classLoader
      val __userSelection : UserSelection?
      if (bundle.containsKey("userSelection")) {
        if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java) ||
            Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
          // bundle.get returns an untyped value; the nullable cast lets the null check below
          // report a null value with its own message.
          __userSelection = bundle.get("userSelection") as UserSelection?
        } else {
          throw UnsupportedOperationException(UserSelection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected, because the property is non-null.
        if (__userSelection == null) {
          throw IllegalArgumentException("Argument \"userSelection\" is marked as non-null but was passed a null value.")
        }
      } else {
        // With no default value declared, a missing key is an error, not a fallback.
        throw IllegalArgumentException("Required argument \"userSelection\" is missing and does not have an android:defaultValue")
      }
      return NotificationPreferenceFragmentArgs(__userSelection)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NotificationPreferenceFragmentArgs {
      val __userSelection : UserSelection?
      if (savedStateHandle.contains("userSelection")) {
        if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java) ||
            Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
          // Reads from the handle with the same type rule as fromBundle; no class-loader step is
          // done here.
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
      return NotificationPreferenceFragmentArgs(__userSelection)
    }
  }
}
