/*
 * Carries one required navigation argument, an investment account, into and out of a Bundle or a
 * SavedStateHandle. The two writing methods store it under the key "investmentAccount", and the
 * two reading methods look up the same key, so that key must match on both sides. Storage is
 * chosen at runtime by checking whether the account class is Parcelable, and otherwise whether it
 * is Serializable; a class that is neither causes an UnsupportedOperationException. Reading throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails

import java.io.Serializable

data class CommSecTransactionHistoryFragmentArgs(
    val investmentAccount: InvestmentAccountDetails,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java)) {
            result.putParcelable("investmentAccount", this.investmentAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java)) {
            result.putSerializable("investmentAccount", this.investmentAccount as Serializable)
        } else {
            throw UnsupportedOperationException(InvestmentAccountDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type check and key as toBundle, so that fromSavedStateHandle can read the
     * value back unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java)) {
            result.set("investmentAccount", this.investmentAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java)) {
            result.set("investmentAccount", this.investmentAccount as Serializable)
        } else {
            throw UnsupportedOperationException(InvestmentAccountDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(`bundle`: Bundle): CommSecTransactionHistoryFragmentArgs {
            // Parcelable values of app classes need the app's class loader to be unparcelled;
            // without it, reading the account can fail with a class-not-found error.
            bundle.setClassLoader(CommSecTransactionHistoryFragmentArgs::class.java.getClassLoader())
            val __investmentAccount : InvestmentAccountDetails?
            if (bundle.containsKey("investmentAccount")) {
                if (Parcelable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through here and is
                    // rejected by the check below. A value of another type would throw
                    // ClassCastException here.
                    __investmentAccount = bundle.get("investmentAccount") as InvestmentAccountDetails?
                } else {
                    throw UnsupportedOperationException(InvestmentAccountDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The nullable local separates a key that is present but null, reported as a null
                // value, from a missing key, reported as a missing argument.
                if (__investmentAccount == null) {
                    throw IllegalArgumentException("Argument \"investmentAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"investmentAccount\" is missing and does not have an android:defaultValue")
            }
            // Both checks above have passed here, so the local is known to be non-null and fits
            // the non-null constructor parameter.
            return CommSecTransactionHistoryFragmentArgs(__investmentAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            CommSecTransactionHistoryFragmentArgs {
            // Same flow as fromBundle, but no class loader step, since a SavedStateHandle keeps
            // values in memory rather than in a parcel.
            val __investmentAccount : InvestmentAccountDetails?
            if (savedStateHandle.contains("investmentAccount")) {
                if (Parcelable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java)) {
                    // Reads with the key written by toSavedStateHandle; the expected type is taken
                    // from the nullable local it is assigned to.
                    __investmentAccount = savedStateHandle["investmentAccount"]
                } else {
                    throw UnsupportedOperationException(InvestmentAccountDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key set explicitly to null is rejected here, rather than later when the
                // account is used.
                if (__investmentAccount == null) {
                    throw IllegalArgumentException("Argument \"investmentAccount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"investmentAccount\" is missing and does not have an android:defaultValue")
            }
            return CommSecTransactionHistoryFragmentArgs(__investmentAccount)
        }
    }
}
