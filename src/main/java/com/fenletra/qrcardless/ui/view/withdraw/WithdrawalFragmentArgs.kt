/*
 * Carries the optional closeaction deeplink for the withdrawal screen between navigation and the
 * fragment. It can write the value to and read it from either a Bundle or a SavedStateHandle,
 * always under the "closeaction" key.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class WithdrawalFragmentArgs(
  public val closeaction: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("closeaction", this.closeaction)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("closeaction", this.closeaction)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WithdrawalFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(WithdrawalFragmentArgs::class.java.classLoader)
      val __closeaction : String?
      if (bundle.containsKey("closeaction")) {
        __closeaction = bundle.getString("closeaction")
      } else {
        __closeaction = null
      }
      return WithdrawalFragmentArgs(__closeaction)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WithdrawalFragmentArgs {
      val __closeaction : String?
      if (savedStateHandle.contains("closeaction")) {
        __closeaction = savedStateHandle["closeaction"]
      } else {
        __closeaction = null
      }
      return WithdrawalFragmentArgs(__closeaction)
    }
  }
}
