/*
 * Text for the eligibility screen; each field defaults to empty.
 */
package com.fenletra.registertrip.ui.screens.eligibility.content

data class EligibilityScreenContent(
    val heading: String = "",
    val body: String = "",
    val hyperlinkText: String = "",
    val primaryActionText: String = ""
)
