/*
 * Carries the two string navigation arguments of the ETF theme fragment and converts them to and
 * from a Bundle or a SavedStateHandle under the keys themeType and themeCount. Both readers apply
 * the same rule to each key: an absent key falls back to the empty default, and a key that is
 * present with a null value throws IllegalArgumentException. As a result, a built object never
 * holds null.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvestingHubEtfThemeFragmentArgs(
    val themeType: String = "",
    val themeCount: String = ""
) : NavArgs {
    /**
     * Both keys are written even when empty, so passing the result through fromBundle gives back
     * an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("themeType", this.themeType)
        result.putString("themeCount", this.themeCount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("themeType", this.themeType)
        result.set("themeCount", this.themeCount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestingHubEtfThemeFragmentArgs {
            // Pointing the bundle at this class's loader lets it unparcel its contents with the
            // app's classes.
            bundle.setClassLoader(InvestingHubEtfThemeFragmentArgs::class.java.classLoader)
            val __themeType : String?
            if (bundle.containsKey("themeType")) {
                __themeType = bundle.getString("themeType")
                if (__themeType == null) {
                    throw IllegalArgumentException(
                        "Argument \"themeType\" is marked as non-null but was passed a null" +
                        " value."
                    )
                }
            } else {
                __themeType = ""
            }
            val __themeCount : String?
            if (bundle.containsKey("themeCount")) {
                __themeCount = bundle.getString("themeCount")
                if (__themeCount == null) {
                    throw IllegalArgumentException(
                        "Argument \"themeCount\" is marked as non-null but was passed a null" +
                        " value."
                    )
                }
            } else {
                __themeCount = ""
            }
            return InvestingHubEtfThemeFragmentArgs(__themeType, __themeCount)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, so arguments read either way agree, including
         * the empty-string defaults.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InvestingHubEtfThemeFragmentArgs {
            val __themeType : String?
            if (savedStateHandle.contains("themeType")) {
                __themeType = savedStateHandle["themeType"]
                if (__themeType == null) {
                    throw IllegalArgumentException(
                        "Argument \"themeType\" is marked as non-null but was passed a null" +
                        " value"
                    )
                }
            } else {
                __themeType = ""
            }
            val __themeCount : String?
            if (savedStateHandle.contains("themeCount")) {
                __themeCount = savedStateHandle["themeCount"]
                if (__themeCount == null) {
                    throw IllegalArgumentException(
                        "Argument \"themeCount\" is marked as non-null but was passed a null" +
                        " value"
                    )
                }
            } else {
                __themeCount = ""
            }
            return InvestingHubEtfThemeFragmentArgs(__themeType, __themeCount)
        }
    }
}
