/*
 * Hosts the business cash flow summary screen, which has a tab header, a child fragment container,
 * and disclaimer and help actions. Tab changes and clicks go to the view model as intentions. The
 * view model answers with states, which build the tabs, and with events, which swap child
 * fragments or open other screens. Child fragments are found by a tag taken from their tab's label
 * string. updateData reaches whichever child currently fills the container.
 */
package com.fenletra.businesscashflow.ui.summary.host.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.databinding.FragmentBusinessCashFlowSummaryHostBinding
import com.fenletra.businesscashflow.ui.model.TabType
import com.fenletra.businesscashflow.ui.summary.host.BusinessCashFlowSummaryViewModel
import com.fenletra.businesscashflow.ui.summary.host.SummaryEvent
import com.fenletra.businesscashflow.ui.summary.host.SummaryEvent.NavigateToDisclaimer
import com.fenletra.businesscashflow.ui.summary.host.SummaryEvent.NavigateToHelpContent
import com.fenletra.businesscashflow.ui.summary.host.SummaryEvent.NavigateToMonthlyTab
import com.fenletra.businesscashflow.ui.summary.host.SummaryEvent.NavigateToQuarterlyTab
import com.fenletra.businesscashflow.ui.summary.host.SummaryEvent.NavigateToWeeklyTab
import com.fenletra.businesscashflow.ui.summary.host.SummaryIntention
import com.fenletra.businesscashflow.ui.summary.host.SummaryIntention.ProceedToDisclaimer
import com.fenletra.businesscashflow.ui.summary.host.SummaryIntention.ProceedToHelpContent
import com.fenletra.businesscashflow.ui.summary.host.SummaryIntention.ProceedToMonthlyTab
import com.fenletra.businesscashflow.ui.summary.host.SummaryIntention.ProceedToQuarterlyTab
import com.fenletra.businesscashflow.ui.summary.host.SummaryIntention.ProceedToWeeklyTab
import com.fenletra.businesscashflow.ui.summary.host.SummaryIntention.SavePreviousTab
import com.fenletra.businesscashflow.ui.summary.host.SummaryState
import com.fenletra.businesscashflow.ui.summary.monthly.view.BusinessCashFlowSummaryMonthlyFragment
import com.fenletra.businesscashflow.ui.summary.weekly.view.BusinessCashFlowSummaryWeeklyFragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val HELP_LINK =
    "https://www.bank.example/business/support/managing-your-cash-flow.html?ei=CA"

