/*
 * Converts the investing hub landing arguments between this data class and the two forms Android
 * navigation stores them in, a Bundle and a SavedStateHandle. The write methods put both keys, and
 * the companion's readers take them back, using the constructor defaults when a key is missing.
 * The two fields follow different rules: defaultTab may not be null, so a key that is present with
 * a null value is rejected, while product accepts null whether the key is present or not.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments required for the investing hub landing.
 *
 * @property defaultTab ID of the default tab to display.
 */
public data class InvestingHubLandingFragmentArgs(
    val defaultTab: String = "",
    val product: String? = null
) : NavArgs {
    @SuppressWarnings("RestrictedApi")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are always written, even when product is null, so fromBundle reads the same
        // values back.
        result.putString("defaultTab", this.defaultTab)
        result.putString("product", this.product)
        return result
    }

    @SuppressWarnings("RestrictedApi")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["defaultTab"] = this.defaultTab
        result["product"] = this.product
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InvestingHubLandingFragmentArgs {
            bundle.setClassLoader(InvestingHubLandingFragmentArgs::class.java.classLoader)
            val __defaultTab : String?
            if (bundle.containsKey("defaultTab")) {
                __defaultTab = bundle.getString("defaultTab")
                if (__defaultTab == null) {
                    throw IllegalArgumentException("Argument \"defaultTab\" is marked as non-null but was passed a null value.")
                }
            } else {
                __defaultTab = ""
            }
            val __product : String?
            if (bundle.containsKey("product")) {
                __product = bundle.getString("product")
            } else {
                __product = null
            }
            return InvestingHubLandingFragmentArgs(__defaultTab, __product)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InvestingHubLandingFragmentArgs {
            val __defaultTab : String?
            if (savedStateHandle.contains("defaultTab")) {
                __defaultTab = savedStateHandle["defaultTab"]
                if (__defaultTab == null) {
                    throw IllegalArgumentException("Argument \"defaultTab\" is marked as non-null but was passed a null value")
                }
            } else {
                __defaultTab = ""
            }
            val __product : String?
            if (savedStateHandle.contains("product")) {
                // The value is read with an unchecked cast, so a non-String stored under this key
                // will only fail when it is used as a String.
                __product = savedStateHandle["product"]
            } else {
                __product = null
            }
            return InvestingHubLandingFragmentArgs(__defaultTab, __product)
        }
    }
}
