/*
 * Shows a cash-flow monthly summary: a month tab strip over a pager of per-month detail pages, a
 * three-bar income, spending and investing chart, a predicted-pay banner, and error and
 * disabled-account panels. The view model drives the screen: each UiState passes through
 * handleViewState, which toggles the progress dialog and, for LoadingGraph, rebuilds the pager,
 * chart and banner, while each ViewModelEvent passes through handleEvent, which opens another
 * screen or the feedback bar. User actions (tab selection, bar taps, the settings menu item and
 * buttons) go back to the view model as UserIntention values through viewModel.onIntention. The
 * lifecycle sets the order: onCreateView inflates the binding, onViewCreated styles the tab strip
 * and wires clicks, and onStart sends OnStart, after which states arrive.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiContent
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav
import com.fenletra.moneymanagement.cashflow.ui.databinding.FragmentMonthlySummaryBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.SpendGraphListItemBinding
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummary
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel.MonthlySummaryViewModel
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowLocalNav
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowOutbound
import com.fenletra.moneymanagement.cashflow.ui.utils.view.setAccessibilityDelegateWithRole
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.MoneyManagementFeature
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.view.PredictedPayBannerComponent
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.view.PredictedPayBannerDetails
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayEventChannel
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.MonthlySummaryNav
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import com.fenletra.widgets.EmptyPageChangeListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Fragment containing CashFlow monthly summary ViewPager.
 */
