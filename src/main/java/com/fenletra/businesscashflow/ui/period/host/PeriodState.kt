package com.fenletra.businesscashflow.ui.period.host

import com.fenletra.businesscashflow.ui.model.TabType
import com.fenletra.core.viewmodel.ViewState

/**
 * View state model representing the change of view.
 */
sealed class PeriodState : ViewState {
    /**
     * Loading state.
     */
    object Loading : PeriodState()

    /**
     * Success state.
     *
     * @property tabList List of user period tabs.
     */
    data class Success(val tabList: List<TabType>) : PeriodState()

}
