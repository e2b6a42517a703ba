/*
 * Holds the header and detail text shown after an opt-out succeeds.
 */
package com.fenletra.offershub.shoppinghub.business.models

data class OptOutSuccessContent(
    val unenrolledConfirmationHeader: String,
    val unenrolledConfirmationInfo: String
)
