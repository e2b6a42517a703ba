/*
 * Declares the contract types for a CommSec portfolio screen, grouped under one namespace class:
 * intents coming from the UI, one-off events going back to it, the view states it renders, and the
 * tab model they share. TabItem links the three: ShowHoldings lists the tabs, the TabSelected
 * intent sends one back, and selecting a transaction history tab brings its
 * InvestmentAccountDetails along.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.commsec.dto.Holding
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import com.fenletra.netbank.ui.commsec.CommSecResources
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsArguments
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem

class CommSecPortfolio {
    interface PortfolioEvent : Event {
        data class NavigateToHoldingDetails(
            val holding: Holding,
            val accountInfo: AccountInfo,
        ) : PortfolioEvent

        data class NavigateToCommSecProxyNavigation(
            val screenName: String,
            val accountInfo: AccountInfo,
        ) : PortfolioEvent

        data class NavigateToManageAccountScreen(val investmentAccountDetails: InvestmentAccountDetails) : PortfolioEvent
        data class NavigateToMarkets(val commSecMarketsArguments: CommSecMarketsArguments) : PortfolioEvent
        /**
         * Identifies the tab by integer position, unlike the TabSelected intent, which carries the
         * TabItem itself.
         */
        data class SelectTab(val index: Int) : PortfolioEvent
        data class NavigateByUrl(val url: String) : PortfolioEvent
        /**
         * Payload-free events are singletons, so every emission is the same instance.
         */
        object ShowGenericErrorAlertDialog : PortfolioEvent
        object ShowNoInternetError : PortfolioEvent
    }

    interface PortfolioIntent : Intention {
        data class TabSelected(val tabItem: TabItem) : PortfolioIntent
        data class OnHoldingClicked(val holding: Holding) : PortfolioIntent
        data class OnActionItemClicked(val actionItem: HoldingsListItem.ActionItem) : PortfolioIntent
    }

    interface PortfolioViewState : ViewState {
        object Loading : PortfolioViewState
        /**
         * Amounts and changes arrive already formatted as strings, with separate accessibility
         * descriptions. The trend icons, actionItems and broadcastMessage are nullable, so
         * renderers must handle each being absent.
         */
        data class ShowHoldings(
            val totalValue: String,
            val totalChange: String,
            val totalChangeTrendIcon: Int?,
            val todaysChange: String,
            val todaysChangeTrendIcon: Int?,
            val showDivider: Boolean,
            val totalValueContentDescription: String,
            val totalChangeContentDescription: String,
            val todaysChangeContentDescription: String,
            val actionItems: List<HoldingsListItem.ActionItem>?,
            val tabItems: List<TabItem>,
            val holdingsListItems: List<HoldingsListItem>,
            val broadcastMessage: String?,
        ) : PortfolioViewState
    }

    /**
     * Sealed, so a `when` over tabs covers all cases without an else branch. Label holds a string
     * resource id from CommSecResources rather than text.
     */
    sealed class TabItem(val label: Int) {
        object Holdings : TabItem(CommSecResources.string.commsec_portfolio_tab_title_holdings)
        /**
         * As a data class, two instances with different account details compare unequal, while
         * Holdings is a single shared object.
         */
        data class TransactionHistory(val investmentAccount: InvestmentAccountDetails) :
            TabItem(CommSecResources.string.commsec_portfolio_tab_title_transactions)
    }
}
