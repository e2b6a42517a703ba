/*
 * Holds the single boolean navigation argument skipOnBoarding and converts it to and from a Bundle
 * or a SavedStateHandle under the same key. Both readers fall back to false when the key is
 * absent, which matches the constructor default. So output from toBundle, read back through
 * fromBundle, yields an equal instance.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnboardingFragmentArgs(
  val skipOnBoarding: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("skipOnBoarding", this.skipOnBoarding)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("skipOnBoarding", this.skipOnBoarding)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardingFragmentArgs {
      bundle.classLoader = OnboardingFragmentArgs::class.java.classLoader
      val __skipOnBoarding : Boolean
      // A missing key gives false rather than failing. getBoolean would also return false on its
      // own, so this check only makes the default explicit.
      if (bundle.containsKey("skipOnBoarding")) {
        __skipOnBoarding = bundle.getBoolean("skipOnBoarding")
      } else {
        __skipOnBoarding = false
      }
      return OnboardingFragmentArgs(__skipOnBoarding)
    }

    @JvmStatic
    @Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OnboardingFragmentArgs {
      val __skipOnBoarding : Boolean?
      if (savedStateHandle.contains("skipOnBoarding")) {
        __skipOnBoarding = savedStateHandle["skipOnBoarding"]
        // The handle can hold an explicit null under the key, and that case is rejected. An absent
        // key still falls back to false.
        if (__skipOnBoarding == null) {
          throw IllegalArgumentException("Argument \"skipOnBoarding\" of type boolean does not support null values")
        }
      } else {
        __skipOnBoarding = false
      }
      return OnboardingFragmentArgs(__skipOnBoarding)
    }
  }
}
