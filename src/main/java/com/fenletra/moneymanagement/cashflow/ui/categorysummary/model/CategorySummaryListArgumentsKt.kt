/*
 * Shared key constant whose value matches the CategorySummaryListArguments class name.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

internal const val CATEGORY_SUMMARY_LIST_ARGS_KEY = "CategorySummaryListArguments"
