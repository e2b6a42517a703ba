/*
 * Error payload with an optional code and message, plus a required list of detail messages.
 */
package com.fenletra.repository.investmenttrading.model

data class TaaSError(
    val code: String? = null,
    val message: String? = null,
    val details: List<TaaSErrorMessage>,
)
