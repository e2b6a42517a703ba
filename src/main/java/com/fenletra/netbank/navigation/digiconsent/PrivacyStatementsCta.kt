/*
 * Serializable value carrying the text, link and interaction key of a privacy-statement prompt.
 */
package com.fenletra.netbank.navigation.digiconsent

import java.io.Serializable

data class PrivacyStatementsCta(
    val title: String,
    val description: String,
    val hyperlinkTitle: String,
    val hyperlink: String,
    val interactionKey: String
) : Serializable
