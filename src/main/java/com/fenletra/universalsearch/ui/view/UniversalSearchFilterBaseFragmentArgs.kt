/*
 * Holds the single nullable FilterType navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "filterType". Each conversion checks at runtime whether the
 * FilterType class implements Parcelable or Serializable. Parcelable is tried first, and a class
 * implementing neither throws UnsupportedOperationException. On reading, the key must be present;
 * a present key holding null gives args whose filterType is null.
 */
package com.fenletra.universalsearch.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.universalsearch.ui.viewitem.FilterType
import java.io.Serializable

public data class UniversalSearchFilterBaseFragmentArgs(
  public val filterType: FilterType?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not the value, so a null filterType is still stored under
    // the key.
    if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
      result.putParcelable("filterType", this.filterType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
      result.putSerializable("filterType", this.filterType as Serializable?)
    } else {
      throw UnsupportedOperationException(FilterType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
      result.set("filterType", this.filterType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
      result.set("filterType", this.filterType as Serializable?)
    } else {
      throw UnsupportedOperationException(FilterType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UniversalSearchFilterBaseFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the FilterType value when it is
      // Parcelable.
      bundle.setClassLoader(UniversalSearchFilterBaseFragmentArgs::class.java.classLoader)
      val __filterType : FilterType?
      if (bundle.containsKey("filterType")) {
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
          __filterType = bundle.get("filterType") as FilterType?
        } else {
          throw UnsupportedOperationException(FilterType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
      }
      return UniversalSearchFilterBaseFragmentArgs(__filterType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UniversalSearchFilterBaseFragmentArgs {
      val __filterType : FilterType?
      if (savedStateHandle.contains("filterType")) {
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
          // The same rule as fromBundle: the key must exist, but its value may be null.
          __filterType = savedStateHandle.get<FilterType?>("filterType")
        } else {
          throw UnsupportedOperationException(FilterType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
      }
      return UniversalSearchFilterBaseFragmentArgs(__filterType)
    }
  }
}
