/*
 * Carries an account number and an optional product code for a set-account request.
 */
package com.fenletra.netbank.feature.simplebalance.model

data class SetAccountRequest(
    val accountNumber: String,
    val productCode: String?
)
