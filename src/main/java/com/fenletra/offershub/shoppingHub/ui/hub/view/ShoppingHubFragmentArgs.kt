/*
 * Carries the shopping hub screen's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "isUserEligible" and "customerCategory". The to-
 * methods always write both keys. The from- factories read each key only when it is present and
 * otherwise fall back to the constructor's defaults, true and an empty string.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShoppingHubFragmentArgs(
    val isUserEligible: Boolean = true,
    val customerCategory: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isUserEligible", this.isUserEligible)
        result.putString("customerCategory", this.customerCategory)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isUserEligible", this.isUserEligible)
        result.set("customerCategory", this.customerCategory)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingHubFragmentArgs {
            bundle.classLoader = ShoppingHubFragmentArgs::class.java.classLoader
            val isUserEligible = if (bundle.containsKey("isUserEligible")) {
                bundle.getBoolean("isUserEligible")
            } else {
                true
            }

            // A present key holding null yields null, which the nullable type accepts; only an
            // absent key gives the empty-string default.
            val customerCategory = if (bundle.containsKey("customerCategory")) {
                bundle.getString("customerCategory")
            } else {
                ""
            }

            return ShoppingHubFragmentArgs(isUserEligible, customerCategory)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShoppingHubFragmentArgs {
            val isUserEligible = if (savedStateHandle.contains("isUserEligible")) {
                val value = savedStateHandle.get<Boolean>("isUserEligible")
                // A key stored with a null value is rejected here because a Boolean argument
                // cannot be null, while an absent key falls back to true.
                value ?: throw IllegalArgumentException("Argument \"isUserEligible\" of type boolean does not support null values")
            } else {
                true
            }

            val customerCategory = if (savedStateHandle.contains("customerCategory")) {
                savedStateHandle.get<String>("customerCategory")
            } else {
                ""
            }

            return ShoppingHubFragmentArgs(isUserEligible, customerCategory)
        }
    }
}
