/*
 * Holds the display strings for the lost-or-stolen benefits screen: section titles, their bodies,
 * and the texts of the activation buttons.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.content

data class LostStolenBenefitsContent(
        val benefitsTitle: String,
        val viewCardNumberTitle: String,
        val viewCardNumberBody: String,
        val wearableTitle: String,
        val wearableBody: String,
        val activateWithCardText: String,
        val activateWithoutCardButtonText: String,
        val cardHasArrivedButtonText: String
)
