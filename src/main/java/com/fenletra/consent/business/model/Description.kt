/*
 * A description block with a style plus a list and a text, both nullable and null by default.
 */
package com.fenletra.consent.business.model

data class Description(
    val list: List<String>? = null,
    val style: DescriptionStyle,
    val text: String? = null
)
