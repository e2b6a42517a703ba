/*
 * Renders a date-section row in the category drill-down list. It hides the top connector and
 * divider on the first section, then builds one suffix string and appends it to both the visible
 * date and its accessibility description.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderTransactionDateSectionBinding
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownDateSectionItem
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder

class CategoryDrillDownDrillDownDateSectionHolder(
    private val viewBinding: ViewHolderTransactionDateSectionBinding
) : MySpendViewHolder<CategoryDrillDownDateSectionItem, MySpendViewHolder.Behaviour>(
    viewBinding.root
) {

    @SuppressLint("SetTextI18n")
    override fun bind(item: CategoryDrillDownDateSectionItem) {
        // isInvisible sets INVISIBLE rather than GONE, so the top item keeps the space of both
        // views and its layout stays aligned with later sections.
        viewBinding.topLink.isInvisible = item.isTopItem
        viewBinding.topDivider.isInvisible = item.isTopItem

        // With daysDifference set, the resource is read as a plural, and the count both picks the
        // form and fills the placeholder. For example, 3 gives the "other" form with 3 inserted.
        // Without it, the resource is a plain string, and with no resource the suffix is empty.
        val dateLabelString = item.dateBeforeRes?.let { stringRes ->
            item.daysDifference?.let {
                itemView.context.resources.getQuantityString(
                    stringRes,
                    it.toInt(),
                    it.toInt()
                )
            } ?: run {
                itemView.context.resources.getString(stringRes)
            }
        } ?: ""

        viewBinding.dateLabel.text = item.date + dateLabelString

        viewBinding.dateLabel.contentDescription = item.dateContentDesc + dateLabelString
    }
}
