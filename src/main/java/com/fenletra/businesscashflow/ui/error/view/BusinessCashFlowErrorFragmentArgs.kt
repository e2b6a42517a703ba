/*
 * Carries the three navigation arguments of the cash-flow error fragment and converts them to and
 * from a Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle
 * write the values, and fromBundle and fromSavedStateHandle read them back, so each pair must use
 * the same keys. navigationFromScreen is required: both readers throw if it is absent or null. The
 * two strings fall back to null when their keys are missing. The screen value is stored as
 * Parcelable or Serializable, chosen at runtime by a reflection check on its class.
 */
package com.fenletra.businesscashflow.ui.error.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.businesscashflow.ui.error.ErrorNavigationFromScreen
import java.io.Serializable

public data class BusinessCashFlowErrorFragmentArgs(
  public val navigationFromScreen: ErrorNavigationFromScreen,
  public val errorMoneyType: String? = null,
  public val selectedTab: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type that implements both interfaces is stored as
    // Parcelable. Enum classes are Serializable, so an enum would take the second branch.
    if (Parcelable::class.java.isAssignableFrom(ErrorNavigationFromScreen::class.java)) {
      result.putParcelable("navigationFromScreen", this.navigationFromScreen as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorNavigationFromScreen::class.java)) {
      result.putSerializable("navigationFromScreen", this.navigationFromScreen as Serializable)
    } else {
      throw UnsupportedOperationException(ErrorNavigationFromScreen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString accepts null, so a null value is written as a present key holding null; fromBundle
    // turns that case and a missing key into the same null.
    result.putString("errorMoneyType", this.errorMoneyType)
    result.putString("selectedTab", this.selectedTab)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ErrorNavigationFromScreen::class.java)) {
      result.set("navigationFromScreen", this.navigationFromScreen as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorNavigationFromScreen::class.java)) {
      result.set("navigationFromScreen", this.navigationFromScreen as Serializable)
    } else {
      throw UnsupportedOperationException(ErrorNavigationFromScreen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("errorMoneyType", this.errorMoneyType)
    result.set("selectedTab", this.selectedTab)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BusinessCashFlowErrorFragmentArgs {
      // Gives the Bundle this class's loader so it can rebuild the app's own screen type when the
      // value is read.
      bundle.setClassLoader(BusinessCashFlowErrorFragmentArgs::class.java.classLoader)
      val __navigationFromScreen : ErrorNavigationFromScreen?
      if (bundle.containsKey("navigationFromScreen")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorNavigationFromScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorNavigationFromScreen::class.java)) {
          // The nullable cast lets a stored null through, so the check below reports it as a null
          // argument rather than failing at the cast.
          __navigationFromScreen = bundle.get("navigationFromScreen") as ErrorNavigationFromScreen?
        } else {
          throw UnsupportedOperationException(ErrorNavigationFromScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__navigationFromScreen == null) {
          throw IllegalArgumentException("Argument \"navigationFromScreen\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigationFromScreen\" is missing and does not have an android:defaultValue")
      }
      val __errorMoneyType : String?
      if (bundle.containsKey("errorMoneyType")) {
        __errorMoneyType = bundle.getString("errorMoneyType")
      } else {
        __errorMoneyType = null
      }
      val __selectedTab : String?
      if (bundle.containsKey("selectedTab")) {
        __selectedTab = bundle.getString("selectedTab")
      } else {
        __selectedTab = null
      }
      return BusinessCashFlowErrorFragmentArgs(__navigationFromScreen, __errorMoneyType, __selectedTab)
    }

    /**
     * Mirrors fromBundle with the same keys and the same required and optional rules, and pairs
     * with toSavedStateHandle.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BusinessCashFlowErrorFragmentArgs {
      val __navigationFromScreen : ErrorNavigationFromScreen?
      if (savedStateHandle.contains("navigationFromScreen")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorNavigationFromScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorNavigationFromScreen::class.java)) {
          __navigationFromScreen = savedStateHandle.get<ErrorNavigationFromScreen?>("navigationFromScreen")
        } else {
          throw UnsupportedOperationException(ErrorNavigationFromScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__navigationFromScreen == null) {
          throw IllegalArgumentException("Argument \"navigationFromScreen\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigationFromScreen\" is missing and does not have an android:defaultValue")
      }
      val __errorMoneyType : String?
      if (savedStateHandle.contains("errorMoneyType")) {
        __errorMoneyType = savedStateHandle["errorMoneyType"]
      } else {
        __errorMoneyType = null
      }
      val __selectedTab : String?
      if (savedStateHandle.contains("selectedTab")) {
        __selectedTab = savedStateHandle["selectedTab"]
      } else {
        __selectedTab = null
      }
      return BusinessCashFlowErrorFragmentArgs(__navigationFromScreen, __errorMoneyType,
          __selectedTab)
    }
  }
}
