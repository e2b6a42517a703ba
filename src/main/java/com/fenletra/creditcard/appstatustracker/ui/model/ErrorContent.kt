/*
 * Text for an error view, where the secondary label and ssoUrl stay null unless given.
 */
package com.fenletra.creditcard.appstatustracker.ui.model

data class ErrorContent(
    val title: String,
    val description: String,
    val ctaLabel: String,
    val secondaryCtaLabel: String? = null,
    val ssoUrl: String? = null
)
