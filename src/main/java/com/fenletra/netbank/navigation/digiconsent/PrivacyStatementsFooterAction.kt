/*
 * Serializable value holding the titles and interaction keys of a primary and a secondary footer
 * action.
 */
package com.fenletra.netbank.navigation.digiconsent

import java.io.Serializable

data class PrivacyStatementsFooterAction(
    val actionTitle: String,
    val actionTitleInteractionKey: String,
    val secondaryActionTitle: String,
    val secondaryInteractionKey: String
) : Serializable
