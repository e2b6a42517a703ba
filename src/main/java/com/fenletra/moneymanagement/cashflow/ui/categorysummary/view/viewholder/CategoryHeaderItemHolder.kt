/*
 * Binds a category summary header row, showing a month label and an amount and giving the
 * container one spoken description. Both month texts come from the same ISO date, parsed twice
 * with different patterns. If the date is null or can't be parsed, a fixed month string is shown
 * instead.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.viewholder

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryHeaderItem
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategorySummaryHeaderBinding
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder
import com.fenletra.netbank.business.Format
import java.time.DateTimeException
import java.time.format.DateTimeFormatter
import java.util.Locale
import timber.log.Timber

class CategoryHeaderItemHolder(
    private val viewBinding: ViewHolderMyspendCategorySummaryHeaderBinding
) : MySpendViewHolder<CategoryHeaderItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: CategoryHeaderItem) {
        // "MMM yyyy" gives the short English month name followed by the year.
        viewBinding.date.text =
            getMonthFromDateString(
                item.date,
                DATE_DISPLAY_PATTERN
            ) ?: viewBinding.root.resources.getString(R.string.myspend_category_drilldown_month)
        viewBinding.amount.text = item.amount

        // The spoken description uses the full month name ("MMMM") with the amount in its spoken
        // currency form, joined by a space.
        val monthDescription = getMonthFromDateString(item.date, DATE_DESC_PATTERN)
            ?: viewBinding.root.resources.getString(R.string.myspend_category_drilldown_month)
        val formattedAmt = Format.formatCurrencyForContentDescription(item.amount)
        viewBinding.container.contentDescription = "$monthDescription $formattedAmt"
    }

    /**
     * Returns null when the date is null or isn't in the ISO_LOCAL_DATE form (year-month-day).
     * Locale.ENGLISH keeps month names in English whatever the device language.
     */
    private fun getMonthFromDateString(date: String?, dateFormatPattern: String): String? {
        date ?: return null

        return try {
            val d = DateTimeFormatter.ISO_LOCAL_DATE.parse(date)
            DateTimeFormatter.ofPattern(
                dateFormatPattern, Locale.ENGLISH
            ).format(d)
        } catch (e: DateTimeException) {
            Timber.e(e)
            null
        }
    }
}

private const val DATE_DISPLAY_PATTERN = "MMM yyyy"
private const val DATE_DESC_PATTERN = "MMMM yyyy"
