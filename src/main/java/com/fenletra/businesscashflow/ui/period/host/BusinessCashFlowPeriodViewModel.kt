package com.fenletra.businesscashflow.ui.period.host

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.model.TabType
import com.fenletra.core.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * ViewModel handling event-related intentions and calculating view states.
 *
 * @property businessCashFlowSwitch Access Switch utilities for determining isQuarterlyEnabled.
 * [PeriodState.Success] with data represents a successful state.
 * [PeriodState.Loading] represents a loading state.
 * [PeriodState.Success.tabList] List of the tab categories.
 */
class BusinessCashFlowPeriodViewModel @Inject constructor(
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
) : BaseViewModel<PeriodState, PeriodEvent, PeriodIntention>(
    defaultViewState = PeriodState.Loading
) {
    override fun onIntention(intention: PeriodIntention) {
        // Each tab selection maps one-to-one to a navigation event; no state changes here, so
        // reselecting the same tab fires no event.
        when (intention) {
            is PeriodIntention.ProceedToWeeklyTab -> fireEvent(PeriodEvent.NavigateToWeeklyTab)
            is PeriodIntention.ProceedToMonthlyTab -> fireEvent(PeriodEvent.NavigateToMonthlyTab)
            is PeriodIntention.ProceedToQuarterlyTab -> fireEvent(PeriodEvent.NavigateToQuarterlyTab)
        }
    }

    init {
        // Weekly and monthly are always present and in this order; quarterly, when enabled, is
        // always last, so its position matches its enum order only when the order there is the
        // same.
        val tabCategories = mutableListOf(TabType.WEEKLY, TabType.MONTHLY)
        if (businessCashFlowSwitch.isBusinessCashFlowTimePeriodsQuarterlyEnabled()) {
            tabCategories.add(TabType.QUARTERLY)
        }

        // The state goes from Loading to Success as soon as the ViewModel is built, since the
        // switch is read synchronously with no loading work.
        updateViewState {
            PeriodState.Success(tabCategories)
        }
    }
}
