/*
 * Shows the details of one month of the cash-flow summary as a list in a RecyclerView built in
 * code. createInstance stores the summary content, the month position and the last item index in
 * the fragment arguments, and onCreate passes them to the view model as a SetData intention. The
 * view model replies with UiState values: these show or hide the progress dialog and fill the
 * adapter, and the view model itself becomes the adapter's behaviour, so row actions go back to
 * it. ViewModelEvent values then open a category summary or drill-down screen, or show a spotlight
 * tooltip.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiContent
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetails
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetailsListItem
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel.MonthlySummaryDetailsViewModel
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.feature.category.Category
import com.fenletra.potentialhoneycomb.view.SpotlightToolTipHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View of the fragment to show the Details of a particular month in the summary.
 * Simple view that plugs to a viewmodel.
 */
@AndroidEntryPoint
internal class MonthlySummaryDetailsFragment : Hilt_MonthlySummaryDetailsFragment<MonthlySummaryDetails.UiState,
        MonthlySummaryDetails.ViewModelEvent, MonthlySummaryDetails.UserIntention, MonthlySummaryDetailsViewModel>(), CommonDialogs {

    companion object {

        /**
         * Bundle keys that createInstance writes and onCreate reads, so both sides must use the
         * same constants.
         */
        private const val SUMMARY_ITEM = "SUMMARY_ITEM"
        private const val POSITION = "POSITION"
        private const val LAST_ITEM_INDEX = "LAST_ITEM_INDEX"

        /**
         * Passes values through the arguments Bundle rather than constructor parameters, because
         * the framework restores the arguments when it recreates the fragment.
         */
        fun createInstance(
            cashFlowSummaryItemContent: CashFlowSummaryUiContent,
            position: Int,
            lastItemIndex: Int
        ): MonthlySummaryDetailsFragment {
            val bundle = Bundle().apply {
                putParcelable(SUMMARY_ITEM, cashFlowSummaryItemContent)
                putInt(POSITION, position)
                putInt(LAST_ITEM_INDEX, lastItemIndex)
            }
            return MonthlySummaryDetailsFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Hilt fills this field. Only the navigate methods below use it, to build the Intent for the
     * category summary screen.
     */
    @Inject
    lateinit var categorySummaryNav: CategorySummaryNav

    @Inject
    lateinit var categoryDrillDownNav: CategoryDrillDownNav

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes and
     * keeps the state set by SetData.
     */
    override val viewModel by viewModels<MonthlySummaryDetailsViewModel>()

    val adapter = MonthlySummaryDetailsListAdapter()

    /**
     * Lazy because requireContext only works once the fragment is attached. The first access is in
     * onCreateView, and later calls on the same fragment instance get the same RecyclerView back.
     */
    private val recyclerView: RecyclerView by lazy {
        RecyclerView(requireContext()).apply {
            // Full width and as tall as its content, since there is no layout XML to size it.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Sends the arguments on every onCreate. If the arguments are missing, the content is null and
     * both positions fall back to 0. If only a key is missing, getInt also gives 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.onIntention(
            MonthlySummaryDetails.UserIntention.SetData(
                arguments?.let { BundleCompat.getParcelable(it, SUMMARY_ITEM, CashFlowSummaryUiContent::class.java) },
                arguments?.getInt(POSITION) ?: 0,
                arguments?.getInt(LAST_ITEM_INDEX) ?: 0
            )
        )
    }

    /**
     * The code-built RecyclerView is the whole view, so the inflater and container are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RecyclerView {
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager and adapter are attached here, after the view exists. Rows only
        // appear once showSummaryDetails gives the adapter data.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    /**
     * Turns each view model event into one navigation or UI action. Income goes to a drill-down
     * screen, while combined income and investing go to the category summary screen with a
     * CategoryType.
     */
    override fun handleEvent(event: MonthlySummaryDetails.ViewModelEvent) {
        when (event) {
            is MonthlySummaryDetails.ViewModelEvent.NavigateToSpending -> navigateToSpendSummary(event.position)
            is MonthlySummaryDetails.ViewModelEvent.NavigateToIncome -> navigateToIncomeSummary(event.position)
            is MonthlySummaryDetails.ViewModelEvent.NavigateToIncomeCombined -> navigateToCombinedIncomeSummary(event.position)
            is MonthlySummaryDetails.ViewModelEvent.NavigateToUncategorisedCredits -> navigateToUncategorisedCredits(event.position)
            is MonthlySummaryDetails.ViewModelEvent.NavigateToInvesting -> navigateToInvestingSummary(event.position)
            is MonthlySummaryDetails.ViewModelEvent.ShowInvestmentOnboarding -> showInvestmentOnboarding()
        }
    }

    /**
     * Loading forces the progress dialog on and Success hides it. An Error state leaves the dialog
     * and the list as they are.
     */
    override fun handleViewState(viewState: MonthlySummaryDetails.UiState) =
        when (viewState) {
            is MonthlySummaryDetails.UiState.Loading -> forceShowProgressDialog(this)
            is MonthlySummaryDetails.UiState.Success -> {
                hideProgressDialog(this)
                showSummaryDetails(viewState.detailList)

                // Runs on the view lifecycle scope, so the coroutine is cancelled when the view is
                // destroyed. withResumed waits until the fragment's lifecycle is at least RESUMED
                // before the eligibility check runs. Each Success state starts a new check.
                viewLifecycleOwner.lifecycleScope.launch {
                    lifecycle.withResumed {
                        viewModel.onIntention(
                            MonthlySummaryDetails.UserIntention.CheckInvestmentOnboardingEligibility
                        )
                    }
                }
            }
            is MonthlySummaryDetails.UiState.Error -> null
        }

    private fun showSummaryDetails(data: List<Pair<MonthlySummaryDetailsListItem, Int?>>) {
        // Set only once, on the first Success, so later updates just replace adapter.data.
        if (adapter.behaviour == null) { adapter.behaviour = viewModel }
        // The view model gives every row its month position, so the 0 fallback is never used.
        adapter.data = data.map { (item, monthPosition) -> item to (monthPosition ?: 0) }
    }

    private fun showInvestmentOnboarding() {
        // Scrolls to the last row so its cell gets laid out before the search for the spotlight
        // tag.
        recyclerView.scrollToPosition((recyclerView.adapter?.itemCount ?: 0) - 1)

        // Waits for the next draw after the scroll. If no view carries the spotlight tag, no
        // intention is sent and no tooltip is shown.
        recyclerView.doOnPreDraw {
            recyclerView.findViewWithTag<View>(getString(HoneycombR.string.spotlight_tag))?.let { cell ->
                viewModel.onIntention(MonthlySummaryDetails.UserIntention.SetOnboardingShown)

                // The tooltip sits above the tagged cell. Its tip is offset by spacing5x and its
                // rectangle style uses spacing1x, as a whole number of pixels.
                SpotlightToolTipHelper.create(activity, cell) {
                    withTooltipText(getString(R.string.cashflow_monthly_summary_investment_onboarding))
                    withToolTipOnTop()
                    withTipXPosition(this@MonthlySummaryDetailsFragment.resources.getDimension(HoneycombR.dimen.spacing5x))
                    withRectangleStyle(this@MonthlySummaryDetailsFragment.resources.getDimension(HoneycombR.dimen.spacing1x).toInt())

                    // The lambda passed to show scrolls the list back to the first row.
                    show {
                        recyclerView.smoothScrollToPosition(0)
                    }
                }

            }
        }
    }

    /**
     * Opens the category summary with spend shown, for the month at monthPosition.
     */
    private fun navigateToSpendSummary(monthPosition: Int) {
        startActivity(
            categorySummaryNav.createCategorySummaryIntent(
                CategorySummaryNav.LaunchParam(
                    identifier = "all",
                    productId = "FE026",
                    shouldDisplayCategorySpend = true,
                    position = monthPosition
                ),
                requireContext()
            )
        )
    }

    /**
     * Uses the RecyclerView's context rather than requireContext to build the drill-down Intent,
     * with the income string as the category name.
     */
    private fun navigateToIncomeSummary(monthPosition: Int) {
        startActivity(
            categoryDrillDownNav.createCategoryDrillDownIntent(
                CategoryDrillDownNav.LaunchParams(
                    identifier = "all",
                    accountProductId = "FE026",
                    categoryName = getString(R.string.cash_flow_graph_income),
                    shouldDisplayCategorySpend = true,
                    position = monthPosition,
                    categoryType = CategoryType.INCOME
                ),
                recyclerView.context
            )
        )
    }

    /**
     * Same screen as the spend summary, but restricted to CategoryType.INCOME. This differs from
     * navigateToIncomeSummary, which opens a drill-down.
     */
    private fun navigateToCombinedIncomeSummary(monthPosition: Int) {
        startActivity(
            categorySummaryNav.createCategorySummaryIntent(
                CategorySummaryNav.LaunchParam(
                    identifier = "all",
                    productId = "FE026",
                    shouldDisplayCategorySpend = true,
                    position = monthPosition,
                    categoryType = CategoryType.INCOME
                ),
                requireContext()
            )
        )
    }

    /**
     * Same as the spend summary, restricted to CategoryType.INVESTING.
     */
    private fun navigateToInvestingSummary(monthPosition: Int) {
        startActivity(
            categorySummaryNav.createCategorySummaryIntent(
                CategorySummaryNav.LaunchParam(
                    identifier = "all",
                    productId = "FE026",
                    shouldDisplayCategorySpend = true,
                    position = monthPosition,
                    categoryType = CategoryType.INVESTING
                ),
                requireContext()
            )
        )
    }

    /**
     * Selects the month by startDate instead of a position. It shows only credit transactions in
     * the UNCATEGORISED category, under the income type.
     */
    private fun navigateToUncategorisedCredits(startDate: String) {
        startActivity(
            categoryDrillDownNav.createCategoryDrillDownIntent(
                CategoryDrillDownNav.LaunchParams(
                    identifier = "all",
                    accountProductId = "FE026",
                    startDate = startDate,
                    creditDebitType = CreditDebitType.CREDIT,
                    categoryName = Category.UNCATEGORISED.categoryName,
                    shouldDisplayCategorySpend = true,
                    categoryType = CategoryType.INCOME
                ),
                recyclerView.context
            )
        )
    }
}
