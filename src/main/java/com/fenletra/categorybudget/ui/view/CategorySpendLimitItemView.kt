/*
 * Renders one category's spending row: it shows the category's name and icon, states how much is
 * left or how far over the limit spending went, and hands the limit, spent amount and cycle
 * progress to the embedded spend progress view. The owner calls bind once per summary. The name
 * and the left-to-spend text worked out there are reused for the accessibility description, so
 * what is spoken matches what is shown.
 */
package com.fenletra.categorybudget.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.categorybudget.business.model.CategorySummary
import com.fenletra.categorybudget.business.roundAmountLeft
import com.fenletra.categorybudget.business.roundAmountSpent
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.ViewCategorySpendLimitItemBinding
import com.fenletra.categorybudget.ui.extensions.view.setAccessibilityDelegateWithClickAction
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.transactioncategories.extensions.displayNameRes
import com.fenletra.netbank.ui.transactioncategories.extensions.smallPicto48Res
import kotlin.math.abs

public class CategorySpendLimitItemView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr) {
  private var cycleProportionComplete = 0.0
  // The layout is inflated straight into this view, so its children are attached here at
  // construction, before bind is ever called.
  private val viewBinding: ViewCategorySpendLimitItemBinding =
    ViewCategorySpendLimitItemBinding.inflate(LayoutInflater.from(context), this)

  private fun setContentDescriptionWithCustomAction(
    categoryName: String,
    amountSpent: Double,
    amountLeft: String
  ) {
    // The spoken description joins three parts with commas: the name, then the spent amount
    // (rounded, made absolute and formatted without decimals), then the left or over text that
    // bind has already formatted.
    val desc =
      categoryName +
        ", " +
        resources.getString(
          R.string.csl_title_amount_spent,
          Format.formatCurrencyNoDecimals(
            abs(amountSpent.roundAmountSpent()),
          ),
        ) +
        ", " +
        amountLeft
    // The custom action label names the category, so screen readers announce what activating the
    // row opens.
    viewBinding.root.setAccessibilityDelegateWithClickAction(
      resources.getString(R.string.csl_view_transaction_action, categoryName),
      desc,
    )
  }

  public fun bind(
    categorySummary: CategorySummary,
    cycleProportionComplete: Double,
    showTodayLabel: Boolean
  ) {
    this.cycleProportionComplete = cycleProportionComplete
    // A transaction category's own display name takes precedence, and the built-in category's name
    // resource is only the fallback when it is null.
    val categoryName =
      categorySummary.transactionCategory?.displayName
        ?: this.resources.getString(categorySummary.category.displayNameRes)
    viewBinding.categoryName.text = categoryName

    val transactionCategory = categorySummary.transactionCategory
    // The icon follows the same split: the transaction category's pictogram when present,
    // otherwise the built-in category's 48 pictogram resource.
    if (transactionCategory != null) {
      viewBinding.icon.loadTransactionCategoryPictogram(
        transactionCategory.pictogram,
        PictogramType.Medium,
      )
    } else {
      viewBinding.icon.setImageResource(categorySummary.category.smallPicto48Res)
    }

    // Spending exactly equal to the limit counts as under. In the over branch the rounded
    // amountLeft goes through abs, so an amountLeft of -50 is shown as 50 inside the over-spent
    // string.
    val resLeftToSpend =
      if (categorySummary.amountSpent <= categorySummary.amountLimit) {
        resources.getString(
          R.string.csl_tile_amount_under_spent,
          Format.formatCurrencyNoDecimals(categorySummary.amountLeft.roundAmountLeft()),
        )
      } else {
        resources.getString(
          R.string.csl_tile_amount_over_spent,
          Format.formatCurrencyNoDecimals(abs(categorySummary.amountLeft.roundAmountLeft())),
        )
      }
    viewBinding.amountLeftToSpend.text = resLeftToSpend

    setContentDescriptionWithCustomAction(
      categoryName,
      categorySummary.amountSpent,
      resLeftToSpend,
    )

    // The row always uses the Simple progress style; showTodayLabel is passed through from the
    // caller.
    viewBinding.spendProgress.bind(
      categorySummary.amountLimit,
      categorySummary.amountSpent,
      cycleProportionComplete,
      showTodayLabel,
      SpendProgressViewStyle.Simple,
    )
  }
}
