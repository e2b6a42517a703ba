package com.fenletra.moneymanagement.transactioncategories.business.api

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

/**
 * Name identifiers of the categories the code treats specially.
 */
enum class CategoryIdentifier(val id: String) {
    Uncategorised("Uncategorised"),
    MoneyTransfers("Money Transfers"),
    Income("Income"),
}

/**
 * The identifier passed on when changing a transaction's category: the new category's name
 * identifier when there is one, else the legacy category name, else uncategorised.
 */
fun getCategoryIdentifier(transactionCategory: Category?, category: CategoryDto?): String =
    transactionCategory?.nameIdentifier ?: category?.categoryName ?: CategoryIdentifier.Uncategorised.id
