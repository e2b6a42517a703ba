/*
 * UI events for the ETF theme screen, and every event carries the page title.
 */
package com.fenletra.investinghub.ui.view.model.etftheme

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface EtfThemeEvent: BaseUiEvent {
    data class OnItemClicked(val pageTitle: String) : EtfThemeEvent

    /**
     * A link click also carries the name to report to analytics.
     */
    data class OnLinkClicked(val analyticsName : String, val pageTitle: String) : EtfThemeEvent

    data class OnTooltipClicked(val pageTitle: String) : EtfThemeEvent
}
