/*
 * Carries the single required string argument maxTransferAmount and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both read paths reject a missing key and also a
 * key mapped to null, each with IllegalArgumentException. Any instance built through them
 * therefore holds a non-null string.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditMaxTransferFragmentArgs(val maxTransferAmount: String) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // This key must match the one read in fromBundle and fromSavedStateHandle, or the round
        // trip fails with the missing-argument exception.
        bundle.putString("maxTransferAmount", this.maxTransferAmount)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["maxTransferAmount"] = this.maxTransferAmount
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EditMaxTransferFragmentArgs {
            bundle.setClassLoader(EditMaxTransferFragmentArgs::class.java.getClassLoader())
            // There are two failure cases: an absent key throws the missing-argument error, while
            // a present key holding null throws the non-null error.
            val maxTransferAmount = if (bundle.containsKey("maxTransferAmount")) {
                bundle.getString("maxTransferAmount") ?: throw IllegalArgumentException("Argument \"maxTransferAmount\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"maxTransferAmount\" is missing and does not have an android:defaultValue")
            }
            return EditMaxTransferFragmentArgs(maxTransferAmount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditMaxTransferFragmentArgs {
            // Same two checks as fromBundle, but against the handle, so a value stored as null is
            // rejected rather than passed on.
            val maxTransferAmount: String = if (savedStateHandle.contains("maxTransferAmount")) {
                savedStateHandle.get<String?>("maxTransferAmount") ?: throw IllegalArgumentException("Argument \"maxTransferAmount\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"maxTransferAmount\" is missing and does not have an android:defaultValue")
            }
            return EditMaxTransferFragmentArgs(maxTransferAmount)
        }
    }
}
