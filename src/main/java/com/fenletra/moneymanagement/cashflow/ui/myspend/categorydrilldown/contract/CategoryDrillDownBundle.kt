package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType
import java.io.Serializable

/**
 * The bundle needed to show the Category DrillDown page.
 *
 * @param accountHash The account hash ID
 * @param categoryType Type of the spend category
 *
 */
data class CategoryDrillDownBundle(

    val identifier: String,
    val accountHash: String? = null,
    val productId: String,
    val startDate: String? = null,
    val categoryName: String,
    val categoryDisplayName: String,
    val shouldDisplayCategorySpend: Boolean = false,
    val useRedesign: Boolean = false,
    val total: Double? = null,
    val creditDebitType: CreditDebitType = CreditDebitType.ALL,
    val categoryType: CategoryType? = null,
    val endDate: String? = null
) : Serializable
