package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

import androidx.annotation.ColorRes
import com.fenletra.moneymanagement.cashflow.ui.R

/**
 * Used to provide color values of a given category type
 */
enum class CategoryThemeColor(@ColorRes val barColor: Int) {
    /**
     * Each entry maps a category type to its bar color resource.
     */
    SPEND(R.color.cashflow_spend_color),
    INCOME(R.color.cashflow_income_color),
    INVESTING(R.color.cashflow_investment_color),
    /**
     * Falls back to the shared brand color when no category type applies.
     */
    DEFAULT(com.fenletra.honeycomb.R.color.brand)
}
