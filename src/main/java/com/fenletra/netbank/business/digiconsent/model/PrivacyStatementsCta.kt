/*
 * Call-to-action texts: title, description, a titled hyperlink and its interaction key.
 */
package com.fenletra.netbank.business.digiconsent.model

data class PrivacyStatementsCta(
    val title: String,
    val description: String,
    val hyperlinkTitle: String,
    val hyperlink: String,
    val interactionKey: String
)
