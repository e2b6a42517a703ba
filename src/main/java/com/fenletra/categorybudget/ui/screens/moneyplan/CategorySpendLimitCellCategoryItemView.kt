/*
 * A list tile that shows one category's spending against its limit. Either bindDefaultCategoryView
 * or bindUserDefinedCategoryView fills it from a CategorySummary. Both set the name and icon,
 * preferring the summary's transaction category and otherwise falling back to resources for the
 * category. Both then fill the text rows, bind the progress bar and set an accessibility
 * description. The default path shows the amount spent with an average, and the user-defined path
 * shows the amount under or over the limit. Each path sets the visibility of the rows it uses, so
 * one view can be bound either way.
 */
package com.fenletra.categorybudget.ui.screens.moneyplan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.fenletra.categorybudget.business.model.CategorySummary
import com.fenletra.categorybudget.business.roundAmountLeft
import com.fenletra.categorybudget.business.roundAmountLimit
import com.fenletra.categorybudget.business.roundAmountSpent
import com.fenletra.categorybudget.ui.AppResources
import com.fenletra.categorybudget.ui.databinding.ViewCategorySpendLimitCellCategoryItemBinding
import com.fenletra.categorybudget.ui.extensions.view.setAccessibilityDelegateWithClickAction
import com.fenletra.categorybudget.ui.view.SpendProgressViewStyle
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.transactioncategories.extensions.displayNameRes
import com.fenletra.netbank.ui.transactioncategories.extensions.smallPicto48Res
import kotlin.math.abs
import kotlin.math.absoluteValue

