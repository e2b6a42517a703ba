/*
 * Holds the three navigation arguments for the ineligibility error screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle
 * write every field. fromBundle and fromSavedStateHandle read the fields back, checking resumeUrl
 * first and then reasonCode, and throw IllegalArgumentException when either key is absent or holds
 * null. isWebToApp is optional and becomes false when its key is missing.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IneligibilityErrorFragmentArgs(
    val resumeUrl: String,
    val reasonCode: String,
    val isWebToApp: Boolean = false
) : NavArgs {
    /**
     * The keys written here must match the ones read in fromBundle, or reading the arguments back
     * fails with a missing-argument exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("resumeUrl", this.resumeUrl)
        result.putString("reasonCode", this.reasonCode)
        result.putBoolean("isWebToApp", this.isWebToApp)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("resumeUrl", this.resumeUrl)
        result.set("reasonCode", this.reasonCode)
        result.set("isWebToApp", this.isWebToApp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IneligibilityErrorFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(IneligibilityErrorFragmentArgs::class.java.classLoader)
            // Because resumeUrl is checked before reasonCode, a bundle missing both keys reports
            // only resumeUrl.
            if (bundle.containsKey("resumeUrl")) {
                val string = bundle.getString("resumeUrl")
                if (string == null) {
                    throw IllegalArgumentException("Argument \"resumeUrl\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("reasonCode")) {
                    val string1 = bundle.getString("reasonCode")
                    if (string1 == null) {
                        throw IllegalArgumentException("Argument \"reasonCode\" is marked as non-null but was passed a null value.")
                    } else {
                        // isWebToApp is read only when its key is present and otherwise falls back
                        // to false, the same as the constructor default.
                        return IneligibilityErrorFragmentArgs(
                            string,
                            string1,
                            if (bundle.containsKey("isWebToApp")) bundle.getBoolean("isWebToApp") else false
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"reasonCode\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resumeUrl\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IneligibilityErrorFragmentArgs {
            // This uses the same check order and messages as fromBundle. The only difference is
            // how a null isWebToApp is handled.
            if (savedStateHandle.contains("resumeUrl")) {
                val string = savedStateHandle.get<String>("resumeUrl")
                if (string == null) {
                    throw IllegalArgumentException("Argument \"resumeUrl\" is marked as non-null but was passed a null value")
                } else if (savedStateHandle.contains("reasonCode")) {
                    val string1 = savedStateHandle.get<String>("reasonCode")
                    if (string1 == null) {
                        throw IllegalArgumentException("Argument \"reasonCode\" is marked as non-null but was passed a null value")
                    } else {
                        return IneligibilityErrorFragmentArgs(
                            string, string1, if (savedStateHandle.contains("isWebToApp")) {
                                // A key that is present but holds null is rejected here, while
                                // Bundle.getBoolean in fromBundle returns false for the same case.
                                savedStateHandle.get<Boolean>("isWebToApp") ?: throw IllegalArgumentException(
                                    "Argument \"isWebToApp\" of type boolean does not support null values"
                                )
                            } else {
                                false
                            }
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"reasonCode\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resumeUrl\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
