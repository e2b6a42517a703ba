/*
 * Shows a category summary screen: a tab strip whose tabs double as monthly bar-chart bars, above
 * a pager of per-month pages. State from the view model arrives in handleViewState, which either
 * only recolours the selected bar on a page swipe or rebuilds the pager, tabs and bar heights. The
 * tab views are created by the sliding tab layout and then re-bound as SpendGraphListItemBinding
 * into graphItems, which every later bar update walks by index. Back presses, page swipes and page
 * showing are sent to the view model as intentions, and a Close event finishes the host activity.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view

import android.app.Activity
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.BarChartData
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.ui.R as CashFlowR
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryData
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategoryThemeColor
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.adapter.CategorySummaryFragmentAdapter
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategorySummary
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.CategorySummaryViewModel
import com.fenletra.moneymanagement.cashflow.ui.databinding.FragmentCategorysummaryBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.SpendGraphListItemBinding
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowLocalNav
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.widgets.EmptyPageChangeListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.absoluteValue

@AndroidEntryPoint
internal class CategorySummaryFragment : Hilt_CategorySummaryFragment<FragmentCategorysummaryBinding, CategorySummary.UserIntention, CategorySummary.Events, CategorySummary.UiState>() {

    /**
     * Called in onCreateView right after the binding is inflated, so it runs on every view
     * creation.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var localNav: CashFlowLocalNav

    @Inject
    lateinit var cashFlowViewSwitch: CashFlowViewSwitch

    /**
     * Assigned in onCreateView; it must not be read before that point.
     */
    private var binding: FragmentCategorysummaryBinding by viewBinding()

    /**
     * One binding per tab view, with the index equal to the tab and month position. It is empty
     * until the first tab rebuild in updateViewPagers and is replaced each time the date range
     * changes.
     */
    private var graphItems: List<SpendGraphListItemBinding> = emptyList()

    override val viewModel: CategorySummaryViewModel by viewModels()

    /**
     * Lazy because resources are only available once the fragment is attached; it is read the
     * first time bars are sized.
     */
    private val minimalBarHeight by lazy {
        resources.getDimension(CashFlowR.dimen.cashflow_category_summary_bar_min_height).toInt()
    }

    /**
     * The back callback sends the press to the view model instead of popping directly, so closing
     * goes through the Close event handled in handleEvent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
        ) { viewModel.onIntention(CategorySummary.UserIntention.ClickBack) }
    }

    /**
     * The settings item is only added when the feature switch allows it; onOptionsItemSelected
     * handles its id.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (cashFlowViewSwitch.shouldShowSettingInCategorySummary) {
            inflater.inflate(R.menu.menu_settings, menu)
        } else {
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategorysummaryBinding.inflate(inflater, container, false)
        authenticationEnforcer.enforceAuthentication(this)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.settingsNavigationItem) {
            navigateToAccountsSelectionSettings()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on every start, including a return from the settings screen, so the view model can
     * reload the page each time it becomes visible.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onIntention(CategorySummary.UserIntention.HandlePageShowing)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun handleEvent(event: CategorySummary.Events) {
        when (event) {
            CategorySummary.Events.Close -> terminate()
        }
    }

    override fun handleViewState(viewState: CategorySummary.UiState) {
        when (viewState) {
            is CategorySummary.UiState.Success ->
                viewState.run {
                    updateSummaryAndBarChart(selectedPosition, categorySummaryData, barChartData, isPageChanging)
                }
            CategorySummary.UiState.Error -> showGraphErrorMessage()
            // Loading leaves the current views as they are; showGraphLoadingView is only called
            // from updateSummaryAndBarChart.
            CategorySummary.UiState.Loading -> Unit
        }
    }

    /**
     * A bar whose sign differs from the scale gives a negative ratio, which the clamp turns into
     * zero. Example: amounts [300, -50] scale by 300, so the -50 bar gets height 0. The call sites
     * pass the raw amount, not the sign-flipped display value.
     */
    private fun getBarItemHeight(amounts: List<Double>, totalSpend: Double): Int {
        val maxGraphHeight = resources.getDimension(CashFlowR.dimen.myspend_spend_graph_max_bar_height)
        val maxAmount = amounts.maxOrNull()?.takeIf { it > 0.0 } ?: amounts.minOrNull() ?: 0.0
        // The largest positive amount is the scale for every bar, or the most negative one when
        // none is positive. A zero or empty list would divide by zero, so every bar gets zero
        // height. Example: amounts [-400, -100], max height 200 gives bars of 200 and 50.
        return if (maxAmount.absoluteValue != 0.0) {
            (totalSpend / maxAmount * maxGraphHeight).toInt().coerceAtLeast(0)
        } else {
            0
        }
    }

    /**
     * Spend and investing totals are stored as negatives, so they are flipped for display: -250.0
     * shows as 250, while income is shown as it is.
     */
    private fun getTotalDisplayAmount(categoryType: CategoryType, totalAmount: Double) =
        when (categoryType) {
            CategoryType.SPEND, CategoryType.INVESTING -> -totalAmount
            CategoryType.INCOME -> totalAmount
        }

    /**
     * Only hides the bar switchers; the tab texts stay visible.
     */
    private fun hideGraph() {
        graphItems.forEach {
            it.barSwitcher.isGone = true
        }
    }

    /**
     * Called only once per view, when the pager has no adapter; later data goes through the
     * adapter's updateData.
     */
    private fun initViewPager(summaryData: CategorySummaryData) {
        binding.apply {
            viewPager.adapter = CategorySummaryFragmentAdapter(childFragmentManager, summaryData)
            // Keeps one page on each side of the current one alive.
            viewPager.offscreenPageLimit = 1
            // Child 1 is shown in spend mode and child 0 otherwise. The indicator below follows
            // the same flag, using a bubble in the placeholder colour or a line in the category's
            // bar colour.
            dividerSwitcher.displayedChild = if (summaryData.shouldDisplayCategorySpend) 1 else 0
            slidingTabLayout.apply {
                if (summaryData.shouldDisplayCategorySpend) {
                    setBubbleIndicatorStyle()
                    setSelectedIndicatorColors(ContextCompat.getColor(requireContext(), R.color.placeholderBackground))
                } else {
                    setLineIndicatorStyle()
                    setSelectedIndicatorColors(
                        ContextCompat.getColor(
                            requireContext(),
                            summaryData.categoryThemeColor.barColor
                        )
                    )
                }
            }
        }
    }

    private fun navigateToAccountsSelectionSettings() = localNav.navigateToCategoryBudgetSettings(this)

    /**
     * A single delegate instance is shared by all bars in setBarChartData. The click label is
     * built each time node info is requested, from the current action bar title, and this requires
     * the host activity to be a BaseMvpActivity.
     */
    private fun overrideBarAccessibilityDelegate(): View.AccessibilityDelegate =
        object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val clickActionLabel = resources.getString(
                    CashFlowR.string.cashflow_category_summary_bar_accessibility_click_action,
                    (requireActivity() as BaseMvpActivity<*, *>).supportActionBar?.title
                )
                val clickAction = AccessibilityNodeInfo.AccessibilityAction(
                    AccessibilityNodeInfo.ACTION_CLICK,
                    clickActionLabel
                )
                info.addAction(clickAction)
            }
        }

    /**
     * The month and formatted amount go into the holder's description, and both text views are
     * excluded, so a screen reader reads each bar as one item.
     */
    private fun setBarAccessibility(
        binding: SpendGraphListItemBinding,
        barAccessibilityDelegate: View.AccessibilityDelegate,
        @StringRes contentDescriptionTemplate: Int,
        monthText: String,
        totalAmountDisplayValue: Double,
        isSelected: Boolean,
    ) {
        binding.barGraphItemHolder.run {
            accessibilityDelegate = barAccessibilityDelegate
            contentDescription = buildString {
                append(
                    getString(

                        contentDescriptionTemplate,
                        monthText,
                        Format.formatCurrencyForContentDescriptionNoDecimals(
                            totalAmountDisplayValue
                        )
                    )
                )

                // The selected suffix must stay at the very end, because
                // updateBarChartSelectionState strips and re-adds it with removeSuffix.
                if (isSelected) {
                    append(getString(CashFlowR.string.cash_flow_graph_item_selected_description))
                }
            }
        }
        binding.text.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.textSecondary.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Bars beyond the end of amounts are treated as 0.0. Each bar is sized, animated and given its
     * accessibility text in one pass, and the tab strip is laid out again at the end.
     */
    private fun setBarChartData(amounts: List<Double>, months: List<String>, categoryType: CategoryType, selectedPosition: Int) {
        binding.progressBarHolder.isGone = true
        val barAccessibilityDelegate = overrideBarAccessibilityDelegate()
        val contentDescriptionTemplate = CashFlowR.string.myspend_spend_graph_item_content_description
        graphItems.forEachIndexed { i, graphBarContainer ->
            val totalAmount = amounts.getOrNull(i) ?: 0.0
            val totalAmountDisplayValue = getTotalDisplayAmount(
                categoryType = categoryType,
                totalAmount = totalAmount
            )

            graphBarContainer.amountTextView.text = Format.formatCurrencyNoDecimals(totalAmountDisplayValue)
            graphBarContainer.legacyAmountTextView.text = Format.formatCurrencyNoDecimals(totalAmountDisplayValue)

            graphBarContainer.barSwitcher.isVisible = true

            // Heights scale against the whole amounts list, so each bar is relative to the month
            // with the largest value.
            val barHeight = getBarItemHeight(amounts, totalAmount)
            graphBarContainer.barGraphItem.run {
                // The current bar is never shorter than minimalBarHeight, so a zero-height month
                // still shows a stub.
                layoutParams.height = if (barHeight > minimalBarHeight) {
                    barHeight
                } else {
                    minimalBarHeight
                }
                forceLayout()
            }

            graphBarContainer.legacyBarGraphItem.run {
                // The legacy bar keeps the unclamped height and can be zero.
                layoutParams.height = getBarItemHeight(amounts, totalAmount)
                forceLayout()
            }

            graphBarContainer.legacyBarGraphItemHolder.forceLayout()
            graphBarContainer.barGraphItemHolder.forceLayout()

            // Both bar variants are animated; only the one shown by barSwitcher is seen.
            setupGraphAnimation(graphBarContainer.barGraphItem)
            setupGraphAnimation(graphBarContainer.legacyBarGraphItem)
            setBarAccessibility(
                binding = graphBarContainer,
                barAccessibilityDelegate = barAccessibilityDelegate,
                contentDescriptionTemplate = contentDescriptionTemplate,
                monthText = months[i],
                totalAmountDisplayValue = totalAmountDisplayValue,
                isSelected = i == selectedPosition
            )
        }
        binding.slidingTabLayout.requestLayout()
    }

    private fun setTitle(@StringRes titleRes: Int) {
        (requireActivity() as BaseMvpActivity<*, *>).supportActionBar?.title = getString(titleRes)
    }

    /**
     * A new animation is loaded for each bar and its duration is set to 500 ms. A null view is
     * skipped.
     */
    private fun setupGraphAnimation(barGraphItem: ImageView?) {
        val slideAnimation = AnimationUtils.loadAnimation(requireContext(), BaseResources.anim.slide_up_medium)
        slideAnimation.duration = 500

        barGraphItem?.isVisible = true
        barGraphItem?.startAnimation(slideAnimation)
    }

    private fun setupView() {
        binding.slidingTabLayout.apply {
            // Each tab is inflated from spend_graph_list_item with its title in the text view;
            // updateViewPagers later binds these same views as bar items.
            setCustomTabView(CashFlowR.layout.spend_graph_list_item, CashFlowR.id.text)
            setDividerColors(ContextCompat.getColor(requireContext(), R.color.background))
        }

        // The title is set only when the arguments hold a LaunchParam under this key; otherwise
        // the action bar keeps its title.
        arguments?.let {
            BundleCompat.getParcelable(it, "CATEGORY_SUMMARY_PARAM", CategorySummaryNav.LaunchParam::class.java)
        }?.let { param ->
            setTitle(param.pageTitle)
        }
    }

    /**
     * The holder stays visible so the message takes the chart's place. The spinner is set
     * invisible rather than gone, which keeps its space.
     */
    private fun showGraphErrorMessage() =
        binding.run {
            progressBarHolder.isVisible = true
            progressBar.isInvisible = true
            graphErrorMessage.isVisible = true
        }

    private fun showGraphLoadingView() =
        binding.run {
            progressBarHolder.isVisible = true
            progressBar.isVisible = true
            graphErrorMessage.isInvisible = true
        }

    /**
     * Reports RESULT_OK to the caller, then exits with no enter animation and a slide-out-right
     * exit.
     */
    private fun terminate() {
        requireActivity().run {
            setResult(Activity.RESULT_OK)
            finish()
            overridePendingTransition(0, BaseResources.anim.slide_out_right_animation)
        }
    }

    /**
     * The selected bar is painted in the category's bar colour and the rest in the divider colour.
     * The selected bar shows text while the others show textSecondary, which updateBarView fills
     * with the same string.
     */
    private fun updateBarChartSelectionState(index: Int, barBinding: SpendGraphListItemBinding, selectedPosition: Int, categoryThemeColor: CategoryThemeColor) {
        val color = ContextCompat.getColor(
            requireContext(),
            if (index == selectedPosition) categoryThemeColor.barColor else R.color.divider
        )
        barBinding.barGraphItem.setBackgroundColor(color)
        barBinding.legacyBarGraphItem.setBackgroundColor(color)

        barBinding.textSecondary.isInvisible = index == selectedPosition
        barBinding.text.isInvisible = index != selectedPosition

        // Swap the trailing "selected" suffix of the bar's content description to match the new selection
        val selectedStateDescription = getString(CashFlowR.string.cash_flow_graph_item_selected_description)
        // A null description becomes an empty string, so a bar without accessibility text gets
        // only the suffix, or stays empty when not selected.
        barBinding.barGraphItemHolder.contentDescription = "${barBinding.barGraphItemHolder.contentDescription?.removeSuffix(selectedStateDescription) ?: ""}${if (index == selectedPosition) selectedStateDescription else ""}"
    }

    /**
     * Shows the switcher's second child and clips the bar to barCornerProvider's outline. The
     * container is widened only in spend mode.
     */
    private fun updateBarView(barBinding: SpendGraphListItemBinding, index: Int, shouldDisplayCategorySpend: Boolean, selectedPosition: Int, categoryThemeColor: CategoryThemeColor) {
        barBinding.run {
            barSwitcher.displayedChild = 1
            barGraphItem.apply {
                outlineProvider = barCornerProvider
                clipToOutline = true
            }
            textSecondary.text = text.text
            updateBarChartSelectionState(index, barBinding, selectedPosition, categoryThemeColor)
        }
        if (shouldDisplayCategorySpend) {
            barBinding.root.layoutParams.width = resources.getDimension(CashFlowR.dimen.cashflow_category_summary_bar_container_width).toInt()
        }
    }

    /**
     * Runs for each Success state. It is the only path that fills bars with data, and it needs the
     * tab bindings that updateViewPagers rebuilds.
     */
    private fun updateSummaryAndBarChart(
        selectedPosition: Int,
        summaryData: CategorySummaryData,
        barChartData: BarChartData?,
        isPageChanging: Boolean,
    ) {
        // A page swipe with a pager already set up only recolours bars and moves the selection
        // suffix, without rebuilding tabs or heights.
        if (isPageChanging && binding.viewPager.adapter != null) {
            graphItems.forEachIndexed { index, barBinding ->
                updateBarChartSelectionState(index, barBinding, selectedPosition, summaryData.categoryThemeColor)
            }
            return
        }

        updateViewPagers(selectedPosition, summaryData)

        // In spend mode the bars are hidden and the spinner shown. If barChartData is present in
        // the same state, setBarChartData immediately hides the spinner again and shows the bars.
        if (summaryData.shouldDisplayCategorySpend) {
            hideGraph()
            showGraphLoadingView()
        }

        if (barChartData != null) {
            setBarChartData(barChartData.amounts, barChartData.months, summaryData.categoryType, selectedPosition)
        }
    }

    private fun updateViewPagers(selectedPosition: Int, summaryData: CategorySummaryData) {
        binding.apply {
            if (viewPager.adapter == null) {
                initViewPager(summaryData)
            }
            // The check runs before updateData, so it compares against the previous range. If the
            // adapter is not a CategorySummaryFragmentAdapter, the tabs are treated as changed.
            val shouldUpdatePageTab = (viewPager.adapter as? CategorySummaryFragmentAdapter)?.isDateRangeChanged(summaryData.monthPair) ?: true
            (viewPager.adapter as? CategorySummaryFragmentAdapter)?.updateData(summaryData.monthPair)
            if (shouldUpdatePageTab) {
                // Rebuilds the tab views from the pager's pages, so the old bindings in graphItems
                // no longer match and are rebuilt just below.
                slidingTabLayout.setViewPager(viewPager)
                // The first child of the sliding tab layout is taken as the strip holding one view
                // per tab. If it is not a LinearLayout, graphItems becomes empty and no bars are
                // updated.
                graphItems = (slidingTabLayout.getChildAt(0) as? LinearLayout)
                    ?.children
                    ?.mapIndexed { index, view ->
                        SpendGraphListItemBinding.bind(view).apply {
                            updateBarView(this, index, summaryData.shouldDisplayCategorySpend, selectedPosition, summaryData.categoryThemeColor)
                        }
                    }?.toList() ?: emptyList()
                viewPager.currentItem = selectedPosition
                // Every swipe is reported to the view model, which answers with a state that has
                // isPageChanging set and takes the early return above.
                slidingTabLayout.setOnPageChangeListener(object : EmptyPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        viewModel.onIntention(CategorySummary.UserIntention.ChangePage(position))
                    }
                })
            }
            // Set on every call, so the pager follows the view model's selection even when the
            // tabs were not rebuilt.
            viewPager.currentItem = selectedPosition
        }
    }

    fun showSomethingsGoneWrongErrorMessage() {
        // The empty click listener makes the error view consume taps, so the views beneath it
        // cannot be clicked.
        with(binding.somethingsGoneWrongErrorMessage.root) {
            isVisible = true
            setOnClickListener {}
        }
    }

    /**
     * The rounded rectangle extends one rounding radius below the view, so with clipToOutline only
     * the top corners appear rounded. Example: with a radius of 4 px, a 40 px tall bar gets an
     * outline 44 px tall.
     */
    private val barCornerProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            val rounding = resources.getDimension(R.dimen.spacing0_5x)
            view?.let { viewValue ->
                outline?.setRoundRect(0, 0, viewValue.width, viewValue.height + rounding.toInt(), rounding)
            }
        }
    }
}
