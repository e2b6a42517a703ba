/*
 * Wraps a single consent identifier string in its own data class.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class Consent(
    val consentId: String
)
