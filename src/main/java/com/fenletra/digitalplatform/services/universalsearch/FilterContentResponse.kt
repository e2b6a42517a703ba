package com.fenletra.digitalplatform.services.universalsearch

import Na.c_2

import com.fenletra.digitalplatform.services.universalsearch.model.TransactionFilterType
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.netbank.domain.Account

/**
 * Every field is nullable, so a response missing any key still builds and callers must handle null
 * for each. The custom dates are kept separate from fromDate and toDate.
 */
data class FilterContentResponse (
    @c_2("amountMin")
    val amountMin: Int?,
    @c_2("amountMax")
    val amountMax: Int?,
    @c_2("dateListIndex")
    val dateListIndex: Int?,
    @c_2("fromDate")
    val fromDate: String?,
    @c_2("toDate")
    val toDate: String?,
    @c_2("customFromDate")
    val customFromDate: String?,
    @c_2("customToDate")
    val customToDate: String?,
    @c_2("transactionFilterType")
    val transactionFilterType: TransactionFilterType?,
    @c_2("categories")
    val categories: List<CategoryDto>?,
    @c_2("accounts")
    val accounts: List<Account>?,
    @c_2("categoryIdentifiers")
    val categoryIdentifiers: List<String>?,
)
