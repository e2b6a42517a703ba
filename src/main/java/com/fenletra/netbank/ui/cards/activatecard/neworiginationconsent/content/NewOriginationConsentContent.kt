/*
 * Holds the consent screen's four display strings: a title, two descriptions and the agree button
 * label.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.content

data class NewOriginationConsentContent(
    val consentTitle: String,
    val consentDescription1: String,
    val consentDescription2: String,
    val consentButton: String,
)
