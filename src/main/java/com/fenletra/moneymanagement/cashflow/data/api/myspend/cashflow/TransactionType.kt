/*
 * Pairs a total currency amount with a count; both may be null.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow

import com.fenletra.business.dto.CurrencyAmount

data class TransactionType(val total: CurrencyAmount?,
                           val count: Int?)
