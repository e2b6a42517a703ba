/*
 * Holds disclosure text: a heading, a body and three action labels, with a link only for the
 * third.
 */
package com.fenletra.businesscashflowcoach.business.model

data class DisclosureContent(
    val heading: String,
    val body: String,
    val primaryActionText: String,
    val secondaryActionText: String,
    val tertiaryActionText: String,
    val tertiaryActionLink: String
)
