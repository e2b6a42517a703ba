/*
 * Hosts the category drill-down screen and redraws it from each UiState pushed by the view model.
 * Loading shows a progress dialog, Error shows a full-screen error view, a single-month state
 * swaps in one child CategoryDrillDownFragment, and a multi-month state builds a view pager with a
 * tab strip whose tabs double as an animated bar graph of monthly totals. User actions go back to
 * the view model as intentions: ClickBack on a back press, RefreshData on every start and
 * PageSelected when the pager moves. The view model answers with events that set the title, show
 * loading or close the activity with a result.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryItemContent
import com.fenletra.moneymanagement.cashflow.business.util.getMonthsForContentDescription
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.FragmentCategoryDrilldownContainerBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.SpendGraphListItemBinding
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDownBundle
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDownContainer
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.adapters.CategoryDrillDownFragmentAdapter
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel.CategoryDrillDownContainerViewModel
import com.fenletra.moneymanagement.cashflow.ui.utils.orZero
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.widgets.EmptyPageChangeListener
import javax.inject.Inject
import kotlin.math.abs

/**
 * The type arguments tie the base fragment to this screen's UiState, ViewModelEvent and
 * UserIntention types and to its view model; handleEvent and handleViewState are the overrides
 * that consume the events and states.
 */
