/*
 * Holds the navigation arguments for the competition confirmation screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. Each reader starts from the
 * field's default and only overrides it when the key is present, so absent keys fall back to the
 * constructor defaults. OfferDetailItem is stored as Parcelable or Serializable, depending on
 * which interface its class implements, and this is checked at run time by reflection.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem
import java.io.Serializable

/**
 * customerCategory defaults to an empty string, while the other nullable strings default to null.
 * A missing offerPosition reads as -1.
 */
public data class CompetitionConfirmationFragmentArgs(
  public val contentPath: String? = null,
  public val offerDetailItem: OfferDetailItem? = null,
  public val subSection: String? = null,
  public val isLaunchedFromYelloHub: Boolean = false,
  public val offerPosition: Int = -1,
  public val offerLocation: String? = null,
  public val offerContentReference: String? = null,
  public val customerCategory: String? = "",
) : NavArgs {
  /**
   * Every field is written even when it is null, so a bundle built here has every key that
   * fromBundle checks, apart from offerDetailItem in the case noted below.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("contentPath", this.contentPath)
    // Parcelable is checked first, so a class implementing both interfaces is written as
    // Parcelable. If it implements neither, no offerDetailItem key is written and fromBundle later
    // reads null.
    if (Parcelable::class.java.isAssignableFrom(OfferDetailItem::class.java)) {
      result.putParcelable("offerDetailItem", this.offerDetailItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OfferDetailItem::class.java)) {
      result.putSerializable("offerDetailItem", this.offerDetailItem as Serializable?)
    }
    result.putString("subSection", this.subSection)
    result.putBoolean("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
    result.putInt("offerPosition", this.offerPosition)
    result.putString("offerLocation", this.offerLocation)
    result.putString("offerContentReference", this.offerContentReference)
    result.putString("customerCategory", this.customerCategory)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
   * fromSavedStateHandle reads back what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("contentPath", this.contentPath)
    if (Parcelable::class.java.isAssignableFrom(OfferDetailItem::class.java)) {
      result.set("offerDetailItem", this.offerDetailItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OfferDetailItem::class.java)) {
      result.set("offerDetailItem", this.offerDetailItem as Serializable?)
    }
    result.set("subSection", this.subSection)
    result.set("isLaunchedFromYelloHub", this.isLaunchedFromYelloHub)
    result.set("offerPosition", this.offerPosition)
    result.set("offerLocation", this.offerLocation)
    result.set("offerContentReference", this.offerContentReference)
    result.set("customerCategory", this.customerCategory)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CompetitionConfirmationFragmentArgs {
      var contentPath: String? = null
      // The class loader must be set before any read so that the bundle can unparcel the app's
      // OfferDetailItem class rather than resolving it with the system loader.
      bundle.setClassLoader(CompetitionConfirmationFragmentArgs::class.java.classLoader)
      if (bundle.containsKey("contentPath")) {
        contentPath = bundle.getString("contentPath")
      }
      var offerDetailItem : OfferDetailItem? = null
      if (bundle.containsKey("offerDetailItem")) {
        // The exception is thrown only when the key is present and the class implements neither
        // interface. A missing key simply leaves null.
        if (Parcelable::class.java.isAssignableFrom(OfferDetailItem::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferDetailItem::class.java)) {
          offerDetailItem = bundle.get("offerDetailItem") as OfferDetailItem?
        } else {
          throw UnsupportedOperationException(OfferDetailItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      var subSection: String? = null
      if (bundle.containsKey("subSection")) {
        subSection = bundle.getString("subSection")
      }
      // The primitive getter runs only when the key exists. A bare getBoolean would return false
      // for a missing key, hiding the difference between absent and explicitly false.
      var isLaunchedFromYelloHub: Boolean = false
      if (bundle.containsKey("isLaunchedFromYelloHub")) {
        isLaunchedFromYelloHub = bundle.getBoolean("isLaunchedFromYelloHub")
      }
      // For example, a bundle without offerPosition yields -1 here, whereas getInt alone would
      // return 0.
      var offerPosition: Int = -1
      if (bundle.containsKey("offerPosition")) {
        offerPosition = bundle.getInt("offerPosition")
      }
      var offerLocation: String? = null
      if (bundle.containsKey("offerLocation")) {
        offerLocation = bundle.getString("offerLocation")
      }
      var offerContentReference: String? = null
      if (bundle.containsKey("offerContentReference")) {
        offerContentReference = bundle.getString("offerContentReference")
      }
      // A missing key keeps the empty-string default, but a key that is present with a null value
      // yields null.
      var customerCategory: String? = ""
      if (bundle.containsKey("customerCategory")) {
        customerCategory = bundle.getString("customerCategory")
      }
      return CompetitionConfirmationFragmentArgs(contentPath, offerDetailItem, subSection,
          isLaunchedFromYelloHub, offerPosition, offerLocation, offerContentReference,
          customerCategory)
    }

    /**
     * Follows the same steps as fromBundle, except that a null stored under a primitive key is
     * rejected instead of being coerced.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CompetitionConfirmationFragmentArgs {
      var contentPath: String? = null
      if (savedStateHandle.contains("contentPath")) {
        contentPath = savedStateHandle["contentPath"]
      }
      var offerDetailItem : OfferDetailItem? = null
      if (savedStateHandle.contains("offerDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(OfferDetailItem::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferDetailItem::class.java)) {
          offerDetailItem = savedStateHandle["offerDetailItem"]
        } else {
          throw UnsupportedOperationException(OfferDetailItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      var subSection: String? = null
      if (savedStateHandle.contains("subSection")) {
        subSection = savedStateHandle["subSection"]
      }
      var isLaunchedFromYelloHub: Boolean = false
      if (savedStateHandle.contains("isLaunchedFromYelloHub")) {
        // A key that is present but holds null throws IllegalArgumentException, because the
        // Boolean field cannot hold null. Only an absent key falls back to false.
        isLaunchedFromYelloHub = savedStateHandle["isLaunchedFromYelloHub"] ?:
            throw IllegalArgumentException("Argument \"isLaunchedFromYelloHub\" of type boolean does not support null values")
      }
      var offerPosition: Int = -1
      if (savedStateHandle.contains("offerPosition")) {
        // Same rule as above: if offerPosition is stored as null the call throws, while an absent
        // key gives -1.
        offerPosition = savedStateHandle["offerPosition"] ?:
            throw IllegalArgumentException("Argument \"offerPosition\" of type integer does not support null values")
      }
      var offerLocation: String? = null
      if (savedStateHandle.contains("offerLocation")) {
        offerLocation = savedStateHandle["offerLocation"]
      }
      var offerContentReference: String? = null
      if (savedStateHandle.contains("offerContentReference")) {
        offerContentReference = savedStateHandle["offerContentReference"]
      }
      var customerCategory: String? = ""
      if (savedStateHandle.contains("customerCategory")) {
        customerCategory = savedStateHandle["customerCategory"]
      }
      return CompetitionConfirmationFragmentArgs(contentPath, offerDetailItem, subSection,
          isLaunchedFromYelloHub, offerPosition, offerLocation, offerContentReference,
          customerCategory)
    }
  }
}
