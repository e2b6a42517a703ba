/*
 * Carries the three navigation arguments of the consent KYC error screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. The to-methods write all three
 * values. The from-methods read them back, throwing IllegalArgumentException when resumeUrl or
 * reasonCode is absent or null, and falling back to false when isWebToApp is absent. The keys must
 * match on both sides, so renaming one in a writer without its reader breaks the round trip.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * isWebToApp defaults to false, the same value both readers use when its key is missing.
 */
data class UserConsentKycErrorFragmentArgs(
    val resumeUrl: String,
    val reasonCode: String,
    val isWebToApp: Boolean = false
) : NavArgs {
    /**
     * Writes every field, including a default false isWebToApp, so fromBundle never needs its
     * fallback for bundles built here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("resumeUrl", this.resumeUrl)
        result.putString("reasonCode", this.reasonCode)
        result.putBoolean("isWebToApp", this.isWebToApp)
        return result
    }

    /**
     * Uses the same keys as toBundle, so a handle built here passes fromSavedStateHandle's
     * presence checks for all three arguments.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("resumeUrl", this.resumeUrl)
        result.set("reasonCode", this.reasonCode)
        result.set("isWebToApp", this.isWebToApp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserConsentKycErrorFragmentArgs {
            val varBundle = bundle
            // Set before any read so that values in the bundle resolve against this class's
            // loader.
            varBundle.classLoader = UserConsentKycErrorFragmentArgs::class.java.classLoader
            val varResumeUrl: String
            // A present key holding null and an absent key both throw, but with different
            // messages, so callers can tell which case occurred.
            if (varBundle.containsKey("resumeUrl")) {
                val resumeUrl: String? = varBundle.getString("resumeUrl")
                if (resumeUrl == null) {
                    throw java.lang.IllegalArgumentException("Argument \"resumeUrl\" is marked as non-null but was passed a null value.")
                } else {
                    varResumeUrl = resumeUrl
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"resumeUrl\" is missing and does not have an android:defaultValue")
            }
            val varReasonCode: String
            if (varBundle.containsKey("reasonCode")) {
                val reasonCode: String? = varBundle.getString("reasonCode")
                if (reasonCode == null) {
                    throw java.lang.IllegalArgumentException("Argument \"reasonCode\" is marked as non-null but was passed a null value.")
                } else {
                    varReasonCode = reasonCode
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"reasonCode\" is missing and does not have an android:defaultValue")
            }
            val varIsWebToApp: Boolean
            // Optional argument: for example, a bundle with only resumeUrl and reasonCode yields
            // isWebToApp = false instead of throwing.
            varIsWebToApp = if (varBundle.containsKey("isWebToApp")) {
                bundle.getBoolean("isWebToApp")
            } else {
                false
            }
            return UserConsentKycErrorFragmentArgs(varResumeUrl, varReasonCode, varIsWebToApp)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserConsentKycErrorFragmentArgs {
            val varStateHandle = savedStateHandle

            val varResumeUrl: String
            if (varStateHandle.contains("resumeUrl")) {
                val resumeUrl: String? = varStateHandle.get<String>("resumeUrl")
                if (resumeUrl == null) {
                    throw java.lang.IllegalArgumentException("Argument \"resumeUrl\" is marked as non-null but was passed a null value")
                } else {
                    varResumeUrl = resumeUrl
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"resumeUrl\" is missing and does not have an android:defaultValue")
            }
            val varReasonCode: String
            if (varStateHandle.contains("reasonCode")) {
                val reasonCode: String? = varStateHandle.get<String>("reasonCode")
                if (reasonCode == null) {
                    throw java.lang.IllegalArgumentException("Argument \"reasonCode\" is marked as non-null but was passed a null value")
                } else {
                    varReasonCode = reasonCode
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"reasonCode\" is missing and does not have an android:defaultValue")
            }
            val varIsWebToApp: Boolean
            // Unlike the Bundle path, a stored null for isWebToApp is caught here and rejected,
            // since the non-null Boolean property cannot hold it; only a missing key falls back to
            // false.
            varIsWebToApp = if (varStateHandle.contains("isWebToApp")) {
                val isWebToApp: Boolean? = varStateHandle.get<Boolean>("isWebToApp")
                if (isWebToApp == null) {
                    throw java.lang.IllegalArgumentException("Argument \"isWebToApp\" of type boolean does not support null values")
                } else {
                    isWebToApp
                }
            } else {
                false
            }
            return UserConsentKycErrorFragmentArgs(varResumeUrl, varReasonCode, varIsWebToApp)
        }
    }
}
