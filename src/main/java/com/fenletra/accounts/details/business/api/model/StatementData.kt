/*
 * Holds optional statement amounts, dates and an Arrear; every field defaults to null, so callers
 * can pass any subset by name.
 */
package com.fenletra.accounts.details.business.api.model

import com.fenletra.digitalplatform.services.accountarrears.Arrear

import java.util.Date

data class StatementData(
    val totalOwingReducingAmount: Double?= null,
    val paymentDueDate: Date? = null,
    val pastDueReducingAmount: Double? = null,
    val nextStatementDate: Date? = null,
    val arrear: Arrear? = null
)
