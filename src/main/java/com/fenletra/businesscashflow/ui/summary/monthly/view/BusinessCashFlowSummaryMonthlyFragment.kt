/*
 * Shows a monthly cash flow summary: a graph container with period tabs, a pager of totals, two
 * dismissible messages, help tiles and a disclaimer button. The fragment turns each view state
 * from SummaryMonthlyViewModel into view changes and each one-shot Event into a navigation. It
 * turns clicks, lifecycle steps and activity results into Intentions sent back through
 * onIntention. onViewCreated must wire the pager adapter and listeners before any Success state
 * arrives, because onSuccess and updateSummaryData depend on that adapter. Returning from the
 * period detail screen with RESULT_OK, or a reload call from the host, sends ReloadData.
 */
package com.fenletra.businesscashflow.ui.summary.monthly.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenletra.businesscashflow.business.summary.model.HelpSummaryItem
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.databinding.FragmentBusinessCashFlowSummaryPeriodBinding
import com.fenletra.businesscashflow.ui.databinding.ItemSummaryHelpTileBinding
import com.fenletra.businesscashflow.ui.error.ErrorListener
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.businesscashflow.ui.model.TabType
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInternalNavigation
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowOutbound
import com.fenletra.businesscashflow.ui.summary.empty.EmptyStateListener
import com.fenletra.businesscashflow.ui.summary.host.view.OnPageReload
import com.fenletra.businesscashflow.ui.summary.monthly.SummaryMonthlyContract
import com.fenletra.businesscashflow.ui.summary.monthly.SummaryMonthlyContract.Event
import com.fenletra.businesscashflow.ui.summary.monthly.SummaryMonthlyContract.Intention
import com.fenletra.businesscashflow.ui.summary.monthly.SummaryMonthlyViewModel
import com.fenletra.businesscashflow.ui.summary.view.BusinessCashFlowSummaryActivity
import com.fenletra.businesscashflow.ui.summary.view.BusinessCashFlowSummaryTotalsAdapter
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.fenletra.netbank.navigation.BusinessProfileNav
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import timber.log.Timber

/**
 * The generic base class is given the view state, event, intention and view model types, and calls
 * handleViewState and handleEvent. OnPageReload lets a host trigger reloadData from outside.
 */
