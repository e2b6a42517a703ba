/*
 * Holds the display strings for the new origination benefits screen, one text for each title, body
 * or button label.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.content

data class NewOriginationBenefitsContent(
    val benefitsTitle: String,
    val viewCardNumberTitle: String,
    val viewCardNumberBody: String,
    val wearableTitle: String,
    val wearableBodyAndroid: String,
    val activateWithoutCardButton: String,
    val cardHasArrivedButton: String,
    val activateWithCard: String
)
