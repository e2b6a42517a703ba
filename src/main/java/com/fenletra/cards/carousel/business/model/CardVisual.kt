/*
 * Colours, logos, images and accessibility text for one card; imageUrl and thumbnail may be null.
 */
package com.fenletra.cards.carousel.business.model

data class CardVisual(
    val cardColor: String,
    val imageUrl: String?,
    val fontColor: String,
    val productLogo: String,
    val fenleTraLogo: String,
    val accessibilityText: String,
    val thumbnail: String?,
)
