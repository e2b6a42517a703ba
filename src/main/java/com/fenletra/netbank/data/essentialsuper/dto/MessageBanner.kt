/*
 * Holds a banner's text and description, either of which may be null.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class MessageBanner(
    val text: String?,
    val description: String?
)
