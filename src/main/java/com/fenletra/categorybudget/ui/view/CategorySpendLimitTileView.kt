/*
 * Drives the category budget dashboard tile through DashboardTileView's bind, switching between
 * loading, error, set-up, a message-only state and the full spend-limit state. Each public show
 * method rebinds the tile with its own status and content layout. Where there is content, it then
 * looks up the inflated layout in itemView and binds it, so the bind call must come before those
 * lookups. The full state shows a summary line plus up to three category rows, hides rows that
 * have no summary, and sets the tile's custom accessibility action again.
 */
package com.fenletra.categorybudget.ui.view

import android.view.View
import androidx.core.view.ViewCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.categorybudget.business.model.CategorySummary
import com.fenletra.categorybudget.business.model.SpendLimitCycleInfo
import com.fenletra.categorybudget.business.model.SpendLimitTotalAmounts
import com.fenletra.categorybudget.business.roundAmountLeft
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.ViewTileCategorySpendLimitBinding
import com.fenletra.categorybudget.ui.databinding.ViewTileCategorySpendLimitMessageBinding
import com.fenletra.categorybudget.ui.extensions.view.setAccessibilityDelegateWithClickAction
import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.DashboardTileView
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.dashboard.ui.R as DashboardResources
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.business.Format
import kotlin.math.abs

