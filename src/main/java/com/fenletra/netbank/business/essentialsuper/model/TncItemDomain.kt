/*
 * Immutable value holding the pictogram, text, description, link and analytics tag strings of one
 * item.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class TncItemDomain(
    val pictogram: String,
    val text: String,
    val description: String,
    val link: String,
    val analyticsTag: String
)
