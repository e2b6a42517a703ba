/*
 * Holds the single required integer pageNumber argument for the origination fragment and converts
 * it to and from a Bundle and a SavedStateHandle under the key "pageNumber". Because the argument
 * has no default value, both readers throw IllegalArgumentException when the key is absent. The
 * writers always store the value, so a round trip through either container gives back an equal
 * instance.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OriginationEverydayInvestingFragmentArgs(
    val pageNumber: Int
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pageNumber", this.pageNumber)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["pageNumber"] = this.pageNumber
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OriginationEverydayInvestingFragmentArgs {
            bundle.setClassLoader(OriginationEverydayInvestingFragmentArgs::class.java.classLoader)
            val __pageNumber: Int
            if (bundle.containsKey("pageNumber")) {
                // getInt returns 0 for a missing key, so the containsKey check above is what tells
                // an absent argument apart from a real page 0.
                __pageNumber = bundle.getInt("pageNumber")
            } else {
                throw IllegalArgumentException("Required argument \"pageNumber\" is missing and does not have an android:defaultValue")
            }
            return OriginationEverydayInvestingFragmentArgs(__pageNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OriginationEverydayInvestingFragmentArgs {
            val __pageNumber: Int?
            if (savedStateHandle.contains("pageNumber")) {
                // A SavedStateHandle can hold an explicit null under a key, so a null stored value
                // is rejected separately from a missing key.
                __pageNumber = savedStateHandle["pageNumber"]
                if (__pageNumber == null) {
                    throw IllegalArgumentException("Argument \"pageNumber\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageNumber\" is missing and does not have an android:defaultValue")
            }
            // After the null check, __pageNumber is smart-cast to a non-null Int for the
            // constructor.
            return OriginationEverydayInvestingFragmentArgs(__pageNumber)
        }
    }
}
