/*
 * Bundles three required strings naming a card device and its lock type.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract

data class CardLockInitializationData(
    val cardDeviceId: String,
    val lockType: String,
    val lockTypeId: String
)
