/*
 * Navigation arguments for the spend cap screen: an account number hash and a
 * SpendControlsEntryPoint, both required and non-null. They are written to and read from a Bundle
 * or a SavedStateHandle under the keys "accountNumberHash" and "entryPoint". Reading throws
 * IllegalArgumentException when either key is missing or holds null. The entry point is stored as
 * Parcelable when its class implements Parcelable, otherwise as Serializable. A class that is
 * neither makes the conversions throw UnsupportedOperationException.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.buynowpaylater.ui.api.navigation.SpendControlsEntryPoint
import java.io.Serializable

data class SpendCapFragmentArgs(
    public val accountNumberHash: kotlin.String,
    public val entryPoint: SpendControlsEntryPoint
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumberHash", this.accountNumberHash)
        // The check is on the declared class, not on the value. An enum that does not implement
        // Parcelable takes the Serializable branch, since every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
            result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
            result.putSerializable("entryPoint", this.entryPoint as Serializable)
        } else {
            throw UnsupportedOperationException(SpendControlsEntryPoint::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same keys and type rules as toBundle, written into a fresh SavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountNumberHash", this.accountNumberHash)
        if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
            result.set("entryPoint",
                    this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
            result.set("entryPoint",
                    this.entryPoint as Serializable)
        } else {
            throw UnsupportedOperationException(SpendControlsEntryPoint::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SpendCapFragmentArgs {
            // Sets the class loader so that a Parcelable entry point can be unmarshalled with this
            // module's classes.
            bundle.setClassLoader(SpendCapFragmentArgs::class.java.getClassLoader())
            val accountNumberHash : kotlin.String?
            if (bundle.containsKey("accountNumberHash")) {
                // A key that is present but holds null is rejected, just like a missing key.
                accountNumberHash = bundle.getString("accountNumberHash")
                if (accountNumberHash == null) {
                    throw IllegalArgumentException("Argument \"accountNumberHash\" is marked as non-null"
                            + " but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumberHash\" is missing and does not have an android:defaultValue")
            }
            val entryPoint : SpendControlsEntryPoint?
            if (bundle.containsKey("entryPoint")) {
                if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java) ||
                        Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
                    // The type checks only decide whether to read at all. The stored value is cast
                    // to SpendControlsEntryPoint, which throws ClassCastException if a different
                    // type sits under the key.
                    entryPoint = bundle.get("entryPoint") as SpendControlsEntryPoint?
                } else {
                    throw UnsupportedOperationException(SpendControlsEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            return SpendCapFragmentArgs(accountNumberHash, entryPoint)
        }

        /**
         * Same rules as fromBundle, read from a SavedStateHandle, with no class loader step.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpendCapFragmentArgs {
            val accountNumberHash : kotlin.String?
            if (savedStateHandle.contains("accountNumberHash")) {
                accountNumberHash = savedStateHandle["accountNumberHash"]
                if (accountNumberHash == null) {
                    throw IllegalArgumentException("Argument \"accountNumberHash\" is marked as non-null"
                            + " but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumberHash\" is missing and does not have an android:defaultValue")
            }
            val entryPoint : SpendControlsEntryPoint?
            if (savedStateHandle.contains("entryPoint")) {
                if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java) ||
                        Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
                    entryPoint = savedStateHandle["entryPoint"]
                } else {
                    throw UnsupportedOperationException(SpendControlsEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null"
                            + " but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            return SpendCapFragmentArgs(accountNumberHash, entryPoint)
        }
    }
}
