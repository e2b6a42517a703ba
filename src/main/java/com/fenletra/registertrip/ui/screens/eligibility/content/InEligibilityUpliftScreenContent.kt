/*
 * Text for the ineligibility uplift screen, with primary and secondary action labels.
 */
package com.fenletra.registertrip.ui.screens.eligibility.content

class InEligibilityUpliftScreenContent(
    val heading: String,
    val body: String,
    val primaryActionText: String,
    val secondaryActionText: String
)