@AndroidEntryPoint
internal class BusinessCashFlowSummaryMonthlyFragment :
    Hilt_BusinessCashFlowSummaryMonthlyFragment<SummaryMonthlyContract.ViewState, Event, Intention, SummaryMonthlyViewModel>(), CommonDialogs, OnPageReload {

    @Inject
    lateinit var navigation: BusinessCashFlowNav

    @Inject
    lateinit var businessCashFlowInternalNavigation: BusinessCashFlowInternalNavigation

    @Inject
    lateinit var businessCashFlowOutbound: BusinessCashFlowOutbound

    @Inject
    lateinit var businessProfileNav: BusinessProfileNav

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    override val viewModel by viewModels<SummaryMonthlyViewModel>()

    private var viewBinding: FragmentBusinessCashFlowSummaryPeriodBinding by viewBinding()

    /**
     * Used only by onNavigateToMoneyDetail. A cancelled or other non-OK result leaves the shown
     * data as it is.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            reloadData()
        }
    }

    /**
     * Unlike startForResult, this callback ignores the result code, so even a cancelled warning
     * screen sends OnBusinessProfileAccountsUpdated.
     */
    private val setUpBusinessProfileAccountsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            viewModel.onIntention(Intention.OnBusinessProfileAccountsUpdated)
        }

    /**
     * The when is used as an expression, so each Event subtype needs a branch. If the fragment is
     * detached, activity is null and NavigateBack does nothing.
     */
    override fun handleEvent(event: SummaryMonthlyContract.Event) = when (event) {
        Event.NavigateToDisclaimer -> onNavigateToDisclaimerContent()
        Event.NavigateToBusinessProfileOnboarding -> onNavigateToBusinessProfileOnboarding()
        Event.NavigateToBusinessCashFlowCoach -> onNavigateToBusinessCashFlowCoach()
        is Event.NavigateToHelp -> onNavigateToHelpContent(event.helpLink)
        is Event.NavigateToSummaryTotals -> onNavigateToMoneyDetail(event.summaryTotals)
        Event.NavigateBack -> activity?.finish()
    }

    override fun handleViewState(viewState: SummaryMonthlyContract.ViewState) {
        when (viewState) {
            is SummaryMonthlyContract.ViewState.Success -> {
                showContextualMessage(viewState.showContextualMessage)
                showBusinessCashFlowCoachMessage(viewState.showBusinessCashFlowCoachMessage)
                // When reloadContent is false, only the two messages are toggled, and the pager,
                // tabs and help tiles keep their current content.
                if (viewState.reloadContent) {
                    onSuccess(viewState.content)
                }
            }

            is SummaryMonthlyContract.ViewState.Error -> {
                hideProgressDialog(this)
                showError(viewState.selectedTabType)
            }

            SummaryMonthlyContract.ViewState.Loading -> forceShowProgressDialog(this)
            SummaryMonthlyContract.ViewState.NoAccounts -> {
                hideProgressDialog(this)
                showEmptyState()
            }

            // The warning screen is launched first, and then
            // NavigatedToSetUpBusinessProfileAccounts is sent at once, before that screen returns.
            // Its result arrives later through setUpBusinessProfileAccountsLauncher.
            SummaryMonthlyContract.ViewState.SetUpBusinessProfileAccounts -> {
                setUpBusinessProfileAccountsLauncher.launch(
                    businessCashFlowInternalNavigation.createBusinessProfileAccountsNotSetUpWarningIntent(
                        requireContext()
                    )
                )
                viewModel.onIntention(Intention.NavigatedToSetUpBusinessProfileAccounts)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This inflates with the fragment's layoutInflater, not the inflater parameter.
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = FragmentBusinessCashFlowSummaryPeriodBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including when the user comes back from a screen opened by this
        // fragment.
        viewModel.onIntention(Intention.OnStart)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // updateSummaryData later casts the adapter back to BusinessCashFlowSummaryTotalsAdapter,
        // so setting a different adapter type would make that cast throw.
        viewBinding.viewPager.adapter = BusinessCashFlowSummaryTotalsAdapter(
            { summaryTotalType: String, selectedSummaryKey: String ->
                onSummaryTotalsClicked(summaryTotalType, selectedSummaryKey)
            }
        )
        viewBinding.contextualMessage.setupView(
            { onShowMeHowButtonClicked() },
            { onCloseButtonClicked() }
        )

        viewBinding.businessCashFlowCoachMessage.setupView(
            { onStartConversationButtonClicked() },
            { onBusinessCashFlowCoachMessageClosed() }
        )

        viewBinding.thingsYouShouldKnowButton.setOnClickListener {
            viewModel.onIntention(Intention.OnDisclaimerClicked)
        }

        // Sent last, once the adapter and all click listeners are in place.
        viewModel.onIntention(Intention.OnViewCreated)
    }

    /**
     * The tile is inflated unattached and then inserted by hand. Its click sends the item's link
     * and analytics tag, which the view model may turn into a NavigateToHelp event. For example,
     * with a layout holding a heading and one trailing view (childCount 2), the tile goes in at
     * index 1, just before the trailing view.
     */
    private fun addHelpSection(parent: LinearLayout, item: HelpSummaryItem, dividerVisibility: Boolean) {
        val helpTileBinding = ItemSummaryHelpTileBinding.inflate(layoutInflater, parent, false)
        helpTileBinding.summaryHelpTitle.label = item.title
        helpTileBinding.summaryHelpDivider.visibility = if (dividerVisibility) View.VISIBLE else View.GONE
        helpTileBinding.root.contentDescription = item.title
        helpTileBinding.root.setOnClickListener {
            viewModel.onIntention(Intention.OnHelpSectionItemClicked(item.link, item.analyticsTag))
        }
        // Insert before the layout's last child
        parent.addView(helpTileBinding.root, parent.childCount - 1)
    }

    private fun onBusinessCashFlowCoachMessageClosed() {
        viewModel.onIntention(Intention.OnBusinessCashFlowCoachMessageCloseClicked)
    }

    private fun onCloseButtonClicked() {
        viewModel.onIntention(Intention.OnContextualMessageCloseClicked)
    }

    private fun onNavigateToBusinessCashFlowCoach() {
        startActivity(businessCashFlowOutbound.createBusinessCashFlowCoachIntent(requireContext()))
    }

    private fun onNavigateToBusinessProfileOnboarding() {
        startActivity(businessProfileNav.createOnboardingIntent())
    }

    private fun onNavigateToDisclaimerContent() {
        startActivity(navigation.createDisclaimerIntent())
    }

    private fun onNavigateToHelpContent(helpLink: String) {
        showHelpContent(helpLink)
    }

    /**
     * The screen is launched through startForResult, so an OK result from the detail screen
     * reloads this summary. The custom animation slides the new screen in from the left and gives
     * this one no exit animation.
     */
    private fun onNavigateToMoneyDetail(summaryTotals: SummaryMonthlyContract.ViewState.SummaryTotals) {
        startForResult.launch(
            navigation.createPeriodDetailIntent(
                selectedSummaryKey = summaryTotals.selectedSummaryKey,
                moneyType = summaryTotals.moneyType,
                fromDate = summaryTotals.fromDate,
                toDate = summaryTotals.toDate,
                summaryTabTypeKey = summaryTotals.summaryTabType,
            ),
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                BaseR.anim.slide_in_left_animation,
                BaseR.anim.noanim_exit
            )
        )
    }

    /**
     * Called by startForResult on RESULT_OK and, through OnPageReload, by the host.
     */
    override fun reloadData() = viewModel.onIntention(Intention.ReloadData(true))

    private fun onShowMeHowButtonClicked() {
        viewModel.onIntention(Intention.OnContextualMessageClicked)
    }

    private fun onStartConversationButtonClicked() {
        viewModel.onIntention(Intention.OnBusinessCashFlowCoachMessageClicked)
    }

    /**
     * Data is set first, so the pager already has items when selectPeriodTab moves it.
     * setupPeriodTabs runs only when updateFromSettings is false, and each run registers another
     * page-change callback.
     */
    private fun onSuccess(content: SummaryMonthlyContract.ViewState.SummaryContent) {
        updateSummaryData(content.summaryData)
        if (!content.updateFromSettings) {
            setupPeriodTabs()
        }

        selectPeriodTab(content.periodSelected)
        showHelpSection(content.helpSectionData)
        // This line only ever makes the disclaimer button visible and never hides it.
        if (content.showDisclaimer) viewBinding.thingsYouShouldKnowButton.isVisible = true
        hideProgressDialog(this)

        // The feedback bar can be shown again on any later Success whose content has showFeedback
        // set.
        if (content.showFeedback) {
            showFeedback()
        }
    }

    private fun onSummaryTotalsClicked(moneyType: String, selectedSummaryKey: String) {
        viewModel.onIntention(Intention.OnSummaryTotalsClicked(moneyType, selectedSummaryKey))
    }

    /**
     * Walking from the last index down to 0 keeps earlier indices valid after each removal. Only
     * children with the summary_help_section id are removed, so the other children of the layout
     * stay in place.
     */
    private fun removeExistingHelpSections(parent: LinearLayout) {
        for (i in parent.childCount - 1 downTo 0) {
            if (parent.getChildAt(i).id == R.id.summary_help_section) {
                parent.removeViewAt(i)
            }
        }
    }

    /**
     * The jump to the tab is immediate, without smooth scrolling. The tab selection is posted so
     * it runs after the current pass on the main thread, once the pager has taken the new
     * position.
     */
    private fun selectPeriodTab(selectedTabIndex: Int) {
        viewBinding.viewPager.setCurrentItem(selectedTabIndex, false)
        viewBinding.viewPager.post {
            viewBinding.summaryGraphContainer.selectTab(selectedTabIndex)
        }
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as its first child, which the cast
     * below depends on. If the selected page isn't laid out yet, findViewByPosition returns null
     * and the pager keeps its height.
     */
    private fun setupPeriodTabs() {
        viewBinding.summaryGraphContainer.setupViewPager(viewBinding.viewPager)
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Resize the pager to fit the selected page
                val recyclerView = viewBinding.viewPager.getChildAt(0) as RecyclerView
                recyclerView.layoutManager?.findViewByPosition(position)?.let { updatePagerHeightForChild(it) }
            }
        })
    }

    private fun showBusinessCashFlowCoachMessage(isVisible: Boolean) {
        viewBinding.businessCashFlowCoachMessage.isVisible = isVisible
    }

    private fun showContextualMessage(isVisible: Boolean) {
        viewBinding.contextualMessage.isVisible = isVisible
    }

    /**
     * Only works when the host activity implements EmptyStateListener; any other host just logs an
     * error.
     */
    private fun showEmptyState() {
        (activity as? EmptyStateListener)?.showEmptyState() ?: run {
            Timber.e("Could not show empty state for business cash for summary monthly")
        }
    }

    /**
     * The tab type's enum name is passed, or null when no tab is selected. A host that isn't an
     * ErrorListener gets nothing.
     */
    private fun showError(selectedTabType: TabType?) {
        (activity as? ErrorListener)?.onError(selectedTabType?.name)
    }

    /**
     * The bar goes into the parent of this fragment's root view and appears after five seconds. If
     * create returns null, nothing is shown.
     */
    private fun showFeedback() {
        FeedbackBar.create(
            activity = requireActivity(),
            config = FeedbackType.BUSINESS_CASH_FLOW,
            container = viewBinding.root.parent as ViewGroup,
        )?.showAfter(5.toDuration(DurationUnit.SECONDS))
    }

    /**
     * Links open only when the host is BusinessCashFlowSummaryActivity; otherwise the click is
     * silently dropped.
     */
    private fun showHelpContent(helpLink: String) {
        (activity as? BusinessCashFlowSummaryActivity)?.openLink(helpLink)
    }

    /**
     * Old tiles are removed first so that repeated Success states don't stack duplicates. Every
     * tile except the last gets a divider: with three items, indices 0 and 1 show one and index 2
     * does not.
     */
    private fun showHelpSection(helpItems: List<HelpSummaryItem>) {
        if (helpItems.isEmpty()) {
            showHelpSectionFallback()
        } else {
            val helpTileLayout = viewBinding.helpTileLayout
            removeExistingHelpSections(helpTileLayout)
            helpItems.forEachIndexed { index, item ->
                val isNotLast = index != helpItems.size - 1
                addHelpSection(viewBinding.helpTileLayout, item, isNotLast)
            }
            viewBinding.helpTileLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Used when the help list is empty. It builds two fixed tiles from string resources, and only
     * the first shows a divider, matching the rule in showHelpSection.
     */
    private fun showHelpSectionFallback() {
        val helpTileLayout = viewBinding.helpTileLayout
        removeExistingHelpSections(helpTileLayout)
        addHelpSection(
            viewBinding.helpTileLayout,
            HelpSummaryItem(
                getString(R.string.business_cash_flow_help_section_1_title),
                getString(R.string.business_cash_flow_help_section_1_link),
                getString(R.string.business_cash_flow_help_section_1_tag)
            ),
            dividerVisibility = true
        )
        addHelpSection(
            viewBinding.helpTileLayout,
            HelpSummaryItem(
                getString(R.string.business_cash_flow_help_section_2_title),
                getString(R.string.business_cash_flow_help_section_2_link),
                getString(R.string.business_cash_flow_help_section_2_tag)
            ),
            dividerVisibility = false
        )
        viewBinding.helpTileLayout.visibility = View.VISIBLE
    }

    /**
     * The work is posted so the page has a laid-out width. Measuring at that exact width with an
     * unspecified height gives the page's natural content height. For example, a page measuring
     * 480 px inside a 300 px pager sets the pager to 480 and requests layout from the root. Equal
     * heights skip the relayout.
     */
    private fun updatePagerHeightForChild(view: View) {
        view.post {
            val wMeasureSpec: Int =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)

            if (viewBinding.viewPager.layoutParams.height != view.measuredHeight) {
                viewBinding.viewPager.layoutParams = viewBinding.viewPager.layoutParams.also {
                    it.height = view.measuredHeight
                }
                view.rootView.requestLayout()
            }
        }
    }

    /**
     * The graph container and the pager adapter get the same list. Graph clicks pass item.key as
     * the selected key, so both views end in the same OnSummaryTotalsClicked intention.
     */
    private fun updateSummaryData(summaryItems: List<SummaryDataItem>) {
        viewBinding.summaryGraphContainer.setData(summaryItems) { item, moneyType ->
            onSummaryTotalsClicked(moneyType, item.key)
        }
        (viewBinding.viewPager.adapter as BusinessCashFlowSummaryTotalsAdapter)
            .updateItems(summaryItems)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment's Bundle is left unset and all of its data comes
         * from the view model.
         */
        fun newInstance(): BusinessCashFlowSummaryMonthlyFragment =
            BusinessCashFlowSummaryMonthlyFragment()
    }
}
