/*
 * EmptyState is initial until the view model's init replaces it with SetupTabs, listing the tabs
 * to show.
 */
package com.fenletra.businesscashflow.ui.summary.host

import com.fenletra.businesscashflow.ui.model.TabType
import com.fenletra.core.viewmodel.ViewState

sealed class SummaryState : ViewState {
    object EmptyState: SummaryState()
    data class SetupTabs(val tabList: List<TabType>): SummaryState()
}
