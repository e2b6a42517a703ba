/*
 * Holds the one required navigation argument, "contentnodepath", and converts it to and from a
 * Bundle or a SavedStateHandle under that same key. Both readers throw IllegalArgumentException
 * when the key is missing or its value is null, so any instance they build holds a non-null path.
 */
package com.fenletra.partnerships.ui.view.linkexistingaccount

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExternalPartyLinkExistingAccountFragmentArgs(
    val contentnodepath: String
) : NavArgs {
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the literal that fromBundle checks, or reading the args back fails
        // as a missing argument.
        result.putString("contentnodepath", this.contentnodepath)
        return result
    }

    @Suppress("UnsecureSerializationUse")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("contentnodepath", this.contentnodepath)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExternalPartyLinkExistingAccountFragmentArgs {
            bundle.classLoader = ExternalPartyLinkExistingAccountFragmentArgs::class.java.classLoader
            val __contentnodepath : String?
            if (bundle.containsKey("contentnodepath")) {
                __contentnodepath = bundle.getString("contentnodepath")
                if (__contentnodepath == null) {
                    throw IllegalArgumentException("Argument \"contentnodepath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentnodepath\" is missing and does not have an android:defaultValue")
            }
            // Both checks above have passed here, so the nullable local is smart-cast to String
            // for the non-null constructor parameter.
            return ExternalPartyLinkExistingAccountFragmentArgs(__contentnodepath)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            ExternalPartyLinkExistingAccountFragmentArgs {
            val __contentnodepath : String?
            if (savedStateHandle.contains("contentnodepath")) {
                __contentnodepath = savedStateHandle["contentnodepath"]
                if (__contentnodepath == null) {
                    throw IllegalArgumentException("Argument \"contentnodepath\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentnodepath\" is missing and does not have an android:defaultValue")
            }
            return ExternalPartyLinkExistingAccountFragmentArgs(__contentnodepath)
        }
    }
}
