/*
 * Holds three non-null strings with generated equals, hashCode, copy and toString.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class RecurringInvestmentExistingRecurrence(
    val title: String,
    val description: String,
    val buttonTitle: String
)
