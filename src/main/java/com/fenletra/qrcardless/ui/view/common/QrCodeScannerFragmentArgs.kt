/*
 * Packs the QR code scanner screen's two navigation arguments into a Bundle or a SavedStateHandle
 * and reads them back. toBundle and toSavedStateHandle write each value under a fixed key, and
 * fromBundle and fromSavedStateHandle read those same keys to rebuild the data class, so the key
 * strings in each writer and reader pair must stay identical. For each type the storage kind is
 * chosen at runtime: Parcelable if the type implements it, otherwise Serializable, otherwise an
 * UnsupportedOperationException. When reading, both keys must be present, and handoverInfo must
 * also be non-null, while preStagedTransactionInfo may be stored as null.
 */
package com.fenletra.qrcardless.ui.view.common

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import java.io.Serializable

/**
 * Holds the handover data the scanner always needs and the optional pre-staged transaction data;
 * as a data class it compares by value, so two args built from equal values are equal.
 */
data class QrCodeScannerFragmentArgs(
    val handoverInfo: HandoverInfo,
    val preStagedTransactionInfo: PreStagedTransactionInfo?,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is written with
        // putParcelable; a type implementing neither fails here at call time instead of silently
        // leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
            result.putParcelable("handoverInfo", this.handoverInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
            result.putSerializable("handoverInfo", this.handoverInfo as Serializable)
        } else {
            throw UnsupportedOperationException(HandoverInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a null preStagedTransactionInfo be written, and the key is still
        // put, which fromBundle relies on because it requires the key even when the value is null.
        if (Parcelable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
            result.putParcelable("preStagedTransactionInfo", this.preStagedTransactionInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
            result.putSerializable("preStagedTransactionInfo", this.preStagedTransactionInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(PreStagedTransactionInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same branch order and keys as toBundle, so either container can be read back by its
        // matching from method.
        if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
            result.set("handoverInfo", this.handoverInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
            result.set("handoverInfo", this.handoverInfo as Serializable)
        } else {
            throw UnsupportedOperationException(HandoverInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
            result.set("preStagedTransactionInfo", this.preStagedTransactionInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
            result.set("preStagedTransactionInfo", this.preStagedTransactionInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(PreStagedTransactionInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrCodeScannerFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel the app's own
            // Parcelable classes such as HandoverInfo, which the default loader may not resolve.
            bundle.classLoader = QrCodeScannerFragmentArgs::class.java.classLoader
            val __handoverInfo : HandoverInfo?
            if (bundle.containsKey("handoverInfo")) {
                if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                    // bundle.get returns the stored object whether it was put as Parcelable or
                    // Serializable, so one cast covers both branches; a value of an unrelated type
                    // would fail this cast with ClassCastException.
                    __handoverInfo = bundle.get("handoverInfo") as HandoverInfo?
                } else {
                    throw UnsupportedOperationException(HandoverInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected as well, because the
                // constructor parameter is non-null.
                if (__handoverInfo == null) {
                    throw IllegalArgumentException("Argument \"handoverInfo\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handoverInfo\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Unlike handoverInfo, a null value is accepted here, but a missing key is still an
            // error; for example, toBundle on args with preStagedTransactionInfo = null stores the
            // key mapped to null, and this reads back as null without throwing.
            val __preStagedTransactionInfo : PreStagedTransactionInfo?
            if (bundle.containsKey("preStagedTransactionInfo")) {
                if (Parcelable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
                    __preStagedTransactionInfo = bundle.get("preStagedTransactionInfo") as PreStagedTransactionInfo?
                } else {
                    throw UnsupportedOperationException(PreStagedTransactionInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preStagedTransactionInfo\" " +
                        "is missing and does not have an android:defaultValue")
            }
            return QrCodeScannerFragmentArgs(__handoverInfo, __preStagedTransactionInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrCodeScannerFragmentArgs {
            // Mirrors fromBundle check for check, using contains and a typed get, with no class
            // loader step.
            val __handoverInfo : HandoverInfo?
            if (savedStateHandle.contains("handoverInfo")) {
                if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                    __handoverInfo = savedStateHandle.get<HandoverInfo?>("handoverInfo")
                } else {
                    throw UnsupportedOperationException(HandoverInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__handoverInfo == null) {
                    throw IllegalArgumentException("Argument \"handoverInfo\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handoverInfo\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __preStagedTransactionInfo : PreStagedTransactionInfo?
            if (savedStateHandle.contains("preStagedTransactionInfo")) {
                if (Parcelable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
                    __preStagedTransactionInfo = savedStateHandle.get<PreStagedTransactionInfo?>("preStagedTransactionInfo")
                } else {
                    throw UnsupportedOperationException(PreStagedTransactionInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preStagedTransactionInfo\" is " +
                        "missing and does not have an android:defaultValue")
            }
            // Both values have passed the presence checks, and handoverInfo has passed the null
            // check, so the smart cast to non-null is valid here.
            return QrCodeScannerFragmentArgs(__handoverInfo, __preStagedTransactionInfo)
        }
    }
}
