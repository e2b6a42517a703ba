/*
 * Holds the nine navigation arguments of the pre-activation details screen and converts them to
 * and from a Bundle or a SavedStateHandle. Both writers store every property under its own name,
 * and both readers look up those same keys, so a key renamed in one method must be renamed in all
 * four. When a key is absent, each reader falls back to the constructor default: null for most
 * strings, an empty string for customerCategory, -1 for offerPosition and false for both flags. A
 * value written and then read back through the same kind of container comes back unchanged.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreActivationDetailsFragmentArgs(
    val offerId: String? = null,
    val offerPosition: Int = -1,
    val isLaunchedFromYelloHub: Boolean = false,
    val decisionId: String? = null,
    val customerCategory: String? = "",
    val offerLocation: String? = null,
    val offerContentReference: String? = null,
    val subSection: String? = null,
    val isLaunchedFromOBB: Boolean = false
) : NavArgs {
  /**
   * Every key is written, including null strings, so a later containsKey check succeeds for each
   * one. For example, a customerCategory of null reads back as null, not as the "" default.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("offerId", this.offerId)
    result.putInt("offerPosition", this.offerPosition)
    result.putBoolean("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
    result.putString("decisionId", this.decisionId)
    result.putString("customerCategory", this.customerCategory)
    result.putString("offerLocation", this.offerLocation)
    result.putString("offerContentReference", this.offerContentReference)
    result.putString("subSection", this.subSection)
    result.putBoolean("isLaunchedFromOBB", this.isLaunchedFromOBB)
    return result
  }

  /**
   * Mirrors toBundle with the same nine keys, so fromSavedStateHandle finds each key present and
   * never falls back to a default for these values.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["offerId"] = this.offerId
    result["offerPosition"] = this.offerPosition
    result["isLaunchedFromYelloHub"] = this.isLaunchedFromYelloHub
    result["decisionId"] = this.decisionId
    result["customerCategory"] = this.customerCategory
    result["offerLocation"] = this.offerLocation
    result["offerContentReference"] = this.offerContentReference
    result["subSection"] = this.subSection
    result["isLaunchedFromOBB"] = this.isLaunchedFromOBB
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreActivationDetailsFragmentArgs {
      // Sets the class loader before any read, so that parcelled contents of the bundle are
      // unmarshalled with this class's loader.
      bundle.classLoader = PreActivationDetailsFragmentArgs::class.java.classLoader
      val __offerId : String?
      if (bundle.containsKey("offerId")) {
        __offerId = bundle.getString("offerId")
      } else {
        __offerId  = null
      }
      val __offerPosition : Int
      // getInt returns 0 for a missing key, so the containsKey check is what lets an absent
      // offerPosition become -1 instead of 0.
      if (bundle.containsKey("offerPosition")) {
        __offerPosition = bundle.getInt("offerPosition")
      } else {
        __offerPosition  = -1
      }
      val __isLaunchedFromYelloHub : Boolean
      if (bundle.containsKey("isLaunchedFromYelloHub")) {
        __isLaunchedFromYelloHub = bundle.getBoolean("isLaunchedFromYelloHub")
      } else {
        __isLaunchedFromYelloHub  = false
      }
      val __decisionId : String?
      if (bundle.containsKey("decisionId")) {
        __decisionId = bundle.getString("decisionId")
      } else {
        __decisionId  = null
      }
      val __customerCategory : String?
      if (bundle.containsKey("customerCategory")) {
        __customerCategory = bundle.getString("customerCategory")
      } else {
        __customerCategory  = ""
      }
      val __offerLocation : String?
      if (bundle.containsKey("offerLocation")) {
        __offerLocation = bundle.getString("offerLocation")
      } else {
        __offerLocation  = null
      }
      val __offerContentReference : String?
      if (bundle.containsKey("offerContentReference")) {
        __offerContentReference = bundle.getString("offerContentReference")
      } else {
        __offerContentReference  = null
      }
      val __subSection : String?
      if (bundle.containsKey("subSection")) {
        __subSection = bundle.getString("subSection")
      } else {
        __subSection  = null
      }
      val __isLaunchedFromOBB : Boolean
      if (bundle.containsKey("isLaunchedFromOBB")) {
        __isLaunchedFromOBB = bundle.getBoolean("isLaunchedFromOBB")
      } else {
        __isLaunchedFromOBB  = false
      }
      return PreActivationDetailsFragmentArgs(__offerId, __offerPosition, __isLaunchedFromYelloHub,
          __decisionId, __customerCategory, __offerLocation, __offerContentReference, __subSection,
          __isLaunchedFromOBB)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PreActivationDetailsFragmentArgs {
      val __offerId : String?
      if (savedStateHandle.contains("offerId")) {
        __offerId = savedStateHandle["offerId"]
      } else {
        __offerId  = null
      }
      // Declared nullable because the SavedStateHandle lookup can return null; a present but null
      // key is rejected below rather than replaced by the default.
      val __offerPosition : Int?
      if (savedStateHandle.contains("offerPosition")) {
        __offerPosition = savedStateHandle["offerPosition"]
        // A key stored with a null value fails here, while the same case for a string argument
        // simply passes the null through.
        if (__offerPosition == null) {
          throw IllegalArgumentException("Argument \"offerPosition\" of type integer does not support null values")
        }
      } else {
        __offerPosition  = -1
      }
      val __isLaunchedFromYelloHub : Boolean?
      if (savedStateHandle.contains("isLaunchedFromYelloHub")) {
        __isLaunchedFromYelloHub = savedStateHandle["isLaunchedFromYelloHub"]
        // Same null rule as offerPosition: a missing key gives false, but a key explicitly holding
        // null throws.
        if (__isLaunchedFromYelloHub == null) {
          throw IllegalArgumentException("Argument \"isLaunchedFromYelloHub\" of type boolean does not support null values")
        }
      } else {
        __isLaunchedFromYelloHub  = false
      }
      val __decisionId : String?
      if (savedStateHandle.contains("decisionId")) {
        __decisionId = savedStateHandle["decisionId"]
      } else {
        __decisionId  = null
      }
      val __customerCategory : String?
      if (savedStateHandle.contains("customerCategory")) {
        __customerCategory = savedStateHandle["customerCategory"]
      } else {
        __customerCategory  = ""
      }
      val __offerLocation : String?
      if (savedStateHandle.contains("offerLocation")) {
        __offerLocation = savedStateHandle["offerLocation"]
      } else {
        __offerLocation  = null
      }
      val __offerContentReference : String?
      if (savedStateHandle.contains("offerContentReference")) {
        __offerContentReference = savedStateHandle["offerContentReference"]
      } else {
        __offerContentReference  = null
      }
      val __subSection : String?
      if (savedStateHandle.contains("subSection")) {
        __subSection = savedStateHandle["subSection"]
      } else {
        __subSection  = null
      }
      val __isLaunchedFromOBB : Boolean?
      if (savedStateHandle.contains("isLaunchedFromOBB")) {
        __isLaunchedFromOBB = savedStateHandle["isLaunchedFromOBB"]
        if (__isLaunchedFromOBB == null) {
          throw IllegalArgumentException("Argument \"isLaunchedFromOBB\" of type boolean does not support null values")
        }
      } else {
        __isLaunchedFromOBB  = false
      }
      // Each Int? and Boolean? local is smart-cast to a non-null type here, since every null case
      // either threw or was replaced by a default above.
      return PreActivationDetailsFragmentArgs(__offerId, __offerPosition, __isLaunchedFromYelloHub,
          __decisionId, __customerCategory, __offerLocation, __offerContentReference, __subSection,
          __isLaunchedFromOBB)
    }
  }
}
