/*
 * Builds the list of summary tabs when created and publishes it as SetupTabs, replacing the
 * initial EmptyState. It then turns tab, help and disclaimer intentions into navigation events and
 * analytics calls. It tracks the current and previous tab, so SavePreviousTab must arrive before a
 * tab intention for the analytics call to get the previous tab.
 */
package com.fenletra.businesscashflow.ui.summary.host

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics
import com.fenletra.businesscashflow.ui.model.TabType
import com.fenletra.core.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BusinessCashFlowSummaryViewModel @Inject constructor(
    businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val analytics: BusinessCashFlowSummaryAnalytics,
) :
    BaseViewModel<SummaryState, SummaryEvent, SummaryIntention>(
        SummaryState.EmptyState
    ) {

    /**
     * This is set only by tab intentions. Help or disclaimer intentions that arrive before any tab
     * intention read it while it is uninitialised and throw.
     */
    private lateinit var currentSelectedTab: TabType
    private var previousSelectedTab: TabType? = null
    /**
     * This is cleared by the first ProceedToMonthlyTab.
     */
    private var firstLoad = true

    init {
        val tabList = mutableListOf<TabType>()
        tabList.add(TabType.WEEKLY)
        tabList.add(TabType.MONTHLY)
        // With the switch on, the list is WEEKLY, MONTHLY, QUARTERLY. With it off, there are just
        // the two tabs.
        if (businessCashFlowSwitch.isBusinessCashFlowTimePeriodsQuarterlyEnabled()) {
            tabList.add(TabType.QUARTERLY)
        }
        updateViewState {
            SummaryState.SetupTabs(tabList)
        }
    }

    override fun onIntention(intention: SummaryIntention) {
        when(intention) {
            is SummaryIntention.SavePreviousTab -> savePreviousSelectedTab(intention.tabId)
            is SummaryIntention.ProceedToWeeklyTab -> {
                currentSelectedTab = TabType.WEEKLY
                analytics.trackBusinessCashFlowHeaderTabClicked(currentSelectedTab, previousSelectedTab)
                fireEvent(SummaryEvent.NavigateToWeeklyTab)
            }
            is SummaryIntention.ProceedToMonthlyTab -> handleMonthlyTab()
            is SummaryIntention.ProceedToQuarterlyTab -> {
                currentSelectedTab = TabType.QUARTERLY
                analytics.trackBusinessCashFlowHeaderTabClicked(currentSelectedTab, previousSelectedTab)
                fireEvent(SummaryEvent.NavigateToQuarterlyTab)
            }
            is SummaryIntention.ProceedToHelpContent -> {
                analytics.trackBusinessCashFlowHelpClicked(currentSelectedTab.name)
                fireEvent(SummaryEvent.NavigateToHelpContent)
            }
            is SummaryIntention.ProceedToDisclaimer -> {
                analytics.trackBusinessCashFlowDisclaimerClicked(currentSelectedTab.name)
                fireEvent(SummaryEvent.NavigateToDisclaimer)
            }
        }
    }

    private fun handleMonthlyTab() {
        currentSelectedTab = TabType.MONTHLY
        // Only the first monthly intention skips tracking. Every later one, including a return to
        // monthly from another tab, is tracked.
        if (!firstLoad) { // Don't track the first load.
            analytics.trackBusinessCashFlowHeaderTabClicked(currentSelectedTab, previousSelectedTab)
        } else firstLoad = false
        fireEvent(SummaryEvent.NavigateToMonthlyTab)
    }

    private fun savePreviousSelectedTab(tabId: Int) {
        // An id matching no TabType leaves previousSelectedTab null, and that null is what the
        // next tab-click analytics call receives.
        previousSelectedTab = when (tabId) {
            TabType.WEEKLY.id -> TabType.WEEKLY
            TabType.MONTHLY.id -> TabType.MONTHLY
            TabType.QUARTERLY.id -> TabType.QUARTERLY
            else -> null
        }
    }
}
