/*
 * Describes how one card product is drawn, with colors, pattern, logos and accessibility text;
 * every field, productId included, may be null.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.cardvisual

data class CardVisualDto(
    val productId: String?,
    val cardColor: String?,
    val pattern: String?,
    val cardBackgroundPatternAndroid: String?,
    val fontColor: String?,
    val productLogo: String?,
    val fenleTraLogo: String?,
    val worldLogo: String?,
    val accessibilityText: String?,
    val accountCardVisual: String?
)
