/*
 * One error detail: required message text with an optional code.
 */
package com.fenletra.repository.investmenttrading.model

data class TaaSErrorMessage(
    val message: String,
    val code: String? = null
)
