/*
 * Describes one category transaction with its amount, currency, date and account details.
 */
package com.fenletra.categorybudget.business.model

import com.fenletra.business.dto.Currency
import java.time.LocalDate

/**
 * Only description may be null; status is a plain String.
 */
data class CategoryTransaction(
    val id: String,
    val amount: Double,
    val currency: Currency,
    val date: LocalDate,
    val description: String?,
    val accountNumber: String,
    val accountProductCode: String,
    val status: String,
)
