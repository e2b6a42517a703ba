/*
 * Groups an account, source and target amounts with currencies, destination country and a
 * no-conversion flag.
 */
package com.fenletra.overseaspayments.business.model

data class DandelionIdRequest(
    val accountNumber: String,
    val sourceCurrency: String,
    val sourceAmount: Double,
    val targetCurrency: String,
    val targetAmount: Double,
    val targetCountryCode: String,
    val doNotConvert: Boolean
)
