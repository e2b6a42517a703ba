/*
 * Holds this destination's single navigation argument, isUserEligible, and converts it to and from
 * a Bundle or a SavedStateHandle under the key "isUserEligible". When the key is missing, both
 * readers use true, matching the constructor default.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OfferHistoryFragmentArgs(
    val isUserEligible: Boolean = true,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isUserEligible", this.isUserEligible)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isUserEligible"] = this.isUserEligible
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferHistoryFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = OfferHistoryFragmentArgs::class.java.classLoader
            val __isUserEligible : Boolean
            if (bundle.containsKey("isUserEligible")) {
                __isUserEligible = bundle.getBoolean("isUserEligible")
            } else {
                // A missing key gives true, the same as the constructor default.
                __isUserEligible = true
            }
            return OfferHistoryFragmentArgs(__isUserEligible)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OfferHistoryFragmentArgs {
            val __isUserEligible : Boolean?
            if (savedStateHandle.contains("isUserEligible")) {
                __isUserEligible = savedStateHandle["isUserEligible"]
                // A key that is present but holds null is rejected with IllegalArgumentException
                // instead of being replaced by the default.
                if (__isUserEligible == null) {
                    throw IllegalArgumentException("Argument \"isUserEligible\" of type boolean does not support null values")
                }
            } else {
                __isUserEligible = true
            }
            return OfferHistoryFragmentArgs(__isUserEligible)
        }
    }
}
