/*
 * Groups four non-null strings: display text plus an analytics page and interaction key.
 */
package com.fenletra.netbank.business.digiconsent.model

data class ConsentCancelledCta(
    val title: String,
    val description: String,
    val analyticPage: String,
    val interactionKey: String,
)
