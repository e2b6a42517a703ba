/*
 * Mirrors Confirmation but adds a required description string; all five fields are mandatory.
 */
package com.fenletra.consent.business.model

data class ConfirmationEmpty(
    val actionButtons: List<ActionButton>,
    val analytics: Analytics,
    val backNavigation: BackNavigation,
    val description: String,
    val heading: String
)
