/*
 * A labelled link, with a separate label for analytics reporting.
 */
package com.fenletra.creditcard.appstatustracker.business.model

data class Action(
    val label: String,
    val url: String,
    val analyticsLabel: String
)
