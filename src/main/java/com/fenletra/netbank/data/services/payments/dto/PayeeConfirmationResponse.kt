package com.fenletra.netbank.data.services.payments.dto

/**
 * The outcome of a payee name check: the scenario the server matched, if any.
 */
data class PayeeConfirmationResponse(
    val scenario: String?
)
