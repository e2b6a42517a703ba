/*
 * Holds the navigation arguments of the cardless offer screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "lifecycle" and "cardNumberHash". lifecycle is
 * required, while cardNumberHash falls back to an empty string when its key is absent. Both
 * readers apply the same rules, so arguments written by toBundle or toSavedStateHandle read back
 * equal. A key that is present but holds null makes either reader throw IllegalArgumentException
 * rather than fall back to the default.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardlessOfferScreenFragmentArgs(
    val lifecycle: String,
    val cardNumberHash: String = "",
    ) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardNumberHash", this.cardNumberHash)
        result.putString("lifecycle", this.lifecycle)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["cardNumberHash"] = this.cardNumberHash
        result["lifecycle"] = this.lifecycle
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): CardlessOfferScreenFragmentArgs {
            // The class loader is set before any value is read so that values are unparcelled with
            // this class's loader.
            bundle.classLoader = CardlessOfferScreenFragmentArgs::class.java.classLoader
            val cardNumberHash : String?
            if (bundle.containsKey("cardNumberHash")) {
                cardNumberHash = bundle.getString("cardNumberHash")
                if (cardNumberHash == null) {
                    throw IllegalArgumentException("Argument \"cardNumberHash\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key takes the same default as the constructor, so a bundle holding
                // only lifecycle "X" yields args with lifecycle "X" and cardNumberHash "".
                cardNumberHash = ""
            }
            val lifecycle : String?
            if (bundle.containsKey("lifecycle")) {
                lifecycle = bundle.getString("lifecycle")
                if (lifecycle == null) {
                    throw IllegalArgumentException("Argument \"lifecycle\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Unlike cardNumberHash, a missing lifecycle has no fallback, so reading arguments
                // without it fails here.
                throw IllegalArgumentException("Required argument \"lifecycle\" is missing and does not have an android:defaultValue")
            }
            // Values are passed in constructor order, with lifecycle first, even though they are
            // read in the opposite order.
            return CardlessOfferScreenFragmentArgs(lifecycle, cardNumberHash)
        }

        @JvmStatic
        @Suppress("RedundantVisibilityModifier")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardlessOfferScreenFragmentArgs {
            val cardNumberHash : String?
            if (savedStateHandle.contains("cardNumberHash")) {
                cardNumberHash = savedStateHandle["cardNumberHash"]
                if (cardNumberHash == null) {
                    throw IllegalArgumentException("Argument \"cardNumberHash\" is marked as non-null but was passed a null value")
                }
            } else {
                // This uses the same default as fromBundle, so both restore paths agree when the
                // hash was never supplied.
                cardNumberHash = ""
            }
            val lifecycle : String?
            if (savedStateHandle.contains("lifecycle")) {
                lifecycle = savedStateHandle["lifecycle"]
                if (lifecycle == null) {
                    throw IllegalArgumentException("Argument \"lifecycle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lifecycle\" is missing and does not have an android:defaultValue")
            }
            return CardlessOfferScreenFragmentArgs(lifecycle, cardNumberHash)
        }
    }
}
