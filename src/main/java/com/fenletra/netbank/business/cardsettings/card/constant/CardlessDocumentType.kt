/*
 * Document kinds, each carrying the lowercase string used for it.
 */
package com.fenletra.netbank.business.cardsettings.card.constant

enum class CardlessDocumentType(val type: String) {
    PDF("pdf"),
    LINK("link")
}
