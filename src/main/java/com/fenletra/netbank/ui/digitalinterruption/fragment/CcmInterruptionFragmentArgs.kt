/*
 * Holds the two navigation arguments for the interruption page and converts them to and from a
 * Bundle or a SavedStateHandle under the keys expiry_date and ccm_status. A missing key gives the
 * defaults: an empty expiry date and status 0.
 */
package com.fenletra.netbank.ui.digitalinterruption.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CcmInterruptionFragmentArgs(
    val expiryDate: String? = "",
    val ccmStatus: Int = 0
) : NavArgs {
    /**
     * Writes both values even when expiryDate is null, so a later fromBundle finds the key and
     * keeps null instead of the empty default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("expiry_date", this.expiryDate)
        result.putInt("ccm_status", this.ccmStatus)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("expiry_date", this.expiryDate)
        result.set("ccm_status", this.ccmStatus)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CcmInterruptionFragmentArgs {
            // Set before any read, so the Bundle unpacks with this class's loader.
            bundle.classLoader = CcmInterruptionFragmentArgs::class.java.classLoader
            val __expiryDate : String?
            if (bundle.containsKey("expiry_date")) {
                __expiryDate = bundle.getString("expiry_date")
            } else {
                __expiryDate = ""
            }
            val __ccmStatus : Int
            if (bundle.containsKey("ccm_status")) {
                __ccmStatus = bundle.getInt("ccm_status")
            } else {
                __ccmStatus = 0
            }
            return CcmInterruptionFragmentArgs(__expiryDate, __ccmStatus)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CcmInterruptionFragmentArgs {
            val __expiryDate : String?
            if (savedStateHandle.contains("expiry_date")) {
                __expiryDate = savedStateHandle["expiry_date"]
            } else {
                __expiryDate = ""
            }
            val __ccmStatus : Int?
            if (savedStateHandle.contains("ccm_status")) {
                __ccmStatus = savedStateHandle["ccm_status"]
                // A status key present with a null value is rejected with an exception, while a
                // null expiry date is accepted.
                if (__ccmStatus == null) {
                    throw IllegalArgumentException("Argument \"ccm_status\" of type integer does not support null values")
                }
            } else {
                __ccmStatus = 0
            }
            return CcmInterruptionFragmentArgs(__expiryDate, __ccmStatus)
        }
    }
}
