/*
 * Converts the two navigation arguments of the confirm screen between a typed object and either a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each value under a fixed
 * string key, and fromBundle and fromSavedStateHandle read it back under the same key, so renaming
 * a key on one side breaks the other. Each value is stored as Parcelable when its class implements
 * that interface, otherwise as Serializable, otherwise the call throws. Reading needs both keys to
 * be present, but only handOverInfo must be non-null.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import java.io.Serializable

/**
 * Arguments needed when start fragment [DepositConfirmSomeoneElseFragment]
 */
data class DepositConfirmSomeoneElseFragmentArgs(
    val handOverInfo: HandoverInfo,
    val preStagedTransactionInfo: PreStagedTransactionInfo?,

    ) : NavArgs {
    /**
     * Builds the bundle that fromBundle reads back; for example, args with a handover and a null
     * pre-staged info give a bundle holding both keys, the second mapped to null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime value, so every call takes the
        // same branch; a class implementing both interfaces is stored as Parcelable because that
        // branch comes first.
        if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
            result.putParcelable("handOverInfo", this.handOverInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
            result.putSerializable("handOverInfo", this.handOverInfo as Serializable)
        } else {
            throw UnsupportedOperationException(HandoverInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
            // The nullable cast lets a null preStagedTransactionInfo through and still writes the
            // key, so fromBundle later finds the key and returns null instead of throwing.
            result.putParcelable("preStagedTransactionInfo", this.preStagedTransactionInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
            result.putSerializable("preStagedTransactionInfo", this.preStagedTransactionInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(PreStagedTransactionInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Follows the same key and type rules as toBundle, for code that reads its arguments from a
     * SavedStateHandle rather than a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
            result["handOverInfo"] = this.handOverInfo as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
            result["handOverInfo"] = this.handOverInfo as Serializable
        } else {
            throw UnsupportedOperationException(HandoverInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
            result["preStagedTransactionInfo"] = this.preStagedTransactionInfo as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
            result["preStagedTransactionInfo"] = this.preStagedTransactionInfo as Serializable?
        } else {
            throw UnsupportedOperationException(PreStagedTransactionInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositConfirmSomeoneElseFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal parcelables
            // whose classes belong to this app.
            bundle.classLoader =
                DepositConfirmSomeoneElseFragmentArgs::class.java.classLoader
            val __handOverInfo: HandoverInfo?
            if (bundle.containsKey("handOverInfo")) {
                if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)
                ) {
                    // get returns an untyped value; the cast to a nullable type lets a stored null
                    // pass here so that the check below can reject it with a clear message.
                    __handOverInfo = bundle.get("handOverInfo") as HandoverInfo?
                } else {
                    throw UnsupportedOperationException(HandoverInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__handOverInfo == null) {
                    throw IllegalArgumentException("Argument \"handOverInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key throws instead of taking a default; handOverInfo is read first, so
                // a bundle missing both keys reports this one.
                throw IllegalArgumentException("Required argument \"handOverInfo\" is missing and does not have an android:defaultValue")
            }
            val __preStagedTransactionInfo: PreStagedTransactionInfo?
            if (bundle.containsKey("preStagedTransactionInfo")) {
                if (Parcelable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)
                ) {
                    __preStagedTransactionInfo = bundle["preStagedTransactionInfo"] as PreStagedTransactionInfo?
                } else {
                    throw UnsupportedOperationException(PreStagedTransactionInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must be present even though its value may be null, so every caller has
                // to put it, as toBundle does.
                throw IllegalArgumentException("Required argument \"preStagedTransactionInfo\" is missing and does not have an android:defaultValue")
            }
            return DepositConfirmSomeoneElseFragmentArgs(__handOverInfo, __preStagedTransactionInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepositConfirmSomeoneElseFragmentArgs {
            val __handOverInfo: HandoverInfo?
            if (savedStateHandle.contains("handOverInfo")) {
                if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)
                ) {
                    // The typed get takes HandoverInfo? as its type from the declared variable,
                    // and a null result is rejected just below.
                    __handOverInfo = savedStateHandle["handOverInfo"]
                } else {
                    throw UnsupportedOperationException(HandoverInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__handOverInfo == null) {
                    throw IllegalArgumentException("Argument \"handOverInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handOverInfo\" is missing and does not have an android:defaultValue")
            }
            val __preStagedTransactionInfo: PreStagedTransactionInfo?
            if (savedStateHandle.contains("preStagedTransactionInfo")) {
                if (Parcelable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)
                ) {
                    // Unlike handOverInfo, a null read here is kept and passed on to the
                    // constructor as an absent pre-staged transaction.
                    __preStagedTransactionInfo = savedStateHandle["preStagedTransactionInfo"]
                } else {
                    throw UnsupportedOperationException(PreStagedTransactionInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preStagedTransactionInfo\" is missing and does not have an android:defaultValue")
            }
            return DepositConfirmSomeoneElseFragmentArgs(__handOverInfo,
                __preStagedTransactionInfo)
        }
    }
}
