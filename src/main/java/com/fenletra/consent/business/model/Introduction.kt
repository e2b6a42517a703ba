/*
 * Groups the why and how texts, action buttons, analytics and links; links defaults to null, so
 * callers may omit it.
 */
package com.fenletra.consent.business.model

data class Introduction(
    val actionButtons: List<ActionButton>,
    val analytics: Analytics,
    val howDescription: String,
    val howTitle: String,
    val links: List<Link>?=null,
    val whyDescription: String,
    val whyTitle: String
)
