/*
 * Lists the document keys: three named documents plus GENERIC.
 */
package com.fenletra.netbank.business.cardsettings.card.constant

enum class CardlessDocumentKey {
    LETTER_OF_OFFER,
    TERMS_AND_CONDITIONS,
    AWARDS_TERMS,
    GENERIC
}
