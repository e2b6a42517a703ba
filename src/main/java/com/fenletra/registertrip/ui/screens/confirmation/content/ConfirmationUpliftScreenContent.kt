/*
 * Carries every text string of a confirmation screen, plus a read-only list of sanctioned country
 * names, as one value-compared data class.
 */
package com.fenletra.registertrip.ui.screens.confirmation.content

import kotlinx.collections.immutable.ImmutableList

data class ConfirmationUpliftScreenContent(
    val heading: String,
    val body: String,
    val contextualTitle: String,
    val contextualBody1: String,
    val sanctionedCountriesList: ImmutableList<String>,
    val contextualBody2: String,
    val contextualButton: String,
    val primaryActionText: String,
    val secondaryActionText: String
)
