/*
 * Carries one required string argument, stored under the key "contentnodepath", to and from a
 * Bundle or a SavedStateHandle. Both to methods write the value under that key. Both from
 * factories read it back and throw IllegalArgumentException when the key is absent or holds null,
 * so every instance built through them has a non-null path.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OpenAccountFragmentArgs(
    val contentnodepath: String
) : NavArgs {
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contentnodepath", this.contentnodepath)
        return result
    }

    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("contentnodepath", this.contentnodepath)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenAccountFragmentArgs {
            // Sets this class's loader on the bundle before reading, so any values it unparcels
            // resolve against that loader.
            bundle.classLoader = OpenAccountFragmentArgs::class.java.classLoader
            val __contentnodepath : String?
            if (bundle.containsKey("contentnodepath")) {
                __contentnodepath = bundle.getString("contentnodepath")
                if (__contentnodepath == null) {
                    throw IllegalArgumentException("Argument \"contentnodepath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentnodepath\" is missing and does not have an android:defaultValue")
            }
            return OpenAccountFragmentArgs(__contentnodepath)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OpenAccountFragmentArgs {
            // Applies the same checks as fromBundle, but sets no class loader because no Bundle is
            // read.
            val __contentnodepath : String?
            if (savedStateHandle.contains("contentnodepath")) {
                __contentnodepath = savedStateHandle["contentnodepath"]
                if (__contentnodepath == null) {
                    throw IllegalArgumentException("Argument \"contentnodepath\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentnodepath\" is missing and does not have an android:defaultValue")
            }
            return OpenAccountFragmentArgs(__contentnodepath)
        }
    }
}
