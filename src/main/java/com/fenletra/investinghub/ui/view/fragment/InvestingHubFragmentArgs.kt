/*
 * Holds the two navigation arguments for the fragment and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "selectedTab" and "product". Both readers follow the same rules.
 * A missing selectedTab falls back to the empty string, while one that is present but null throws
 * IllegalArgumentException. A missing product becomes null. The writers always put both keys, so
 * reading back what they wrote returns equal values.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvestingHubFragmentArgs(
    val selectedTab: String = "",
    val product: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedTab", this.selectedTab)
        // Product is written even when null, so the key exists on read. fromBundle then takes the
        // containsKey branch, and getString gives null, the same as the missing-key default.
        result.putString("product", this.product)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedTab", this.selectedTab)
        result.set("product", this.product)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestingHubFragmentArgs {
            bundle.classLoader = InvestingHubFragmentArgs::class.java.classLoader
            val __selectedTab : String?
            if (bundle.containsKey("selectedTab")) {
                __selectedTab = bundle.getString("selectedTab")
                // containsKey is also true for a key stored with a null value. This check
                // therefore rejects an explicit null, while an absent key takes the "" default
                // below.
                if (__selectedTab == null) {
                    throw IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.")
                }
            } else {
                __selectedTab = ""
            }
            val __product : String?
            if (bundle.containsKey("product")) {
                __product = bundle.getString("product")
            } else {
                __product = null
            }
            return InvestingHubFragmentArgs(
                __selectedTab, __product
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InvestingHubFragmentArgs {
            val __selectedTab : String?
            if (savedStateHandle.contains("selectedTab")) {
                // This mirrors fromBundle. For example, a handle holding selectedTab=null throws,
                // and an empty handle yields selectedTab "" and product null.
                __selectedTab = savedStateHandle["selectedTab"]
                if (__selectedTab == null) {
                    throw IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value")
                }
            } else {
                __selectedTab = ""
            }
            val __product : String?
            if (savedStateHandle.contains("product")) {
                __product = savedStateHandle["product"]
            } else {
                __product = null
            }
            return InvestingHubFragmentArgs(
                __selectedTab, __product
            )
        }

    }
}
