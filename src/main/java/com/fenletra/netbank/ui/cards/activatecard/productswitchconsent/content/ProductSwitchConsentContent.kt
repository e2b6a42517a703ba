/*
 * Holds the title, body and agree-button text for a consent screen.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.content

data class ProductSwitchConsentContent(
    val consentTitle: String,
    val consentBody: String,
    val agreeButton: String
)
