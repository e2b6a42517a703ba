/*
 * Text, light and dark image URLs, and an ordered list of detail entries, as one value.
 */
package com.fenletra.homehubinlife.business.model

data class NoPropertyInfoContent(
    val title: String,
    val description: String,
    val subtitle: String,
    val imageUrl: String,
    val darkImageUrl: String,
    val details: List<NoPropertyDetails>
)
