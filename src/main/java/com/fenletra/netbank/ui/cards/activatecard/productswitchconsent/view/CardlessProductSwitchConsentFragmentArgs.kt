/*
 * Carries the two string arguments of the cardless product switch consent screen through
 * navigation. toBundle and toSavedStateHandle write both values under fixed keys, and fromBundle
 * and fromSavedStateHandle read them back with the same rules. lifecycle must be present and
 * non-null, and cardNumberHash falls back to an empty string when its key is absent. An explicit
 * null for either key throws IllegalArgumentException.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * lifecycle comes first in the constructor, so both readers pass it positionally ahead of
 * cardNumberHash.
 */
public data class CardlessProductSwitchConsentFragmentArgs(
    public val lifecycle: String,
    public val cardNumberHash: String = "",
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones the readers look up; renaming one side alone makes
        // lifecycle appear missing and fromBundle throw.
        result.putString("cardNumberHash", this.cardNumberHash)
        result.putString("lifecycle", this.lifecycle)
        return result
    }

    /**
     * Mirrors toBundle, so a handle built here reads back through fromSavedStateHandle to an equal
     * instance.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardNumberHash", this.cardNumberHash)
        result.set("lifecycle", this.lifecycle)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CardlessProductSwitchConsentFragmentArgs {
            bundle.classLoader = CardlessProductSwitchConsentFragmentArgs::class.java.classLoader
            val __cardNumberHash : String?
            if (bundle.containsKey("cardNumberHash")) {
                __cardNumberHash = bundle.getString("cardNumberHash")
                // A key present with a null value is rejected, not defaulted, so only a missing
                // key yields the empty string.
                if (__cardNumberHash == null) {
                    throw IllegalArgumentException("Argument \"cardNumberHash\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, a bundle holding only "lifecycle" = "x" produces args with
                // lifecycle "x" and cardNumberHash "".
                __cardNumberHash = ""
            }
            val __lifecycle : String?
            if (bundle.containsKey("lifecycle")) {
                __lifecycle = bundle.getString("lifecycle")
                if (__lifecycle == null) {
                    throw IllegalArgumentException("Argument \"lifecycle\" is marked as non-null but was passed a null value.")
                }
            } else {
                // lifecycle has no fallback, so any bundle without it fails here instead of
                // producing args.
                throw IllegalArgumentException("Required argument \"lifecycle\" is missing and does not have an android:defaultValue")
            }
            return CardlessProductSwitchConsentFragmentArgs(__lifecycle, __cardNumberHash)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardlessProductSwitchConsentFragmentArgs {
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
                // Same rule as fromBundle: a handle lacking lifecycle cannot produce args.
                throw IllegalArgumentException("Required argument \"lifecycle\" is missing and does not have an android:defaultValue")
            }
            return CardlessProductSwitchConsentFragmentArgs(__lifecycle, __cardNumberHash)
        }
    }
}
