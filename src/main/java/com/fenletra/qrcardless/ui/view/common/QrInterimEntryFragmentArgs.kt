/*
 * Holds the single isWithdrawalEntry flag for the interim entry screen and moves it to and from a
 * Bundle or SavedStateHandle under that key. The flag defaults to false whenever the key is
 * absent.
 */
package com.fenletra.qrcardless.ui.view.common

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QrInterimEntryFragmentArgs(
  val isWithdrawalEntry: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isWithdrawalEntry", this.isWithdrawalEntry)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isWithdrawalEntry", this.isWithdrawalEntry)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QrInterimEntryFragmentArgs {
      // Set before reading so that values resolve with this class's loader.
      bundle.classLoader = QrInterimEntryFragmentArgs::class.java.classLoader
      val __isWithdrawalEntry : Boolean
      if (bundle.containsKey("isWithdrawalEntry")) {
        __isWithdrawalEntry = bundle.getBoolean("isWithdrawalEntry")
      } else {
        // A missing key gives false, so an empty bundle yields QrInterimEntryFragmentArgs(false).
        __isWithdrawalEntry = false
      }
      return QrInterimEntryFragmentArgs(__isWithdrawalEntry)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrInterimEntryFragmentArgs {
      val __isWithdrawalEntry : Boolean?
      if (savedStateHandle.contains("isWithdrawalEntry")) {
        __isWithdrawalEntry = savedStateHandle["isWithdrawalEntry"]
        // A present but null value throws because the flag cannot be null, while an absent key
        // still defaults to false.
        if (__isWithdrawalEntry == null) {
          throw IllegalArgumentException("Argument \"isWithdrawalEntry\" of type boolean does not support null values")
        }
      } else {
        __isWithdrawalEntry = false
      }
      return QrInterimEntryFragmentArgs(__isWithdrawalEntry)
    }
  }
}
