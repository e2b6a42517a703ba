/*
 * Holds the settings screen's single navigation argument, a dashboard flag, and moves it to and
 * from a Bundle or a SavedStateHandle under one key. Reading treats a missing key as false in both
 * sources.
 */
package com.fenletra.businesscashflow.ui.settings.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingsFragmentArgs(
    val extraFromDashboard: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putBoolean("extraFromDashboard", this@SettingsFragmentArgs.extraFromDashboard)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
            // The class loader is set before the bundle is read, so its contents unpack with this
            // module's classes.
            bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
            val extraFromDashboard =
                if (bundle.containsKey("extraFromDashboard")) {
                    bundle.getBoolean("extraFromDashboard")
                } else {
                    false
                }
            return SettingsFragmentArgs(extraFromDashboard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsFragmentArgs {
            val extraFromDashboard: Boolean? =
                if (savedStateHandle.contains("extraFromDashboard")) {
                    // A key that is present but holds null gives null here, and that null raises
                    // IllegalArgumentException below; a missing key gives false.
                    savedStateHandle["extraFromDashboard"]
                } else {
                    false
                }
            return SettingsFragmentArgs(
                extraFromDashboard
                    ?: throw IllegalArgumentException(
                        "Argument \"extraFromDashboard\" of type boolean does not support null values",
                    ),
            )
        }
    }

    /**
     * Writes the same key that fromSavedStateHandle reads, so the value round-trips.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("extraFromDashboard", this@SettingsFragmentArgs.extraFromDashboard)
        }
}
