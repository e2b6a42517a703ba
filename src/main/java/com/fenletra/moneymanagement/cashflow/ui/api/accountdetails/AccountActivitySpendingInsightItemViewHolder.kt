/*
 * Fills one account-details list row with a spending insight, picking its content by the item's
 * SpendingInsight subtype. bind resets the classic tile and the Compose view, then calls one
 * setter per subtype. Each setter fills the description text, the optional highlight text, the
 * icon and the accessibility description. bind then sets a ripple background and a click listener
 * that passes the bound item to the optional Behaviour. The current-cycle case replaces the tile
 * with Compose content, which reports its own clicks to the same callback.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.R as AppResources
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight
import com.fenletra.moneymanagement.cashflow.ui.api.R
import com.fenletra.moneymanagement.cashflow.ui.api.databinding.ViewItemAccountSpendInsightsBinding
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.transactioncategories.extensions.smallPicto40Res

/**
 * behaviour may be null, in which case taps are still wired but nothing happens.
 */
class AccountActivitySpendingInsightItemViewHolder(
    private val viewBinding: ViewItemAccountSpendInsightsBinding,
    val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {
    override fun bind(item: AccountDetailListItem) {
        viewBinding.itemLayout.visibility = View.VISIBLE
        viewBinding.spendingInsightsComposeView.isVisible = false
        // An AccountDetailListItem that is not one of these SpendingInsight subtypes matches no
        // branch, so only the reset, background and listener apply to it.
        when (item) {
            is SpendingInsight.EmptyItem -> setEmptyItemView()
            is SpendingInsight.TopCategoryItem -> setTopCategoryItemView(item)
            is SpendingInsight.OverSpendingItem -> setOverSpendingView(item)
            is SpendingInsight.ErrorItem -> setErrorView()
            is SpendingInsight.CurrentCycleInsight -> setCurrentCycleInsightView(item)
        }

        viewBinding.itemLayout.background = ContextCompat.getDrawable(
            itemView.context,
            HoneycombR.drawable.background_ripple
        )

        // The listener sits on itemLayout, which the current-cycle branch hides, so for that item
        // clicks arrive only through the Compose callback.
        viewBinding.itemLayout.setOnClickListener {
            behaviour?.onClickSpendInsightTile(item)
        }
    }

    private fun setEmptyItemView() {
        viewBinding.descriptionText.text = itemView.context.getString(R.string.empty_spending)
        // The spoken description reuses the visible text so screen readers announce the same
        // message.
        itemView.contentDescription = viewBinding.descriptionText.text
        viewBinding.highLightText.isVisible = false
        viewBinding.activityIcon.setImageResource(HoneycombR.drawable.pictogram_file40)
    }

    private fun setErrorView() {
        viewBinding.descriptionText.text = itemView.context
            .getString(R.string.unable_to_show_spend_info)

        viewBinding.highLightText.isVisible = false

        viewBinding.activityIcon.setImageResource(HoneycombR.drawable.pictogram_file40)
        itemView.contentDescription = viewBinding.descriptionText.text
    }

    private fun setOverSpendingView(item: SpendingInsight.OverSpendingItem) {
        viewBinding.descriptionText.text = itemView.context.getString(
            R.string.spend_more_than_last_month,
            Format.formatCurrency(item.deltaAmount)
        )

        viewBinding.highLightText.isVisible = false
        viewBinding.activityIcon.setImageResource(R.drawable.months_bar)

        // The same string template is used, but the amount goes through the content-description
        // formatter, so the spoken amount can differ from the displayed one.
        itemView.contentDescription = itemView.context
            .getString(
                R.string.spend_more_than_last_month,
                Format.formatCurrencyForContentDescription(item.deltaAmount)
            )
    }

    private fun setTopCategoryItemView(item: SpendingInsight.TopCategoryItem) {
        viewBinding.descriptionText.text = itemView.context
            .getString(AppResources.string.see_your_monthly_spend)
        viewBinding.highLightText.isVisible = true

        // Prefers the transaction category's display name and falls back to the category name when
        // transactionCategory is null.
        val description = item.transactionCategory?.displayName
            ?: item.category.categoryName

        viewBinding.highLightText.text = itemView.context.getString(
            R.string.top_category_on,
            Format.formatCurrency(item.amount),
            description
        )

        // The same nullability picks the icon: a small pictogram loaded from the transaction
        // category, otherwise the category's static 40 resource.
        item.transactionCategory?.let { category ->
            viewBinding.activityIcon
                .loadTransactionCategoryPictogram(
                    category.pictogram,
                    PictogramType.Small
                )
        } ?: run {
            viewBinding.activityIcon.setImageResource(item.category.smallPicto40Res)
        }

        // Joins the visible description and the highlight sentence with a space, but formats the
        // amount for speech instead of reusing the highlight text.
        itemView.contentDescription =
            viewBinding.descriptionText.text.toString() + " " +
                itemView.context.getString(
                    R.string.top_category_on,
                    Format.formatCurrencyForContentDescription(item.amount),
                    description
                )
    }

    private fun setCurrentCycleInsightView(item: SpendingInsight.CurrentCycleInsight) {
        // Only this branch hides itemLayout or shows the compose view; bind restores the tile and
        // hides the compose view before each item is bound.
        viewBinding.itemLayout.visibility = View.GONE
        viewBinding.spendingInsightsComposeView.isVisible = true

        viewBinding.spendingInsightsComposeView.setContent {
            // Compositions are disposed when the view detaches from the window, and each bind's
            // setContent replaces the previous content.
            viewBinding.spendingInsightsComposeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow
            )

            FenletraTheme {
                // The callback forwards the item supplied by the composable, which is not
                // necessarily the bound item.
                CurrentCycleSpendingInsight(item) { insightItem ->
                    behaviour?.onClickSpendInsightTile(insightItem)
                }
            }
        }
    }

    interface Behaviour {
        /**
         * Receives whichever list item was tapped, either the whole tile's item or one emitted
         * from the Compose insight.
         */
        fun onClickSpendInsightTile(spendingInsightItem: AccountDetailListItem)
    }
}
