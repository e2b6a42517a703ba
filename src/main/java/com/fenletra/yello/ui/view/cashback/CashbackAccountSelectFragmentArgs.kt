/*
 * Holds the navigation arguments for the account picker: an array of cashback accounts, the
 * currently chosen account and a hidden-accounts flag. It converts them to and from a Bundle or a
 * SavedStateHandle under the keys "accounts", "currentAccount" and "hasHiddenAccounts". The
 * writing and reading methods must agree on those keys, because each reader looks them up by the
 * same strings. The readers reject a missing or null accounts array or current account with
 * IllegalArgumentException, while a missing flag falls back to false.
 */
package com.fenletra.yello.ui.view.cashback

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.yello.business.models.CashbackAccount
import java.io.Serializable

/**
 * Because this is a data class holding an array, the generated equals and hashCode compare the
 * accounts array by reference, not by its contents.
 */
public data class CashbackAccountSelectFragmentArgs(
  public val accounts: Array<CashbackAccount>,
  public val currentAccount: CashbackAccount,
  public val hasHiddenAccounts: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("accounts", this.accounts as Array<Parcelable>)
    // The current account is stored as a Parcelable when its class implements Parcelable, and
    // otherwise as a Serializable. Parcelable is checked first, so a class implementing both is
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CashbackAccount::class.java)) {
      result.putParcelable("currentAccount", this.currentAccount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashbackAccount::class.java)) {
      result.putSerializable("currentAccount", this.currentAccount as Serializable)
    } else {
      // If CashbackAccount implements neither interface, the value cannot be written to a Bundle,
      // so the conversion fails at runtime.
      throw UnsupportedOperationException(CashbackAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("hasHiddenAccounts", this.hasHiddenAccounts)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Unlike in toBundle, the array is stored as it is, without a Parcelable cast.
    // fromSavedStateHandle reads it back as Array<Parcelable> and casts each element.
    result["accounts"] = this.accounts
    if (Parcelable::class.java.isAssignableFrom(CashbackAccount::class.java)) {
      result["currentAccount"] = this.currentAccount as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(CashbackAccount::class.java)) {
      result["currentAccount"] = this.currentAccount as Serializable
    } else {
      throw UnsupportedOperationException(CashbackAccount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result["hasHiddenAccounts"] = this.hasHiddenAccounts
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CashbackAccountSelectFragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel CashbackAccount
      // values, which the framework class loader may not know.
      bundle.setClassLoader(CashbackAccountSelectFragmentArgs::class.java.classLoader)
      val __accounts : Array<CashbackAccount>?
      if (bundle.containsKey("accounts")) {
        val __array = bundle.getParcelableArray("accounts")
        if (__array != null) {
            __accounts =
                Array<CashbackAccount>(__array.size) { __array[it] as CashbackAccount}
        } else {
          __accounts = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"accounts\" is missing and does not have an android:defaultValue")
      }
      if (__accounts == null) {
        throw IllegalArgumentException("Argument \"accounts\" is marked as non-null but was passed a null value.")
      }
      val __currentAccount : CashbackAccount?
      if (bundle.containsKey("currentAccount")) {
        if (Parcelable::class.java.isAssignableFrom(CashbackAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(CashbackAccount::class.java)) {
          // This reads with the untyped get and a nullable cast, so a stored null reaches the null
          // check below instead of failing the cast.
          __currentAccount = bundle.get("currentAccount") as CashbackAccount?
        } else {
          throw UnsupportedOperationException(CashbackAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__currentAccount == null) {
          throw IllegalArgumentException("Argument \"currentAccount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentAccount\" is missing and does not have an android:defaultValue")
      }
      val __hasHiddenAccounts : Boolean
      // The flag is optional: a bundle without the key yields false, which matches the constructor
      // default.
      if (bundle.containsKey("hasHiddenAccounts")) {
        __hasHiddenAccounts = bundle.getBoolean("hasHiddenAccounts")
      } else {
        __hasHiddenAccounts = false
      }
      return CashbackAccountSelectFragmentArgs(__accounts, __currentAccount, __hasHiddenAccounts)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CashbackAccountSelectFragmentArgs {
      val __accounts : Array<CashbackAccount>?
      if (savedStateHandle.contains("accounts")) {
        val __array = savedStateHandle.get<Array<Parcelable>>("accounts")
        if (__array != null) {
            __accounts =
                Array<CashbackAccount>(__array.size) { __array[it] as CashbackAccount}
        } else {
          __accounts = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"accounts\" is missing and does not have an android:defaultValue")
      }
      if (__accounts == null) {
        throw IllegalArgumentException("Argument \"accounts\" is marked as non-null but was passed a null value")
      }
      val __currentAccount : CashbackAccount?
      if (savedStateHandle.contains("currentAccount")) {
        if (Parcelable::class.java.isAssignableFrom(CashbackAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(CashbackAccount::class.java)) {
          __currentAccount = savedStateHandle["currentAccount"]
        } else {
          throw UnsupportedOperationException(CashbackAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__currentAccount == null) {
          throw IllegalArgumentException("Argument \"currentAccount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentAccount\" is missing and does not have an android:defaultValue")
      }
      val __hasHiddenAccounts : Boolean?
      if (savedStateHandle.contains("hasHiddenAccounts")) {
        __hasHiddenAccounts = savedStateHandle["hasHiddenAccounts"]
        if (__hasHiddenAccounts == null) {
          throw IllegalArgumentException("Argument \"hasHiddenAccounts\" of type boolean does not support null values")
        }
      } else {
        __hasHiddenAccounts = false
      }
      return CashbackAccountSelectFragmentArgs(__accounts, __currentAccount, __hasHiddenAccounts)
    }
  }
}
