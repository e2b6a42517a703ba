package com.fenletra.offershub.shoppinghub.ui.error.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 *  Type-safe arguments passed when navigating to ErrorFragment.
 *
 *  @property pageName The name of the page.
 *  @property destinationId The destination ID to pop back to; 0 finishes the activity instead.
 */
internal data class ErrorFragmentArgs(
    val pageName: String? = null,
    val destinationId: Int = 0
) : NavArgs {

    /** Converts this NavArgs into a Bundle, used by Navigation when passing arguments. */
    fun toBundle(): Bundle = Bundle().apply {
        putString("pageName", pageName)
        putInt("destinationId", destinationId)
    }

    /** Converts this NavArgs into a SavedStateHandle, used by Navigation when passing arguments. */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this["pageName"] = pageName
        this["destinationId"] = destinationId
    }

    companion object {
        /** Reads the information contained in the Bundle and converts it into NavArgs. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
            // The class loader is set before any value is read, so the bundle can unparcel its
            // contents.
            bundle.classLoader = ErrorFragmentArgs::class.java.classLoader
            return ErrorFragmentArgs(
                if (bundle.containsKey("pageName")) bundle.getString("pageName") else null,
                if (bundle.containsKey("destinationId")) bundle.getInt("destinationId") else 0
            )
        }

        /** Reads the information contained in the SavedStateHandle and converts it into NavArgs. */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorFragmentArgs {
            return ErrorFragmentArgs(
                if (savedStateHandle.contains("pageName")) {
                    // The stored value is taken as a nullable String, so a present key holding
                    // null still yields null.
                    savedStateHandle["pageName"]
                } else {
                    null
                },
                if (savedStateHandle.contains("destinationId")) {
                    // A present key holding null is rejected, because destinationId is a non-null
                    // Int, unlike pageName.
                    savedStateHandle.get<Int>("destinationId")
                        ?: throw IllegalArgumentException("Argument \"destinationId\" of type integer does not support null values")
                } else {
                    0
                }
            )
        }
    }
}
