/*
 * Carries the two string navigation arguments for the cardless new-origination consent screen and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "cardNumberHash" and
 * "lifecycle". The to-methods always write both keys, and the from-methods read the same keys
 * back, so a value written by toBundle comes back unchanged through fromBundle. On the way in,
 * lifecycle is required, while a missing cardNumberHash falls back to an empty string.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardlessNewOriginationConsentFragmentArgs(
    val lifecycle: String,
    val cardNumberHash: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardNumberHash", this.cardNumberHash)
        result.putString("lifecycle", this.lifecycle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardNumberHash", this.cardNumberHash)
        result.set("lifecycle", this.lifecycle)
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CardlessNewOriginationConsentFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class before any value is
            // read from it.
            bundle.classLoader =
                CardlessNewOriginationConsentFragmentArgs::class.java.classLoader
            val __cardNumberHash: String?
            if (bundle.containsKey("cardNumberHash")) {
                __cardNumberHash = bundle.getString("cardNumberHash")
                // A key that is present but holds null is an error, not a trigger for the default:
                // a bundle with cardNumberHash set to null throws, while a bundle without that key
                // yields an empty string.
                if (__cardNumberHash == null) {
                    throw IllegalArgumentException(
                        "Argument \"cardNumberHash\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                __cardNumberHash = ""
            }
            val __lifecycle: String?
            if (bundle.containsKey("lifecycle")) {
                __lifecycle = bundle.getString("lifecycle")
                if (__lifecycle == null) {
                    throw IllegalArgumentException(
                        "Argument \"lifecycle\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                // lifecycle has no default, so a bundle without this key throws instead of
                // producing args.
                throw IllegalArgumentException(
                    "Required argument \"lifecycle\" is missing and does not have an android:defaultValue"
                )
            }
            // The constructor takes lifecycle first and cardNumberHash second, which matches the
            // declaration rather than the order the values were read.
            return CardlessNewOriginationConsentFragmentArgs(__lifecycle, __cardNumberHash)
        }

        /**
         * Applies the same presence and null rules as fromBundle, reading through the handle's get
         * operator and skipping the class loader step.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardlessNewOriginationConsentFragmentArgs {
            val __cardNumberHash: String?
            if (savedStateHandle.contains("cardNumberHash")) {
                __cardNumberHash = savedStateHandle["cardNumberHash"]
                if (__cardNumberHash == null) {
                    throw IllegalArgumentException(
                        "Argument \"cardNumberHash\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                __cardNumberHash = ""
            }
            val __lifecycle: String?
            if (savedStateHandle.contains("lifecycle")) {
                __lifecycle = savedStateHandle["lifecycle"]
                if (__lifecycle == null) {
                    throw IllegalArgumentException(
                        "Argument \"lifecycle\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"lifecycle\" is missing and does not have an android:defaultValue"
                )
            }
            return CardlessNewOriginationConsentFragmentArgs(__lifecycle, __cardNumberHash)
        }
    }
}
