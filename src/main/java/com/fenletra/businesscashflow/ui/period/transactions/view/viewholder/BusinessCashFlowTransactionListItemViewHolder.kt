/*
 * Binds one transaction row. Resource texts are read once at construction and reused on every
 * bind. With the categorisation switch on, each bind first reworks the guidelines and constraints,
 * then shows or hides the category icon. It then sets the excluded label, a description with a
 * bold prefix for pending items, the amount, a click callback and a spoken description that
 * mirrors the visible parts.
 */
package com.fenletra.businesscashflow.ui.period.transactions.view.viewholder

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import com.fenletra.businesscashflow.ui.R as AppResources
import com.fenletra.businesscashflow.ui.databinding.ItemTransactionBinding
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.feature.category.Category

internal class BusinessCashFlowTransactionListItemViewHolder(
    private val viewBinding: ItemTransactionBinding,
    private val isCategorisationSwitchEnabled: Boolean,
    private val onClick: (TransactionsListItem) -> Unit
) : BusinessCashFlowTransactionListItemViewHolderBase(viewBinding.root) {

    /**
     * Read once per holder and shared by bind and buildContentDescription.
     */
    private val pendingTransactionText = itemView.resources.getString(AppResources.string.pending_transaction)
    private val excludedLabelText = itemView.resources.getString(AppResources.string.business_cash_flow_excluded_label)
    private val viewTransactionDetailsText = itemView.resources.getString(
        AppResources.string.transaction_click_action_content_description)

    override fun bind(item: TransactionsListItemBase) {
        bind(item as TransactionsListItem)
    }

    private fun bind(item: TransactionsListItem) {
        // With the switch off, the category icon views keep their layout defaults; with a null
        // category they are hidden so a recycled holder does not show an earlier icon.
        if (isCategorisationSwitchEnabled) {
            // Runs before the icon visibility changes because the excluded label's start margin
            // depends on whether a category is present.
            updateViewIfRequired(item.category)
            if (item.category != null) {
                viewBinding.categoryIcon.setImageResource(Category.businessCategoryFromName(item.category).icon)
                viewBinding.categoryButtonRound.setVisibility(View.VISIBLE)
                viewBinding.categoryIcon.setVisibility(View.VISIBLE)
            } else {
                viewBinding.categoryButtonRound.setVisibility(View.GONE)
                viewBinding.categoryIcon.setVisibility(View.GONE)
            }
        }
        // isExcluded is nullable; null is treated like false.
        viewBinding.excludedLabel.visibility = if (item.isExcluded == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val spannableStringBuilder = SpannableStringBuilder()
        // The bold span covers only the pending text; SPAN_EXCLUSIVE_EXCLUSIVE keeps it from
        // spreading into the description appended next. No separator is added, so any spacing has
        // to come from the resource text.
        if (item.isPending) {
            spannableStringBuilder.append(pendingTransactionText, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannableStringBuilder.append(item.description)
        viewBinding.description.setText(spannableStringBuilder)

        itemView.setOnClickListener { onClick(item) }
        viewBinding.amount.setText(Format.formatCurrency(item.amount))

        viewBinding.transactionContainer.contentDescription = buildContentDescription(item)
        AccessibilityUtils.setAccessibilityActionContent(itemView, viewTransactionDetailsText)
    }

    /**
     * Example: category "Travel", not pending, description "Taxi", not excluded gives "Travel,
     * Taxi, <spoken amount>, "; the result always ends with the separator.
     */
    private fun buildContentDescription(item: TransactionsListItem) = buildString {
        // The category is spoken only when the switch is on, which is the only case where the icon
        // can be shown.
        if (isCategorisationSwitchEnabled && item.category != null) {
            append(item.category)
            append(COMMA)
        }

        if (item.isPending) {
            append(pendingTransactionText)
        }
        append(item.description)
        append(COMMA)
        append(Format.formatCurrencyForContentDescription(item.amount))
        append(COMMA)

        if (item.isExcluded == true) {
            append(excludedLabelText)
            append(COMMA)
        }
    }

    private fun updateViewIfRequired(category : String?) {
        val context = viewBinding.root.context
        val resources = context.resources
        // Fixed insets are reapplied from dimension resources on each bind, so the result does not
        // depend on earlier binds.
        viewBinding.guidelineStart.setGuidelineBegin(resources.getDimensionPixelSize(R.dimen.spacing0x))
        viewBinding.guidelineEnd.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.spacing0x))
        viewBinding.guidelineTop.setGuidelineBegin(resources.getDimensionPixelSize(R.dimen.spacing2_5x))
        viewBinding.guidelineBottom.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.spacing2_5x))

        // fontScale is the user's text-size factor, 1.0 by default.
        val scale = itemView.resources.configuration.fontScale

        val set = ConstraintSet()
        set.clone(viewBinding.transactionContainer)
        // Clearing START first makes the link to guidelineStart's end replace the old constraint
        // instead of adding to it.
        set.clear(viewBinding.container.id, START)
        set.connect(
            viewBinding.container.id, START,
            viewBinding.guidelineStart.id, END,
            resources.getDimensionPixelSize(R.dimen.spacing2x)
        )

        // At large font scales the excluded label keeps its own layout constraints
        if (scale < FONT_SCALE_THRESHOLD) {
            // With a category the label is offset spacing7x from the container's start; without
            // one it lines up with that start.
            val endSpanceID = if (category != null) R.dimen.spacing7x else R.dimen.spacing0x
            set.clear(viewBinding.excludedLabel.id, START)
            set.connect(
                viewBinding.excludedLabel.id, START,
                viewBinding.container.id, START,
                resources.getDimensionPixelSize(endSpanceID)
            )
        }
        // Only the cleared and reconnected constraints differ from the cloned layout.
        set.applyTo(viewBinding.transactionContainer)
    }
}

private const val COMMA: String = ", "
/**
 * Exclusive limit: a fontScale of exactly 1.3 already skips re-anchoring the label.
 */
private const val FONT_SCALE_THRESHOLD: Float = 1.3f
