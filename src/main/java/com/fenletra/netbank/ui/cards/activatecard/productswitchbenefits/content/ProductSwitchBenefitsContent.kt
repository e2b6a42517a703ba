/*
 * Holds the product-switch benefits screen text as plain strings, one for each title, body and
 * button label, carried by the Loaded view state.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.content

data class ProductSwitchBenefitsContent(
    val benefitsTitle: String,
    val viewCardNumberTitle: String,
    val viewCardNumberBody: String,
    val wearableTitle: String,
    val wearableBody: String,
    val activateWithoutCardButtonText: String,
    val cardHasArrivedButtonText: String,
    val activateWithCardText: String,
)
