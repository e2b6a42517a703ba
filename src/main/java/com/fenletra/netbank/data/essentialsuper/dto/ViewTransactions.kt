/*
 * One entry of four nullable strings: text, description, link and analytics tag.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class ViewTransactions(
    val text: String?,
    val description: String?,
    val link: String?,
    val analyticsTag: String?
)
