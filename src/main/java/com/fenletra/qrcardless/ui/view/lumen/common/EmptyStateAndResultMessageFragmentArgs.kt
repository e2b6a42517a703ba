/*
 * Carries the single isApiFailure flag between navigation destinations, converting it to and from
 * a Bundle or a SavedStateHandle under the key "isApiFailure". The to methods write that key, and
 * the companion from methods read it back, falling back to false when it is absent. The writing
 * and reading sides must keep the key string identical, or the flag silently reads as false.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defines the input arguments for the EmptyStateAndResultMessageFragment.
 */
data class EmptyStateAndResultMessageFragmentArgs(
    val isApiFailure: Boolean = false,
) : NavArgs {

    /**
     * Converts arguments properties into navigation arguments stored in a `Bundle`.
     * @return a `Bundle` containing mapped arguments.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one read in fromBundle; otherwise a true value is lost and comes
        // back as the default false.
        result.putBoolean("isApiFailure", this.isApiFailure)
        return result
    }

    /**
     * Converts arguments properties into navigation arguments stored in a `SavedStateHandle`.
     * @return a `SavedStateHandle` containing mapped arguments.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isApiFailure"] = this.isApiFailure
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EmptyStateAndResultMessageFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.classLoader = EmptyStateAndResultMessageFragmentArgs::class.java.classLoader
            val isApiFailure: Boolean
            // An absent key gives the same false as the constructor default, so an empty Bundle
            // produces isApiFailure = false.
            if (bundle.containsKey("isApiFailure")) {
                isApiFailure = bundle.getBoolean("isApiFailure")
            } else {
                isApiFailure = false
            }
            return EmptyStateAndResultMessageFragmentArgs(isApiFailure)
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle,
        ): EmptyStateAndResultMessageFragmentArgs {
            val isApiFailure: Boolean
            if (savedStateHandle.contains("isApiFailure")) {
                val storedValue: Boolean? = savedStateHandle["isApiFailure"]
                // A key that is present but mapped to null is rejected rather than defaulted,
                // because the property is a non-null Boolean. Only a missing key falls back to
                // false.
                if (storedValue == null) {
                    throw IllegalArgumentException("Argument \"isApiFailure\" of type " +
                        "boolean does not support null values")
                }
                isApiFailure = storedValue
            } else {
                isApiFailure = false
            }
            return EmptyStateAndResultMessageFragmentArgs(isApiFailure)
        }
    }
}
