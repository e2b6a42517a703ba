/*
 * Holds the error screen's navigation arguments, an optional page name and a destination id to pop
 * back to, and converts them to and from a Bundle or a SavedStateHandle. Every method uses the
 * same literal keys, "pageName" and "destinationId". When a key is missing, the readers fall back
 * to the constructor defaults, null and 0.
 */
package com.fenletra.offershub.rewardsandoffers.ui.error.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ErrorFragmentArgs(
    val pageName: String? = null,
    val destinationId: Int = 0
) : NavArgs {
    /**
     * A null pageName is still stored under its key, so fromBundle finds the key and getString
     * returns null, the same result as an absent key.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pageName", this.pageName)
        result.putInt("destinationId", this.destinationId)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["pageName"] = this.pageName
        result["destinationId"] = this.destinationId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
            // The class loader is set before reading so that any parcelled values in the bundle
            // can be restored; here only a string and an int are read.
            bundle.classLoader = ErrorFragmentArgs::class.java.classLoader
            val __pageName : String?
            if (bundle.containsKey("pageName")) {
                __pageName = bundle.getString("pageName")
            } else {
                __pageName = null
            }
            val __destinationId : Int
            if (bundle.containsKey("destinationId")) {
                __destinationId = bundle.getInt("destinationId")
            } else {
                __destinationId = 0
            }
            return ErrorFragmentArgs(__pageName, __destinationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorFragmentArgs {
            val __pageName : String?
            if (savedStateHandle.contains("pageName")) {
                __pageName = savedStateHandle["pageName"]
            } else {
                __pageName = null
            }
            val __destinationId : Int?
            if (savedStateHandle.contains("destinationId")) {
                __destinationId = savedStateHandle["destinationId"]
                // A present but null destinationId throws instead of defaulting to 0: a handle
                // holding destinationId = null raises IllegalArgumentException, while a null
                // pageName is accepted.
                if (__destinationId == null) {
                    throw IllegalArgumentException("Argument \"destinationId\" of type integer does not support null values")
                }
            } else {
                __destinationId = 0
            }
            return ErrorFragmentArgs(__pageName, __destinationId)
        }
    }
}
