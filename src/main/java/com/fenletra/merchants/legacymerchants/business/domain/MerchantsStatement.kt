/*
 * Identifies one statement and its date, both kept as plain strings.
 */
package com.fenletra.merchants.legacymerchants.business.domain

data class MerchantsStatement(
    val statementIdentifier: String,
    val statementDate: String
)
