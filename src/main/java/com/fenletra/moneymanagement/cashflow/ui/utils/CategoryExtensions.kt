/*
 * Chooses the credit/debit filter for a category query, using the same rule for two distinct
 * Category types. Only the uncategorised category is narrowed by direction.
 */
package com.fenletra.moneymanagement.cashflow.ui.utils

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType
import com.fenletra.moneymanagement.transactioncategories.business.api.CategoryIdentifier
import com.fenletra.netbank.feature.category.Category

/**
 * For uncategorised, income summaries get CREDIT and anything else gets DEBIT; every other
 * category gets ALL.
 */
fun Category.getCreditDebitType(categoryType: CategoryType) = if (this == Category.UNCATEGORISED) {
    if (categoryType.isIncome()) CreditDebitType.CREDIT else CreditDebitType.DEBIT
} else CreditDebitType.ALL

/**
 * Same rule, with uncategorised recognised by nameIdentifier equal to the Uncategorised identifier
 * id.
 */
fun com.fenletra.moneymanagement.transactioncategories.business.api.model.Category.getCreditDebitType(categoryType: CategoryType) =
    if (nameIdentifier == CategoryIdentifier.Uncategorised.id) {
        if (categoryType.isIncome()) CreditDebitType.CREDIT else CreditDebitType.DEBIT
    } else CreditDebitType.ALL