public class CategorySpendLimitTileView constructor(
  private val dashboardTileBinding: ViewDashboardTileBinding
) : DashboardTileView(dashboardTileBinding) {

  init {
    // The tile root is marked as an accessibility heading once, at construction, for every state
    // the tile later shows.
    ViewCompat.setAccessibilityHeading(dashboardTileBinding.root, true)
  }

  /**
   * A null summary hides the row with GONE, so an empty slot takes no space in the layout. A
   * non-null summary makes the row visible again, because the same row views are reused across
   * calls.
   */
  private fun displayCategoryLimitIfNotNull(
    categorySummary: CategorySummary?,
    cycleProportionComplete: Double,
    showTodayLabel: Boolean,
    view: CategorySpendLimitItemView,
    categoryLimitClickListener: (CategoryDto, Category?) -> Unit
  ) {
    if (categorySummary != null) {
      view.visibility = View.VISIBLE
      view.bind(categorySummary, cycleProportionComplete, showTodayLabel)
      c.C(view) {
        categoryLimitClickListener(categorySummary.category, categorySummary.transactionCategory)
      }
    } else {
      view.visibility = View.GONE
    }
  }

  /**
   * The when has no else branch, so it must cover every Frequency value; adding a new frequency
   * will not compile until it gets a title here.
   */
  private fun getTileTitle(frequency: Frequency): Int {
    return when (frequency) {
      Frequency.WEEKLY -> R.string.csl_tile_heading_weekly
      Frequency.FORTNIGHTLY -> R.string.csl_tile_heading_fortnightly
      Frequency.MONTHLY -> R.string.csl_tile_heading_monthly
    }
  }

  /**
   * Shared by the disabled, hidden and no-eligible-account states, which all show the same
   * message. The message binding can only be made after bind has put the message layout containing
   * tileMessageRoot into the tile.
   */
  private fun setChooseAccountsToTrackView(tileClicked: () -> Unit) {
    bind(
      dashboardTileStatus = DashboardTileStatus.LOADED,
      titleRes = DashboardResources.string.tile_category_spend_limit_title,
      titleContentDescriptionRes = DashboardResources.string.tile_category_spend_limit_title,
      contentLayout = R.layout.view_tile_category_spend_limit_message,
      tileClickListener = { tileClicked() },
    )
    val binding = ViewTileCategorySpendLimitMessageBinding.bind(
      itemView.findViewById(R.id.tileMessageRoot)
    )
    binding.message.text =
      itemView.resources.getString(R.string.csl_tile_no_eligible_account_message)
    setCustomAccessibilityAction()
  }

  /**
   * Gives the tile root an accessibility click action labelled with the view-category-budgets
   * string.
   */
  private fun setCustomAccessibilityAction() {
    dashboardTileBinding.root.setAccessibilityDelegateWithClickAction(
      itemView.resources.getString(R.string.csl_view_category_budgets),
    )
  }

  public fun showAllAccountsDisabled(tileClicked: () -> Unit) {
    setChooseAccountsToTrackView(tileClicked)
  }

  public fun showAllAccountsHidden(tileClicked: () -> Unit) {
    setChooseAccountsToTrackView(tileClicked)
  }

  /**
   * The error state passes no click listener and sets no custom accessibility action.
   */
  public fun showError(errorMessageRes: Int) {
    bind(
      dashboardTileStatus = DashboardTileStatus.ERROR,
      titleRes = DashboardResources.string.tile_category_spend_limit_title,
      titleContentDescriptionRes = DashboardResources.string.tile_category_spend_limit_title,
      errorMessageRes = errorMessageRes,
    )
  }

  /**
   * Loading binds only the status and title.
   */
  public fun showLoading() {
    bind(
      dashboardTileStatus = DashboardTileStatus.LOADING,
      titleRes = DashboardResources.string.tile_category_spend_limit_title,
    )
  }

  public fun showNeedSetup(tileClicked: () -> Unit) {
    bind(
      dashboardTileStatus = DashboardTileStatus.SET_UP,
      pictogramRes = R.drawable.ic_category_budgets48,
      titleRes = DashboardResources.string.tile_category_spend_limit_title,
      titleContentDescriptionRes = DashboardResources.string.tile_category_spend_limit_title,
      setupMessageRes = R.string.tile_category_spend_limit_setup_message,
      tileClickListener = { tileClicked() },
    )
    setCustomAccessibilityAction()
  }

  public fun showNoEligibleAccounts(tileClicked: () -> Unit) {
    setChooseAccountsToTrackView(tileClicked)
  }

  public fun showNonEmptyCategory(
    cycleInfo: SpendLimitCycleInfo,
    totals: SpendLimitTotalAmounts,
    categorySummaries: List<CategorySummary>,
    categoryLimitClickListener: (CategoryDto, Category?) -> Unit,
    tileClicked: () -> Unit
  ) {
    val resources = itemView.resources
    // The title follows the cycle frequency, and the same resource is resolved to a string for the
    // content description.
    bind(
      dashboardTileStatus = DashboardTileStatus.LOADED,
      titleRes = getTileTitle(cycleInfo.frequency),
      titleContentDescription = resources.getString(getTileTitle(cycleInfo.frequency)),
      contentLayout = R.layout.view_tile_category_spend_limit,
      tileClickListener = { tileClicked() },
    )

    // tileRoot exists only inside the spend-limit content layout that was bound just above.
    val binding = ViewTileCategorySpendLimitBinding.bind(
      itemView.findViewById(R.id.tileRoot)
    )

    // With more than one summary, the line states the total left or over together with the days
    // left. For example, a rounded total of -35 picks the over-spend plural and shows 35. The days
    // count both picks the plural form and fills the second format argument. With zero or one
    // summaries, only the days left are shown.
    binding.summary.text =
      if (categorySummaries.size > 1) {
        val amountLeft = totals.left.roundAmountLeft()

        val amount = Format.formatCurrencyNoDecimals(abs(amountLeft))
        if (amountLeft >= 0.0)
          itemView.resources.getQuantityString(
            R.plurals.csl_tile_summary_under_spend, cycleInfo.daysLeft, amount,
            cycleInfo.daysLeft
          )
        else
          itemView.resources.getQuantityString(
            R.plurals.csl_tile_summary_over_spend, cycleInfo.daysLeft, amount,
            cycleInfo.daysLeft
          )
      } else {
        itemView.resources.getQuantityString(
          R.plurals.csl_tile_days_left, cycleInfo.daysLeft, cycleInfo.daysLeft
        )
      }
    setCustomAccessibilityAction()

    // Only the first row gets the today label; the second and third rows pass false. Summaries
    // past the third are never shown as rows.
    displayCategoryLimitIfNotNull(
      categorySummaries.getOrNull(0), cycleInfo.completion, true, binding.spendLimitItem1,
      categoryLimitClickListener
    )
    displayCategoryLimitIfNotNull(
      categorySummaries.getOrNull(1), cycleInfo.completion, false, binding.spendLimitItem2,
      categoryLimitClickListener
    )
    displayCategoryLimitIfNotNull(
      categorySummaries.getOrNull(2), cycleInfo.completion, false, binding.spendLimitItem3,
      categoryLimitClickListener
    )

    // The see-all button is hidden only when there are no summaries at all.
    binding.seeAllBudgetButton.visibility =
      if (categorySummaries.isEmpty()) View.GONE else View.VISIBLE
    c.C(binding.seeAllBudgetButton) { tileClicked() }
  }
}
