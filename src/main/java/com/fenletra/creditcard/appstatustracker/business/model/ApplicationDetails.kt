/*
 * Bundles one application's status, product id, summary, stages and two optional actions.
 */
package com.fenletra.creditcard.appstatustracker.business.model

data class ApplicationDetails(
    val status: ApplicationStatus,
    val salesProductId: String,
    val summary: Summary,
    val stages: List<Stage>,
    val messageAction: Action?,
    val secondaryAction: Action?
)
