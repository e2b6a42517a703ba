/*
 * Carries the one required pop-up data argument to and from a Bundle or a SavedStateHandle under
 * the key "infoPopUpData". When writing, it checks at runtime whether the data class is
 * Parcelable, then Serializable, and stores the value as that type. If the class is neither, it
 * throws UnsupportedOperationException. When reading, the key must be present and its value
 * non-null, so a missing or null argument fails with IllegalArgumentException and no object is
 * built.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import java.io.Serializable

data class CommsecDomesticAssetOverviewInfoFragmentArgs(
  val infoPopUpData: InfoPopUpData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(InfoPopUpData::class.java)) {
      result.putParcelable("infoPopUpData", this.infoPopUpData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InfoPopUpData::class.java)) {
      result.putSerializable("infoPopUpData", this.infoPopUpData as Serializable)
    } else {
      throw UnsupportedOperationException(InfoPopUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This mirrors toBundle with the same key and the same type order, so fromSavedStateHandle can
   * read back what it writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InfoPopUpData::class.java)) {
      result.set("infoPopUpData", this.infoPopUpData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InfoPopUpData::class.java)) {
      result.set("infoPopUpData", this.infoPopUpData as Serializable)
    } else {
      throw UnsupportedOperationException(InfoPopUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommsecDomesticAssetOverviewInfoFragmentArgs {
      // The class loader is set before reading so that a Parcelable value of this module's type
      // can be unmarshalled from the bundle.
      bundle.classLoader = CommsecDomesticAssetOverviewInfoFragmentArgs::class.java.classLoader
      val __infoPopUpData : InfoPopUpData?
      if (bundle.containsKey("infoPopUpData")) {
        if (Parcelable::class.java.isAssignableFrom(InfoPopUpData::class.java) ||
            Serializable::class.java.isAssignableFrom(InfoPopUpData::class.java)) {
          // Reading accepts either interface and casts whatever value is stored. A value of some
          // other type fails the cast with ClassCastException.
          __infoPopUpData = bundle.get("infoPopUpData") as InfoPopUpData?
          if (__infoPopUpData == null) {
            throw IllegalArgumentException("Argument \"infoPopUpData\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(InfoPopUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"infoPopUpData\" is missing and does not have an android:defaultValue")
      }
      return CommsecDomesticAssetOverviewInfoFragmentArgs(__infoPopUpData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommsecDomesticAssetOverviewInfoFragmentArgs {
      val __infoPopUpData : InfoPopUpData?
      if (savedStateHandle.contains("infoPopUpData")) {
        if (Parcelable::class.java.isAssignableFrom(InfoPopUpData::class.java) ||
            Serializable::class.java.isAssignableFrom(InfoPopUpData::class.java)) {
          // The same presence and non-null rules as fromBundle apply here, so both sources reject
          // the same inputs.
          __infoPopUpData = savedStateHandle.get<InfoPopUpData?>("infoPopUpData")
          if (__infoPopUpData == null) {
            throw IllegalArgumentException("Argument \"infoPopUpData\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(InfoPopUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"infoPopUpData\" is missing and does not have an android:defaultValue")
      }
      return CommsecDomesticAssetOverviewInfoFragmentArgs(__infoPopUpData)
    }
  }
}
