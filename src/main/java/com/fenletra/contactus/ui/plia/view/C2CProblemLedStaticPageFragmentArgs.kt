/*
 * Carries the single required navigation argument MenuTopic, a ClickToCallMenuItem, into and out
 * of a Bundle or a SavedStateHandle under the key "MenuTopic", which both writers and both readers
 * must share. Writing checks ClickToCallMenuItem's class at runtime, tries Parcelable and then
 * Serializable, and throws UnsupportedOperationException if it is neither. Reading throws
 * IllegalArgumentException when the key is absent or holds null. As a result, every instance built
 * by a reader has a non-null MenuTopic.
 */
package com.fenletra.contactus.ui.plia.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.contactus.data.repository.models.ClickToCallMenuItem
import java.io.Serializable

data class C2CProblemLedStaticPageFragmentArgs(
  val MenuTopic: ClickToCallMenuItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ClickToCallMenuItem::class.java)) {
      result.putParcelable("MenuTopic", this.MenuTopic as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ClickToCallMenuItem::class.java)) {
      result.putSerializable("MenuTopic", this.MenuTopic as Serializable)
    } else {
      throw UnsupportedOperationException(ClickToCallMenuItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type checks and key as toBundle, but stores the value in a new SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ClickToCallMenuItem::class.java)) {
      result.set("MenuTopic", this.MenuTopic as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ClickToCallMenuItem::class.java)) {
      result.set("MenuTopic", this.MenuTopic as Serializable)
    } else {
      throw UnsupportedOperationException(ClickToCallMenuItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): C2CProblemLedStaticPageFragmentArgs {
      // Points the bundle at this class's loader so that a parcelled ClickToCallMenuItem can be
      // rebuilt when the value is read.
      bundle.setClassLoader(C2CProblemLedStaticPageFragmentArgs::class.java.getClassLoader())
      val __MenuTopic : ClickToCallMenuItem?
      if (bundle.containsKey("MenuTopic")) {
        if (Parcelable::class.java.isAssignableFrom(ClickToCallMenuItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ClickToCallMenuItem::class.java)) {
          // A value of some other type under this key fails this cast with ClassCastException
          // rather than raising the argument errors below.
          __MenuTopic = bundle.get("MenuTopic") as ClickToCallMenuItem?
        } else {
          throw UnsupportedOperationException(ClickToCallMenuItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__MenuTopic == null) {
          throw IllegalArgumentException("Argument \"MenuTopic\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"MenuTopic\" is missing and does not have an android:defaultValue")
      }
      return C2CProblemLedStaticPageFragmentArgs(__MenuTopic)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        C2CProblemLedStaticPageFragmentArgs {
      val __MenuTopic : ClickToCallMenuItem?
      if (savedStateHandle.contains("MenuTopic")) {
        if (Parcelable::class.java.isAssignableFrom(ClickToCallMenuItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ClickToCallMenuItem::class.java)) {
          // Reads the stored object directly; unlike fromBundle, this path sets no class loader.
          __MenuTopic = savedStateHandle.get<ClickToCallMenuItem?>("MenuTopic")
        } else {
          throw UnsupportedOperationException(ClickToCallMenuItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__MenuTopic == null) {
          throw IllegalArgumentException("Argument \"MenuTopic\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"MenuTopic\" is missing and does not have an android:defaultValue")
      }
      return C2CProblemLedStaticPageFragmentArgs(__MenuTopic)
    }
  }
}
