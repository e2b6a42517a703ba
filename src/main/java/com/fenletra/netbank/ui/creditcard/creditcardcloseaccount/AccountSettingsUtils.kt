package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount

import com.fenletra.netbank.model.CardData

/**
 * Static utility functions for account settings
 */
object AccountSettingsUtils {
    /**
     * Returns a comma separated string of all linked cards' [cardNumberHash].
     * For example "1254AC549OIP2, 1234AC5432PS3".
     */
    @JvmStatic
    fun getLinkedCardsHashedNumbers(linkedCards: List<CardData>): String {
        // joinToString uses ", " as its default separator; an empty list gives an empty string and
        // one card gives its hash alone.
        return linkedCards.joinToString(transform = { it.cardNumberHash })
    }
}
