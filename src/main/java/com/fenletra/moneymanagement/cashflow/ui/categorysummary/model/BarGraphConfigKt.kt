/*
 * Turns graph state and category types into resource IDs for drawing bars. getBarColor resolves a
 * color inside composition, so it can only be called from a composable. The two CategoryType
 * mappers return string resource IDs for accessibility text.
 */
@file:JvmName("BarGraphConfigKt")

package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.ui.R

@Composable
internal fun BarGraphConfig.getBarColor(isPeriodActive: Boolean) = colorResource(
    when (isPeriodActive) {
        true -> themeColor.barColor
        else -> defaultBarColor
    }
)

/**
 * Picks the click-action accessibility string for the bar's category, and the when has no else
 * branch, so a new CategoryType value needs a branch here.
 */
internal fun CategoryType.getBarAccessibilityActionTemplateRes(): Int {
    return when (this) {
        CategoryType.INCOME -> R.string.cashflow_category_summary_bar_income_accessibility_click_action
        CategoryType.SPEND -> R.string.cashflow_category_summary_bar_spend_accessibility_click_action
        CategoryType.INVESTING -> R.string.cashflow_category_summary_bar_invest_accessibility_click_action
    }
}

/**
 * Picks the content description string for a bar shown with an average, one string per category
 * type.
 */
internal fun CategoryType.getBarWithAverageContentDescriptionTemplateRes(): Int {
    return when (this) {
        CategoryType.INCOME -> R.string.myspend_avg_income_graph_item_content_description
        CategoryType.SPEND -> R.string.myspend_avg_spend_graph_item_content_description
        CategoryType.INVESTING -> R.string.myspend_avg_investing_graph_item_content_description
    }
}
