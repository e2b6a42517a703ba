/*
 * Holds a link's text, target and analytics tag, each possibly null.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class LinkItem(
    val text: String?,
    val link: String?,
    val analyticsTag: String?
)
