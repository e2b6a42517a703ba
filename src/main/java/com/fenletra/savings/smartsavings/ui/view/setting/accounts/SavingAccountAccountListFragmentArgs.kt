/*
 * Carries two navigation arguments for the account list screen, a required Account and a nullable
 * String, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "accountFrom" and "accountTo". The writers choose Parcelable or Serializable storage for the
 * Account by checking its class at runtime. The readers build an instance only when both keys are
 * present and accountFrom is non-null. Writers and readers share the key strings, so a renamed key
 * must change in both.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.savings.smartsavings.business.models.Account
import java.io.Serializable

/**
 * accountTo may be null, but its key must still be present when the arguments are read back.
 */
data class SavingAccountAccountListFragmentArgs(
    val accountFrom: Account,
    val accountTo: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so an Account implementing both interfaces is stored as
        // Parcelable. One implementing neither throws UnsupportedOperationException before
        // accountTo is written.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("accountFrom", this.accountFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("accountFrom", this.accountFrom as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null accountTo is still stored as an entry, so containsKey("accountTo") is true for
        // fromBundle.
        result.putString("accountTo", this.accountTo)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("accountFrom", this.accountFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("accountFrom", this.accountFrom as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Setting null still creates the key, so contains("accountTo") succeeds in
        // fromSavedStateHandle.
        result.set("accountTo", this.accountTo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavingAccountAccountListFragmentArgs {
            // Setting this class loader lets the bundle resolve the Account class when it
            // unparcels the stored value.
            bundle.classLoader = SavingAccountAccountListFragmentArgs::class.java.classLoader
            val __accountFrom : Account?
            if (bundle.containsKey("accountFrom")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // get returns the value in whichever form it was stored, so one cast covers
                    // both the Parcelable and the Serializable case. A present key holding null is
                    // rejected on the next line.
                    __accountFrom = bundle.get("accountFrom") as Account?
                    if (__accountFrom == null) {
                        throw IllegalArgumentException("Argument \"accountFrom\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountFrom\" is missing and does not have an android:defaultValue")
            }
            // A missing key throws, but a present key holding null gives accountTo == null.
            if (bundle.containsKey("accountTo")) {
                val __accountTo : String?
                __accountTo = bundle.getString("accountTo")
                return SavingAccountAccountListFragmentArgs(__accountFrom, __accountTo)
            } else {
                throw IllegalArgumentException("Required argument \"accountTo\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SavingAccountAccountListFragmentArgs {
            val __accountFrom : Account?
            if (savedStateHandle.contains("accountFrom")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // The type parameter is not checked at runtime, so this read does no type
                    // check of its own. Only the null result is tested.
                    __accountFrom = savedStateHandle.get<Account?>("accountFrom")
                    if (__accountFrom == null) {
                        throw IllegalArgumentException("Argument \"accountFrom\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountFrom\" is missing and does not have an android:defaultValue")
            }
            // Same rule as the Bundle reader: the key must exist, but its value may be null.
            if (savedStateHandle.contains("accountTo")) {
                val __accountTo : String?
                __accountTo = savedStateHandle.get<String?>("accountTo")
                return SavingAccountAccountListFragmentArgs(__accountFrom, __accountTo)
            } else {
                throw IllegalArgumentException("Required argument \"accountTo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
