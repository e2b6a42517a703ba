/*
 * Mutable filter state that UniversalSearchModel changes field by field, caches in the repository
 * and flattens into FilterContents. It keeps both a preset and a custom date range, and
 * dateListIndex chooses which one applies.
 */
package com.fenletra.universalsearch.business.models

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.domain.Account

data class FilterContent(
    var amountMin: Int?,
    var amountMax: Int?,
    var dateListIndex: Int?,
    var fromDate: String?,
    var toDate: String?,
    var customFromDate: String?,
    var customToDate: String?,
    var transactionFilterType: TransactionTypeFilterSetting,
    var categories: List<CategoryDto>?,
    var accounts: List<Account>?,
    var transactionCategories: List<Category>?
)
