/*
 * Serializable bundle of what a category summary screen needs: month label pairs, identifiers,
 * account product and hash, theme colour, category type and whether category spend is shown.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import java.io.Serializable

data class CategorySummaryData(
    val monthPair: List<Pair<String, String>>,
    val identifier: String,
    val accountProductId: String,
    val shouldDisplayCategorySpend: Boolean,
    val categoryThemeColor: CategoryThemeColor,
    val categoryType: CategoryType,
    val accountHash: String,
) : Serializable
