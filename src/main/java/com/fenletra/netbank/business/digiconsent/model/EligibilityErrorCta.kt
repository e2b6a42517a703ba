/*
 * Carries an analytics page name with a title and description, all strings.
 */
package com.fenletra.netbank.business.digiconsent.model

data class EligibilityErrorCta(
    val analyticPage: String,
    val title: String,
    val description: String,
)
