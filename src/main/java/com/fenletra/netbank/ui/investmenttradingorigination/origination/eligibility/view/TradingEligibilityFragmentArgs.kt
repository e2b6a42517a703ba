/*
 * Carries the three navigation arguments for the trading eligibility screen and converts them to
 * and from a Bundle or a SavedStateHandle under the same string keys. The error code is required.
 * The offering and status codes fall back to empty strings when their key is absent, but an
 * explicit null under either key is rejected. The ViewModel reads these same keys from its own
 * SavedStateHandle, so the key strings must stay in step with it.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The error code has no default, so every caller must supply it; the two string codes may be
 * omitted and become empty.
 */
data class TradingEligibilityFragmentArgs(
    val eligibilityErrorCode: Int,
    val offeringCode: String = "",
    val eligibilityStatusCode: String = ""
) : NavArgs {
    /**
     * Writes all three values under the keys that fromBundle reads, so a round trip gives back an
     * equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("eligibility_error_code", this.eligibilityErrorCode)
        result.putString("offering_code", this.offeringCode)
        result.putString("eligibility_status_code", this.eligibilityStatusCode)
        return result
    }

    /**
     * Uses the same keys as toBundle, so the result can be read back by fromSavedStateHandle or by
     * the ViewModel.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("eligibility_error_code", this.eligibilityErrorCode)
        result.set("offering_code", this.offeringCode)
        result.set("eligibility_status_code", this.eligibilityStatusCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TradingEligibilityFragmentArgs {
            // Sets the class loader before any read, so values are unparcelled with this class's
            // loader.
            bundle.classLoader = TradingEligibilityFragmentArgs::class.java.classLoader
            val __eligibilityErrorCode: Int
            // The presence check comes first because getInt returns 0 for a missing key, which
            // would hide an absent required argument.
            if (bundle.containsKey("eligibility_error_code")) {
                __eligibilityErrorCode = bundle.getInt("eligibility_error_code")
            } else {
                throw IllegalArgumentException("Required argument \"eligibility_error_code\" is missing and does not have an android:defaultValue")
            }
            val __offeringCode: String
            if (bundle.containsKey("offering_code")) {
                // A key that is present but holds null throws; only a key that is absent gives the
                // empty string.
                __offeringCode = bundle.getString("offering_code") ?: throw IllegalArgumentException("Argument \"offering_code\" is marked as non-null but was passed a null value.")
            } else {
                __offeringCode = ""
            }
            val __eligibilityStatusCode: String
            if (bundle.containsKey("eligibility_status_code")) {
                __eligibilityStatusCode = bundle.getString("eligibility_status_code") ?: throw IllegalArgumentException("Argument \"eligibility_status_code\" is marked as non-null but was passed a null value.")
            } else {
                __eligibilityStatusCode = ""
            }
            return TradingEligibilityFragmentArgs(__eligibilityErrorCode, __offeringCode, __eligibilityStatusCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TradingEligibilityFragmentArgs {
            // Declared nullable because the handle can hold null under a present key; contains
            // tells an absent key apart from a stored null.
            val __eligibilityErrorCode: Int?
            if (savedStateHandle.contains("eligibility_error_code")) {
                // The typed read relies on the stored value being an Int or null.
                __eligibilityErrorCode = savedStateHandle["eligibility_error_code"]
                if (__eligibilityErrorCode == null) {
                    throw IllegalArgumentException("Argument \"eligibility_error_code\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eligibility_error_code\" is missing and does not have an android:defaultValue")
            }
            val __offeringCode: String?
            if (savedStateHandle.contains("offering_code")) {
                __offeringCode = savedStateHandle["offering_code"]
                if (__offeringCode == null) {
                    throw IllegalArgumentException("Argument \"offering_code\" is marked as non-null but was passed a null value")
                }
            } else {
                // An absent key gives the same empty default as the constructor and fromBundle.
                __offeringCode = ""
            }
            val __eligibilityStatusCode: String?
            if (savedStateHandle.contains("eligibility_status_code")) {
                __eligibilityStatusCode = savedStateHandle["eligibility_status_code"]
                if (__eligibilityStatusCode == null) {
                    throw IllegalArgumentException("Argument \"eligibility_status_code\" is marked as non-null but was passed a null value")
                }
            } else {
                __eligibilityStatusCode = ""
            }
            return TradingEligibilityFragmentArgs(__eligibilityErrorCode, __offeringCode, __eligibilityStatusCode)
        }
    }
}
