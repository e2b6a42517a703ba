/*
 * Only a single default view state exists for the tab host.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel

import com.fenletra.core.viewmodel.ViewState

sealed interface InsightTabsHostViewState : ViewState {
    data object Default : InsightTabsHostViewState
}
