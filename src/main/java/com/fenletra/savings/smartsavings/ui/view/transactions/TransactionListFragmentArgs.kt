/*
 * Carries the one required savingStatus argument for the transaction list screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "savingStatus". When writing, it checks
 * at runtime whether SavingStatus implements Parcelable or Serializable and stores the value that
 * way. Parcelable is checked first, and a Java enum passes the Serializable check. When reading,
 * the key must be present and its value non-null, or an IllegalArgumentException is thrown. Both
 * directions throw UnsupportedOperationException when SavingStatus implements neither interface,
 * so a round trip works only when both sides use the same key and class.
 */
package com.fenletra.savings.smartsavings.ui.view.transactions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.savings.smartsavings.business.models.SavingStatus
import java.io.Serializable

data class TransactionListFragmentArgs(
    val savingStatus: SavingStatus
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is always
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SavingStatus::class.java)) {
            result.putParcelable("savingStatus", this.savingStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingStatus::class.java)) {
            result.putSerializable("savingStatus", this.savingStatus as Serializable)
        } else {
            throw UnsupportedOperationException(SavingStatus::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same type checks, so fromSavedStateHandle can
     * read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SavingStatus::class.java)) {
            result.set("savingStatus", this.savingStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingStatus::class.java)) {
            result.set("savingStatus", this.savingStatus as Serializable)
        } else {
            throw UnsupportedOperationException(SavingStatus::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionListFragmentArgs {
            // Bundle.get uses this class loader when it unparcels a stored SavingStatus, so app
            // classes can be found.
            bundle.classLoader = TransactionListFragmentArgs::class.java.classLoader
            val __savingStatus : SavingStatus?
            if (bundle.containsKey("savingStatus")) {
                if (Parcelable::class.java.isAssignableFrom(SavingStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(SavingStatus::class.java)) {
                    // The cast accepts null, so a null stored value reaches the explicit check
                    // below. A stored value of another type fails here with ClassCastException
                    // instead.
                    __savingStatus = bundle.get("savingStatus") as SavingStatus?
                    if (__savingStatus == null) {
                        throw IllegalArgumentException("Argument \"savingStatus\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SavingStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key and a key holding null are separate failures, and each throws
                // IllegalArgumentException with its own message.
                throw IllegalArgumentException("Required argument \"savingStatus\" is missing and does not have an android:defaultValue")
            }
            return TransactionListFragmentArgs(__savingStatus)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransactionListFragmentArgs {
            val __savingStatus : SavingStatus?
            if (savedStateHandle.contains("savingStatus")) {
                if (Parcelable::class.java.isAssignableFrom(SavingStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(SavingStatus::class.java)) {
                    // No class loader step is needed here, because the value is read straight from
                    // the handle with a typed get.
                    __savingStatus = savedStateHandle.get<SavingStatus?>("savingStatus")
                    if (__savingStatus == null) {
                        throw IllegalArgumentException("Argument \"savingStatus\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SavingStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"savingStatus\" is missing and does not have an android:defaultValue")
            }
            return TransactionListFragmentArgs(__savingStatus)
        }
    }
}
