package com.fenletra.netbank.data.essentialsuper.dto

/**
 * The description for the action link.
 *
 * @property pictogram The icon(if there any).
 * @property text The text description of the action.
 * @property link The redirection link.
 * @property action The alert string field.
 * @property analyticsTag The analytics tag.
 */
data class ActionContent(
    val pictogram: String,
    val text: String,
    val link: String? = null,
    val action: String? = null,
    val analyticsTag: String? = null
)
