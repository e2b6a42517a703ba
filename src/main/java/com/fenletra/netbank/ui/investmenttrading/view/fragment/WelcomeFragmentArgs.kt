/*
 * Carries one required String navigation argument, welcomeArguments, and converts it to and from a
 * Bundle or a SavedStateHandle under that same key. Both readers fail with
 * IllegalArgumentException in two separate cases: the key is missing altogether, or it is present
 * but maps to null. Values written by toBundle or toSavedStateHandle always pass these checks,
 * because the property is non-null.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WelcomeFragmentArgs(
    val welcomeArguments: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("welcomeArguments", this.welcomeArguments)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("welcomeArguments", this.welcomeArguments)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
            // A String needs no custom class loader, but setting one leaves the bundle's contents
            // unchanged.
            bundle.classLoader = WelcomeFragmentArgs::class.java.classLoader
            val __welcomeArguments : String?
            if (bundle.containsKey("welcomeArguments")) {
                // Bundle.getString also returns null when the key holds a non-String value, so,
                // for example, an Int stored here produces the "non-null" error rather than a
                // ClassCastException.
                __welcomeArguments = bundle.getString("welcomeArguments")
                if (__welcomeArguments == null) {
                    throw IllegalArgumentException("Argument \"welcomeArguments\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"welcomeArguments\" is missing and does not have an android:defaultValue")
            }
            return WelcomeFragmentArgs(__welcomeArguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WelcomeFragmentArgs {
            val __welcomeArguments : String?
            if (savedStateHandle.contains("welcomeArguments")) {
                // The String? type of the local decides the type that get is asked for.
                __welcomeArguments = savedStateHandle["welcomeArguments"]
                // Reached when the key was explicitly set to null, since contains above only
                // checks that the key exists.
                if (__welcomeArguments == null) {
                    throw IllegalArgumentException("Argument \"welcomeArguments\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"welcomeArguments\" is missing and does not have an android:defaultValue")
            }
            return WelcomeFragmentArgs(__welcomeArguments)
        }
    }
}
