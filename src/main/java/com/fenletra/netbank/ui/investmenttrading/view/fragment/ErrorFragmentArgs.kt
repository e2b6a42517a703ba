/*
 * Holds the single required ErrorArguments value for navigating to the error fragment, and
 * converts it to and from a Bundle or a SavedStateHandle. Both writers store the value under the
 * key "errorArgument" and both readers look up that same key, so the key strings must match for a
 * round trip to work. In each direction the code checks at runtime whether ErrorArguments is
 * Parcelable, then whether it is Serializable, and throws UnsupportedOperationException if it is
 * neither. The readers reject a missing key or a null value with IllegalArgumentException, so the
 * non-null property is set whenever construction succeeds.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import java.io.Serializable

/**
 * Reads navigation arguments from a [android.os.Bundle] or a [androidx.lifecycle.SavedStateHandle].
 */
public data class ErrorFragmentArgs(
    public val errorArgument: ErrorArguments
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so if ErrorArguments implemented both interfaces it would be
        // stored through putParcelable rather than putSerializable.
        if (Parcelable::class.java.isAssignableFrom(ErrorArguments::class.java)) {
            result.putParcelable("errorArgument", this.errorArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorArguments::class.java)) {
            result.putSerializable("errorArgument", this.errorArgument as Serializable)
        } else {
            throw UnsupportedOperationException(ErrorArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but fills a new SavedStateHandle, using the same key and the same
     * Parcelable-then-Serializable order.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ErrorArguments::class.java)) {
            result.set("errorArgument", this.errorArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorArguments::class.java)) {
            result.set("errorArgument", this.errorArgument as Serializable)
        } else {
            throw UnsupportedOperationException(ErrorArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
            // The class loader is set before anything is read, so a Parcelable value is
            // unmarshalled with a loader that can see ErrorArguments.
            bundle.setClassLoader(ErrorFragmentArgs::class.java.classLoader)
            val __errorArgument : ErrorArguments?
            if (bundle.containsKey("errorArgument")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(ErrorArguments::class.java)) {
                    // bundle.get returns an untyped object, and the cast is to a nullable type, so
                    // a key stored with null reaches the explicit null check below instead of
                    // failing on the cast.
                    __errorArgument = bundle.get("errorArgument") as ErrorArguments?
                } else {
                    throw UnsupportedOperationException(ErrorArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is still rejected, because the property
                // is non-null.
                if (__errorArgument == null) {
                    throw IllegalArgumentException("Argument \"errorArgument\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorArgument\" is missing and does not have an android:defaultValue")
            }
            return ErrorFragmentArgs(__errorArgument)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorFragmentArgs {
            val __errorArgument : ErrorArguments?
            if (savedStateHandle.contains("errorArgument")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(ErrorArguments::class.java)) {
                    // The indexed get takes its type from the declared ErrorArguments? variable,
                    // so a null stored under the key is caught by the check below.
                    __errorArgument = savedStateHandle["errorArgument"]
                } else {
                    throw UnsupportedOperationException(ErrorArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__errorArgument == null) {
                    throw IllegalArgumentException("Argument \"errorArgument\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorArgument\" is missing and does not have an android:defaultValue")
            }
            return ErrorFragmentArgs(__errorArgument)
        }
    }
}
