/*
 * Holds the texts for a confirmation step; only the multi-entity description may be null.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class ConfirmationAction(
    val launchButtonLabel: String,
    val confirmationTitle: String,
    val confirmationDescription: String,
    val multiEntityConfirmationDescription: String?,
    val primaryActionLabel: String,
    val secondaryActionLabel: String
)
