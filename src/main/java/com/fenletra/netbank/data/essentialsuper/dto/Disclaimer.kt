/*
 * Groups disclaimer text with description and link lists, all nullable.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class Disclaimer(
    val text: String?,
    val description: List<DescriptionItem>?,
    val linkItems: List<LinkItem>?
)
