/*
 * Binds the drill-down header: a period label, the category icon, the amount, and one combined
 * accessibility description. The label uses one of two routes. A cycle time frame is used when an
 * end date exists; otherwise item.date is parsed as a year-month and reformatted, with a fixed
 * string when parsing fails. The same label string then appears both on screen and in the
 * container's description.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders

import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.getFormattedCycleTimeFrame
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategoryDrilldownHeaderBinding
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownHeaderItem
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.business.Format
import java.text.ParseException

class CategoryDrillDownHeaderItemHolder(
    private val viewBinding: ViewHolderMyspendCategoryDrilldownHeaderBinding
) : MySpendViewHolder<CategoryDrillDownHeaderItem, MySpendViewHolder.Behaviour>(
    viewBinding.root
) {

    override fun bind(item: CategoryDrillDownHeaderItem) {

        // When endDate is present, item.date is the start of a cycle and the parsing path below is
        // skipped.
        val formattedDate = item.endDate?.let {
            CycleTimeFrame(
                startDate = item.date,
                endDate = it
            ).getFormattedCycleTimeFrame()
        } ?: try {
            // A null result from parse is turned into a ParseException. That way an unparseable
            // value and a null both reach the same fallback in the catch.
            val date = DateFormatter.MYSPEND_YEAR_MONTH.parse(item.date) ?: throw ParseException(
                "Could not parse date for value ${item.date}",
                0
            )
            DateFormatter.MYSPEND_CATEGORY_DRILLDONW_HEADER_FORMAT.format(date)
        } catch (parseException: ParseException) {
            // The fallback text is the generic month string, so a malformed item.date still shows
            // a label instead of crashing the bind.
            itemView.context.resources.getString(R.string.myspend_category_drilldown_month)
        }

        viewBinding.dateLabel.text = formattedDate
        // The loaded transactionCategory pictogram wins; otherwise the category's medium drawable
        // is taken from the icon view's resources.
        item.transactionCategory?.let {
            viewBinding.categoryIcon.loadTransactionCategoryPictogram(
                it.pictogram,
                PictogramType.Large
            )
        } ?: run {
            viewBinding.categoryIcon.setImageDrawable(
                item.category.getMediumPicto(viewBinding.categoryIcon.resources)
            )
        }

        viewBinding.amountLabel.text = item.amount
        // The description joins the label with the spoken form of the amount, separated by a
        // space.
        viewBinding.container.contentDescription =
            "$formattedDate ${Format.formatCurrencyForContentDescription(item.amount)}"
    }
}
