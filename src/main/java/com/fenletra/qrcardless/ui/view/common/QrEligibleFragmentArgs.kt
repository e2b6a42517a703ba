/*
 * Holds the eligibility screen's nullable closeaction string and its isWithdrawalEntry flag, and
 * converts them to and from a Bundle or a SavedStateHandle under the same key names. Writers
 * always store both keys. Readers fall back to the constructor defaults of null and false when a
 * key is absent.
 */
package com.fenletra.qrcardless.ui.view.common

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QrEligibleFragmentArgs(
    val closeaction: String? = null,
    val isWithdrawalEntry: Boolean = false
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // A null closeaction is still stored, so the key exists and fromBundle reads it back as
        // null.
        result.putString("closeaction", this.closeaction)
        result.putBoolean("isWithdrawalEntry", this.isWithdrawalEntry)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("closeaction", this.closeaction)
        result.set("isWithdrawalEntry", this.isWithdrawalEntry)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): QrEligibleFragmentArgs {
            // Set before any read so that values are resolved with this class's loader.
            bundle.classLoader = QrEligibleFragmentArgs::class.java.classLoader
            val __closeaction : String?
            if (bundle.containsKey("closeaction")) {
                __closeaction = bundle.getString("closeaction")
            } else {
                __closeaction = null
            }
            val __isWithdrawalEntry : Boolean
            // For example, a bundle holding only closeaction "x" yields
            // QrEligibleFragmentArgs("x", false).
            if (bundle.containsKey("isWithdrawalEntry")) {
                __isWithdrawalEntry = bundle.getBoolean("isWithdrawalEntry")
            } else {
                __isWithdrawalEntry = false
            }
            return QrEligibleFragmentArgs(__closeaction, __isWithdrawalEntry)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrEligibleFragmentArgs {
            val __closeaction : String?
            if (savedStateHandle.contains("closeaction")) {
                __closeaction = savedStateHandle["closeaction"]
            } else {
                __closeaction = null
            }
            // Declared nullable because the handle returns a possibly null value, and the check
            // below rejects null since the constructor needs a non-null Boolean.
            val __isWithdrawalEntry : Boolean?
            if (savedStateHandle.contains("isWithdrawalEntry")) {
                __isWithdrawalEntry = savedStateHandle["isWithdrawalEntry"]
                // A present key holding null throws IllegalArgumentException, while a null
                // closeaction is accepted.
                if (__isWithdrawalEntry == null) {
                    throw IllegalArgumentException("Argument \"isWithdrawalEntry\" of type boolean does not support null values")
                }
            } else {
                __isWithdrawalEntry = false
            }
            return QrEligibleFragmentArgs(__closeaction, __isWithdrawalEntry)
        }
    }
}
