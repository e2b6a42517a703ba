/*
 * Carries the optional close action string that QrDepositHostFragment reads from its arguments,
 * writing it to and reading it from a Bundle or SavedStateHandle under the key "closeaction". A
 * missing key and a stored null both come back as a null closeaction.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The key "closeaction" must stay equal to the one the host fragment passes to getString, or the
 * fragment reads null.
 */
data class QrDepositHostFragmentArgs(
    val closeaction: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("closeaction", this.closeaction)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("closeaction", this.closeaction)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrDepositHostFragmentArgs {
            // The class loader is set before reading so that values restored from a parcel resolve
            // against this class's loader.
            bundle.setClassLoader(QrDepositHostFragmentArgs::class.java.classLoader)
            val __closeaction : String?
            if (bundle.containsKey("closeaction")) {
                __closeaction = bundle.getString("closeaction")
            } else {
                __closeaction = null
            }
            return QrDepositHostFragmentArgs(__closeaction)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrDepositHostFragmentArgs {
            val __closeaction : String?
            if (savedStateHandle.contains("closeaction")) {
                __closeaction = savedStateHandle["closeaction"]
            } else {
                __closeaction = null
            }
            return QrDepositHostFragmentArgs(__closeaction)
        }
    }
}
