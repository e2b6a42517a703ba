/*
 * Holds one screen's display strings, a header, body, subtitle and two button labels, all
 * non-null.
 */
package com.fenletra.buynowpaylater.business.onboarding.activated.model.content

data class ActivatedContentItem(
    val header: String,
    val body: String,
    val subtitle: String,
    val actionButtonPrimary: String,
    val actionButtonSecondary: String,
)
