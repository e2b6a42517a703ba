/*
 * Defines the contract for the investing hub portfolio screen: the state the view renders, the
 * events the view sends, and the kinds of groups that portfolio entries fall into.
 */
package com.fenletra.investinghub.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem

object InvestingHubPortfolio {
    /**
     * The defaults describe an idle screen with no error and zero visits until the real visit
     * count is supplied.
     */
    data class PortfolioViewState(
        val portfolioItems: List<InvestingHubPortfolioItem>,
        val isBusy: Boolean = false,
        val isGenericError: Boolean = false,
        val numberOfVisits: Int = 0
    ) : ViewState

    data class OpenAccountOption(
        val name: String,
        val url: String,
        val analyticsName: String
    )

    sealed interface PortfolioEvent : BaseUiEvent {
        data object Refresh : PortfolioEvent
        data class OpenDeepLink(val analyticsName: String) : PortfolioEvent
        data class OpenMarketHighlight(val url: String, val analyticsName: String, val subTitleName: String) : PortfolioEvent
    }

    enum class EntityGroupType {
        YOUR_HOLDINGS,
        SHARED_HOLDINGS,
        READY_TO_INVEST
    }
}
