/*
 * Bundles five StringResource texts, one per search filter: date, amount, transaction type,
 * account and category.
 */
package com.fenletra.universalsearch.ui.model

import com.fenletra.universalsearch.ui.view.util.StringResource

data class FilterUiContent(
    val dateInfo: StringResource,
    val amountInfo: StringResource,
    val transactionTypeInfo: StringResource,
    val accountInfo: StringResource,
    val categoryInfo: StringResource,
)