@AndroidEntryPoint
class BusinessCashFlowSummaryHostFragment :
    Hilt_BusinessCashFlowSummaryHostFragment<SummaryState, SummaryEvent, SummaryIntention, BusinessCashFlowSummaryViewModel>(),
    Deeplinking {

    @Inject
    lateinit var navigation: BusinessCashFlowNav

    /**
     * Assigned in onCreateView; setupTabs reads it to reach the tab header, so tab-building states
     * must come after the view exists.
     */
    private var viewBinding: FragmentBusinessCashFlowSummaryHostBinding by viewBinding()

    override val viewModel: BusinessCashFlowSummaryViewModel by viewModels()

    override fun handleViewState(viewState: SummaryState) {
        // Tabs are never cleared here, so each SetupTabs state appends its tabs and adds another
        // listener.
        when (viewState) {
            is SummaryState.EmptyState -> Unit
            is SummaryState.SetupTabs -> {
                setupTabs(viewState.tabList)
            }
        }
    }

    private fun setupTabs(tabList: List<TabType>) = with(viewBinding.headerTabLayout) {
        tabList.forEach {
            // Each tab gets its label from the enum's string resource and its id from the enum, so
            // onTabSelected maps it back by id rather than by position.
            addTab(newTab().apply { text = getString(it.resId) }.setId(it.id))
        }

        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Ids that match none of the three types send nothing.
                when (tab.id) {
                    TabType.WEEKLY.id -> viewModel.onIntention(ProceedToWeeklyTab)
                    TabType.MONTHLY.id -> viewModel.onIntention(ProceedToMonthlyTab)
                    TabType.QUARTERLY.id -> viewModel.onIntention(ProceedToQuarterlyTab)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Sends the id of the tab being left, wrapped in SavePreviousTab.
                viewModel.onIntention(SavePreviousTab(tab.id))
            }
        })

        // Selects by position using the enum ordinal, which matches only when tabList follows enum
        // order; if MONTHLY has ordinal 1, getTabAt(1) returns the second tab added. The listener
        // is attached first so that this initial selection is reported.
        selectTab(getTabAt(TabType.MONTHLY.ordinal))
    }

    override fun handleEvent(event: SummaryEvent) {
        when (event) {
            is NavigateToWeeklyTab -> showWeeklyTabFragment()
            is NavigateToMonthlyTab -> showMonthlyTabFragment()
            is NavigateToQuarterlyTab -> showQuarterlyTabFragment()
            is NavigateToHelpContent -> showHelpContent()
            is NavigateToDisclaimer -> showDisclaimerContent()
        }
    }

    private fun showDisclaimerContent() {
        // Opens the disclaimer as a separate activity, using the intent built by the injected
        // navigation.
        startActivity(navigation.createDisclaimerIntent())
    }

    private fun showHelpContent() {
        // openLink comes from Deeplinking and receives this fragment and the fixed help URL
        // constant.
        openLink(fragment = this, url = HELP_LINK)
    }

    private fun showMonthlyTabFragment() {
        val tag = getString(TabType.MONTHLY.resId)
        // The same tag is used for lookup and for add; a fragment under that tag of another type
        // counts as absent.
        val monthlyTab: Fragment? = childFragmentManager.findFragmentByTag(tag).let {
            if (it is BusinessCashFlowSummaryMonthlyFragment) it else null
        }

        val existingTab = childFragmentManager.findFragmentById(R.id.fragment_container)
        childFragmentManager.beginTransaction().apply {
            // Whatever fills the container is removed unless it is the monthly fragment itself,
            // which is shown instead.
            existingTab?.takeIf { it !== monthlyTab }?.let { remove(it) }

            if (monthlyTab != null) {
                // A found instance is reused rather than recreated.
                if (monthlyTab.isAdded) show(monthlyTab) else add(R.id.fragment_container, monthlyTab, tag)
            } else {
                add(
                    R.id.fragment_container,
                    BusinessCashFlowSummaryMonthlyFragment.newInstance(),
                    tag
                )
                // Only the fresh-add branch allows reordering and gets a back stack entry; the
                // reuse branch commits without one.
                setReorderingAllowed(true)
                addToBackStack(null)
            }
        }.commit()
    }

    private fun showQuarterlyTabFragment() {
        // No quarterly child is added; the container is only emptied, and only when it holds
        // something.
        val existingTab = childFragmentManager.findFragmentById(R.id.fragment_container)
        existingTab?.let {
            childFragmentManager.beginTransaction().apply {
                remove(existingTab)
            }.commit()
        }
    }

    private fun showWeeklyTabFragment() {
        val tag = getString(TabType.WEEKLY.resId)
        // A fragment under the weekly tag is reused only if it is a weekly fragment.
        val weeklyTab: Fragment? = childFragmentManager.findFragmentByTag(tag).let {
            if (it is BusinessCashFlowSummaryWeeklyFragment) it else null
        }

        val existingTab = childFragmentManager.findFragmentById(R.id.fragment_container)
        childFragmentManager.beginTransaction().apply {
            existingTab?.let { remove(it) }

            if (weeklyTab != null) {
                if (weeklyTab.isAdded) show(weeklyTab) else add(R.id.fragment_container, weeklyTab, tag)
            } else {
                add(
                    R.id.fragment_container,
                    BusinessCashFlowSummaryWeeklyFragment.newInstance(),
                    tag
                )
                setReorderingAllowed(true)
                addToBackStack(null)
            }
        }.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater, not the parameter, and does not attach to the
        // container, because the fragment manager attaches the returned root.
        viewBinding = FragmentBusinessCashFlowSummaryHostBinding.inflate(layoutInflater, container, false)
        // Clicks only send intentions; the screen changes only when the view model replies with
        // NavigateToDisclaimer or NavigateToHelpContent.
        viewBinding.thingsYouShouldKnowButton.setOnClickListener {
            viewModel.onIntention(ProceedToDisclaimer)
        }
        viewBinding.summaryHelpTile.root.setOnClickListener {
            viewModel.onIntention(ProceedToHelpContent)
        }
        return viewBinding.root
    }

    companion object {
        fun newInstance() = BusinessCashFlowSummaryHostFragment()
    }

    /**
     * Asks the current child to reload if it implements OnPageReload; an empty container or any
     * other child type does nothing.
     */
    internal fun updateData() {
        val pageReload =
            childFragmentManager.findFragmentById(R.id.fragment_container) as? OnPageReload
        pageReload?.reloadData()
    }
}
