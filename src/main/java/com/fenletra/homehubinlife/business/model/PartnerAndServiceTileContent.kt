/*
 * Immutable tile content made of title, description, link URL, image URL, a list of partner icon
 * strings and an interaction key.
 */
package com.fenletra.homehubinlife.business.model

data class PartnerAndServiceTileContent(
    val title: String,
    val description: String,
    val url: String,
    val imageUrl: String,
    val partnerIcons: List<String>,
    val interactionKey: String
)
