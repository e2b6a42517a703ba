/*
 * Holds error title and body text, with an optional primary button label.
 */
package com.fenletra.overseaspayments.business.model

data class ErrorAemContent(
    val title: String,
    val body: String,
    val primaryButtonLabel: String?
)
