/*
 * Holds the one nullable deeplink navigation argument for the app-link screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle, always under the key "deeplink". When
 * reading, the key must be present, but the value stored under it may be null.
 */
package com.fenletra.netbank.ui.instalmentfinance.applink

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InstalmentFinanceAppLinkFragmentArgs(
    val deeplink: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deeplink", this.deeplink)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deeplink", this.deeplink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstalmentFinanceAppLinkFragmentArgs {
            // Sets the bundle's class loader to this class's loader before anything is read from
            // the bundle.
            bundle.classLoader =
                InstalmentFinanceAppLinkFragmentArgs::class.java.classLoader
            val __deeplink: String?
            if (bundle.containsKey("deeplink")) {
                __deeplink = bundle.getString("deeplink")
            } else {
                throw IllegalArgumentException("Required argument \"deeplink\" is missing and does not have an android:defaultValue")
            }
            return InstalmentFinanceAppLinkFragmentArgs(__deeplink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstalmentFinanceAppLinkFragmentArgs {
            val __deeplink: String?
            if (savedStateHandle.contains("deeplink")) {
                __deeplink = savedStateHandle["deeplink"]
            } else {
                throw IllegalArgumentException("Required argument \"deeplink\" is missing and does not have an android:defaultValue")
            }
            return InstalmentFinanceAppLinkFragmentArgs(__deeplink)
        }
    }
}
