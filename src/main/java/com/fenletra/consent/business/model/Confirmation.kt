/*
 * Confirmation page data with buttons, analytics, back navigation and heading, all required.
 */
package com.fenletra.consent.business.model

data class Confirmation(
    val actionButtons: List<ActionButton>,
    val analytics: Analytics,
    val backNavigation: BackNavigation,
    val heading: String
)
