/*
 * Holds one boolean argument, isUserEligible, and converts it to and from a Bundle and a
 * SavedStateHandle under the key "isUserEligible". Both read paths fall back to true when the key
 * is absent, matching the constructor default.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActivatedOffersFragmentArgs(
  val isUserEligible: Boolean = true
) : NavArgs {
  @Suppress("CyclomaticComplexMethod")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isUserEligible", this.isUserEligible)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isUserEligible", this.isUserEligible)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ActivatedOffersFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(ActivatedOffersFragmentArgs::class.java.classLoader)
      val __isUserEligible : Boolean
      // The containsKey check is required because getBoolean returns false for a missing key.
      // Without it, an empty bundle would give false instead of the default true.
      if (bundle.containsKey("isUserEligible")) {
        __isUserEligible = bundle.getBoolean("isUserEligible")
      } else {
        __isUserEligible = true
      }
      return ActivatedOffersFragmentArgs(__isUserEligible)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivatedOffersFragmentArgs {
      val __isUserEligible : Boolean?
      if (savedStateHandle.contains("isUserEligible")) {
        // The key can exist yet hold null. That case throws IllegalArgumentException instead of
        // falling back to true.
        __isUserEligible = savedStateHandle["isUserEligible"]
        if (__isUserEligible == null) {
          throw IllegalArgumentException("Argument \"isUserEligible\" of type boolean does not support null values")
        }
      } else {
        __isUserEligible = true
      }
      return ActivatedOffersFragmentArgs(__isUserEligible)
    }
  }
}
