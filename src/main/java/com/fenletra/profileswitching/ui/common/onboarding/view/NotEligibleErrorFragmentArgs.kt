/*
 * Holds the three navigation arguments for the not-eligible screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "header", "body" and "primaryButtonTitle". The
 * writers put all three keys every time. The readers require every key to be present and throw
 * IllegalArgumentException when any is absent, and also when header or primaryButtonTitle holds
 * null. Body may be null, but its key must still exist, so a round trip from toBundle into
 * fromBundle works even when body is null.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotEligibleErrorFragmentArgs(
  val header: String,
  val body: String?,
  val primaryButtonTitle: String
) : NavArgs {
  /**
   * Every key is written even when body is null, because fromBundle rejects a missing body key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("header", this.header)
    result.putString("body", this.body)
    result.putString("primaryButtonTitle", this.primaryButtonTitle)
    return result
  }

  /**
   * Uses the same keys as toBundle so that fromSavedStateHandle can read them back unchanged.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("header", this.header)
    result.set("body", this.body)
    result.set("primaryButtonTitle", this.primaryButtonTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotEligibleErrorFragmentArgs {
      // Sets the loader before any reads, so that unparcelling the bundle uses this class's class
      // loader.
      bundle.setClassLoader(NotEligibleErrorFragmentArgs::class.java.classLoader)
      val __header : String?
      if (bundle.containsKey("header")) {
        __header = bundle.getString("header")
        if (__header == null) {
          throw IllegalArgumentException("Argument \"header\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"header\" is missing and does not have an android:defaultValue")
      }
      val __body : String?
      if (bundle.containsKey("body")) {
        __body = bundle.getString("body")
      } else {
        throw IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue")
      }
      val __primaryButtonTitle : String?
      if (bundle.containsKey("primaryButtonTitle")) {
        __primaryButtonTitle = bundle.getString("primaryButtonTitle")
        if (__primaryButtonTitle == null) {
          throw IllegalArgumentException("Argument \"primaryButtonTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"primaryButtonTitle\" is missing and does not have an android:defaultValue")
      }
      // Both null checks have passed by this point, so __header and __primaryButtonTitle
      // smart-cast to non-null String.
      return NotEligibleErrorFragmentArgs(__header, __body, __primaryButtonTitle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotEligibleErrorFragmentArgs {
      val __header : String?
      if (savedStateHandle.contains("header")) {
        __header = savedStateHandle.get<String>("header")
        if (__header == null) {
          throw IllegalArgumentException("Argument \"header\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"header\" is missing and does not have an android:defaultValue")
      }
      val __body : String?
      if (savedStateHandle.contains("body")) {
        __body = savedStateHandle.get<String>("body")
      } else {
        throw IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue")
      }
      val __primaryButtonTitle : String?
      if (savedStateHandle.contains("primaryButtonTitle")) {
        __primaryButtonTitle = savedStateHandle.get<String>("primaryButtonTitle")
        if (__primaryButtonTitle == null) {
          throw IllegalArgumentException("Argument \"primaryButtonTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"primaryButtonTitle\" is missing and does not have an android:defaultValue")
      }
      return NotEligibleErrorFragmentArgs(__header, __body, __primaryButtonTitle)
    }
  }
}
