/*
 * All fields are nullable; body descriptions form a list of any length, while footnote
 * descriptions are exactly two fixed fields.
 */
package com.fenletra.cards.clicktopay.business.model

data class HowToPage(
    val title: String?,
    val description: String?,
    val bodyTitle: String?,
    val bodyDescriptions: List<String>?,
    val primaryButton: String?,
    val secondaryButton: String?,
    val url: String?,
    val footnoteTitle: String?,
    val footnoteDescription1: String?,
    val footnoteDescription2: String?
)