@AndroidEntryPoint
internal class MonthlySummaryFragment :
    Hilt_MonthlySummaryFragment<
            MonthlySummary.UiState,
            MonthlySummary.ViewModelEvent,
            MonthlySummary.UserIntention,
            MonthlySummaryViewModel>(), CommonDialogs, Deeplinking {

    /**
     * Used for in-app navigation to the save plan and preference screens, with this fragment as
     * host.
     */
    @Inject
    lateinit var localNav: CashFlowLocalNav
    @Inject
    lateinit var navigation: MonthlySummaryNav
    /**
     * Given this fragment in onCreateView, each time a view is created.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Supplies the intent that navigateToCycleSettings starts.
     */
    @Inject
    lateinit var cashFlowOutbound: CashFlowOutbound

    /**
     * Builds the intents for the spending, investing and combined income summaries.
     */
    @Inject
    lateinit var categorySummaryNav: CategorySummaryNav

    /**
     * Builds the intent for the single income drill-down that navigateToIncomeSummary opens.
     */
    @Inject
    lateinit var categoryDrillDownNav: CategoryDrillDownNav

    /**
     * Assigned in onCreateView; every other member reads it, so they must run only after the view
     * exists.
     */
    private var viewBinding: FragmentMonthlySummaryBinding by viewBinding()

    /**
     * Scoped to this fragment; it receives every UserIntention and emits the states and events
     * handled below.
     */
    override val viewModel: MonthlySummaryViewModel by viewModels()

    /**
     * Read by onCreateOptionsMenu to decide whether the settings item is visible; setupLayout sets
     * it to true each time a view is created.
     */
    private var showSettings: Boolean = true
    /**
     * Shared between the predicted-pay banner composable and navigateToCycleSettings, which posts
     * NavigateToSettingsFromScreen to it; visible for tests so they can check posted events.
     */
    @VisibleForTesting
    internal val predictedPayEventChannel by viewModels<PredictedPayEventChannel>()

    /**
     * Used as an expression, so the when must cover every event type; adding an event type means
     * adding a branch here.
     */
    override fun handleEvent(event: MonthlySummary.ViewModelEvent) =
        when (event) {
            is MonthlySummary.ViewModelEvent.NavigateToSpending -> {
                // The position is the month index, passed on so the opened screen starts on the
                // same month.
                navigateToSpendSummary(event.position)
            }
            is MonthlySummary.ViewModelEvent.NavigateToInvesting -> {
                navigateToInvestingSummary(event.position)
            }
            is MonthlySummary.ViewModelEvent.NavigateToIncome -> {
                // Income opens the drill-down screen rather than the category summary used for
                // spending and investing.
                navigateToIncomeSummary(event.position, categoryDrillDownNav = categoryDrillDownNav)
            }
            is MonthlySummary.ViewModelEvent.NavigateToIncomeCombined -> {
                // Combined income goes to the category summary screen with CategoryType.INCOME
                // instead of the drill-down.
                navigateToCombinedIncomeSummary(event.position)
            }
            is MonthlySummary.ViewModelEvent.NavigateToSettings -> {
                navigateToUserSettings()
            }
            is MonthlySummary.ViewModelEvent.NavigateToCycleSettings -> {
                navigateToCycleSettings()
            }
            is MonthlySummary.ViewModelEvent.ShowFeedback -> {
                showFeedback()
            }
            is MonthlySummary.ViewModelEvent.NavigateToTrackSavings -> {
                navigateToTrackSavings()
            }
        }

    /**
     * Loading forces the progress dialog; LoadingGraph hides it directly, and Error and
     * AllAccountsDisabled hide it through their helpers.
     */
    override fun handleViewState(viewState: MonthlySummary.UiState) =
        when (viewState) {
            is MonthlySummary.UiState.Loading -> {
                forceShowProgressDialog(this@MonthlySummaryFragment)
            }
            is MonthlySummary.UiState.LoadingGraph -> {
                hideProgressDialog(this@MonthlySummaryFragment)

                // activity is null when the fragment is detached, and the title is then skipped.
                activity?.let {
                    // Inserts the state's pageTitle into cash_flow_title and sets it as the screen
                    // title for accessibility.
                    AccessibilityUtils.setTitle(it, getString(R.string.cash_flow_title, viewState.pageTitle))
                }

                // Runs on every LoadingGraph state, so the track-savings row is shown and its
                // click listener set again each time.
                updateSavingsProgress()

                with(viewState) {
                    // The pager and tabs are updated before the chart and banner; updateViewPager
                    // returns early when detached, but the chart and banner are still updated.
                    updateViewPager(
                        monthlySummaryItems,
                        currentItem,
                        isPageSwitch
                    )

                    // Besides drawing the chart, this hides any error or disabled-accounts panel
                    // left from an earlier state.
                    showGraph(
                        incomeAmount = incomeAmount,
                        spendAmount = spendAmount,
                        investingAmount = investingAmount,
                        month = month
                    )

                    // A null banner type hides the banner container.
                    setPredictedPayBanner(predictedPayBannerType)
                }
            }
            is MonthlySummary.UiState.Error -> {
                showSomethingsGoneWrongErrorMessage()
            }
            is MonthlySummary.UiState.AllAccountsDisabled -> {
                showAllAccountsDisabledMessage()
            }
        }

    // region *** LAYOUT *** Widgets for reacting to user actions, and for displaying data

    /**
     * Initializes the PagerAdapter.
     *
     * @param isViewPagerInit indicates if a PagerAdapter has previously been initialised
     * @param monthlySummaryItemsSize indicates the number of monthly summary items available
     */
    private fun initializeViewPagerIfRequired(
        isViewPagerInit: Boolean,
        monthlySummaryItemsSize: Int
    ) {
        // Null when the pager has no adapter yet or holds another adapter type; its count is then
        // read as 0.
        val adapter: MonthlySummaryDetailsFragmentAdapter? =
            viewBinding.viewPager.adapter as? MonthlySummaryDetailsFragmentAdapter

        // Only reinitialise the Adapter is the number of monthly summary items has grown
        if (!isViewPagerInit || (adapter?.count ?: 0) < monthlySummaryItemsSize) {
            // Example: the first state with 12 months has no adapter, so one is created; a later
            // state with 12 months keeps it; a state with 13 months sees 12 < 13 and replaces it;
            // a state with fewer months keeps the old adapter. Pages belong to
            // childFragmentManager, so they are children of this fragment.
            viewBinding.viewPager.adapter =
                MonthlySummaryDetailsFragmentAdapter(childFragmentManager)
            // Cache just one page
            viewBinding.viewPager.offscreenPageLimit = 1
        }
    }

    // region *** NAVIGATE TO *** Handle actions such as navigating to a new page
    private fun navigateToCombinedIncomeSummary(monthPosition: Int) {
        // The month position selects the starting month; identifier and productId are the same
        // literals used by the other summary navigations.
        startActivity(categorySummaryNav.createCategorySummaryIntent(
            CategorySummaryNav.LaunchParam(
                identifier = "all",
                productId = "FE026",
                shouldDisplayCategorySpend = true,
                position = monthPosition,
                categoryType = CategoryType.INCOME
            ), requireContext()))
    }

    /**
     * Posts NavigateToSettingsFromScreen to the shared channel before starting the cycle settings
     * activity.
     */
    private fun navigateToCycleSettings() {
        val event = PredictedPayEventChannel.Event.NavigateToSettingsFromScreen
        predictedPayEventChannel.postEvent(event)

        startActivity(cashFlowOutbound.createCycleSettingsIntent())
    }

    /**
     * The categoryDrillDownNav parameter shadows the injected field of the same name; handleEvent
     * passes that field in.
     */
    private fun navigateToIncomeSummary(monthPosition: Int, categoryDrillDownNav: CategoryDrillDownNav) {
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
                requireContext()
            )
        )
    }

    /**
     * Same launch parameters as the combined income summary, except that categoryType is
     * INVESTING.
     */
    private fun navigateToInvestingSummary(monthPosition: Int) {
        startActivity(categorySummaryNav.createCategorySummaryIntent(
            CategorySummaryNav.LaunchParam(
                identifier = "all",
                productId = "FE026",
                shouldDisplayCategorySpend = true,
                position = monthPosition,
                categoryType = CategoryType.INVESTING
            ), requireContext()))
    }

    /**
     * Unlike the investing and combined income versions, this passes no categoryType, so the
     * parameter's default applies.
     */
    private fun navigateToSpendSummary(monthPosition: Int) {
        startActivity(categorySummaryNav.createCategorySummaryIntent(
            CategorySummaryNav.LaunchParam(
                identifier = "all",
                productId = "FE026",
                shouldDisplayCategorySpend = true,
                position = monthPosition
            ), requireContext()))
    }

    private fun navigateToTrackSavings() {
        localNav.navigateToMoneyPlanSave(this)
    }

    private fun navigateToUserSettings() {
        localNav.navigateToPreference(this)
    }
    // endregion *** NAVIGATE TO *** Handle actions such as navigating to a new page

    //TODO: Migrate all the code after this point into a separate file

    // region *** USER FEEDBACK *** Display various feedback to the user
    /**
     * Shows the predicted pay banner when a banner type is given, otherwise hides it.
     */
    private fun setPredictedPayBanner(predictedPayBannerType: PredictedPayFlowType.BannerType?) {
        with(viewBinding) {
            val predictedPayBannerContainer = predictedPayBannerContainer
            // A non-null type makes the container visible and composes the banner in the app
            // theme.
            if (predictedPayBannerType != null) {
                predictedPayBannerContainer.isVisible = true

                // setContent is called again on every state that has a banner type, replacing the
                // previous composition.
                predictedPayBannerContainer.setContent {
                    FenletraTheme {
                        val bannerDetails = PredictedPayBannerDetails(
                            predictedPayBannerType = predictedPayBannerType,
                            featureType = MoneyManagementFeature.CashFlowView
                        )

                        // A shown success banner is reported as SuccessBannerShown; a banner error
                        // hides the container until a later state with a banner type makes it
                        // visible again.
                        PredictedPayBannerComponent(
                            predictedPayBannerDetails = bannerDetails,
                            predictedPayEventChannel = predictedPayEventChannel,
                            onSuccessBannerShown = {
                                viewModel.onIntention(MonthlySummary.UserIntention.SuccessBannerShown)
                            },
                            onBannerError = {
                                predictedPayBannerContainer.isVisible = false
                            },
                        )
                    }
                }
            } else {
                predictedPayBannerContainer.isVisible = false
            }
        }
    }

    /**
     * Called from onViewCreated, so it runs once for each new view.
     */
    private fun setupLayout() {
        with(viewBinding.slidingTabLayout) {
            setBubbleIndicatorStyle()
            setSelectedIndicatorColors(
                ContextCompat.getColor(context, com.fenletra.honeycomb.R.color.placeholderBackground)
            )
            // Each tab inflates spend_graph_list_item and uses R.id.text as its title;
            // updateGraphLayout binds tabs to SpendGraphListItemBinding, so the layout must also
            // contain textSecondary.
            setCustomTabView(
                R.layout.spend_graph_list_item,
                R.id.text
            )
            // Transparent dividers remove the visible separators between tabs.
            setDividerColors(Color.TRANSPARENT)
        }

        showSettings = true
        // Clickable panel roots consume touches, so taps on a visible panel do not reach the pager
        // and chart underneath.
        viewBinding.somethingsGoneWrongErrorMessage.root.isClickable = true
        viewBinding.allAccountsDisabledMessage.root.isClickable = true

        // Add onClick actions
        viewBinding.allAccountsDisabledMessage.goToSettingsButton.setOnClickListener {
            // The button sends the same ClickSettings intention as the settings menu item.
            viewModel.onIntention(MonthlySummary.UserIntention.ClickSettings)
        }
    }

    // region *** UI *** Functions for the ui state of the UI
    private fun showAllAccountsDisabledMessage() {
        // Hides the progress dialog before showing the panel; showGraph hides the panel again when
        // data arrives.
        hideProgressDialog(this@MonthlySummaryFragment)
        viewBinding.allAccountsDisabledMessage.root.isVisible = true
    }

    /**
     * Example: income 2000, spend 1500 and investing 300 give bar values 2000, -1500 and -300,
     * with the last two flagged isNegative. Each bar's onClick sends its own intention, which
     * comes back from the view model as a navigation event.
     */
    private fun showBarChart(
        incomeAmount: Double,
        spendAmount: Double,
        investingAmount: Double,
        month: String
    ) {
        viewBinding.barChart.updateBarChartData(listOf(
            MonthlySummaryBarChart.BarData(
                value = incomeAmount,
                month = month,
                labelRes = R.string.cash_flow_graph_income,
                colour = R.color.cashflow_income_color,
                onClick = {
                    viewModel.onIntention(MonthlySummary.UserIntention.ClickIncome)
                }
            ),
            MonthlySummaryBarChart.BarData(
                value = -spendAmount,
                month = month,
                labelRes = R.string.cash_flow_graph_spending,
                colour = R.color.cashflow_spend_color,
                isNegative = true,
                onClick = {
                    viewModel.onIntention(MonthlySummary.UserIntention.ClickSpending)
                }
            ),
            MonthlySummaryBarChart.BarData(
                value = -investingAmount,
                month = month,
                labelRes = R.string.cash_flow_graph_investing,
                colour = R.color.cashflow_investment_color,
                isNegative = true,
                onClick = {
                    viewModel.onIntention(MonthlySummary.UserIntention.ClickInvesting)
                }
            )
        ))
    }

    /**
     * A null result from FeedbackBar.create means nothing is shown; otherwise the bar appears
     * after five seconds inside cashFlowTransactionTypeView.
     */
    private fun showFeedback() =
        FeedbackBar.create(
            activity = requireActivity(),
            config = FeedbackType.CASHFLOW,
            container = viewBinding.cashFlowTransactionTypeView
        )?.showAfter(5.toDuration(DurationUnit.SECONDS))

    private fun showGraph(
        incomeAmount: Double,
        spendAmount: Double,
        investingAmount: Double,
        month: String
    ) {
        // Hides the all-accounts-disabled message and the error message when data arrives.
        viewBinding.allAccountsDisabledMessage.root.isVisible = false
        viewBinding.somethingsGoneWrongErrorMessage.root.isVisible = false

        showBarChart(
            incomeAmount = incomeAmount,
            spendAmount = spendAmount,
            investingAmount = investingAmount,
            month = month
        )
    }

    /**
     * Hides the progress dialog and shows the error panel, whose clickable root blocks touches to
     * the content below.
     */
    private fun showSomethingsGoneWrongErrorMessage() {
        hideProgressDialog(this@MonthlySummaryFragment)
        viewBinding.somethingsGoneWrongErrorMessage.root.isVisible = true
    }

    /**
     * Updates the tab items for the currently selected month: selection state, width,
     * accessibility text and which of the two text views is shown.
     */
    private fun updateGraphLayout(currentItem: Int) {
        // The tab strip is expected as the first child of slidingTabLayout; if that child is not a
        // LinearLayout, no tab is updated.
        val pageStrip: View = viewBinding.slidingTabLayout.getChildAt(0)

        if (pageStrip !is LinearLayout) {
            return
        }

        // Example with currentItem 2: tab 2 is selected and shows text with textSecondary gone,
        // while every other tab shows textSecondary with text invisible.
        pageStrip.children.forEachIndexed { index, view ->
            view.isSelected = index == currentItem
            val spendGraphListItemBinding = SpendGraphListItemBinding.bind(view)

            // Gives every tab the same fixed width from the spacing10x dimension.
            view.layoutParams.width =
                resources.getDimension(com.fenletra.honeycomb.R.dimen.spacing10x).toInt()

            // Copies the title so unselected tabs show the same words through the secondary text
            // view.
            spendGraphListItemBinding.textSecondary.text = spendGraphListItemBinding.text.text

            // Left null when the adapter is missing or of another type.
            view.contentDescription =
                (viewBinding.viewPager.adapter as? MonthlySummaryDetailsFragmentAdapter)
                    ?.getPageTitleAccessibility(index)

            AccessibilityUtils.setAccessibilityActionContent(view, getString(R.string.show_details_below))

            // isInvisible keeps the primary text's space, so the tab keeps its size when selection
            // changes.
            spendGraphListItemBinding.text.isInvisible = index != currentItem

            spendGraphListItemBinding.textSecondary.isVisible = index != currentItem
        }
    }

    /**
     * Sets an accessibility role on the row, shows it and its divider, and sends
     * ClickTrackSavingsProgress on tap.
     */
    private fun updateSavingsProgress() {
        viewBinding.trackSavingsProgressView.setAccessibilityDelegateWithRole()

        viewBinding.trackSavingsProgressView.isVisible = true

        viewBinding.trackSavingsProgressView.setOnClickListener {
            viewModel.onIntention(MonthlySummary.UserIntention.ClickTrackSavingsProgress)
        }

        viewBinding.trackSavingsDivider.isVisible = true
    }

    /**
     * Updates all the ViewPager details:
     * * Initialize the ViewPager, if necessary
     * * updateGraphLayout
     * * Set the titles and selected month
     */
    private fun updateViewPager(
        monthlySummaryItems: List<CashFlowSummaryUiContent>,
        currentItem: Int,
        isPageSwitch: Boolean
    ) {
        // Returns early when detached, which also skips the tab styling, page listener and cycle
        // text.
        if (activity == null) {
            return
        }

        // Read before initialization, so the later check knows whether this call created the
        // adapter.
        val isViewPagerAdapterInitialised: Boolean = viewBinding.viewPager.adapter != null

        initializeViewPagerIfRequired(isViewPagerAdapterInitialised, monthlySummaryItems.size)

        // Don't run when a page is scrolled
        if (!isPageSwitch) {
            (viewBinding.viewPager.adapter as? MonthlySummaryDetailsFragmentAdapter)?.setData(
                monthlySummaryItems
            )
            // setViewPager builds the tabs from the adapter, so setData must come first.
            viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager)

            viewBinding.viewPager.currentItem = currentItem
        }

        // Set the current page immediately when the adapter was not set before
        if (!isViewPagerAdapterInitialised) {
            // Covers a page-switch state that arrives before any adapter existed: the new adapter
            // gets the current page even though setData was skipped.
            viewBinding.viewPager.currentItem = currentItem
        }

        // Runs on page switches too, so the selection styling follows the chosen month.
        updateGraphLayout(currentItem)

        // Take action when switching between months
        viewBinding.slidingTabLayout.setOnPageChangeListener(object : EmptyPageChangeListener() {
            // Each selected page is sent as ClickMonth with its index, and the answer returns
            // through handleViewState.
            override fun onPageSelected(position: Int) {
                viewModel.onIntention(MonthlySummary.UserIntention.ClickMonth(position))
            }
        })

        // Show the cycle time frame text when the current item has one
        monthlySummaryItems[currentItem].cycleTimeFrameText?.let {
            // cycleTimeFrameText is set on the TextView with setText, and the whole group is then
            // shown.
            viewBinding.tvCycleTimeFrame.setText(it)
            viewBinding.cycleTimeFrameGroup.isVisible = true
        } ?: run {
            // Items without cycle text hide the whole group, not only the text.
            viewBinding.cycleTimeFrameGroup.isVisible = false
        }
    }
    // endregion *** UI *** Functions for the ui state of the UI
    // endregion *** LAYOUT *** Widgets for reacting to user actions, and for displaying data

    // region *** OVERRIDE *** Standard override functions
    // TODO: Try to remove @CallSuper

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Make sure that onCreateOptionsMenu to be called
        setHasOptionsMenu(true)
    }

    @CallSuper
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.myspend_monthly_summary_menu, menu)
        // findItem can return null if the menu has no such item; otherwise the item's visibility
        // follows showSettings.
        menu.findItem(R.id.userSettings)?.isVisible = showSettings
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned on every view creation; authentication is then enforced with this fragment
        // before the root is returned.
        viewBinding = FragmentMonthlySummaryBinding.inflate(inflater, container, false)
        authenticationEnforcer.enforceAuthentication(this)
        return viewBinding.root
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the click as consumed; other items go to the superclass.
        if (item.itemId == R.id.userSettings) {
            viewModel.onIntention(MonthlySummary.UserIntention.ClickSettings)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including returns from screens opened by handleEvent.
        viewModel.onIntention(MonthlySummary.UserIntention.OnStart)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Always starts on the switcher's first child.
        viewBinding.barChartSwitcher.displayedChild = 0
        // Applies edge-to-edge padding to the root view.
        viewBinding.root.applyEdgeToEdgePadding()

        // Runs after the binding exists, since setupLayout reads viewBinding.
        setupLayout()
    }
    // endregion *** OVERRIDE *** Standard override functions
}
