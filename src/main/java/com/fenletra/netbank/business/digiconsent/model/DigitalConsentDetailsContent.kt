/*
 * Holds a title, an analytics page and a header, plus a list of statement entries that may be
 * empty.
 */
package com.fenletra.netbank.business.digiconsent.model

/**
 * The footer reuses the list's PrivacyStatementsCta type but is a separate, required field with
 * its own action.
 */
data class DigitalConsentDetailsContent(
    val title: String,
    val analyticPage: String,
    val header: String,
    val privacyStatementContent: List<PrivacyStatementsCta>,
    val privacyStatementFooterCta: PrivacyStatementsCta,
    val privacyStatementFooterAction: PrivacyStatementFooterAction,
)
