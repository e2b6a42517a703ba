/*
 * Defines the row kinds of a transaction tile, a sealed set of date rows, dividers and
 * transactions, so a when over it can be exhaustive.
 */
package com.fenletra.universalsearch.ui.searchuplift.viewitem

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import java.util.Date

internal sealed class TransactionTileUiItem {
    data class DateItem(
        val date: Date
    ) : TransactionTileUiItem()

    data object DividerItem : TransactionTileUiItem()

    /**
     * The account identifier, product type and category are nullable and may be absent; pending
     * marks an unsettled transaction.
     */
    data class TransactionItem(
        val categoryIcon: CategoryDto,
        val description: String,
        val accountName: String,
        val amount: Double,
        val accountIdentifier: String?,
        val transactionId: String,
        val productType: String?,
        val pending: Boolean,
        val transactionCategory: Category?
    ) : TransactionTileUiItem()
}
