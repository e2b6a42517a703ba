/*
 * Serializable type-safe route for the card settings screen, carrying the card device id.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CardSettings(val cardDeviceId: String)
