/*
 * Renders the money-plan tile for category spend limits. It switches between three panes (summary,
 * message and loading) according to the state carried by the bound entity. bind casts the entity,
 * keeps its listener and hands the state to one show routine; hideHeader then decides whether the
 * title and summary text are visible. Every click handler calls back through the stored
 * eventListener, so callbacks reach whichever listener came with the latest bind. The summary pane
 * shows either up to three user-defined categories in fixed item views, or default summaries
 * matched by position to the layout's children once the layout is about to draw.
 */
package com.fenletra.categorybudget.ui.screens.moneyplan.view

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.fenletra.categorybudget.business.model.CategorySummary
import com.fenletra.categorybudget.business.roundAmountLeft
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.MoneyPlanCategoryBudgetCellBinding
import com.fenletra.categorybudget.ui.extensions.view.setAccessibilityDelegateWithClickAction
import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitCellCategoryItemView
import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitCellEntity
import com.fenletra.categorybudget.ui.screens.moneyplan.CategorySpendLimitCellState
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCell
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.business.Format
import kotlin.math.abs

/**
 * Wraps a generated view binding and passes its root and the CATEGORY_BUDGETS cell type to
 * MoneyPlanCell.
 */
@SuppressLint("SetTextI18n")
class CategorySpendLimitCell(
    private val viewBinding: MoneyPlanCategoryBudgetCellBinding
) : MoneyPlanCell(viewBinding.root, MoneyPlanCellType.CATEGORY_BUDGETS) {

    /**
     * This is replaced on every bind and is null until the first one. Every callback uses a safe
     * call, so a click before any bind does nothing.
     */
    private var eventListener: EventListener? = null

    override fun bind(item: MoneyPlanCellEntity) {
        // This is an unchecked cast, so binding any other MoneyPlanCellEntity subtype throws
        // ClassCastException.
        val categorySpendLimit = item as CategorySpendLimitCellEntity
        this.eventListener = categorySpendLimit.eventListener
        when (val state = categorySpendLimit.state) {
            is CategorySpendLimitCellState.Success -> showSuccessState(state)
            CategorySpendLimitCellState.NeedSetup -> showNeedSetupState()
            is CategorySpendLimitCellState.DefaultState -> showDefaultState(state)
            // The generic error message shows with both the icon and the get-started button
            // hidden.
            CategorySpendLimitCellState.Error -> {
                viewBinding.categoryBudgetGetStartedButton.visibility = View.GONE
                showMessageView(R.string.tile_category_spend_limit_generic_error_message)
            }
            CategorySpendLimitCellState.Loading -> showLoadingView()
            CategorySpendLimitCellState.AccountsDisabled -> showAccountsDisabledState()
            CategorySpendLimitCellState.AccountsNotEligible -> showAccountsNotEligibleState()
        }
        // This runs after the state branch, so the header visibility it sets wins over anything
        // the show routine did.
        hideHeader(categorySpendLimit)
    }

    private fun hideHeader(item: CategorySpendLimitCellEntity) {
        // The header is shown only for Success and DefaultState, the only two states that fill in
        // its text. For example, Loading or NeedSetup leaves summaryTitle and summary GONE.
        val hiddenHeader = item.state !is CategorySpendLimitCellState.Success &&
            item.state !is CategorySpendLimitCellState.DefaultState
        with(viewBinding) {
            summaryTitle.visibility = if (hiddenHeader) View.GONE else View.VISIBLE
            summary.visibility = if (hiddenHeader) View.GONE else View.VISIBLE
        }
    }

    /**
     * Forwards one of the companion's fixed click-state and tile-state strings to the listener.
     */
    private fun onTileClicked(clickState: String, tileState: String) {
        eventListener?.onCategorySpendLimitTileClicked(clickState, tileState)
    }

    /**
     * The message pane shows with its icon and get-started button. Only the button gets a listener
     * here; the root's listener is left as it was.
     */
    private fun showNeedSetupState() {
        showMessageView(R.string.tile_category_spend_limit_setup_message, true)
        viewBinding.categoryBudgetGetStartedButton.setOnClickListener {
            onTileClicked(CLICK_STATE_CATEGORY_BUDGET_SETUP, TILE_STATE_EMPTY)
        }
    }

    /**
     * A click on the whole tile reports the same summary/active pair as the see-all button.
     */
    private fun showSuccessState(state: CategorySpendLimitCellState.Success) {
        viewBinding.root.setOnClickListener {
            onTileClicked(CLICK_STATE_CATEGORY_BUDGET_SUMMARY, TILE_STATE_ACTIVE)
        }
        showSummaryView(state)
    }

    private fun showLoadingView() {
        with(viewBinding) {
            summaryView.visibility = View.GONE
            messageView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
        }
    }

    /**
     * The icon and the get-started button follow the flag together: true shows both, and the
     * default false hides both.
     */
    private fun showMessageView(res: Int, withGetStartedButton: Boolean = false) {
        with(viewBinding) {
            summaryView.visibility = View.GONE
            messageView.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            categoryBudgetMessageBody.setText(res)
            categoryBudgetMessageIcon.isGone = !withGetStartedButton
            categoryBudgetGetStartedButton.isGone = !withGetStartedButton
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSummaryView(successState: CategorySpendLimitCellState.Success) {
        with(viewBinding) {
            summaryView.visibility = View.VISIBLE
            messageView.visibility = View.GONE
            loadingView.visibility = View.GONE
            setBudgetButton.visibility = View.GONE

            // Because this is a when expression over Frequency, it has to cover all three values
            // to compile.
            summaryTitle.text = when (successState.frequency) {
                Frequency.WEEKLY -> itemView.resources.getString(R.string.csl_tile_heading_weekly)
                Frequency.MONTHLY -> itemView.resources.getString(R.string.csl_tile_heading_monthly)
                Frequency.FORTNIGHTLY -> itemView.resources.getString(R.string.csl_tile_heading_fortnightly)
            }
            // With more than one category the text states the total left; with one or none it
            // states only the days left. The sign of the rounded total picks the plural. For
            // example, a rounded total of -45.2 is formatted from 45.2 with no decimals and uses
            // the over-spend plural. A rounded total of exactly 0.0 counts as under-spend.
            summary.text = when {
                successState.categorySummaries.size > 1 -> {
                    val totalSpendAmt = successState.totalLeft.roundAmountLeft()
                    // abs strips the sign from the printed amount, because the choice of plural
                    // already says whether the user is over or under.
                    val totalSpendAbsValue = Format.formatCurrencyNoDecimals(
                        abs(totalSpendAmt)
                    )
                    if (totalSpendAmt >= 0.0) {
                        // daysLeft is passed twice: first as the quantity that selects the plural
                        // form, then as a format argument.
                        itemView.resources.getQuantityString(
                            R.plurals.csl_tile_summary_under_spend,
                            successState.daysLeft,
                            "$totalSpendAbsValue",
                            successState.daysLeft
                        )
                    } else {
                        itemView.resources.getQuantityString(
                            R.plurals.csl_tile_summary_over_spend,
                            successState.daysLeft,
                            "$totalSpendAbsValue",
                            successState.daysLeft
                        )
                    }
                }
                else -> {
                    itemView.resources.getQuantityString(
                        R.plurals.csl_tile_days_left,
                        successState.daysLeft,
                        successState.daysLeft
                    )
                }
            }

            setSummaryContentDescription()

            // The three fixed item views take summaries 0, 1 and 2, and a missing entry hides its
            // view. With two summaries, spendLimitItem3 is GONE. Only the first item gets the
            // today label.
            displayUserDefinedCategory(
                successState.categorySummaries.getOrNull(0),
                successState.completion,
                true,
                spendLimitItem1
            )


            displayUserDefinedCategory(
                successState.categorySummaries.getOrNull(1),
                successState.completion,
                false,
                spendLimitItem2
            )

            displayUserDefinedCategory(
                successState.categorySummaries.getOrNull(2),
                successState.completion,
                false,
                spendLimitItem3
            )

            // The see-all button shows only when there is at least one summary.
            seeAllBudgetButton.isVisible = successState.categorySummaries.isNotEmpty()
            seeAllBudgetButton.setOnClickListener {
                onTileClicked(CLICK_STATE_CATEGORY_BUDGET_SUMMARY, TILE_STATE_ACTIVE)
            }
        }
    }

    /**
     * In this state, both the root click and the set-budget button ask to set up a budget for the
     * state's frequency.
     */
    private fun showDefaultState(state: CategorySpendLimitCellState.DefaultState) {
        viewBinding.root.setOnClickListener {
            eventListener?.onCategorySpendLimitTileSetABudgetClicked(state.frequency)
        }
        showDefaultView(state)
    }

    private fun showDefaultView(state: CategorySpendLimitCellState.DefaultState) {
        with(viewBinding) {
            summaryView.visibility = View.VISIBLE
            messageView.visibility = View.GONE
            loadingView.visibility = View.GONE
            // This heading is fixed and does not depend on frequency, unlike the Success heading.
            summaryTitle.text = itemView.resources.getString(R.string.csl_title_heading_default_state)
            summary.text = itemView.resources.getQuantityString(
                R.plurals.csl_title_default_state_under_spend, state.daysLeft, state.daysLeft
            )

            setSummaryContentDescription()

            // Summaries are bound to the layout's child item views by position
            spendLimitLinearLay.doOnPreDraw {
                (0 until viewBinding.spendLimitLinearLay.childCount).forEach { index ->
                    val childView = viewBinding.spendLimitLinearLay.getChildAt(index)
                    (childView as? CategorySpendLimitCellCategoryItemView)?.let {
                        displayDefaultCategory(
                            state = state,
                            categorySummary = state.categorySummaries.getOrNull(index),
                            view = it,
                            hasAverage = state.totalLimit > 0
                        )
                    }
                }
            }

            // Only the default view shows the set-budget button. showSummaryView hides it, so
            // moving between these two states restores the right button.
            setBudgetButton.visibility = View.VISIBLE
            setBudgetButton.setOnClickListener {
                eventListener?.onCategorySpendLimitTileSetABudgetClicked(state.frequency)
            }
            seeAllBudgetButton.visibility = View.GONE
        }
    }

    /**
     * A null summary hides the view. Otherwise the view is shown and bound, and a click reports
     * the summary's category and transactionCategory.
     */
    private fun displayUserDefinedCategory(
        categorySummary: CategorySummary?,
        cycleProportionComplete: Double,
        showTodayLabel: Boolean,
        view: CategorySpendLimitCellCategoryItemView
    ) {
        // apply returns its non-null receiver, so the run branch runs only when categorySummary is
        // null. Inside apply, category and transactionCategory are read from the summary.
        categorySummary
            ?.apply {
                view.visibility = View.VISIBLE
                view.bindUserDefinedCategoryView(
                    categorySummary = categorySummary,
                    cycleProportionComplete = cycleProportionComplete,
                    showTodayLabel = showTodayLabel
                )

                view.setOnClickListener {
                    eventListener?.onCategorySpendLimitTileCategoryClicked(
                        category,
                        transactionCategory
                    )
                }
            } ?: run { view.visibility = View.GONE }
    }

    /**
     * Both the success view and the default view call this to give the summary pane an
     * accessibility click-action label.
     */
    private fun setSummaryContentDescription() {
        viewBinding.summaryView.setAccessibilityDelegateWithClickAction(
            itemView.resources.getString(R.string.csl_view_category_budgets)
        )
    }

    /**
     * This mirrors displayUserDefinedCategory, but its click also passes the state's cycle start
     * and end dates, and the view is bound with hasAverage instead of a today label.
     */
    private fun displayDefaultCategory(
        state: CategorySpendLimitCellState.DefaultState,
        categorySummary: CategorySummary?,
        view: CategorySpendLimitCellCategoryItemView,
        hasAverage: Boolean
    ) {
        if (categorySummary != null) {
            view.visibility = View.VISIBLE
            view.bindDefaultCategoryView(
                categorySummary = categorySummary,
                cycleProportionComplete = state.completion,
                hasAverage = hasAverage
            )

            view.setOnClickListener {
                eventListener?.onCategorySpendLimitDefaultStateTileCategoryClicked(
                    category = categorySummary.category,
                    transactionCategory = categorySummary.transactionCategory,
                    startDate = state.cycleStartDate,
                    endDate = state.cycleEndDate
                )
            }
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Both account states show the same message. They differ only in the root click: this one
     * opens account settings, and the not-eligible state reports the no-eligible-account/empty
     * pair.
     */
    private fun showAccountsDisabledState() {
        showMessageView(
            res = R.string.csl_tile_no_eligible_account_message
        )
        viewBinding.root.setOnClickListener {
            eventListener?.onCategorySpendLimitTileClickedOpenAccountsSettings()
        }
    }

    private fun showAccountsNotEligibleState() {
        showMessageView(
            res = R.string.csl_tile_no_eligible_account_message
        )
        viewBinding.root.setOnClickListener {
            onTileClicked(
                clickState = CLICK_STATE_NOTIFY_ACCOUNT_NOT_ELIGIBILITY,
                tileState = TILE_STATE_EMPTY
            )
        }
    }

    /**
     * These are fixed strings passed to onTileClicked. The pairs used are setup/empty,
     * category-budget-summary/active and no-eligible-account/empty.
     */
    companion object {
        private const val CLICK_STATE_NOTIFY_ACCOUNT_NOT_ELIGIBILITY: String = "no-eligible-account"
        private const val CLICK_STATE_CATEGORY_BUDGET_SETUP: String = "setup"
        private const val CLICK_STATE_CATEGORY_BUDGET_SUMMARY: String = "category-budget-summary"
        private const val TILE_STATE_ACTIVE: String = "active"
        private const val TILE_STATE_EMPTY: String = "empty"
    }

    /**
     * The host implements these callbacks and supplies them through the entity on each bind.
     */
    interface EventListener {
        fun onCategorySpendLimitTileClickedOpenAccountsSettings()
        fun onCategorySpendLimitTileClicked(clickState: String, tileState: String)
        fun onCategorySpendLimitTileCategoryClicked(
            category: CategoryDto,
            transactionCategory: Category?
        )
        /**
         * startDate and endDate are the state's nullable cycle boundary strings, passed on
         * unchanged.
         */
        fun onCategorySpendLimitDefaultStateTileCategoryClicked(
            category: CategoryDto,
            transactionCategory: Category?,
            startDate: String?,
            endDate: String?
        )
        fun onCategorySpendLimitTileSetABudgetClicked(frequency: Frequency)
    }
}
