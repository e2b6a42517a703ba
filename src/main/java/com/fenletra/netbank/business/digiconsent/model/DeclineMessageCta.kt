/*
 * Holds seven non-null strings: an analytics page, a title and description, and primary and
 * secondary actions, each with its own title and interaction key.
 */
package com.fenletra.netbank.business.digiconsent.model

data class DeclineMessageCta(
    val analyticPage: String,
    val title: String,
    val description: String,
    val actionTitle: String,
    val primaryInteractionKey: String,
    val secondaryActionTitle: String,
    val secondaryInteractionKey: String,
)
