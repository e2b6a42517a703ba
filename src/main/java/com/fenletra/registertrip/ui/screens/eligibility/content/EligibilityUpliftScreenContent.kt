/*
 * Text for the eligibility uplift screen: a heading, body, three title-and-body sections and an
 * action label, all required.
 */
package com.fenletra.registertrip.ui.screens.eligibility.content

data class EligibilityUpliftScreenContent(
    val heading: String,
    val body: String,
    val registerTitle: String,
    val registerBody: String,
    val activateTitle: String,
    val activateBody: String,
    val contextualTitle: String,
    val contextualBody: String,
    val primaryActionText: String,
)
