/*
 * Carries the settings screen's only navigation argument, a boolean that defaults to false, to and
 * from a Bundle or a SavedStateHandle. Both writers always store the key and both readers fall
 * back to false when it is absent, so a round trip keeps the value.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SettingsFragmentArgs(
    public val isSingleAccountView: Boolean = false
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSingleAccountView", this.isSingleAccountView)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isSingleAccountView"] = this.isSingleAccountView
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents with
            // this module's classes.
            bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
            val __isSingleAccountView: Boolean
            if (bundle.containsKey("isSingleAccountView")) {
                __isSingleAccountView = bundle.getBoolean("isSingleAccountView")
            } else {
                __isSingleAccountView = false
            }
            return SettingsFragmentArgs(__isSingleAccountView)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsFragmentArgs {
            val __isSingleAccountView: Boolean?
            if (savedStateHandle.contains("isSingleAccountView")) {
                __isSingleAccountView = savedStateHandle["isSingleAccountView"]
                // A key that is present but holds null is rejected with an exception, unlike a
                // missing key, which becomes false.
                if (__isSingleAccountView == null) {
                    throw IllegalArgumentException("Argument \"isSingleAccountView\" of type boolean does not support null values")
                }
            } else {
                __isSingleAccountView = false
            }
            return SettingsFragmentArgs(__isSingleAccountView)
        }
    }
}
