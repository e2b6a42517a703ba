/*
 * Pairs a non-null image and primaryCTA value with nullable text and description.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class Card(
    val cardImage: ImageType,
    val text: String?,
    val description: String?,
    val primaryCTA: PrimaryCTA
)
