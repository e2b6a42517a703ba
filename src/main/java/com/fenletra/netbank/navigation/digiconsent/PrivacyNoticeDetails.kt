/*
 * Holds a privacy notice's title, analytics page, header, statements and footer. The nested types
 * must be Serializable too for serialization to work.
 */
package com.fenletra.netbank.navigation.digiconsent

import java.io.Serializable

data class PrivacyNoticeDetails(
    val title: String,
    val analyticPage: String,
    val header: String,
    val privacyStatements: List<PrivacyStatementsCta>,
    val privacyStatementFooter: PrivacyStatementsCta,
    val privacyStatementFooterAction: PrivacyStatementsFooterAction
) : Serializable
