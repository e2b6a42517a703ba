/*
 * Carries two required navigation arguments, an InvestmentAccountDetails and a TransactionId, and
 * moves them in and out of a Bundle or a SavedStateHandle under the keys "investmentAccount" and
 * "transactionId". The writers, toBundle and toSavedStateHandle, store each value as Parcelable
 * when its class implements Parcelable, otherwise as Serializable, and throw if it is neither. The
 * readers, fromBundle and fromSavedStateHandle, rebuild the object from those same keys and throw
 * IllegalArgumentException for a missing or null value. A container from anywhere else must
 * therefore use these exact keys.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import com.fenletra.netbank.business.commsec.dto.TransactionId
import java.io.Serializable

/**
 * Both properties are non-null, so values written by this class never trip the readers' null
 * checks; those checks only catch containers filled by other code.
 */
data class CommSecTransactionDetailsFragmentArgs(
    val investmentAccount: InvestmentAccountDetails,
    val transactionId: TransactionId
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the runtime value, so every call takes the same
        // branch. A class implementing both interfaces is always stored as Parcelable because this
        // branch is checked first.
        if (Parcelable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java)) {
            result.putParcelable("investmentAccount", this.investmentAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java)) {
            result.putSerializable("investmentAccount", this.investmentAccount as Serializable)
        } else {
            // Reached only when InvestmentAccountDetails implements neither interface. The message
            // mentions enums, but an enum already passes the Serializable test above because every
            // Kotlin enum is Serializable.
            throw UnsupportedOperationException(InvestmentAccountDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule for the second key. It is checked only after the account, so if the account's
        // type throws, the transaction id is never written.
        if (Parcelable::class.java.isAssignableFrom(TransactionId::class.java)) {
            result.putParcelable("transactionId", this.transactionId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionId::class.java)) {
            result.putSerializable("transactionId", this.transactionId as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, so fromSavedStateHandle can read back
     * what this writes.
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
        if (Parcelable::class.java.isAssignableFrom(TransactionId::class.java)) {
            result.set("transactionId", this.transactionId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionId::class.java)) {
            result.set("transactionId", this.transactionId as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommSecTransactionDetailsFragmentArgs {
            // Sets the class loader before any get so the Bundle can rebuild the app's own
            // Parcelable classes when it unparcels.
            bundle.classLoader = CommSecTransactionDetailsFragmentArgs::class.java.classLoader
            val __investmentAccount : InvestmentAccountDetails?
            if (bundle.containsKey("investmentAccount")) {
                // A present value of the wrong type fails the cast below with ClassCastException,
                // not the IllegalArgumentException used for missing or null values.
                if (Parcelable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java)) {
                    __investmentAccount = bundle.get("investmentAccount") as InvestmentAccountDetails?
                } else {
                    throw UnsupportedOperationException(InvestmentAccountDetails::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with an explicit null still passes containsKey, so nullness needs
                // its own check. Example: after putParcelable("investmentAccount", null), the
                // error is thrown here rather than in the missing-key branch.
                if (__investmentAccount == null) {
                    throw IllegalArgumentException("Argument \"investmentAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"investmentAccount\" is missing and does not have an android:defaultValue")
            }
            // The account is read first, so a Bundle missing both keys reports only
            // investmentAccount in its error.
            val __transactionId : TransactionId?
            if (bundle.containsKey("transactionId")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionId::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionId::class.java)) {
                    __transactionId = bundle.get("transactionId") as TransactionId?
                } else {
                    throw UnsupportedOperationException(TransactionId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transactionId == null) {
                    throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every path that leaves either
            // one null has already thrown.
            return CommSecTransactionDetailsFragmentArgs(__investmentAccount, __transactionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommSecTransactionDetailsFragmentArgs {
            // Follows fromBundle step for step, except that no class loader is set before reading.
            val __investmentAccount : InvestmentAccountDetails?
            if (savedStateHandle.contains("investmentAccount")) {
                if (Parcelable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(InvestmentAccountDetails::class.java)) {
                    __investmentAccount =
                            savedStateHandle.get<InvestmentAccountDetails?>("investmentAccount")
                } else {
                    throw UnsupportedOperationException(InvestmentAccountDetails::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a key present with a null value is rejected here. This message
                // differs from the Bundle one only by its missing final period.
                if (__investmentAccount == null) {
                    throw IllegalArgumentException("Argument \"investmentAccount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"investmentAccount\" is missing and does not have an android:defaultValue")
            }
            val __transactionId : TransactionId?
            if (savedStateHandle.contains("transactionId")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionId::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionId::class.java)) {
                    __transactionId = savedStateHandle.get<TransactionId?>("transactionId")
                } else {
                    throw UnsupportedOperationException(TransactionId::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transactionId == null) {
                    throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            // The result compares equal to the instance that produced the handle, since both are
            // data classes built from the same two values.
            return CommSecTransactionDetailsFragmentArgs(__investmentAccount, __transactionId)
        }
    }
}
