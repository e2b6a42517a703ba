/*
 * Binds the redesigned drill-down header: a month title and the amount with its spoken
 * description. item.date is parsed as a year-month, reformatted as a month, and inserted into a
 * title template. Unlike CategoryDrillDownHeaderItemHolder, it never reads endDate or sets a
 * category icon.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders

import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategoryDrilldownHeaderRedesignBinding
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownHeaderItem
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder
import com.fenletra.netbank.business.Format
import java.text.ParseException

class CategoryDrillDownHeaderRedesignHolder(
    val binding: ViewHolderMyspendCategoryDrilldownHeaderRedesignBinding
) : MySpendViewHolder<CategoryDrillDownHeaderItem, MySpendViewHolder.Behaviour>(binding.root) {

    override fun bind(item: CategoryDrillDownHeaderItem) {
        // Both an unparseable value and a null parse result end up as the redesign default month
        // label. The title template below therefore always receives some text.
        val formattedMonth = try {
            val date = DateFormatter.MYSPEND_YEAR_MONTH.parse(item.date) ?: throw ParseException(
                "Could not parse date for value ${item.date}", 0
            )
            DateFormatter.MYSPEND_PERIOD_SUMMARY_MONTH_TOTAL.format(date)
        } catch (parseException: ParseException) {
            itemView.context.resources.getString(
                R.string.myspend_category_drilldown_redesign_default_month_label
            )
        }
        // The month, or its fallback, fills the placeholder of the income-summary month title
        // resource.
        binding.monthLabel.text = resources.getString(
            R.string.myspend_income_summary_month_title,
            formattedMonth
        )

        binding.amountText.text = item.amount
        // Only the amount view gets a description, holding the currency in a spoken form; the
        // month label keeps its visible text.
        binding.amountText.contentDescription = Format.formatCurrencyForContentDescription(
            item.amount
        )
    }
}
