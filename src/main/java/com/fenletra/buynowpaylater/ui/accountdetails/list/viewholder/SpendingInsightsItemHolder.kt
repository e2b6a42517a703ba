/*
 * Binds one spending-insight tile in the account details list, choosing its text, highlight line,
 * icon and spoken description by which SpendingInsight subtype it receives. bind first wires the
 * tile click to Behaviour, then each branch sets descriptionText, the visibility of highLightText,
 * activityIcon and itemView.contentDescription. The two top-category subtypes share
 * bindTopCategory and differ only in where the category name and icon come from. Every branch sets
 * highLightText visibility, so a holder rebound from a top-category tile to another subtype keeps
 * no stale highlight.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import android.view.View

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSpendingInsightsBinding
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.transactioncategories.extensions.smallPicto40Res

internal class SpendingInsightsItemHolder(
    private val viewBinding: BuyNowPayLaterViewItemSpendingInsightsBinding,
    private val behaviour: Behaviour
) : BaseAccountDetailsViewHolder<BaseAccountDetailsModel.SpendingInsight>(
    viewBinding.root
) {

    override fun bind(model: BaseAccountDetailsModel.SpendingInsight) {
        // The listener is set on every bind, whatever the subtype, so empty and error tiles also
        // call onClickSpendingInsightTile.
        setupOnClickListener(viewBinding)
        when (model) {
            is BaseAccountDetailsModel.SpendingInsight.EmptyItem -> {
                viewBinding.descriptionText.text =
                    itemView.context.getString(R.string.empty_spending)
                // Set after the text so the spoken label copies this bind's text rather than what
                // an earlier bind left in the view.
                itemView.contentDescription = viewBinding.descriptionText.text
                viewBinding.highLightText.visibility = View.GONE
                viewBinding.activityIcon.setImageResource(com.fenletra.honeycomb.R.drawable.pictogram_file40)
            }
            is BaseAccountDetailsModel.SpendingInsight.TopCategoryItem -> {
                bindTopCategory(viewBinding, model.amount, model.transactionCategory.displayName)
                viewBinding.activityIcon.run {
                    // run makes activityIcon the receiver, so the extension loads the category
                    // pictogram into that view at the small size.
                    loadTransactionCategoryPictogram(model.transactionCategory.pictogram, PictogramType.Small)
                }
            }
            is BaseAccountDetailsModel.SpendingInsight.LegacyTopCategoryItem -> {
                bindTopCategory(viewBinding, model.amount, model.category.categoryName)
                // The legacy category gives a drawable resource id through smallPicto40Res, so the
                // icon is set directly rather than loaded.
                viewBinding.activityIcon.setImageResource(model.category.smallPicto40Res)
            }
            is BaseAccountDetailsModel.SpendingInsight.OverSpendingItem -> {
                // The shown text and the spoken text use the same string resource, but the shown
                // one takes formatCurrency while the spoken one takes
                // formatCurrencyForContentDescription, so a screen reader hears the amount in
                // spoken form.
                viewBinding.descriptionText.text = itemView.context.getString(
                        R.string.spend_more_than_last_month,
                        Format.formatCurrency(model.deltaAmount)
                )
                viewBinding.highLightText.visibility = View.GONE
                viewBinding.activityIcon.setImageResource(R.drawable.months_bar)
                itemView.contentDescription = itemView.context.getString(
                        R.string.spend_more_than_last_month,
                        Format.formatCurrencyForContentDescription(model.deltaAmount)
                )
            }
            is BaseAccountDetailsModel.SpendingInsight.ErrorItem -> {
                viewBinding.descriptionText.text = itemView.context.getString(
                    R.string.unable_to_show_spend_info
                )
                viewBinding.highLightText.visibility = View.GONE
                viewBinding.activityIcon.setImageResource(com.fenletra.honeycomb.R.drawable.pictogram_file40)
                // As in the empty branch, the spoken label is read back from the text view after
                // the text is set.
                itemView.contentDescription = viewBinding.descriptionText.text
            }
        }
    }

    /**
     * Shows a fixed prompt, makes the highlight line visible with the formatted amount and
     * category name, and builds a spoken description from the prompt and spoken-form amount.
     */
    private fun bindTopCategory(
        viewBinding: BuyNowPayLaterViewItemSpendingInsightsBinding,
        amount: Double,
        categoryName: String
    ) {
        viewBinding.descriptionText.text =
            itemView.context.getString(R.string.see_your_monthly_spend)
        // Must be VISIBLE explicitly because the empty, over-spending and error branches hide this
        // view on a holder that may be reused.
        viewBinding.highLightText.visibility = View.VISIBLE
        viewBinding.highLightText.text = itemView.context.getString(
            R.string.top_category_on,
            Format.formatCurrency(amount),
            categoryName
        )
        // The format string takes four arguments, and the third is the top_category_on text
        // filled with the spoken form of the amount and the category name.
        itemView.contentDescription = itemView.context.getString(
            R.string.top_category_content_description,
            viewBinding.descriptionText.text,
            itemView.context.getString(
                R.string.top_category_on,
                Format.formatCurrencyForContentDescription(amount),
                categoryName
            ),
            Format.formatCurrencyForContentDescription(amount),
            categoryName
        )
    }

    /**
     * Listens on itemLayout, not itemView; setting a listener again replaces the earlier one, so
     * repeated binds leave one handler.
     */
    private fun setupOnClickListener(viewBinding: BuyNowPayLaterViewItemSpendingInsightsBinding) {
        viewBinding.itemLayout.setOnClickListener {
            behaviour.onClickSpendingInsightTile()
        }
    }

    /**
     * Callback supplied when the holder is created; it receives no model data, only the fact that
     * the tile was tapped.
     */
    interface Behaviour {
        fun onClickSpendingInsightTile()
    }
}
