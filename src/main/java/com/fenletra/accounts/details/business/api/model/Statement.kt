/*
 * Pairs a statement type with optional data, which defaults to null.
 */
package com.fenletra.accounts.details.business.api.model

data class Statement(
    val statementType: StatementType,
    val statementData: StatementData? = null
)
