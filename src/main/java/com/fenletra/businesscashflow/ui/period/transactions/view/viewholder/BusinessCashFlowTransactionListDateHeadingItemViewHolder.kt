/*
 * Binds a date heading row: it shows the heading text and, for items up to 30 days back, a
 * relative "days ago" line, hiding that line otherwise. When the categorisation switch is enabled,
 * each bind also rewrites two guideline offsets and the heading container's bottom constraint,
 * scaling constants to pixels by the display density.
 */
package com.fenletra.businesscashflow.ui.period.transactions.view.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.fenletra.businesscashflow.ui.R as AppResources
import com.fenletra.businesscashflow.ui.databinding.ItemDateHeadingBinding
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListDateHeadingItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase

internal class BusinessCashFlowTransactionListDateHeadingItemViewHolder(
    private val viewBinding: ItemDateHeadingBinding,
    private val isCategorisationSwitchEnabled: Boolean
) : BusinessCashFlowTransactionListItemViewHolderBase(viewBinding.root) {

    override fun bind(item: TransactionsListItemBase) {
        bind(item as TransactionsListDateHeadingItem)
    }

    private fun bind(item: TransactionsListDateHeadingItem) {
        // Runs before the text is set and applies the same layout each time, so repeated binds on
        // a recycled holder give the same result.
        updateViewIfRequired()
        viewBinding.dateHeading.setText(item.dateHeading)

        // Inclusive bound: daysAgo 30 shows the line, 31 hides it; any value at or below 30
        // passes, negatives included.
        if (item.daysAgo <= DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO) {
            with(viewBinding.dayHeading) {
                visibility = View.VISIBLE
                // Zero uses its own string instead of a plural form.
                text = if (item.daysAgo == 0) {
                    itemView.resources.getString(AppResources.string.days_ago_heading_zero)
                } else {
                    itemView.resources.getQuantityString(
                        AppResources.plurals.days_ago_heading,
                        item.daysAgo,
                        item.daysAgo
                    )
                }
            }
        } else {
            // GONE is set explicitly so a recycled holder does not keep the line from an earlier
            // item.
            viewBinding.dayHeading.visibility = View.GONE
        }
    }

    private fun updateViewIfRequired() {
        if (isCategorisationSwitchEnabled) {
            // At density 2.0, SPACING2X gives 32 px and SPACING1X gives 16 px; toInt() drops any
            // fractional part.
            val scaleValue = viewBinding.root.resources.displayMetrics.density

            viewBinding.guidelineStart.setGuidelineBegin((SPACING2X * scaleValue).toInt())
            viewBinding.guidelineBottom.setGuidelineEnd((SPACING1X * scaleValue).toInt())

            val set = ConstraintSet()
            set.clone(viewBinding.dateContainer)
            // The old bottom constraint is cleared first so the new link to the top of
            // guidelineEnd, with zero margin, replaces it.
            set.clear(viewBinding.dateHeadingContainer.id, BOTTOM)

            set.connect(
                viewBinding.dateHeadingContainer.id,
                BOTTOM,
                viewBinding.guidelineEnd.id,
                TOP,
                (SPACING0X * scaleValue).toInt()
            )
            set.applyTo(viewBinding.dateContainer)
        }
    }
}

/**
 * Largest daysAgo for which the relative day line is shown.
 */
private const val DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO: Int = 30

private const val SPACING0X: Int = 0
private const val SPACING1X: Int = 8
private const val SPACING2X: Int = 16
