/*
 * Wraps one required navigation argument, an object of the args-package type that shares this
 * class's simple name, and moves it in and out of a Bundle or a SavedStateHandle under the key
 * "spendControlInfoFragmentArgs". Writing stores it as Parcelable if that type implements
 * Parcelable, otherwise as Serializable, and throws if it implements neither. Reading first checks
 * that the key is present and then that its value is non-null, throwing IllegalArgumentException
 * otherwise. Each to- method and its matching from- method must use the same key string for a
 * value to round-trip.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The wrapper has the same simple name as the type it carries, so every reference to the carried
 * type is fully qualified to keep it from resolving to this class.
 */
data class SpendControlInfoFragmentArgs(
    val spendControlInfoFragmentArgs: com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the runtime value, so the same branch is
        // taken on every call. Parcelable is tested first, so a type that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs::class.java)) {
            result.putParcelable(
                "spendControlInfoFragmentArgs",
                this.spendControlInfoFragmentArgs as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs::class.java)) { // ktlint-disable max-line-length
            result.putSerializable(
                "spendControlInfoFragmentArgs",
                this.spendControlInfoFragmentArgs as Serializable?
            )
        } else {
            // This is reached only when the carried type implements neither interface, and then
            // every call fails; no Bundle is returned.
            throw UnsupportedOperationException(
                com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same type checks and key as toBundle, so fromSavedStateHandle can read the value
     * back under that key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs::class.java)) {
            result.set(
                "spendControlInfoFragmentArgs",
                this.spendControlInfoFragmentArgs as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs::class.java)) { // ktlint-disable max-line-length
            result.set(
                "spendControlInfoFragmentArgs",
                this.spendControlInfoFragmentArgs as Serializable?
            )
        } else {
            throw UnsupportedOperationException(
                com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpendControlInfoFragmentArgs {
            // The Bundle is pointed at this class's loader before anything is read from it, so the
            // carried class can be found when its Parcelable value is restored. Without this, the
            // default loader can fail with ClassNotFoundException.
            bundle.classLoader = SpendControlInfoFragmentArgs::class.java.classLoader
            // The variable is left unassigned here. Each branch below either assigns it or throws,
            // which Kotlin requires before it is used at the return.
            val __spendControlInfoFragmentArgs : com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs?
            if (bundle.containsKey("spendControlInfoFragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs::class.java) || Serializable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs::class.java)) { // ktlint-disable max-line-length
                    // If the key holds an explicit null, the nullable cast yields null, and the
                    // check below rejects it. A value of another type fails the cast with
                    // ClassCastException.
                    __spendControlInfoFragmentArgs = bundle.get("spendControlInfoFragmentArgs") as com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs? // ktlint-disable max-line-length
                } else {
                    throw UnsupportedOperationException(
                        com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // After this check, Kotlin smart-casts the variable to non-null, which the
                // constructor's non-null parameter needs.
                if (__spendControlInfoFragmentArgs == null) {
                    throw IllegalArgumentException("Argument \"spendControlInfoFragmentArgs\" is marked as non-null but was passed a null value.") // ktlint-disable max-line-length
                }
            } else {
                // There is no fallback value, so a missing key is an error rather than a default.
                throw IllegalArgumentException("Required argument \"spendControlInfoFragmentArgs\" is missing and does not have an android:defaultValue") // ktlint-disable max-line-length
            }
            return SpendControlInfoFragmentArgs(__spendControlInfoFragmentArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpendControlInfoFragmentArgs { // ktlint-disable max-line-length
            // The SavedStateHandle path takes the same steps as fromBundle, except that it has no
            // class-loader step.
            val __spendControlInfoFragmentArgs : com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs?
            if (savedStateHandle.contains("spendControlInfoFragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs::class.java) || Serializable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs::class.java)) { // ktlint-disable max-line-length
                    __spendControlInfoFragmentArgs = savedStateHandle.get<com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs>("spendControlInfoFragmentArgs") // ktlint-disable max-line-length
                } else {
                    throw UnsupportedOperationException(
                        com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__spendControlInfoFragmentArgs == null) {
                    throw IllegalArgumentException("Argument \"spendControlInfoFragmentArgs\" is marked as non-null but was passed a null value") // ktlint-disable max-line-length
                }
            } else {
                throw IllegalArgumentException("Required argument \"spendControlInfoFragmentArgs\" is missing and does not have an android:defaultValue") // ktlint-disable max-line-length
            }
            return SpendControlInfoFragmentArgs(__spendControlInfoFragmentArgs)
        }
    }
}
