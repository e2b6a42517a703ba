/*
 * Carries the one required spend control error model through navigation by writing it to, and
 * reading it back from, a Bundle or a SavedStateHandle under the fixed key
 * "spendControlErrorFragmentArgs". The writers choose putParcelable or putSerializable by checking
 * which interface the model class implements. The readers accept the stored value only if that key
 * is present and non-null. A value written by toBundle round-trips through fromBundle, and one
 * written by toSavedStateHandle through fromSavedStateHandle, because both sides share the key
 * string and the same interface check.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The wrapper and its model share the simple name SpendControlErrorFragmentArgs, so every
 * reference to the model is fully qualified to keep the two apart.
 */
data class SpendControlErrorFragmentArgs(
    val spendControlErrorFragmentArgs: com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The model class shown is declared Parcelable, so this branch is the one taken; the
        // Serializable branch and the exception only matter if the model stops implementing
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs::class.java)) {
            result.putParcelable(
                "spendControlErrorFragmentArgs", this.spendControlErrorFragmentArgs as
                        Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs::class.java)) { // ktlint-disable max-line-length
            result.putSerializable(
                "spendControlErrorFragmentArgs",
                this.spendControlErrorFragmentArgs as Serializable
            )
        } else {
            throw
            UnsupportedOperationException(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but stores the value in a SavedStateHandle, so code holding that handle can
     * rebuild the arguments through fromSavedStateHandle with the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs::class.java)) {
            result.set(
                "spendControlErrorFragmentArgs", this.spendControlErrorFragmentArgs as
                        Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs::class.java)) { // ktlint-disable max-line-length
            result.set(
                "spendControlErrorFragmentArgs",
                this.spendControlErrorFragmentArgs as Serializable
            )
        } else {
            throw
            UnsupportedOperationException(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpendControlErrorFragmentArgs {
            // The class loader must be set before reading, otherwise unparceling the app-defined
            // model class from the Bundle can fail to find the class.
            bundle.setClassLoader(SpendControlErrorFragmentArgs::class.java.classLoader)
            val __spendControlErrorFragmentArgs : com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs?
            if (bundle.containsKey("spendControlErrorFragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs::class.java)
                    ||
                    Serializable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs::class.java)
                ) { // ktlint-disable max-line-length
                    // The value is read untyped and cast to the nullable model type, so a non-null
                    // stored value of another type fails here with ClassCastException.
                    __spendControlErrorFragmentArgs = bundle.get("spendControlErrorFragmentArgs") as com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs?
                } else {
                    throw UnsupportedOperationException(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected too; after this check the
                // compiler treats the local as non-null for the constructor call below.
                if (__spendControlErrorFragmentArgs == null) {
                    throw IllegalArgumentException("Argument \"spendControlErrorFragmentArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so an absent key is an error rather than falling back
                // to defaultSpendControlErrorFragmentArgs.
                throw IllegalArgumentException("Required argument \"spendControlErrorFragmentArgs\" is missing and does not have an android:defaultValue")
            }
            return SpendControlErrorFragmentArgs(__spendControlErrorFragmentArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SpendControlErrorFragmentArgs {
            val __spendControlErrorFragmentArgs : com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs?
            if (savedStateHandle.contains("spendControlErrorFragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs::class.java)
                    ||
                    Serializable::class.java.isAssignableFrom(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs::class.java)
                ) { // ktlint-disable max-line-length
                    // The typed get returns the stored object as the nullable model type, and the
                    // null and missing-key checks that follow match fromBundle exactly.
                    __spendControlErrorFragmentArgs = savedStateHandle.get<com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs?>("spendControlErrorFragmentArgs")
                } else {
                    throw UnsupportedOperationException(com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__spendControlErrorFragmentArgs == null) {
                    throw IllegalArgumentException("Argument \"spendControlErrorFragmentArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"spendControlErrorFragmentArgs\" is missing and does not have an android:defaultValue")
            }
            return SpendControlErrorFragmentArgs(__spendControlErrorFragmentArgs)
        }
    }
}
