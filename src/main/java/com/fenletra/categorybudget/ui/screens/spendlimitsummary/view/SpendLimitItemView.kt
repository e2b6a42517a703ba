/*
 * Shows one spending category's spend against its limit in a list row. Each call to bind fills the
 * whole row from a CategorySummary: the name and icon, the over- or under-spent text, the progress
 * bar, and the spent-of-limit line. It then reapplies the detailed text size and bold styling. The
 * layout is inflated and attached once, when the view is built.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenletra.categorybudget.business.model.CategorySummary
import com.fenletra.categorybudget.business.roundAmountLeft
import com.fenletra.categorybudget.business.roundAmountLimit
import com.fenletra.categorybudget.business.roundAmountSpent
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.ViewSpendLimitItemBinding
import com.fenletra.categorybudget.ui.view.SpendProgressViewStyle
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.transactioncategories.extensions.displayNameRes
import com.fenletra.netbank.ui.transactioncategories.extensions.smallPicto48Res
import com.google.android.flexbox.FlexboxLayout
import kotlin.math.abs

internal class SpendLimitItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Passed to setTextSize(Float), which reads the value as scaled sp units.
         */
        private const val DETAIL_STYLE_FONT_SIZE = 16F
    }

    /**
     * Inflating with this as the parent attaches the layout's root to this view at construction.
     */
    private val viewBinding: ViewSpendLimitItemBinding =
        ViewSpendLimitItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the last completion passed to bind; nothing shown here reads it.
     */
    private var cycleProportionComplete: Double = 0.0

    fun bind(
        categorySummary: CategorySummary,
        cycleProportionComplete: Double,
        showTodayLabel: Boolean,
        animate: Boolean
    ) {
        this.cycleProportionComplete = cycleProportionComplete
        val transactionCategory = categorySummary.transactionCategory
        // A custom transaction category supplies its own name and pictogram; otherwise the
        // built-in category's string and drawable resources are used.
        if (transactionCategory != null) {
            viewBinding.categoryName.text = transactionCategory.displayName
            viewBinding.icon.loadTransactionCategoryPictogram(
                transactionCategory.pictogram,
                PictogramType.Medium
            )
        } else {
            viewBinding.categoryName.text = context.resources.getString(categorySummary.category.displayNameRes)
            viewBinding.icon.setImageResource(categorySummary.category.smallPicto48Res)
        }

        // Equal spent and limit counts as under-spent. When over, amountLeft is negative and abs
        // drops the sign: spent 120 and limit 100 give -20, shown as 20 in the over-spent string.
        if (categorySummary.amountSpent <= categorySummary.amountLimit) {
            viewBinding.amountLeftToSpend.text = context.resources.getString(
                R.string.csl_tile_amount_under_spent,
                Format.formatCurrencyNoDecimals(categorySummary.amountLeft.roundAmountLeft())
            )
        } else {
            viewBinding.amountLeftToSpend.text = context.resources.getString(
                R.string.csl_tile_amount_over_spent,
                Format.formatCurrencyNoDecimals(abs(categorySummary.amountLeft.roundAmountLeft()))
            )
        }

        // Detailed style passes the animate flag through, so the caller decides whether the bar
        // animates.
        viewBinding.spendProgress.bind(
            amountLimit = categorySummary.amountLimit,
            amountSpent = categorySummary.amountSpent,
            cycleProportionComplete = cycleProportionComplete,
            showTodayLabel = showTodayLabel,
            style = SpendProgressViewStyle.Detailed(animate)
        )
        // Detailed sizing is reapplied on every bind; the name is also set to span the flex line,
        // but only when its params are FlexboxLayout params.
        viewBinding.categoryName.setTextSize(DETAIL_STYLE_FONT_SIZE)
        (viewBinding.categoryName.layoutParams as? FlexboxLayout.LayoutParams)?.width =
            ViewGroup.LayoutParams.MATCH_PARENT
        // Spent and limit are rounded separately, so this line can differ slightly from the
        // rounded amount-left text.
        viewBinding.spentAndLimitAmountText.text =
            context.getString(
                R.string.csl_summary_spend_and_limit,
                Format.formatCurrencyNoDecimals(categorySummary.amountSpent.roundAmountSpent()),
                Format.formatCurrencyNoDecimals(categorySummary.amountLimit.roundAmountLimit())
            )
        viewBinding.amountLeftToSpend.setTextSize(DETAIL_STYLE_FONT_SIZE)
        // Passing the current typeface keeps its family and only adds bold.
        viewBinding.amountLeftToSpend.setTypeface(viewBinding.amountLeftToSpend.getTypeface(), Typeface.BOLD)
    }
}
