/*
 * Holds the two inputs of the deposit confirmation screen, an optional saved pre-staged deposit
 * and optional handover info for a new deposit, and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write both keys even when a value is null, and
 * fromBundle and fromSavedStateHandle require both keys to be present. A write followed by a read
 * of the same kind therefore round-trips, nulls included. If either type is neither Parcelable nor
 * Serializable, every method throws UnsupportedOperationException; a missing key throws
 * IllegalArgumentException naming that key.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import java.io.Serializable

/**
 * Either field may be null, but when read back neither key may be absent: null here means a key
 * stored with no value.
 */
data class DepositConfirmationFragmentArgs(
    val savedDeposit: PreStageDeposit?,
    val newDepositInfo: HandoverInfo?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check uses the declared class PreStageDeposit, so it settles the same way on every
        // call; a null savedDeposit passes the nullable cast and is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
            result.putParcelable("savedDeposit", savedDeposit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
            result.putSerializable("savedDeposit", savedDeposit as Serializable?)
        } else {
            throw UnsupportedOperationException(PreStageDeposit::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
            result.putParcelable("newDepositInfo", newDepositInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
            result.putSerializable("newDepositInfo", newDepositInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(HandoverInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Writes the same keys with the same rules as toBundle, so fromSavedStateHandle can read back
     * what this produces.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
            result.set("savedDeposit", savedDeposit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
            result.set("savedDeposit", savedDeposit as Serializable?)
        } else {
            throw UnsupportedOperationException(PreStageDeposit::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
            result.set("newDepositInfo", newDepositInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
            result.set("newDepositInfo", newDepositInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(HandoverInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositConfirmationFragmentArgs {
            // The class loader is set before any value is read, so app classes such as
            // PreStageDeposit and HandoverInfo can be rebuilt from the Bundle.
            bundle.classLoader = DepositConfirmationFragmentArgs::class.java.classLoader
            // savedDeposit is checked before newDepositInfo, so a Bundle missing both reports
            // savedDeposit. A key that holds null passes this check and yields a null field.
            if (bundle.containsKey("savedDeposit")) {
                if (Parcelable::class.java.isAssignableFrom(PreStageDeposit::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
                    // A stored value of some other type makes this cast throw ClassCastException
                    // rather than return null.
                    val savedDeposit = bundle.get("savedDeposit") as PreStageDeposit?
                    if (bundle.containsKey("newDepositInfo")) {
                        if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java) ||
                            Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                            val newDepositInfo = bundle.get("newDepositInfo") as HandoverInfo?
                            return DepositConfirmationFragmentArgs(savedDeposit, newDepositInfo)
                        } else {
                            throw UnsupportedOperationException(HandoverInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        // Thrown when savedDeposit is present but newDepositInfo is not, for
                        // example a Bundle holding only the "savedDeposit" key.
                        throw IllegalArgumentException("Required argument \"newDepositInfo\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw UnsupportedOperationException(PreStageDeposit::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"savedDeposit\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepositConfirmationFragmentArgs {
            // Follows the same order and rules as fromBundle: savedDeposit is checked first, and a
            // key holding null yields a null field. Values are taken from the handle with typed
            // get calls, and no class loader is set.
            if (savedStateHandle.contains("savedDeposit")) {
                if (Parcelable::class.java.isAssignableFrom(PreStageDeposit::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
                    val savedDeposit = savedStateHandle.get<PreStageDeposit?>("savedDeposit")
                    if (savedStateHandle.contains("newDepositInfo")) {
                        if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java) ||
                            Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                            val newDepositInfo =
                                savedStateHandle.get<HandoverInfo?>("newDepositInfo")
                            // Both keys were found, so the arguments are built from whatever they
                            // held, including nulls.
                            return DepositConfirmationFragmentArgs(savedDeposit, newDepositInfo)
                        } else {
                            throw UnsupportedOperationException(HandoverInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"newDepositInfo\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw UnsupportedOperationException(PreStageDeposit::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Reached when the handle lacks savedDeposit, whether or not newDepositInfo is
                // present.
                throw IllegalArgumentException("Required argument \"savedDeposit\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
