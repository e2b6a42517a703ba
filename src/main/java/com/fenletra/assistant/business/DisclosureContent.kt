/*
 * Texts for the disclosure screen: heading, body and two action labels.
 */
package com.fenletra.assistant.business

data class DisclosureContent(
    val heading: String,
    val body: String,
    val primaryActionTxt: String,
    val secondaryActionTxt: String
)
