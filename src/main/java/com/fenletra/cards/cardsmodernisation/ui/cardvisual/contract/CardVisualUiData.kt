/*
 * Holds the style, logo and accessibility strings used to draw one card, with only worldLogo
 * allowed to be null.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardvisual.contract

data class CardVisualUiData(
    val cardColor: String,
    val pattern: String,
    val fontColor: String,
    val productLogo: String,
    val fenleTraLogo: String,
    val worldLogo: String?,
    val accessibilityText: String
)
