/*
 * Carries one required CancelOrderArguments value into a fragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key "cancelOrderArguments". toBundle and
 * toSavedStateHandle write the value, while fromBundle and fromSavedStateHandle read it back and
 * throw IllegalArgumentException when the key is absent or holds null. Each write checks the
 * declared class at runtime, tries Parcelable before Serializable, and throws
 * UnsupportedOperationException if the class is neither. Writers and readers share the same key
 * string, so renaming it in one place breaks the other.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.ui.commsec.model.CancelOrderArguments

/**
 * As a data class, two instances holding equal arguments compare equal and share a hash code.
 */
data class CommSecCancelOrderFragmentArgs(
    val cancelOrderArguments: CancelOrderArguments,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the declared class CancelOrderArguments, not on the runtime
        // instance, so a class that implements both interfaces is always stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CancelOrderArguments::class.java)) {
            result.putParcelable("cancelOrderArguments", this.cancelOrderArguments as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CancelOrderArguments::class.java)) {
            result.putSerializable("cancelOrderArguments",
                    this.cancelOrderArguments as java.io.Serializable)
        } else {
            // The failure happens only when a Bundle is actually built, not when the args object
            // is constructed.
            throw UnsupportedOperationException(CancelOrderArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same Parcelable-first choice as toBundle, so fromSavedStateHandle
     * can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CancelOrderArguments::class.java)) {
            result["cancelOrderArguments"] = this.cancelOrderArguments as Parcelable
        } else if (java.io.Serializable::class.java.isAssignableFrom(CancelOrderArguments::class.java)
                ) {
            result["cancelOrderArguments"] = this.cancelOrderArguments as java.io.Serializable
        } else {
            throw UnsupportedOperationException(CancelOrderArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommSecCancelOrderFragmentArgs {
            // The Bundle needs a class loader that knows the app's classes before it unparcels a
            // custom type, or reading CancelOrderArguments can fail with ClassNotFoundException.
            bundle.classLoader = CommSecCancelOrderFragmentArgs::class.java.classLoader
            val __cancelOrderArguments : CancelOrderArguments?
            if (bundle.containsKey("cancelOrderArguments")) {
                if (Parcelable::class.java.isAssignableFrom(CancelOrderArguments::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(CancelOrderArguments::class.java)
                        ) {
                    // bundle.get returns whatever is stored, so a value of another type under this
                    // key fails here with ClassCastException.
                    __cancelOrderArguments = bundle.get("cancelOrderArguments") as
                            CancelOrderArguments?
                } else {
                    throw UnsupportedOperationException(CancelOrderArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that maps to null is rejected because the property is non-null.
                if (__cancelOrderArguments == null) {
                    throw IllegalArgumentException("Argument \"cancelOrderArguments\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so a Bundle without this key cannot produce an args
                // object.
                throw IllegalArgumentException("Required argument \"cancelOrderArguments\" is missing and does not have an android:defaultValue")
            }
            return CommSecCancelOrderFragmentArgs(__cancelOrderArguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommSecCancelOrderFragmentArgs {
            val __cancelOrderArguments : CancelOrderArguments?
            if (savedStateHandle.contains("cancelOrderArguments")) {
                if (Parcelable::class.java.isAssignableFrom(CancelOrderArguments::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(CancelOrderArguments::class.java)
                        ) {
                    // contains only tests for the key, so a key explicitly set to null gets past
                    // it and is caught by the null check below.
                    __cancelOrderArguments = savedStateHandle.get<CancelOrderArguments?>("cancelOrderArguments")
                } else {
                    throw UnsupportedOperationException(CancelOrderArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cancelOrderArguments == null) {
                    throw IllegalArgumentException("Argument \"cancelOrderArguments\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cancelOrderArguments\" is missing and does not have an android:defaultValue")
            }
            return CommSecCancelOrderFragmentArgs(__cancelOrderArguments)
        }
    }
}
