/*
 * Describes a button's interaction text, label, style, optional action and link.
 */
package com.fenletra.consent.business.model

data class ActionButton(
    val interaction: String,
    val label: Label,
    val style: ButtonStyle,
    val action: ButtonAction? = null,
    val url: String?
)
