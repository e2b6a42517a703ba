/*
 * Plain text strings the product switch document screen needs in its loaded state.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.content

data class ProductSwitchDocumentContent(
    val documentTitle: String,
    val accessTitle: String,
    val accessBody: String,
    val continueButton: String,
)
