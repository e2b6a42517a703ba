/*
 * Binds the redesigned summary header, which shows a title chosen by category type with the month
 * name inserted, and the amount. The month is the full English month name taken from the item's
 * ISO date. A default string is used when the date is null or can't be parsed. The amount carries
 * its own content description in spoken currency form.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.viewholder

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryHeaderItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategorySummaryHeaderRedesignBinding
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder
import com.fenletra.netbank.business.Format
import java.time.DateTimeException
import java.time.format.DateTimeFormatter
import java.util.Locale
import timber.log.Timber

class CategoryHeaderRedesignItemHolder(
    val binding: ViewHolderMyspendCategorySummaryHeaderRedesignBinding
) : MySpendViewHolder<CategoryHeaderItem, MySpendViewHolder.Behaviour>(binding.root) {

    override fun bind(item: CategoryHeaderItem) {
        binding.monthLabel.text = resources.getString(
            when(item.categoryType) {
                CategoryType.INCOME -> R.string.myspend_income_category_summary_month_title
                CategoryType.SPEND -> R.string.myspend_spending_category_summary_month_title
                CategoryType.INVESTING -> R.string.myspend_investing_category_summary_month_title
            },
            getMonthFromDateString(item.date) ?: resources.getString(R.string.cashflow_default_monthly_title)
        )
        binding.amountText.text = item.amount

        binding.amountText.contentDescription = Format.formatCurrencyForContentDescription(item.amount)
    }

    /**
     * Same parsing as the older header holder, but with only the "MMMM" pattern, so the year is
     * left out. A null or unparseable date gives null after logging.
     */
    private fun getMonthFromDateString(date: String?): String? {
        date ?: return null

        return try {
            val d = DateTimeFormatter.ISO_LOCAL_DATE.parse(date)
            DateTimeFormatter.ofPattern(DATE_DISPLAY_PATTERN, Locale.ENGLISH).format(d)
        } catch (e: DateTimeException) {
            Timber.e(e)
            null
        }
    }
}

private const val DATE_DISPLAY_PATTERN = "MMMM"
