package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * The keys in c_2 must match the payload exactly; renaming a property is fine, changing a key
 * string silently yields null fields.
 */
data class HowToPage(
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("bodyTitle") val bodyTitle: String?,
    @field:c_2("bodyDescriptions") val bodyDescriptions: List<String>?,
    @field:c_2("primaryButton") val primaryButton: String?,
    @field:c_2("secondaryButton") val secondaryButton: String?,
    @field:c_2("url") val url: String?,
    @field:c_2("footnoteTitle") val footnoteTitle: String?,
    @field:c_2("footnoteDescription1") val footnoteDescription1: String?,
    @field:c_2("footnoteDescription2") val footnoteDescription2: String?
)
