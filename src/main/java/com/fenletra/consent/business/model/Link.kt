/*
 * Describes one link by its label, style, interaction and URL string.
 */
package com.fenletra.consent.business.model

data class Link(
    val interaction: String,
    val label: Label,
    val style: String,
    val url: String
)
