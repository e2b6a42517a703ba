/*
 * Models the rows of a monthly summary details list as a closed set: a dated uncategorised-credit
 * row, and spending, investing and income rows that each carry an amount, an Int-taking callback
 * and an optional tag string resource, with fixed title and image resources.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model

import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiItemDetails

sealed class MonthlySummaryDetailsListItem {

    abstract val titleId: Int
    abstract val imageId: Int

    data class UncategorisedCreditItem(
        val date: String,
        val uncategorisedCreditsItem: CashFlowSummaryUiItemDetails
    ) : MonthlySummaryDetailsListItem() {

        /**
         * Android never uses 0 as a resource id, so this row supplies no image or title resource.
         */
        override val imageId: Int = 0
        override val titleId: Int = 0

    }

    abstract class CategoryTypeItem : MonthlySummaryDetailsListItem() {

        abstract val behaviour: (Int) -> Unit
        /**
         * Nullable here, but every subclass shown overrides it with a non-null Double.
         */
        abstract val amount: Double?
        abstract val tagRes: Int?
    }

    /**
     * Data-class equality includes the behaviour lambda, so equal amounts with different lambda
     * instances compare unequal.
     */
    data class SpendItem(
        override val amount: Double,
        override val behaviour: (Int) -> Unit,
        override val tagRes: Int? = null
    ) : CategoryTypeItem() {

        override val titleId: Int = R.string.cash_flow_graph_spending
        override val imageId: Int = R.drawable.ic_total_view_spending

    }

    data class InvestingItem(
        override val amount: Double,
        override val behaviour: (Int) -> Unit,
        override val tagRes: Int? = com.fenletra.honeycomb.R.string.spotlight_tag
    ) : CategoryTypeItem() {

        override val titleId: Int = R.string.cash_flow_graph_investing
        override val imageId: Int = R.drawable.ic_total_view_investing

    }

    data class IncomeItem(
        override val amount: Double,
        override val behaviour: (Int) -> Unit,
        override val tagRes: Int? = null
    ) : CategoryTypeItem() {

        override val titleId: Int = R.string.cash_flow_graph_income
        override val imageId: Int = R.drawable.ic_total_view_income

    }

}
