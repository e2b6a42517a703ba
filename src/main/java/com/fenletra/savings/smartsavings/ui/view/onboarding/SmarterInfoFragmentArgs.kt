/*
 * Carries this screen's single navigation argument, checkCustomerStatus, which defaults to false.
 * It writes the value to a Bundle or a SavedStateHandle and reads it back from either, always
 * under the key "checkCustomerStatus", so both sides must use that exact key.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SmarterInfoFragmentArgs(
    val checkCustomerStatus: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("checkCustomerStatus", this.checkCustomerStatus)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("checkCustomerStatus", this.checkCustomerStatus)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmarterInfoFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = SmarterInfoFragmentArgs::class.java.classLoader
            val __checkCustomerStatus : Boolean
            // A missing key gives false, so an empty bundle produces the same args as the default
            // constructor.
            if (bundle.containsKey("checkCustomerStatus")) {
                __checkCustomerStatus = bundle.getBoolean("checkCustomerStatus")
            } else {
                __checkCustomerStatus = false
            }
            return SmarterInfoFragmentArgs(__checkCustomerStatus)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SmarterInfoFragmentArgs {
            val __checkCustomerStatus : Boolean?
            if (savedStateHandle.contains("checkCustomerStatus")) {
                __checkCustomerStatus = savedStateHandle["checkCustomerStatus"]
                // A key that is present but holds null throws instead of falling back to false.
                // For example, a handle with "checkCustomerStatus" set to null fails here, while a
                // handle without that key returns false.
                if (__checkCustomerStatus == null) {
                    throw IllegalArgumentException("Argument \"checkCustomerStatus\" of type boolean does not support null values")
                }
            } else {
                __checkCustomerStatus = false
            }
            return SmarterInfoFragmentArgs(__checkCustomerStatus)
        }
    }
}