class CategoryDrillDownContainerFragment :
    Hilt_CategoryDrillDownContainerFragment<
        CategoryDrillDownContainer.UiState,
        CategoryDrillDownContainer.ViewModelEvent,
        CategoryDrillDownContainer.UserIntention,
        CategoryDrillDownContainerViewModel>(), CommonDialogs {

    /**
     * Injected field that onCreateView calls on every view creation, before the root view is
     * returned.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    private var viewBinding: FragmentCategoryDrilldownContainerBinding by viewBinding()

    override val viewModel: CategoryDrillDownContainerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with the fragment as lifecycle owner keeps the callback active only while
        // the fragment is started and removes it on destroy. The press is not handled here; the
        // view model decides and replies with a Close event.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.onIntention(CategoryDrillDownContainer.UserIntention.ClickBack)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is replaced each time a view is created, so it always refers to the current
        // view hierarchy.
        viewBinding = FragmentCategoryDrilldownContainerBinding.inflate(inflater, container, false)
        authenticationEnforcer.enforceAuthentication(this)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, not once, so the data reloads whenever the screen becomes visible
        // again, for example after returning from another activity.
        viewModel.onIntention(CategoryDrillDownContainer.UserIntention.RefreshData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.somethingsGoneWrongErrorMessage.root.applyEdgeToEdgePadding()
    }

    /**
     * ShowLoading and the Loading state both force the progress dialog; the single-month and error
     * paths are where it is hidden again.
     */
    override fun handleEvent(event: CategoryDrillDownContainer.ViewModelEvent) =
        when (event) {
            is CategoryDrillDownContainer.ViewModelEvent.Close -> terminate(event.hasTransactionId)
            is CategoryDrillDownContainer.ViewModelEvent.ShowLoading -> forceShowProgressDialog(this@CategoryDrillDownContainerFragment)
            is CategoryDrillDownContainer.ViewModelEvent.SetTitle -> setPageTitle(event.pageTitle)
        }

    override fun handleViewState(viewState: CategoryDrillDownContainer.UiState) =
        when (viewState) {
            CategoryDrillDownContainer.UiState.Loading -> forceShowProgressDialog(this@CategoryDrillDownContainerFragment)
            CategoryDrillDownContainer.UiState.Error -> showSomethingsGoneWrongErrorMessage()
            is CategoryDrillDownContainer.UiState.MultiMonthSummary -> showMultiMonthCategoryDrillDown(
                viewState.currentItem,
                viewState.bundle,
                viewState.summaryItems
            )
            is CategoryDrillDownContainer.UiState.SingleMonthSummary -> showSingleMonthCategoryDrillDown(
                viewState.bundle
            )
        }

    private fun animateBarGraph(total: Double, maxHeight: Float, maxSpend: Double, barGraphItem: ImageView) {
        val maxTotal = abs(maxSpend)
        // Scales total relative to maxSpend into a bar height based on maxHeight;
        // negative results are clamped to 0.
        // If maxTotal = 250 and maxHeight = 50 then for a total = 125
        // adjusted total = 125/250 * 50 = 25
        val adjustedTotal = if (maxTotal != 0.0) {
            val percent = total / maxSpend
            (percent * maxHeight).toInt().coerceAtLeast(0)
        }
        else 0

        // Starting from the bar's current height means a later redraw grows or shrinks the bar
        // from where it was, rather than from zero.
        val animation = ValueAnimator.ofInt(
            barGraphItem.layoutParams.height, // used as a proxy for prevAdjustedHeight
            adjustedTotal
        )
        animation.duration = 500

        animation.addUpdateListener {
            // Falls back to the target height if the animated value is not an Int.
            barGraphItem.layoutParams.height = it.animatedValue as? Int ?: adjustedTotal

            // Changing layoutParams in place does not trigger a new layout, so each frame requests
            // one explicitly.
            barGraphItem.requestLayout()
        }

        animation.start()
    }

    private fun setPageTitle(pageTitle: String) {
        // If the host is not a BaseMvpActivity, or has no action bar, the title is left unchanged.
        val baseMvpActivity = (activity as? BaseMvpActivity<*, *>)
        val actionBar = baseMvpActivity?.supportActionBar
        // Only a blank title is replaced, so the first non-blank title wins. Both the SetTitle
        // event and the two show functions call this, and later calls do not overwrite an existing
        // title.
        if (actionBar != null && actionBar.title.isNullOrBlank()) {
            actionBar.title = pageTitle
        }
    }

    /***
     * Sets the total spend of each month.
     * This is done as below because of the library being used. Each list item for a month is a
     * linear layout class, so we loop through all of its children. We have child items one for
     * the month name and one for the value.
     *
     * [currentItem] the index int of the current tab that is open. If this is -1, this means all
     * tabs are collapsed so we default to the rightmost offset object from the total list.
     */
    private fun setSpendGraphTotals(
        currentItem: Int,
        totalSpend: List<Double>,
        monthNames: List<String>
    ) {
        // The tab strip's first child is taken as the row that holds one view per month tab; any
        // other view type skips the whole update.
        val graphMonthLabels = viewBinding.slidingTabLayout.getChildAt(0)
        if (graphMonthLabels is LinearLayout) {
            // Checks if no tab has been selected
            val currentSelectedIndex = if(currentItem == -1) {
                // For example, with 6 tabs and currentItem -1, tab 5 is highlighted.
                graphMonthLabels.childCount - 1
            } else {
                currentItem
            }
            val maxBarHeight = resources.getDimension(R.dimen.myspend_spend_graph_max_bar_height)
            // An empty list gives 0.0, and animateBarGraph then animates every bar to height 0.
            val maxSpend =  totalSpend.maxOrNull() ?: 0.0
            graphMonthLabels.children.forEachIndexed { index, listItem ->
                val listItemBinding = SpendGraphListItemBinding.bind(listItem)
                // Every tab gets the same fixed width from resources, so bars line up evenly
                // whatever the month label lengths are.
                graphMonthLabels.getChildAt(index).layoutParams.width =
                    resources.getDimension(R.dimen.myspend_spend_graph_container_width).toInt()
                val barGraphItem = listItemBinding.barGraphItem
                val monthView = listItemBinding.text
                val monthViewSecondary = listItemBinding.textSecondary
                barGraphItem.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (index == currentSelectedIndex) {
                            com.fenletra.honeycomb.R.color.brand
                        } else {
                            // Default color
                            com.fenletra.honeycomb.R.color.divider
                        }
                    )
                )
                // Shows the month + of the selected month
                monthView.isInvisible = index != currentSelectedIndex

                // Shows month text if is not selected month
                monthViewSecondary.isInvisible = index == currentSelectedIndex

                // A month with no matching total animates to height 0 instead of failing.
                totalSpend.getOrNull(index).also {
                    animateBarGraph(it ?: 0.0, maxBarHeight, maxSpend, barGraphItem)
                }
                listItemBinding.amountTextView.text =
                    Format.formatCurrencyNoDecimals(totalSpend.getOrNull(index) ?: 0.0)

                // Stops announcement of the text and amount since it is part of the drill-down
                // pager view
                @Suppress("MagicNumber")
                listItemBinding.barGraphItemHolder.contentDescription = getString(
                    R.string.myspend_income_graph_item_content_description,
                    monthNames[index],
                    Format.formatCurrencyForContentDescriptionNoDecimals(totalSpend.getOrNull(index) ?: 0.0)
                )
                // Only the holder's content description is announced for each tab; the two month
                // labels are excluded so the month is not read twice.
                monthView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                monthViewSecondary.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    /**
     * Contains the tabs of the amounts spent per month and their page for the current category
     * selected
     * @param currentItem the current index int of the current tab that is open. If this is -1,
     * this means all tabs are collapsed.
     */
    private fun showMultiMonthCategoryDrillDown(
        currentItem: Int,
        bundle: CategoryDrillDownBundle,
        summaryItems: List<CashFlowSummaryItemContent>
    ) {
        setPageTitle(bundle.categoryDisplayName)
        viewBinding.slidingTabLayout.isVisible = true
        viewBinding.divider.isVisible = true
        viewBinding.viewPager.isVisible = true

        viewBinding.slidingTabLayout.setSelectedIndicatorColors(
            ContextCompat.getColor(requireContext(), com.fenletra.honeycomb.R.color.brand)
        )

        viewBinding.slidingTabLayout.setCustomTabView(R.layout.spend_graph_list_item, R.id.text)

        viewBinding.slidingTabLayout.setDividerColors(
            ContextCompat.getColor(requireContext(), com.fenletra.honeycomb.R.color.background)
        )

        // The adapter, the tab hookup and the initial page are set only on the first multi-month
        // render. Later MultiMonthSummary states only update tab visibility and the bar totals,
        // and keep the pages built from the first summaryItems.
        if(viewBinding.viewPager.adapter == null) {
            viewBinding.viewPager.adapter =
                CategoryDrillDownFragmentAdapter(childFragmentManager, bundle, summaryItems)
            viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager)
            viewBinding.viewPager.setCurrentItem(
                if (currentItem == -1) {
                    // With nothing selected, the pager opens on the last page; for example, 12
                    // summary items open page 11.
                    summaryItems.size - 1
                } else {
                    currentItem
                },
                false
            )
            // Keeps one page on each side of the current one alive while swiping.
            viewBinding.viewPager.offscreenPageLimit = 1
        }

        val graphMonthLabels = viewBinding.slidingTabLayout.getChildAt(0)
        if (graphMonthLabels is LinearLayout) {
            graphMonthLabels.children.forEachIndexed { index, tabView ->
                val listItemBinding = SpendGraphListItemBinding.bind(tabView)
                listItemBinding.barGraphItemHolder.isVisible = true
                listItemBinding.barGraphItem.isVisible = true
                // These items reverse to reverse visibility
                listItemBinding.textSecondary.text = listItemBinding.text.text
                // When currentItem is -1 no index matches, so every primary label is hidden and
                // every secondary one shown. setSpendGraphTotals then resolves -1 to the last tab
                // and sets the label visibility again.
                listItemBinding.text.isInvisible = index != currentItem
                listItemBinding.textSecondary.isGone = index == currentItem
            }
            // Set on every render, so each selection goes through the view model and comes back as
            // a new state with its currentItem.
            viewBinding.slidingTabLayout.setOnPageChangeListener(pageChangeListener)
        }

        // Each month's bar uses the item's earn total, with a missing value treated as zero; month
        // names for the accessibility text come from getMonthsForContentDescription.
        setSpendGraphTotals(
            currentItem,
            summaryItems.map { it.earn?.total.orZero() },
            getMonthsForContentDescription()
        )
    }

    /**
     * Shows the drill-down for a single month
     */
    private fun showSingleMonthCategoryDrillDown(bundle: CategoryDrillDownBundle) {
        setPageTitle(bundle.categoryDisplayName)
        hideProgressDialog(this@CategoryDrillDownContainerFragment)
        // A new child fragment is created on each single-month state, and replace swaps out
        // whatever the container held before.
        val categoryDrillDownFragment = CategoryDrillDownFragment.createInstance(bundle)
        viewBinding.fragmentContainer.isVisible = true
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                categoryDrillDownFragment
            ).commit()
    }

    /** Shows an error message when errors occur.  */
    private fun showSomethingsGoneWrongErrorMessage() {
        hideProgressDialog(this@CategoryDrillDownContainerFragment)
        val errorView = viewBinding.somethingsGoneWrongErrorMessage.root
        errorView.isVisible = true
        // The empty listener stops touches from passing through the error view to the views
        // underneath.
        errorView.setOnClickListener {
            // Intentionally empty: consumes clicks on the error view
        }
    }

    /**
     * RESULT_OK is reported only when the close event carries a transaction id; otherwise the
     * caller sees RESULT_CANCELED.
     */
    private fun terminate(hasTransactionId: Boolean) {
        activity?.run {
            if (hasTransactionId) {
                setResult(Activity.RESULT_OK)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()

            // Passing 0 for the enter animation and a slide-out for the exit makes the screen
            // leave to the right after finish.
            overridePendingTransition(
                0,
                R.anim.slide_out_right_animation
            )
        }
    }

    /**
     * Held as one field, so repeated renders install the same listener instance; it only forwards
     * the selected position to the view model.
     */
    private val pageChangeListener = object : EmptyPageChangeListener() {
        override fun onPageSelected(position: Int) {
            viewModel.onIntention(
                CategoryDrillDownContainer.UserIntention.PageSelected(
                    position
                )
            )
        }
    }
}
