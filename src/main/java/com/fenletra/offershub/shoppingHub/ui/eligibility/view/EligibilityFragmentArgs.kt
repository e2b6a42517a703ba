/*
 * Carries the eleven navigation arguments of the eligibility screen and converts them to and from
 * a Bundle and a SavedStateHandle, both keyed by the property names. The two writers store every
 * property, and the two readers fall back, key by key, to the same defaults the constructor
 * declares. A value written by toBundle and read by fromBundle comes back unchanged, and the same
 * holds for the SavedStateHandle pair. Any change to a default or a key must be made in the
 * constructor and in both readers.
 */
package com.fenletra.offershub.shoppinghub.ui.eligibility.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults differ by field: offerId, decisionId and customerCategory default to "", while the
 * other nullable strings default to null. Both int positions default to -1 and both booleans to
 * false.
 */
data class EligibilityFragmentArgs(
  val offerId: String? = "",
  val isFromHub: Boolean = false,
  val contentPath: String? = null,
  val offerPosition: Int = -1,
  val subSection: String? = null,
  val isLaunchedFromYelloHub: Boolean = false,
  val offerLocation: String? = null,
  val offerContentReference: String? = null,
  val decisionId: String? = "",
  val pagePosition: Int = -1,
  val customerCategory: String? = "",
) : NavArgs {
  /**
   * Every key is written even when its value is null, so fromBundle later finds the key present
   * and keeps the null instead of applying the default. For example, offerId = null round-trips as
   * null, not "".
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("offerId", this.offerId)
    result.putBoolean("isFromHub", this.isFromHub)
    result.putString("contentPath", this.contentPath)
    result.putInt("offerPosition", this.offerPosition)
    result.putString("subSection", this.subSection)
    result.putBoolean("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
    result.putString("offerLocation", this.offerLocation)
    result.putString("offerContentReference", this.offerContentReference)
    result.putString("decisionId", this.decisionId)
    result.putInt("pagePosition", this.pagePosition)
    result.putString("customerCategory", this.customerCategory)
    return result
  }

  /**
   * Primitives are stored boxed under the same keys as toBundle, so fromSavedStateHandle never
   * sees a null for isFromHub, offerPosition, isLaunchedFromYelloHub or pagePosition from a handle
   * built here.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("offerId", this.offerId)
    result.set("isFromHub", this.isFromHub)
    result.set("contentPath", this.contentPath)
    result.set("offerPosition", this.offerPosition)
    result.set("subSection", this.subSection)
    result.set("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
    result.set("offerLocation", this.offerLocation)
    result.set("offerContentReference", this.offerContentReference)
    result.set("decisionId", this.decisionId)
    result.set("pagePosition", this.pagePosition)
    result.set("customerCategory", this.customerCategory)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EligibilityFragmentArgs {
      // The loader is set before any read so that unparcelling the bundle's contents uses this
      // class's loader.
      bundle.classLoader = EligibilityFragmentArgs::class.java.classLoader
      // A missing key gives "", but a key present with a null value gives null.
      val __offerId : String?
      if (bundle.containsKey("offerId")) {
        __offerId = bundle.getString("offerId")
      } else {
        __offerId = ""
      }
      val __isFromHub : Boolean
      if (bundle.containsKey("isFromHub")) {
        // Bundle.getBoolean returns false when the stored value is not a boolean, so a mistyped
        // entry reads the same as the default.
        __isFromHub = bundle.getBoolean("isFromHub")
      } else {
        __isFromHub = false
      }
      val __contentPath : String?
      if (bundle.containsKey("contentPath")) {
        __contentPath = bundle.getString("contentPath")
      } else {
        __contentPath = null
      }
      val __offerPosition : Int
      if (bundle.containsKey("offerPosition")) {
        // Bundle.getInt returns 0, not -1, when the key holds a non-int value. For example, a
        // String stored under offerPosition yields 0.
        __offerPosition = bundle.getInt("offerPosition")
      } else {
        __offerPosition = -1
      }
      val __subSection : String?
      if (bundle.containsKey("subSection")) {
        __subSection = bundle.getString("subSection")
      } else {
        __subSection = null
      }
      val __isLaunchedFromYelloHub : Boolean
      if (bundle.containsKey("isLaunchedFromYelloHub")) {
        __isLaunchedFromYelloHub = bundle.getBoolean("isLaunchedFromYelloHub")
      } else {
        __isLaunchedFromYelloHub = false
      }
      val __offerLocation : String?
      if (bundle.containsKey("offerLocation")) {
        __offerLocation = bundle.getString("offerLocation")
      } else {
        __offerLocation = null
      }
      val __offerContentReference : String?
      if (bundle.containsKey("offerContentReference")) {
        __offerContentReference = bundle.getString("offerContentReference")
      } else {
        __offerContentReference = null
      }
      val __decisionId : String?
      if (bundle.containsKey("decisionId")) {
        __decisionId = bundle.getString("decisionId")
      } else {
        __decisionId = ""
      }
      val __pagePosition : Int
      if (bundle.containsKey("pagePosition")) {
        __pagePosition = bundle.getInt("pagePosition")
      } else {
        __pagePosition = -1
      }
      val __customerCategory : String?
      if (bundle.containsKey("customerCategory")) {
        __customerCategory = bundle.getString("customerCategory")
      } else {
        __customerCategory = ""
      }
      // Arguments are passed by position, so the order must match the constructor exactly.
      // Swapping two String parameters would still compile and silently mix up the fields.
      return EligibilityFragmentArgs(__offerId, __isFromHub, __contentPath, __offerPosition, __subSection, __isLaunchedFromYelloHub, __offerLocation, __offerContentReference, __decisionId, __pagePosition, __customerCategory)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EligibilityFragmentArgs {
      // Unlike fromBundle, this reader rejects a stored null for boolean and int fields instead of
      // turning it into a primitive default.
      val __offerId : String?
      if (savedStateHandle.contains("offerId")) {
        __offerId = savedStateHandle["offerId"]
      } else {
        __offerId = ""
      }
      val __isFromHub : Boolean?
      if (savedStateHandle.contains("isFromHub")) {
        __isFromHub = savedStateHandle["isFromHub"]
        // A present key mapped to null cannot become a non-null Boolean, so this fails fast rather
        // than falling back to false.
        if (__isFromHub == null) {
          throw IllegalArgumentException("Argument \"isFromHub\" of type boolean does not support null values")
        }
      } else {
        __isFromHub = false
      }
      val __contentPath : String?
      if (savedStateHandle.contains("contentPath")) {
        __contentPath = savedStateHandle["contentPath"]
      } else {
        __contentPath = null
      }
      val __offerPosition : Int?
      if (savedStateHandle.contains("offerPosition")) {
        __offerPosition = savedStateHandle["offerPosition"]
        // The same rule as for isFromHub applies: a present null is an error, while a missing key
        // gives -1.
        if (__offerPosition == null) {
          throw IllegalArgumentException("Argument \"offerPosition\" of type integer does not support null values")
        }
      } else {
        __offerPosition = -1
      }
      val __subSection : String?
      if (savedStateHandle.contains("subSection")) {
        __subSection = savedStateHandle["subSection"]
      } else {
        __subSection = null
      }
      val __isLaunchedFromYelloHub : Boolean?
      if (savedStateHandle.contains("isLaunchedFromYelloHub")) {
        __isLaunchedFromYelloHub = savedStateHandle["isLaunchedFromYelloHub"]
        // A null stored under isLaunchedFromYelloHub is rejected here; only a missing key falls
        // back to false.
        if (__isLaunchedFromYelloHub == null) {
          throw IllegalArgumentException("Argument \"isLaunchedFromYelloHub\" of type boolean does not support null values")
        }
      } else {
        __isLaunchedFromYelloHub = false
      }
      val __offerLocation : String?
      if (savedStateHandle.contains("offerLocation")) {
        __offerLocation = savedStateHandle["offerLocation"]
      } else {
        __offerLocation = null
      }
      val __offerContentReference : String?
      if (savedStateHandle.contains("offerContentReference")) {
        __offerContentReference = savedStateHandle["offerContentReference"]
      } else {
        __offerContentReference = null
      }
      val __decisionId : String?
      if (savedStateHandle.contains("decisionId")) {
        __decisionId = savedStateHandle["decisionId"]
      } else {
        __decisionId = ""
      }
      val __pagePosition : Int?
      if (savedStateHandle.contains("pagePosition")) {
        __pagePosition = savedStateHandle["pagePosition"]
        // pagePosition follows the same rule as offerPosition: a present null throws, and an
        // absent key gives -1.
        if (__pagePosition == null) {
          throw IllegalArgumentException("Argument \"pagePosition\" of type integer does not support null values")
        }
      } else {
        __pagePosition = -1
      }
      val __customerCategory : String?
      if (savedStateHandle.contains("customerCategory")) {
        // String fields accept a stored null as is, so only absence triggers the "" default.
        __customerCategory = savedStateHandle["customerCategory"]
      } else {
        __customerCategory = ""
      }
      // This uses the same positional order as fromBundle, and the boxed Boolean and Int values
      // are smart-cast to non-null after the checks above.
      return EligibilityFragmentArgs(__offerId, __isFromHub, __contentPath, __offerPosition, __subSection, __isLaunchedFromYelloHub, __offerLocation, __offerContentReference, __decisionId, __pagePosition, __customerCategory)
    }
  }
}
