/*
 * Error content with a reasonCode, heading, description, optional links (null by default), buttons
 * and analytics.
 */
package com.fenletra.consent.business.model

data class ConsentErrorItem(
    val reasonCode: String,
    val heading: String,
    val description: String,
    val link: List<Link>? = null,
    val actionButtons: List<ActionButton>,
    val analytics: Analytics
)
