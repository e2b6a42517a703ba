/*
 * Pairs a title and description with an analytics page and an interaction key.
 */
package com.fenletra.netbank.business.digiconsent.model

data class InvalidConsentCta(
    val title: String,
    val description: String,
    val analyticPage: String,
    val interactionKey: String,
)
