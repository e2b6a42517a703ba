/*
 * Holds the two boolean navigation arguments of the eligible cards screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both use the keys "isFromSettings" and
 * "isLaunchedFromYelloHub". In both readers a missing key becomes false, so toBundle followed by
 * fromBundle returns an equal instance. The SavedStateHandle reader also rejects a key that is
 * present but holds null.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EligibleCardsFragmentArgs(
  val isFromSettings: Boolean = false,
  val isLaunchedFromYelloHub: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromSettings", this.isFromSettings)
    result.putBoolean("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromSettings", this.isFromSettings)
    result.set("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EligibleCardsFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels with this
      // class's loader.
      bundle.setClassLoader(EligibleCardsFragmentArgs::class.java.classLoader)
      val __isFromSettings : Boolean
      // Each key is read on its own, so a bundle holding only isFromSettings=true yields (true,
      // false).
      if (bundle.containsKey("isFromSettings")) {
        __isFromSettings = bundle.getBoolean("isFromSettings")
      } else {
        __isFromSettings = false
      }
      val __isLaunchedFromYelloHub : Boolean
      if (bundle.containsKey("isLaunchedFromYelloHub")) {
        __isLaunchedFromYelloHub = bundle.getBoolean("isLaunchedFromYelloHub")
      } else {
        __isLaunchedFromYelloHub = false
      }
      return EligibleCardsFragmentArgs(__isFromSettings, __isLaunchedFromYelloHub)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EligibleCardsFragmentArgs {
      val __isFromSettings : Boolean?
      if (savedStateHandle.contains("isFromSettings")) {
        // The indexed get returns null for a stored null value, which throws below instead of
        // falling back to false.
        __isFromSettings = savedStateHandle["isFromSettings"]
        if (__isFromSettings == null) {
          throw IllegalArgumentException("Argument \"isFromSettings\" of type boolean does not support null values")
        }
      } else {
        // Only an absent key gets the default; a key that is present but null is an error.
        __isFromSettings = false
      }
      val __isLaunchedFromYelloHub : Boolean?
      if (savedStateHandle.contains("isLaunchedFromYelloHub")) {
        __isLaunchedFromYelloHub = savedStateHandle["isLaunchedFromYelloHub"]
        if (__isLaunchedFromYelloHub == null) {
          throw IllegalArgumentException("Argument \"isLaunchedFromYelloHub\" of type boolean does not support null values")
        }
      } else {
        __isLaunchedFromYelloHub = false
      }
      // Both locals are non-null here, so they pass into the Boolean constructor parameters.
      return EligibleCardsFragmentArgs(__isFromSettings, __isLaunchedFromYelloHub)
    }
  }
}
