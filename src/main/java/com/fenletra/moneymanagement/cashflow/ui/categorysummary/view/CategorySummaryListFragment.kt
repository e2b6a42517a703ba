/*
 * Shows one month's categories and turns lifecycle and user actions into intentions for the view
 * model. Resume and pause report the page as shown and hidden. The view model answers with
 * UiState, which fills the adapter or asks the parent for its error message, and with Events for
 * the progress dialog and navigation. A drill-down is started for a result so that its return
 * comes back as an intention, while the spending summary is started plainly.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryTransactionsItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CATEGORY_SUMMARY_LIST_ARGS_KEY
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryListArguments
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.adapter.CategorySummaryAdapter
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.adapter.CategorySummaryAdapterModel
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategorySummaryList
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.CategorySummaryListViewModel
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One page of [CategorySummaryFragment]'s view pager: the categories of one month, driven by
 * [CategorySummaryListViewModel], which reads its [CategorySummaryListArguments] from the arguments.
 * The list is the whole view; no layout is inflated.
 */
@AndroidEntryPoint
internal class CategorySummaryListFragment :
    Hilt_CategorySummaryListFragment<CategorySummaryList.UiState, CategorySummaryList.Events, CategorySummaryList.UserIntention, CategorySummaryListViewModel>(),
    CategorySummaryAdapter.Behaviour,
    CommonDialogs {

    /**
     * Set during onAttach through the Hilt base class, so it is ready before the view and its
     * events exist.
     */
    @Inject
    lateinit var categoryDrillDownNav: CategoryDrillDownNav

    @Inject
    lateinit var categorySummaryNav: CategorySummaryNav

    /**
     * Scoped to this fragment, so each page keeps its own view model; the factory comes from the
     * Hilt base's default factory.
     */
    override val viewModel: CategorySummaryListViewModel by viewModels()

    /**
     * Read once on first use; null when there are no arguments or the key is missing, in which
     * case the adapter hides category spend and spending summary navigation does nothing.
     */
    private val listArguments: CategorySummaryListArguments? by lazy {
        arguments?.let {
            BundleCompat.getSerializable(it, CATEGORY_SUMMARY_LIST_ARGS_KEY, CategorySummaryListArguments::class.java)
        }
    }

    /**
     * Nullable so the list does not outlive its view; states arriving while it is null are
     * dropped.
     */
    private var adapter: CategorySummaryAdapter? = null

    /** The drill-down's return is reported so the view model can track the reentry. */
    private val drillDownLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Sent whatever the result code; the returned intent is ignored.
            viewModel.onIntention(CategorySummaryList.UserIntention.HandleReturn)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RecyclerView {
        val categoryAdapter = CategorySummaryAdapter(
            CategorySummaryAdapterModel(listArguments?.summaryData?.shouldDisplayCategorySpend ?: false),
            this
        )
        adapter = categoryAdapter
        return RecyclerView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context)
            this.adapter = categoryAdapter
        }
    }

    override fun onDestroyView() {
        // Dropped along with the view; the next onCreateView makes a new adapter.
        adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent after super on every resume, so a page coming back is reported again.
        viewModel.onIntention(CategorySummaryList.UserIntention.HandlePageShow)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onIntention(CategorySummaryList.UserIntention.HandlePageHide)
    }

    override fun handleViewState(viewState: CategorySummaryList.UiState) {
        when (viewState) {
            is CategorySummaryList.UiState.Success -> adapter?.setData(viewState.list)
            // The error is shown by the parent, and only when the parent is a
            // CategorySummaryFragment; otherwise nothing appears.
            CategorySummaryList.UiState.Error ->
                (parentFragment as? CategorySummaryFragment)?.showSomethingsGoneWrongErrorMessage()
            // Nothing to draw while loading; the progress dialog is driven by the ShowLoading and
            // HideLoading events instead.
            CategorySummaryList.UiState.Loading -> Unit
        }
    }

    override fun handleEvent(event: CategorySummaryList.Events) {
        when (event) {
            CategorySummaryList.Events.ShowLoading -> forceShowProgressDialog(this)
            CategorySummaryList.Events.HideLoading -> hideProgressDialog(this)
            is CategorySummaryList.Events.NavigateToSpending -> navigateToSpendSummary(event.position)
            is CategorySummaryList.Events.NavigateToCategoryDrillDown ->
                drillDownLauncher.launch(
                    categoryDrillDownNav.createCategoryDrillDownIntent(event.launchParams, requireContext())
                )
        }
    }

    override fun onCategoryClicked(item: CategoryTransactionsItem) {
        // The position comes from the adapter, or is -1 when the view and its adapter are gone.
        viewModel.onIntention(
            CategorySummaryList.UserIntention.ClickCategory(item, adapter?.getItemIndex(item) ?: -1)
        )
    }

    override fun onReviewTransactionsClicked() {
        viewModel.onIntention(CategorySummaryList.UserIntention.ClickReviewTransactions)
    }

    /**
     * Opens the spending summary of the same accounts on the page's month.
     */
    private fun navigateToSpendSummary(monthPosition: Int) {
        // Without arguments or summary data there is nothing to launch, so the request is dropped.
        val summaryData = listArguments?.summaryData ?: return
        // Started without a result, unlike the drill-down, so returning from it sends no
        // HandleReturn.
        startActivity(
            categorySummaryNav.createCategorySummaryIntent(
                CategorySummaryNav.LaunchParam(
                    identifier = summaryData.identifier,
                    productId = summaryData.accountProductId,
                    shouldDisplayCategorySpend = summaryData.shouldDisplayCategorySpend,
                    position = monthPosition,
                    accountHash = summaryData.accountHash
                ),
                requireContext()
            )
        )
    }

    companion object {

        /**
         * The arguments go under the key the view model reads from its saved state.
         */
        fun newInstance(listArguments: CategorySummaryListArguments): CategorySummaryListFragment =
            CategorySummaryListFragment().apply {
                // Stored with putSerializable under the same key that listArguments reads with
                // BundleCompat.getSerializable; the two sides must keep using one key.
                arguments = Bundle().apply { putSerializable(CATEGORY_SUMMARY_LIST_ARGS_KEY, listArguments) }
            }
    }
}
