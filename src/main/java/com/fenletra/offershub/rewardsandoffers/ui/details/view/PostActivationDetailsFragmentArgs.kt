/*
 * Holds the four launch arguments of the post-activation details screen. It converts them to and
 * from a Bundle and a SavedStateHandle using the same string keys. When a key is missing, its
 * field falls back to a default: null for offerId, -1 for offerPosition, and false for both flags.
 * The SavedStateHandle reader also rejects a key that is present but holds null for a primitive
 * field, throwing IllegalArgumentException. The Bundle reader has no such check.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PostActivationDetailsFragmentArgs(
  val offerId: String? = null,
  val offerPosition: Int = -1,
  val isActivated: Boolean = false,
  val isLaunchedFromYelloHub: Boolean = false,
) : NavArgs {
  /**
   * Writes every field, including a null offerId, so that fromBundle finds each key present.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("offerId", this.offerId)
    result.putInt("offerPosition", this.offerPosition)
    result.putBoolean("isActivated", this.isActivated)
    result.putBoolean("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
    return result
  }

  /**
   * A handle built here and then read with fromSavedStateHandle yields an equal instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("offerId", this.offerId)
    result.set("offerPosition", this.offerPosition)
    result.set("isActivated", this.isActivated)
    result.set("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostActivationDetailsFragmentArgs {
      // The class loader is set before any value is read so the Bundle can unparcel its contents
      // with this app's classes.
      bundle.classLoader = PostActivationDetailsFragmentArgs::class.java.classLoader
      val __offerId : String?
      if (bundle.containsKey("offerId")) {
        __offerId = bundle.getString("offerId")
      } else {
        __offerId = null
      }
      val __offerPosition : Int
      // The key check matters because getInt returns 0 for a missing key. Without it, an absent
      // offerPosition would become 0 instead of -1.
      if (bundle.containsKey("offerPosition")) {
        __offerPosition = bundle.getInt("offerPosition")
      } else {
        __offerPosition = -1
      }
      val __isActivated : Boolean
      if (bundle.containsKey("isActivated")) {
        __isActivated = bundle.getBoolean("isActivated")
      } else {
        __isActivated = false
      }
      val __isLaunchedFromYelloHub : Boolean
      if (bundle.containsKey("isLaunchedFromYelloHub")) {
        __isLaunchedFromYelloHub = bundle.getBoolean("isLaunchedFromYelloHub")
      } else {
        __isLaunchedFromYelloHub = false
      }
      return PostActivationDetailsFragmentArgs(__offerId, __offerPosition,
          __isActivated, __isLaunchedFromYelloHub)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostActivationDetailsFragmentArgs
        {
      val __offerId : String?
      if (savedStateHandle.contains("offerId")) {
        // A key holding null is accepted here, because offerId is nullable.
        __offerId = savedStateHandle["offerId"]
      } else {
        __offerId = null
      }
      val __offerPosition : Int?
      if (savedStateHandle.contains("offerPosition")) {
        __offerPosition = savedStateHandle["offerPosition"]
        // A key that is present but null is treated as an error, not as the default. For example,
        // offerPosition set to null throws, while an absent offerPosition gives -1.
        if (__offerPosition == null) {
          throw IllegalArgumentException("Argument \"offerPosition\" of type integer does not support null values")
        }
      } else {
        __offerPosition = -1
      }
      val __isActivated : Boolean?
      if (savedStateHandle.contains("isActivated")) {
        __isActivated = savedStateHandle["isActivated"]
        if (__isActivated == null) {
          throw IllegalArgumentException("Argument \"isActivated\" of type boolean does not support null values")
        }
      } else {
        // Only an absent key produces false. A stored false is read back as is.
        __isActivated = false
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
      return PostActivationDetailsFragmentArgs(__offerId, __offerPosition,
          __isActivated, __isLaunchedFromYelloHub)
    }
  }
}
