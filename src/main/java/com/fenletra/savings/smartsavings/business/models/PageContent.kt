/*
 * Holds a page title and body; the disclaimer title and description are nullable, so a page may
 * have no disclaimer.
 */
package com.fenletra.savings.smartsavings.business.models

data class PageContent(
    val title: String,
    val body: String,
    val disclaimerTitle: String?,
    val disclaimerDescription: String?,
)
