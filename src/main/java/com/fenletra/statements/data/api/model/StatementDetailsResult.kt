/*
 * Wraps a possibly null AccountStatementDto, leaving the null case for callers to handle.
 */
package com.fenletra.statements.data.api.model

data class StatementDetailsResult(val response: AccountStatementDto?)
