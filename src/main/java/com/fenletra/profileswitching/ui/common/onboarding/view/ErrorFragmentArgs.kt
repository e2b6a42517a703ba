/*
 * Carries a nullable header and subtitle between navigation destinations. It converts them to and
 * from a Bundle or a SavedStateHandle under the keys "header" and "subtitle". Both to-methods
 * always write both keys, even for null values. Both from-methods demand that both keys be present
 * and throw IllegalArgumentException when one is absent. So an args object written by toBundle or
 * toSavedStateHandle reads back equal, nulls included.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields may be null; ErrorFragment treats a null header and a null subtitle differently.
 */
data class ErrorFragmentArgs(
    val header: String?,
    val subtitle: String?
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is stored even for a null value, which keeps the later containsKey check
        // satisfied.
        result.putString("header", this.header)
        result.putString("subtitle", this.subtitle)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Assigning null keeps the key present for the contains() check in fromSavedStateHandle.
        result["header"] = this.header
        result["subtitle"] = this.subtitle
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
            bundle.setClassLoader(ErrorFragmentArgs::class.java.classLoader)
            val __header : String?
            if (bundle.containsKey("header")) {
                __header = bundle.getString("header")
            } else {
                throw IllegalArgumentException("Required argument \"header\" is missing and does not have an android:defaultValue")
            }
            val __subtitle : String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            // Header comes before subtitle, matching the constructor.
            return ErrorFragmentArgs(__header, __subtitle)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorFragmentArgs {
            val __header : String?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
            } else {
                throw IllegalArgumentException("Required argument \"header\" is missing and does not have an android:defaultValue")
            }
            val __subtitle : String?
            if (savedStateHandle.contains("subtitle")) {
                __subtitle = savedStateHandle["subtitle"]
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            return ErrorFragmentArgs(__header, __subtitle)
        }
    }
}
