/*
 * Selects whether the hash given to getCardVisualForNumberHash comes from an account number or a
 * card number.
 */
package com.fenletra.cards.carousel.dataapi

enum class NumberHashType {
    ACCOUNT_NUMBER_HASH,
    CARD_NUMBER_HASH,
}
