/*
 * Groups a hint and product id with optional category data; optional fields left out default to
 * null.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

import com.fenletra.netbank.feature.category.Category
import com.fenletra.transactions.details.data.api.model.Hint
import com.fenletra.transactions.details.data.api.model.HintDetail

internal data class HintDetailData(
    val hint: Hint,
    val productId: String,
    val category: Category? = null,
    val transactionCategory: com.fenletra.moneymanagement.transactioncategories.business.api.model.Category? = null,
    val hintDetail: HintDetail? = null,
)
