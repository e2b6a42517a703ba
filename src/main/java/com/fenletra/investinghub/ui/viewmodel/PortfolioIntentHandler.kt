package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.ui.contract.InvestingHub

/**
 * Handles UI intentions and maps them to appropriate actions.
 */
internal suspend fun InvestingHubPortfolioViewModel.handleIntention(
    intention: InvestingHub.PortfolioPageIntention
) {
    // The when is exhaustive over PortfolioPageIntention when used as a statement on a sealed
    // type, so a new intention needs a branch here, and the handler only forwards each intention
    // as a channel send.
    when (intention) {
        /**
         * Intention to refresh the portfolio
         * */
        InvestingHub.PortfolioPageIntention.Refresh -> {
            // Only a Unit signal is sent; whatever collects refreshChannel decides how to reload,
            // and send suspends this handler if the channel has no room.
            refreshChannel.send(Unit)
        }

        /**
         * Intent to open account
         * */
        is InvestingHub.PortfolioPageIntention.ToOpenAccount -> {
            sendToActionChannel(
                InvestingHubPortfolioViewModel.Actions.ActionOpenAccount
            )
        }

        /**
         * Intent to open another account
         * */
        is InvestingHub.PortfolioPageIntention.ToOpenAnotherAccount -> {
            sendToActionChannel(
                InvestingHubPortfolioViewModel.Actions.ActionOpenAnotherAccount
            )
        }

        /**
         * Intent to open account details
         * */
        is InvestingHub.PortfolioPageIntention.ToAccountDetail -> {
            // Both values are copied into the action unchanged, so navigation receives the hashed
            // account id, never a raw account id.
            val productId = intention.productId
            val accountIdHash = intention.accountIdHash
            sendToActionChannel(
                InvestingHubPortfolioViewModel.Actions.ActionOpenAccountDetail(
                    productId = productId,
                    accountIdHash = accountIdHash
                )
            )
        }

        /**
         * Intent to open account origination
         * */
        is InvestingHub.PortfolioPageIntention.OriginateAccount -> {
            // The intention's analyticsName travels under the action's accountTypeName, so the two
            // names refer to one value.
            sendToActionChannel(
                InvestingHubPortfolioViewModel.Actions.ActionOriginateAccount(
                    deepLinkUrl = intention.deepLinkUrl,
                    accountTypeName = intention.analyticsName
                )
            )
        }

        /**
         * Intent to trade with account
         * */
        is InvestingHub.PortfolioPageIntention.TradeWithAccount -> {
            // Only the analytics name is forwarded; the trade action carries no account
            // identifier.
            sendToActionChannel(
                InvestingHubPortfolioViewModel.Actions.ActionTradeWithAccount(
                    accountTypeName = intention.analyticsName
                )
            )
        }

        /**
         * Intent to open a link
         * */
        is InvestingHub.PortfolioPageIntention.LoadLink -> {
            // analyticsName becomes the action's eventName here, unlike the accountTypeName used
            // by the account actions.
            sendToActionChannel(
                InvestingHubPortfolioViewModel.Actions.ActionOpenLink(
                    url = intention.url,
                    analyticsName = intention.analyticsName
                )
            )
        }

        /**
         * Intent to open one of the explore products.
         */
        is InvestingHub.PortfolioPageIntention.NavigateFromExplore -> {
            sendToActionChannel(
                InvestingHubPortfolioViewModel.Actions.ActionOpenExploreItem(
                    productId = intention.productId,
                    deepLinkUrl = intention.deepLinkUrl
                )
            )
        }

        /**
         * Intent to open the CVP page.
         */
        is InvestingHub.PortfolioPageIntention.NavigateToCvp -> {
            sendToActionChannel(
                InvestingHubPortfolioViewModel.Actions.ActionOpenCvp
            )
        }

        /**
         * Intent to navigate to product comparison page.
         */
        is InvestingHub.PortfolioPageIntention.NavigateToProductComparison -> {
            sendToActionChannel(
                InvestingHubPortfolioViewModel.Actions.ActionOpenProductComparison
            )
        }

        /**
         * Intent to navigate to settlement education page.
         */
        InvestingHub.PortfolioPageIntention.NavigateToSettlementEducation -> {
            sendToActionChannel(
                InvestingHubPortfolioViewModel.Actions.ActionOpenSettlementEducation
            )
        }

        /**
         * Intent to open trade account options
         */
        InvestingHub.PortfolioPageIntention.ToOpenTradeAccountOptions -> {
            sendToActionChannel(
                InvestingHubPortfolioViewModel.Actions.ActionOpenTradeOptions
            )
        }

        /**
         * Intent to open an item from the market highlights section
         */
        is InvestingHub.PortfolioPageIntention.NavigateFromMarketHighlights -> {
            // The intention's url and subTitleName are renamed to deepLinkUrl and subtitleText on
            // the action.
            sendToActionChannel(
                InvestingHubPortfolioViewModel.Actions.ActionOpenMarketHighlight(
                    deepLinkUrl = intention.url,
                    analyticsName = intention.analyticsName,
                    subtitleText = intention.subTitleName
                )
            )
        }
    }
}
