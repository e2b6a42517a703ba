/*
 * Describes one deals section of a tile: a status string, a message and logo URLs.
 */
package com.fenletra.offershub.shoppinghub.business.models

data class TileDealsSection(
    val status: String,
    val message: String,
    val logoUrls: List<String>
)
