/*
 * Holds the document screen's single navigation argument and moves it to and from a Bundle or
 * SavedStateHandle under the key "cardNumberHash". Both readers treat a missing key as the empty
 * string. Both reject a key that is present but holds null.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The empty-string default matches what both readers return when the key is absent.
 */
data class CardlessProductSwitchDocumentFragmentArgs(
    val cardNumberHash: String = "",
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("cardNumberHash", this@CardlessProductSwitchDocumentFragmentArgs.cardNumberHash)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("cardNumberHash", this@CardlessProductSwitchDocumentFragmentArgs.cardNumberHash)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardlessProductSwitchDocumentFragmentArgs {
            bundle.classLoader = CardlessProductSwitchDocumentFragmentArgs::class.java.classLoader
            // For example, an empty Bundle gives cardNumberHash "". A Bundle that had
            // putString("cardNumberHash", null) throws IllegalArgumentException instead.
            val __cardNumberHash : String?
            if (bundle.containsKey("cardNumberHash")) {
                __cardNumberHash = bundle.getString("cardNumberHash")
                if(__cardNumberHash == null) {
                    throw IllegalArgumentException(
                        "Argument \"cardNumberHash\" is marked as non-null but was passed a null value.")
                }
            } else {
                __cardNumberHash = ""
            }
            return CardlessProductSwitchDocumentFragmentArgs(__cardNumberHash)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardlessProductSwitchDocumentFragmentArgs {
            val __cardNumberHash : String?
            if (savedStateHandle.contains("cardNumberHash")) {
                __cardNumberHash = savedStateHandle["cardNumberHash"]
                if (__cardNumberHash == null) {
                    throw IllegalArgumentException(
                        "Argument \"cardNumberHash\" is marked as non-null but was passed a null value")
                }
            } else {
                __cardNumberHash = ""
            }
            return CardlessProductSwitchDocumentFragmentArgs(__cardNumberHash)
        }
    }
}
