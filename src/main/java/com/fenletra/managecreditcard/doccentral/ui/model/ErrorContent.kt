/*
 * Bundles title, description and cta text, all as non-null strings.
 */
package com.fenletra.managecreditcard.doccentral.ui.model

data class ErrorContent(
    val title: String,
    val description: String,
    val cta: String
)
