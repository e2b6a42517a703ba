/*
 * Three category types, each with a display label and its own boolean check.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.model

/**
 * Category types
 */
enum class CategoryType(val type: String) {
    INCOME("Income"),
    SPEND("Spend"),
    INVESTING("Investments"),
    ;

    fun isIncome() = this == INCOME

    fun isSpend() = this == SPEND

    fun isInvesting() = this == INVESTING
}
