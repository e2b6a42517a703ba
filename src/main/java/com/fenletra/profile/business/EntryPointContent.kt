/*
 * Describes an entry point by title and link, with an optional analytics interaction tag.
 */
package com.fenletra.profile.business

data class EntryPointContent(
    val title: String,
    val link: String,
    val analyticsInteractionTag: String?
)
