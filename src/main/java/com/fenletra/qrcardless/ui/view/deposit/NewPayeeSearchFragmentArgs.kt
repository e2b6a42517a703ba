/*
 * Carries the single required Account argument of the payee search screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "accountInfo". Each writer and reader checks
 * at run time whether Account implements Parcelable or Serializable, trying Parcelable first, and
 * throws UnsupportedOperationException when it implements neither. The readers throw
 * IllegalArgumentException when the key is absent or holds null, so an instance they return always
 * holds a non-null Account.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.qrcardless.business.data.Account
import java.io.Serializable

/**
 * Simple entity to hold navigation params passed into the payee search fragment.
 */
data class NewPayeeSearchFragmentArgs(
    val accountInfo: Account
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call; fromBundle reads back the same "accountInfo" key, so
     * renaming it in one place means renaming it in all the others.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable rather than putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("accountInfo", this.accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("accountInfo", this.accountInfo as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branching as toBundle but writes into a new SavedStateHandle, whose keys
     * fromSavedStateHandle reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result["accountInfo"] = this.accountInfo as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result["accountInfo"] = this.accountInfo as Serializable
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle. A missing key and a stored null both raise
         * IllegalArgumentException, because accountInfo has no default.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): NewPayeeSearchFragmentArgs {
            // Sets the class loader before any read so that the Bundle can rebuild the app's
            // Account class when its contents are unparcelled.
            bundle.classLoader = NewPayeeSearchFragmentArgs::class.java.classLoader
            val __accountInfo: Account?
            if (bundle.containsKey("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                    Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // The untyped deprecated get returns whatever was stored. The cast to Account?
                    // lets null through to the check below, which turns it into an error, while a
                    // value of another type would fail this cast with ClassCastException.
                    __accountInfo = bundle.get("accountInfo") as Account?
                    if (__accountInfo == null) {
                        throw IllegalArgumentException(
                            "Argument \"accountInfo\" is marked as non-null but was " +
                                    "passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable " +
                            "or must be an Enum.")
                }
             } else {
                throw IllegalArgumentException(
                    "Required argument \"accountInfo\" is missing and does not have an " +
                            "android:defaultValue"
                )
            }
            return NewPayeeSearchFragmentArgs(__accountInfo)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewPayeeSearchFragmentArgs {
            // Mirrors fromBundle but reads the key through the handle's typed get, which takes its
            // expected type Account? from this variable.
            val __accountInfo: Account?
            if (savedStateHandle.contains("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                    Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    __accountInfo = savedStateHandle["accountInfo"]
                    if (__accountInfo == null) {
                        throw IllegalArgumentException(
                            "Argument \"accountInfo\" is marked as non-null but was " +
                                    "passed a null value"
                        )
                    }
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable " +
                            "or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"accountInfo\" is missing and does not have an " +
                            "android:defaultValue"
                )
            }
            return NewPayeeSearchFragmentArgs(__accountInfo)
        }
    }
}
