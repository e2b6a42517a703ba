/*
 * Groups confirmation screen text into register, sanction, activate and contextual sections with
 * title and body strings, plus two action labels.
 */
package com.fenletra.registertrip.ui.screens.confirmation.content

import kotlinx.collections.immutable.ImmutableList

/**
 * Only the sanction section holds a country list and a button label, matching
 * ConfirmationUpliftScreenContent's contextual fields.
 */
data class EligibleConfirmationUpliftScreenContent(
    val heading: String,
    val body: String,
    val registerTitle: String,
    val registerBody: String,
    val sanctionContextualTitle: String,
    val sanctionContextualBody1: String,
    val sanctionedCountriesList: ImmutableList<String>,
    val sanctionContextualBody2: String,
    val sanctionContextualButton: String,
    val activateTitle: String,
    val activateBody: String,
    val contextualTitle: String,
    val contextualBody: String,
    val primaryActionText: String,
    val secondaryActionText: String
)
