/*
 * Pairs a Double amount with its Currency so every value carries its unit.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.model

import com.fenletra.business.dto.Currency

data class Money(
    val amount: Double,
    val currency: Currency
)
