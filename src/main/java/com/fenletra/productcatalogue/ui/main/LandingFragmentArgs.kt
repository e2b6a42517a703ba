/*
 * Holds the landing screen's two navigation arguments: an optional tab string and a hasCloseButton
 * flag defaulting to false. Converts them to and from a Bundle or a SavedStateHandle under the
 * keys "tab" and "hasCloseButton", and a missing key falls back to the constructor default on both
 * read paths.
 */
package com.fenletra.productcatalogue.ui.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LandingFragmentArgs public constructor(
  public val tab: String? = null,
  public val hasCloseButton: Boolean = false
) : NavArgs {
  /**
   * Both keys are always written, a null tab included.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tab", this.tab)
    result.putBoolean("hasCloseButton", this.hasCloseButton)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["tab"] = this.tab
    result["hasCloseButton"] = this.hasCloseButton
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LandingFragmentArgs {
      // Sets the class loader before any read, for unparcelling.
      bundle.setClassLoader(LandingFragmentArgs::class.java.classLoader)
      val __tab : String?
      if (bundle.containsKey("tab")) {
        __tab = bundle.getString("tab")
      } else {
        __tab = null
      }
      val __hasCloseButton : Boolean
      if (bundle.containsKey("hasCloseButton")) {
        // getBoolean yields false when the stored value is not a boolean.
        __hasCloseButton = bundle.getBoolean("hasCloseButton")
      } else {
        __hasCloseButton = false
      }
      return LandingFragmentArgs(__tab, __hasCloseButton)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LandingFragmentArgs {
      val __tab : String?
      if (savedStateHandle.contains("tab")) {
        __tab = savedStateHandle["tab"]
      } else {
        __tab = null
      }
      // An explicit null stored under this key is rejected below, while a null tab is accepted.
      val __hasCloseButton : Boolean?
      if (savedStateHandle.contains("hasCloseButton")) {
        __hasCloseButton = savedStateHandle["hasCloseButton"]
        if (__hasCloseButton == null) {
          throw IllegalArgumentException("Argument \"hasCloseButton\" of type boolean does not support null values")
        }
      } else {
        __hasCloseButton = false
      }
      return LandingFragmentArgs(__tab, __hasCloseButton)
    }
  }
}
