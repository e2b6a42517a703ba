/*
 * Carries one Boolean flag, isDepositError, between navigation destinations. It converts the flag
 * to and from a Bundle or a SavedStateHandle, and both use the same key string. When the key is
 * absent from either source, the flag falls back to false.
 */
package com.fenletra.qrcardless.ui.view.common

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default of false matches the fallback used by both factory methods, so an args object built
 * with no value equals one read from an empty source.
 */
data class GeoLocationErrorFragmentArgs @JvmOverloads constructor(
    val isDepositError: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key here must stay identical to the one fromBundle checks, or a round trip would
        // silently turn true into false.
        result.putBoolean("isDepositError", this.isDepositError)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isDepositError"] = this.isDepositError
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeoLocationErrorFragmentArgs  {
            bundle.setClassLoader(GeoLocationErrorFragmentArgs::class.java.classLoader)
            val __isDepositError : Boolean
            if (bundle.containsKey("isDepositError")) {
                __isDepositError = bundle.getBoolean("isDepositError")
            } else {
                __isDepositError = false
            }
            return GeoLocationErrorFragmentArgs(__isDepositError)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GeoLocationErrorFragmentArgs  {
            val __isDepositError : Boolean?
            if (savedStateHandle.contains("isDepositError")) {
                __isDepositError = savedStateHandle["isDepositError"]
                // A key that is present but holds null is rejected with an exception. An absent
                // key is instead defaulted to false.
                if (__isDepositError == null) {
                    throw
                            IllegalArgumentException("Argument \"isDepositError\" of type boolean does not support null values")
                }
            } else {
                __isDepositError = false
            }
            return GeoLocationErrorFragmentArgs(__isDepositError)
        }
    }
}
