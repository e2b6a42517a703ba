/*
 * Wraps the cycle settings screen's single boolean argument, isSingleAccountView, so it can move
 * between a Bundle or a SavedStateHandle and a typed object. Writers and readers all use the same
 * key. When the key is absent, reading falls back to false, the same value as the constructor
 * default.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CycleSettingsFragmentArgs(
    val isSingleAccountView: Boolean = false
) : NavArgs {
    /**
     * This round-trips with fromBundle, so toBundle on an instance with true, read back through
     * fromBundle, yields true again.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSingleAccountView", this.isSingleAccountView)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isSingleAccountView", this.isSingleAccountView)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CycleSettingsFragmentArgs {
            bundle.setClassLoader(CycleSettingsFragmentArgs::class.java.classLoader)
            val __isSingleAccountView : Boolean
            // An absent key yields false rather than failing, so fromBundle(Bundle()) returns
            // isSingleAccountView = false.
            if (bundle.containsKey("isSingleAccountView")) {
                __isSingleAccountView = bundle.getBoolean("isSingleAccountView")
            } else {
                __isSingleAccountView = false
            }
            return CycleSettingsFragmentArgs(__isSingleAccountView)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CycleSettingsFragmentArgs {
            val __isSingleAccountView : Boolean?
            if (savedStateHandle.contains("isSingleAccountView")) {
                __isSingleAccountView = savedStateHandle["isSingleAccountView"]
                // A key that is present but maps to null is rejected with an exception, whereas an
                // absent key quietly becomes false.
                if (__isSingleAccountView == null) {
                    throw IllegalArgumentException("Argument \"isSingleAccountView\" of type boolean does not support null values")
                }
            } else {
                __isSingleAccountView = false
            }
            return CycleSettingsFragmentArgs(__isSingleAccountView)
        }
    }
}
