/*
 * Converts the review screen's three navigation arguments (an Account plus the maxSelection and
 * numberOfDays ints) to and from a Bundle or a SavedStateHandle under fixed string keys. toBundle
 * and toSavedStateHandle write the values, and fromBundle and fromSavedStateHandle read them back
 * by the same key names, so all four methods must keep those names in step. The Account is stored
 * as Parcelable when its class implements that interface, otherwise as Serializable, and otherwise
 * an UnsupportedOperationException is thrown. Every argument is required, so a missing key or a
 * null value makes the readers throw IllegalArgumentException.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.domain.Account
import java.io.Serializable

data class TransactionSelectorReviewFragmentArgs(
    val selectedAccount: Account,
    val maxSelection: Int,
    val numberOfDays: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so an Account class implementing both is
        // always written with putParcelable; the test looks only at the class, so each call takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
        } else {
            if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
            } else {
                // The exception is thrown before the ints are written, so no Bundle is returned at
                // all.
                throw UnsupportedOperationException(Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        // These keys must match the ones fromBundle looks up; a renamed key would make reading
        // fail with a missing-argument error.
        result.putInt("maxSelection", this.maxSelection)
        result.putInt("numberOfDays", this.numberOfDays)
        return result
    }

    /**
     * Uses the same type test as toBundle, but the ints go into the handle boxed, which is why
     * fromSavedStateHandle reads them with a nullable cast.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result["selectedAccount"] = this.selectedAccount as Parcelable
        } else {
            if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                result["selectedAccount"] = this.selectedAccount as Serializable
            } else {
                throw UnsupportedOperationException(Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        result["maxSelection"] = this.maxSelection
        result["numberOfDays"] = this.numberOfDays
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionSelectorReviewFragmentArgs {
            // The class loader is set before any value is read, so the Bundle can rebuild the
            // custom Account object when it unmarshals.
            bundle.classLoader = TransactionSelectorReviewFragmentArgs::class.java.classLoader
            val selectedAccount: Account?
            if (bundle.containsKey("selectedAccount")) {
                if (!Parcelable::class.java.isAssignableFrom(Account::class.java) && !Serializable::class.java.isAssignableFrom(
                        Account::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped lookup returns whatever was stored under the key, so a value of
                // another type fails here with a ClassCastException rather than an
                // IllegalArgumentException.
                selectedAccount = bundle["selectedAccount"] as Account?
                if (selectedAccount == null) {
                    throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
            }

            // maxSelection is checked before numberOfDays, so when both are missing the error
            // names maxSelection.
            return if (bundle.containsKey("maxSelection")) {
                // getInt is only called after containsKey because it returns 0 for an absent key,
                // which would silently turn a missing argument into a limit of 0.
                val maxSelection = bundle.getInt("maxSelection")
                if (bundle.containsKey("numberOfDays")) {
                    val numberOfDays = bundle.getInt("numberOfDays")
                    TransactionSelectorReviewFragmentArgs(selectedAccount, maxSelection, numberOfDays)
                } else {
                    throw IllegalArgumentException("Required argument \"numberOfDays\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maxSelection\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionSelectorReviewFragmentArgs {
            val selectedAccount: Account?
            if (savedStateHandle.contains("selectedAccount")) {
                if (!Parcelable::class.java.isAssignableFrom(Account::class.java) && !Serializable::class.java.isAssignableFrom(
                        Account::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                selectedAccount = savedStateHandle["selectedAccount"] as Account?
                if (selectedAccount == null) {
                    throw IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue")
            }

            return if (savedStateHandle.contains("maxSelection")) {
                // Unlike a Bundle int, the handle can hold an explicit null under a key that is
                // present, so presence and null are checked separately; contains("maxSelection")
                // true with a null value throws the "does not support null values" error.
                val maxSelection = savedStateHandle["maxSelection"] as Int?
                if (maxSelection == null) {
                    throw IllegalArgumentException("Argument \"maxSelection\" of type integer does not support null values")
                } else if (savedStateHandle.contains("numberOfDays")) {
                    val numberOfDays = savedStateHandle["numberOfDays"] as Int?
                    if (numberOfDays == null) {
                        throw IllegalArgumentException("Argument \"numberOfDays\" of type integer does not support null values")
                    } else {
                        TransactionSelectorReviewFragmentArgs(selectedAccount, maxSelection.toInt(), numberOfDays.toInt())
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"numberOfDays\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maxSelection\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