internal class CategorySpendLimitCellCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the layout's views sit inside the tile; the
     * binding is created once and reused on every bind.
     */
    private val viewBinding = ViewCategorySpendLimitCellCategoryItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * hasAverage controls whether the average line and the progress bar are shown; the bar never
     * shows the today label here.
     */
    fun bindDefaultCategoryView(
        categorySummary: CategorySummary,
        cycleProportionComplete: Double,
        hasAverage: Boolean
    ) {

        // The transaction category's own name wins; only when it is null does the name come from
        // the category's string resource.
        val categoryDisplayName = categorySummary.transactionCategory?.displayName
            ?: resources.getString(categorySummary.category.displayNameRes)

        // The Elvis branch runs only when transactionCategory is null, so the name and icon are
        // set exactly once by one of the two helpers.
        categorySummary.transactionCategory?.let { category ->
            setNewCategoryDetails(category)
        }
            ?: setCategoryDetails(
                name = categoryDisplayName,
                icon = categorySummary.category.smallPicto48Res
            )

        showDefaultBudgetCategory(
            categoryDisplayName = categoryDisplayName,
            amountLimit = categorySummary.amountLimit,
            amountSpent = categorySummary.amountSpent,
            hasAverage = hasAverage
        )
        viewBinding.spendProgress.bind(
            amountLimit = categorySummary.amountLimit,
            amountSpent = categorySummary.amountSpent,
            cycleProportionComplete = cycleProportionComplete,
            showTodayLabel = false,
            style = SpendProgressViewStyle.Simple
        )
    }

    /**
     * Unlike the default path, the caller decides whether the progress bar shows the today label.
     */
    fun bindUserDefinedCategoryView(
        categorySummary: CategorySummary,
        cycleProportionComplete: Double,
        showTodayLabel: Boolean
    ) {
        val categoryDisplayName = categorySummary.transactionCategory?.displayName
            ?: resources.getString(categorySummary.category.displayNameRes)

        categorySummary.transactionCategory?.let { category ->
            setNewCategoryDetails(category)
        }
            ?: setCategoryDetails(
                name = categoryDisplayName,
                icon = categorySummary.category.smallPicto48Res
            )

        showExactBudgetView(
            categoryDisplayName = categoryDisplayName,
            amountLimit = categorySummary.amountLimit,
            amountSpent = categorySummary.amountSpent,
            amountLeft = categorySummary.amountLeft
        )

        viewBinding.spendProgress.bind(
            amountLimit = categorySummary.amountLimit,
            amountSpent = categorySummary.amountSpent,
            cycleProportionComplete = cycleProportionComplete,
            showTodayLabel = showTodayLabel,
            style = SpendProgressViewStyle.Simple
        )
    }

    /**
     * The amountLeftToSpend row is reused here to hold the average-budget text instead of an
     * amount left.
     */
    private fun showDefaultBudgetCategory(
        categoryDisplayName: String,
        amountLimit: Double,
        amountSpent: Double,
        hasAverage: Boolean
    ) {
        // Visibility is decided first from the limit and hasAverage, before any text is set.
        setAverageAndSpendProgress(amountLimit, hasAverage)

        // Taking absoluteValue after rounding keeps any sign out of the text, so the formatted
        // amount is always non-negative.
        val roundedAmountSpent =
            Format.formatCurrencyNoDecimals(amountSpent.roundAmountSpent().absoluteValue)
        val spentAmountMessage =
            resources.getString(
                AppResources.string.csl_title_amount_spent,
                roundedAmountSpent
            )

        val roundedAmountLimit =
            Format.formatCurrencyNoDecimals(amountLimit.roundAmountLimit().absoluteValue)
        val averageAmountMessage = resources.getString(
            AppResources.string.csl_title_average_budgets,
            roundedAmountLimit
        )

        // Shown explicitly because showExactBudgetView hides this row, and the same view may have
        // been bound that way before.
        viewBinding.categoryAmountSpent.isVisible = true
        viewBinding.categoryAmountSpent.text = spentAmountMessage
        viewBinding.amountLeftToSpend.text = averageAmountMessage

        // The spoken version uses its own content-description string, while the screen shows
        // averageAmountMessage.
        val averageBudgetContentDescription = resources.getString(
            AppResources.string.csl_title_average_budgets_content_description,
            roundedAmountLimit,
        )

        setContentDescriptionWithCustomAction(
            categoryDisplayName = categoryDisplayName,
            amountSpent = spentAmountMessage,
            amountLeft = averageBudgetContentDescription
        )
    }

    private fun showExactBudgetView(
        categoryDisplayName: String,
        amountLimit: Double,
        amountSpent: Double,
        amountLeft: Double
    ) {
        // The spent row is hidden, but the spent amount is still read out through the content
        // description built below.
        viewBinding.categoryAmountSpent.isVisible = false

        // With limit 500 and spent 450 the under-spent string is chosen; with spent 520 the
        // over-spent one is chosen. Spent equal to the limit counts as under. The amount is made
        // absolute, so only the chosen string tells whether it is under or over.
        val amountLeftCSL = resources.getString(
            if (amountSpent <= amountLimit) {
                AppResources.string.csl_tile_amount_under_spent
            } else {
                AppResources.string.csl_tile_amount_over_spent
            },
            Format.formatCurrencyNoDecimals(amountLeft.roundAmountLeft().absoluteValue)
        )

        with(viewBinding.amountLeftToSpend) {
            text = amountLeftCSL
            isVisible = true
        }

        // The bar is always shown on this path, which undoes any hiding done by a previous
        // default-path bind.
        viewBinding.spendProgress.isVisible = true

        val amountSpentCSL = resources.getString(
            AppResources.string.csl_title_amount_spent,
            Format.formatCurrencyNoDecimals(amountSpent.roundAmountSpent().absoluteValue)
        )

        setContentDescriptionWithCustomAction(
            categoryDisplayName = categoryDisplayName,
            amountSpent = amountSpentCSL,
            amountLeft = amountLeftCSL
        )
    }

    /**
     * With hasAverage true and a limit of 0.0, the text is shown but the bar is hidden. abs makes
     * a negative limit such as -200 count as non-zero. With hasAverage false, both the text and
     * the bar are hidden.
     */
    private fun setAverageAndSpendProgress(amountLimit: Double, hasAverage: Boolean) {
        with(viewBinding) {
            if (hasAverage) {
                amountLeftToSpend.isVisible = true
                spendProgress.isVisible = abs(amountLimit) != 0.0
            } else {
                amountLeftToSpend.isVisible = false
                spendProgress.isVisible = false
            }
        }
    }

    private fun setCategoryDetails(name: String, @DrawableRes icon: Int) {
        viewBinding.categoryName.text = name
        viewBinding.icon.setImageResource(icon)
    }

    /**
     * The icon comes from the category's pictogram at the Large size rather than from a drawable
     * resource.
     */
    private fun setNewCategoryDetails(category: Category) {
        viewBinding.categoryName.text = category.displayName
        viewBinding.icon.loadTransactionCategoryPictogram(category.pictogram, PictogramType.Large)
    }

    /**
     * Set accessibility delegate with a custom click action to view transactions by category
     */
    private fun setContentDescriptionWithCustomAction(
        categoryDisplayName: String,
        amountSpent: String,
        amountLeft: String
    ) {
        // The name, spent text and left text are joined with ", ", for example "Groceries, <spent
        // text>, <left text>", and this becomes the tile's single description.
        val categoryTileTiredCSL = "$categoryDisplayName, $amountSpent, $amountLeft"
        // The click-action label includes the category name, so the spoken action says which
        // category's transactions it opens.
        viewBinding.root.setAccessibilityDelegateWithClickAction(
            clickActionLabel = resources.getString(
                AppResources.string.csl_view_transaction_action,
                categoryDisplayName
            ),
            description = categoryTileTiredCSL
        )
    }
}
