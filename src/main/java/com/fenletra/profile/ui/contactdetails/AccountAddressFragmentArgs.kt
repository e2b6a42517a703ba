/*
 * Holds the optional account number passed to the account address screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "accountNumber". Both writers store the key
 * even when the value is null. Both readers return null when the key is absent, so a round trip
 * keeps the value either way.
 */
package com.fenletra.profile.ui.contactdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountAddressFragmentArgs(
  val accountNumber: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["accountNumber"] = this.accountNumber
    return result
  }

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountAddressFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(AccountAddressFragmentArgs::class.java.classLoader)
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
      } else {
        __accountNumber = null
      }
      return AccountAddressFragmentArgs(__accountNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountAddressFragmentArgs {
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
      } else {
        __accountNumber = null
      }
      return AccountAddressFragmentArgs(__accountNumber)
    }
  }
}
