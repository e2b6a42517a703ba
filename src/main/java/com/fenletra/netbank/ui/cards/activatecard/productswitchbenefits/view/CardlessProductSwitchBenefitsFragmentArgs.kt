/*
 * Holds the navigation arguments for the benefits screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "lifecycle" and "cardNumberHash". lifecycle is required, and
 * cardNumberHash falls back to "" when its key is absent. Both read paths throw
 * IllegalArgumentException when lifecycle is missing or when either key is present but maps to
 * null.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor order is lifecycle then cardNumberHash, matching the positional calls in both
 * read methods.
 */
public data class CardlessProductSwitchBenefitsFragmentArgs(
    public val lifecycle: String,
    public val cardNumberHash: String = "",
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "MagicNumber", "LongMethod")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are always written, even when the hash is "", so reading the bundle back
        // yields the same two values.
        result.putString("cardNumberHash", this.cardNumberHash)
        result.putString("lifecycle", this.lifecycle)
        return result
    }

    @Suppress("CyclomaticComplexMethod", "MagicNumber", "LongMethod")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["cardNumberHash"] = this.cardNumberHash
        result["lifecycle"] = this.lifecycle
        return result
    }

    public companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "MagicNumber", "LongMethod")
        public fun fromBundle(bundle: Bundle): CardlessProductSwitchBenefitsFragmentArgs {
            bundle.classLoader = CardlessProductSwitchBenefitsFragmentArgs::class.java.classLoader
            val __cardNumberHash : String?
            if (bundle.containsKey("cardNumberHash")) {
                __cardNumberHash = bundle.getString("cardNumberHash")
                if (__cardNumberHash == null) {
                    throw IllegalArgumentException("Argument \"cardNumberHash\" is marked as non-null but was passed a null value.")
                }
            } else {
                __cardNumberHash = ""
            }
            val __lifecycle : String?
            if (bundle.containsKey("lifecycle")) {
                __lifecycle = bundle.getString("lifecycle")
                if (__lifecycle == null) {
                    throw IllegalArgumentException("Argument \"lifecycle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lifecycle\" is missing and does not have an android:defaultValue")
            }
            // Positional order matches the constructor: lifecycle first, then the hash.
            return CardlessProductSwitchBenefitsFragmentArgs(__lifecycle, __cardNumberHash)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "MagicNumber", "LongMethod")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardlessProductSwitchBenefitsFragmentArgs {
            // The same absent-versus-null rules as the Bundle path apply here, with the values
            // read from the handle by key.
            val __cardNumberHash : String?
            if (savedStateHandle.contains("cardNumberHash")) {
                __cardNumberHash = savedStateHandle["cardNumberHash"]
                if (__cardNumberHash == null) {
                    throw IllegalArgumentException("Argument \"cardNumberHash\" is marked as non-null but was passed a null value")
                }
            } else {
                __cardNumberHash = ""
            }
            val __lifecycle : String?
            if (savedStateHandle.contains("lifecycle")) {
                __lifecycle = savedStateHandle["lifecycle"]
                if (__lifecycle == null) {
                    throw IllegalArgumentException("Argument \"lifecycle\" is marked as non-null but was passed a null value")
                }
            } else {
                // A handle missing lifecycle fails here just as a bundle does.
                throw IllegalArgumentException("Required argument \"lifecycle\" is missing and does not have an android:defaultValue")
            }
            return CardlessProductSwitchBenefitsFragmentArgs(__lifecycle, __cardNumberHash)
        }
    }
}
