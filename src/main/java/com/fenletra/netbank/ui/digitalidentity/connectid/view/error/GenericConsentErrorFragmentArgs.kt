/*
 * Carries two required string arguments, resumeUrl and reasonCode, for a navigation destination
 * and converts them to and from a Bundle or a SavedStateHandle. The writers store each value under
 * its property name, and the readers look up those same literal keys, so renaming a key means
 * changing both sides together. Both readers throw IllegalArgumentException for a missing key and
 * for a key holding null. They check resumeUrl before reasonCode, so when both are bad the error
 * reported is about resumeUrl.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GenericConsentErrorFragmentArgs(
    val resumeUrl: String,
    val reasonCode: String
) : NavArgs {
    /**
     * Returns a new Bundle holding both strings, which fromBundle reads back into an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("resumeUrl", this.resumeUrl)
        result.putString("reasonCode", this.reasonCode)
        return result
    }

    /**
     * Builds a fresh SavedStateHandle with the same two keys that fromSavedStateHandle expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("resumeUrl", this.resumeUrl)
        result.set("reasonCode", this.reasonCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenericConsentErrorFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(GenericConsentErrorFragmentArgs::class.java.classLoader)
            val resumeUrl: String?
            if (bundle.containsKey("resumeUrl")) {
                resumeUrl = bundle.getString("resumeUrl")
                // A key that is present but holds null is also rejected, because both properties
                // are non-null.
                if (resumeUrl == null) {
                    throw IllegalArgumentException("Argument \"resumeUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resumeUrl\" is missing and does not have an android:defaultValue")
            }

            val reasonCode: String?
            if (bundle.containsKey("reasonCode")) {
                reasonCode = bundle.getString("reasonCode")
                if (reasonCode == null) {
                    throw IllegalArgumentException("Argument \"reasonCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reasonCode\" is missing and does not have an android:defaultValue")
            }

            return GenericConsentErrorFragmentArgs(resumeUrl, reasonCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenericConsentErrorFragmentArgs {
            val resumeUrl: String?
            if (savedStateHandle.contains("resumeUrl")) {
                // Runs the same checks in the same order as fromBundle; only the wording of the
                // error messages differs.
                resumeUrl = savedStateHandle.get<String?>("resumeUrl")
                if (resumeUrl == null) {
                    throw IllegalArgumentException("Argument \"resumeUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resumeUrl\" is missing and does not have an android:defaultValue")
            }

            val reasonCode: String?
            if (savedStateHandle.contains("reasonCode")) {
                reasonCode = savedStateHandle.get<String?>("reasonCode")
                if (reasonCode == null) {
                    throw IllegalArgumentException("Argument \"reasonCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reasonCode\" is missing and does not have an android:defaultValue")
            }

            return GenericConsentErrorFragmentArgs(resumeUrl, reasonCode)
        }
    }
}
