/*
 * Wraps the single message string shown when confirming an opt-out.
 */
package com.fenletra.offershub.shoppinghub.business.models

data class OptOutConfirmationContent(
    val optOutMessage: String
)
