/*
 * Converts the one required disclosure argument to and from a Bundle and a SavedStateHandle,
 * always under the key "disclosure". The writers pick Parcelable or Serializable storage by
 * checking the Disclosure class at runtime and throw UnsupportedOperationException if it is
 * neither. The readers take either form and throw IllegalArgumentException when the key is missing
 * or holds null, so every instance they return holds a non-null disclosure. toBundle pairs with
 * fromBundle, and toSavedStateHandle with fromSavedStateHandle.
 */
package com.fenletra.yello.ui.view.explainer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.yello.business.models.Disclosure
import java.io.Serializable

data class EligibilityExplainerFragmentArgs(
    val disclosure: Disclosure
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Disclosure::class.java)) {
            result.putParcelable("disclosure", this.disclosure as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Disclosure::class.java)) {
            result.putSerializable("disclosure", this.disclosure as Serializable)
        } else {
            throw UnsupportedOperationException(Disclosure::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type check and key as toBundle, so fromSavedStateHandle can read the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Disclosure::class.java)) {
            result.set("disclosure", this.disclosure as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Disclosure::class.java)) {
            result.set("disclosure", this.disclosure as Serializable)
        } else {
            throw UnsupportedOperationException(Disclosure::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EligibilityExplainerFragmentArgs {
            // Sets the app's class loader so the Disclosure class can be found when the bundle's
            // contents are unparcelled.
            bundle.classLoader = EligibilityExplainerFragmentArgs::class.java.classLoader
            val __disclosure : Disclosure?
            if (bundle.containsKey("disclosure")) {
                if (Parcelable::class.java.isAssignableFrom(Disclosure::class.java) ||
                        Serializable::class.java.isAssignableFrom(Disclosure::class.java)) {
                    // bundle.get returns the value whichever way it was stored; a value of another
                    // type fails this cast with ClassCastException.
                    __disclosure = bundle.get("disclosure") as Disclosure?
                } else {
                    throw UnsupportedOperationException(Disclosure::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value gets its own message, separate from a missing
                // key.
                if (__disclosure == null) {
                    throw IllegalArgumentException("Argument \"disclosure\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"disclosure\" is missing and does not have an android:defaultValue")
            }
            // Smart cast: by here __disclosure is known to be non-null.
            return EligibilityExplainerFragmentArgs(__disclosure)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EligibilityExplainerFragmentArgs {
            // Same checks as fromBundle, but no class loader is set because the handle holds the
            // values directly.
            val __disclosure : Disclosure?
            if (savedStateHandle.contains("disclosure")) {
                if (Parcelable::class.java.isAssignableFrom(Disclosure::class.java) ||
                        Serializable::class.java.isAssignableFrom(Disclosure::class.java)) {
                    __disclosure = savedStateHandle.get<Disclosure?>("disclosure")
                } else {
                    throw UnsupportedOperationException(Disclosure::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__disclosure == null) {
                    throw IllegalArgumentException("Argument \"disclosure\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing key has no default, so construction cannot go ahead.
                throw IllegalArgumentException("Required argument \"disclosure\" is missing and does not have an android:defaultValue")
            }
            return EligibilityExplainerFragmentArgs(__disclosure)
        }
    }
}
