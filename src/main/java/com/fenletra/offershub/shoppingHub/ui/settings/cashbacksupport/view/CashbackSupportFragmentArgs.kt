/*
 * Holds the screen's single navigation argument, isFromSettings, and converts it to and from a
 * Bundle or SavedStateHandle under the same key. When the key is absent, both readers fall back to
 * false, which matches the constructor default.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CashbackSupportFragmentArgs(
    val isFromSettings: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromSettings", this.isFromSettings)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromSettings", this.isFromSettings)
        return result
    }

    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): CashbackSupportFragmentArgs {
            // The class loader is set before any values are read from the bundle, so that
            // unparcelling resolves classes from this module.
            bundle.setClassLoader(CashbackSupportFragmentArgs::class.java.classLoader)
            val __isFromSettings : Boolean
            if (bundle.containsKey("isFromSettings")) {
                __isFromSettings = bundle.getBoolean("isFromSettings")
            } else {
                __isFromSettings = false
            }
            return CashbackSupportFragmentArgs(__isFromSettings)
        }
        @JvmStatic

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CashbackSupportFragmentArgs {
            val __isFromSettings : Boolean?
            if (savedStateHandle.contains("isFromSettings")) {
                __isFromSettings = savedStateHandle["isFromSettings"]
                // A SavedStateHandle can hold the key with a null value, unlike a primitive read
                // from a Bundle, so that case is rejected rather than passed into a non-null
                // Boolean.
                if (__isFromSettings == null) {
                    throw IllegalArgumentException("Argument \"isFromSettings\" of type boolean does not support null " + "values")
                }
            } else {
                __isFromSettings = false
            }
            return CashbackSupportFragmentArgs(__isFromSettings)
        }
    }
}
