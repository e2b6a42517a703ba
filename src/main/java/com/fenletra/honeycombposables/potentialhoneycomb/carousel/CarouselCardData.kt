/*
 * Holds the image URL, title and body shown by one carousel card.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.carousel

data class CarouselCardData(
    val imageUrl: String,
    val title: String,
    val body: String
)
