/*
 * Holds one text string, which may be null, so readers must handle null.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class DescriptionItem(
    val text: String?
)
