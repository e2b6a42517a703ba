/*
 * Holds the one required string argument "contentnodepath" for the welcome screen and converts it
 * to and from a Bundle or a SavedStateHandle under that same key. The to-methods write the key,
 * and the companion's two from-methods read it back. Both readers throw IllegalArgumentException
 * when the key is absent or its value is null, so writers and readers must agree on the exact key
 * spelling.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OriginationWelcomeFragmentArgs(
  val contentnodepath: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("contentnodepath", this.contentnodepath)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("contentnodepath", this.contentnodepath)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OriginationWelcomeFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(OriginationWelcomeFragmentArgs::class.java.getClassLoader())
      val __contentnodepath : String?
      if (bundle.containsKey("contentnodepath")) {
        __contentnodepath = bundle.getString("contentnodepath")
        // A key that is present but holds null is rejected separately from a missing key; for
        // example, putString("contentnodepath", null) ends up in this branch.
        if (__contentnodepath == null) {
          throw IllegalArgumentException("Argument \"contentnodepath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contentnodepath\" is missing and does not have an android:defaultValue")
      }
      return OriginationWelcomeFragmentArgs(__contentnodepath)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OriginationWelcomeFragmentArgs {
      val __contentnodepath : String?
      if (savedStateHandle.contains("contentnodepath")) {
        __contentnodepath = savedStateHandle["contentnodepath"]
        if (__contentnodepath == null) {
          throw IllegalArgumentException("Argument \"contentnodepath\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contentnodepath\" is missing and does not have an android:defaultValue")
      }
      return OriginationWelcomeFragmentArgs(__contentnodepath)
    }
  }
}
