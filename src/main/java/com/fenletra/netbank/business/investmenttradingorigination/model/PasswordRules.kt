/*
 * Holds one password rule as a nullable id and label.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class PasswordRules(
    val id: String?,
    val label: String?
)
