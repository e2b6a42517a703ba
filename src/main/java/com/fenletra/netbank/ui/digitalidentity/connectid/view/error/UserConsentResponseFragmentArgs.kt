/*
 * Holds the two required string arguments, merchantName and reasonCode, and converts them to and
 * from a Bundle or a SavedStateHandle under the same literal keys. The to* methods write both keys
 * unconditionally. The from* factories check each key in turn and throw IllegalArgumentException
 * before building anything, so any instance they return has two non-null strings. A writer and a
 * reader must use identical key spellings, or the read fails as "missing".
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserConsentResponseFragmentArgs(
    val merchantName: String,
    val reasonCode: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("merchantName", this@UserConsentResponseFragmentArgs.merchantName)
        putString("reasonCode", this@UserConsentResponseFragmentArgs.reasonCode)
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("merchantName", this@UserConsentResponseFragmentArgs.merchantName)
        set("reasonCode", this@UserConsentResponseFragmentArgs.reasonCode)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserConsentResponseFragmentArgs {
            // Sets the bundle's class loader before any value is read, so unparceling uses this
            // class's loader.
            bundle.classLoader = UserConsentResponseFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value are told apart, and each throws
            // with its own message.
            val __merchantName : String?
            if (bundle.containsKey("merchantName")) {
                __merchantName = bundle.getString("merchantName")
                if (__merchantName == null) {
                    throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue")
            }
            val __reasonCode : String?
            if (bundle.containsKey("reasonCode")) {
                __reasonCode = bundle.getString("reasonCode")
                if (__reasonCode == null) {
                    throw IllegalArgumentException("Argument \"reasonCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reasonCode\" is missing and does not have an android:defaultValue")
            }
            // After both checks the nullable locals are smart-cast to String, so the constructor
            // receives non-null values.
            return UserConsentResponseFragmentArgs(__merchantName, __reasonCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UserConsentResponseFragmentArgs {
            // Mirrors fromBundle, but there is no class loader to set, and the null-value messages
            // end without a period.
            val __merchantName : String?
            if (savedStateHandle.contains("merchantName")) {
                __merchantName = savedStateHandle["merchantName"]
                if (__merchantName == null) {
                    throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue")
            }
            val __reasonCode : String?
            if (savedStateHandle.contains("reasonCode")) {
                __reasonCode = savedStateHandle["reasonCode"]
                if (__reasonCode == null) {
                    throw IllegalArgumentException("Argument \"reasonCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reasonCode\" is missing and does not have an android:defaultValue")
            }
            return UserConsentResponseFragmentArgs(__merchantName, __reasonCode)
        }
    }
}
