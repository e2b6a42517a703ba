/*
 * Immutable value holding the text, description, link and analytics tag strings of one entry.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class ViewTransactionsDomain(
    val text: String,
    val description: String,
    val link: String,
    val analyticsTag: String
)
