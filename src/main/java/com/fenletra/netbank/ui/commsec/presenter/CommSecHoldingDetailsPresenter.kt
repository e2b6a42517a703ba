/*
 * Drives the holding details screen for one selected holding. It loads investment content, builds
 * a hero, a details and a footer item, and hands the list to the view. onCreate shows a progress
 * dialog, does the work in presenterScope and hides the dialog after success or failure. The
 * injected util classes turn holding amounts into formatted strings, trend icons and accessibility
 * text. Each action click is tracked first, then routed to trading, the in-app asset overview or a
 * proxy screen, and the action id also sets the order type and market type.
 */
package com.fenletra.netbank.ui.commsec.presenter

import javax.inject.Inject
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.Action
import com.fenletra.netbank.business.commsec.dto.CommSecContent
import com.fenletra.netbank.business.commsec.dto.Holding
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments
import com.fenletra.netbank.ui.commsec.model.CommSecMarketType
import com.fenletra.netbank.ui.commsec.model.CommSecOrderType
import com.fenletra.netbank.ui.commsec.model.CommSecPocketHoldingDetailsActions
import com.fenletra.netbank.ui.commsec.model.CommSecSharesHoldingDetailsActions
import com.fenletra.netbank.ui.commsec.model.CommSecTradingArguments
import com.fenletra.netbank.ui.commsec.model.HoldingValueItem
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem
import com.fenletra.netbank.ui.commsec.util.CommSecActionHelperUplift
import com.fenletra.netbank.ui.commsec.util.CommSecUtil
import com.fenletra.netbank.ui.commsec.view.contract.CommSecHoldingDetailsView
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecAccessibilityUtil
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecResourceUtil

import kotlinx.coroutines.launch

import timber.log.Timber

class CommSecHoldingDetailsPresenter @Inject constructor(
    coroutineSupport: CoroutineSupport,
    private val commSecModel: CommSecModel,
    private val commSecUtil: CommSecUtil,
    private val commSecResourceUtil: CommSecResourceUtil,
    private val commSecAccessibilityUtil: CommSecAccessibilityUtil,
    private val commSecAnalytics: CommSecAnalytics,
    private val commSecActionHelperUplift: CommSecActionHelperUplift
) : BaseMvpPresenter<CommSecHoldingDetailsView>(coroutineSupport) {

    companion object {
        /**
         * Every shares overview navigation passes this fixed exchange code together with the
         * holding's code.
         */
        private const val EXCHANGE_CODE = "ASX"

        private const val SCREEN_NAME_DOMESTIC_ASSET_OVERVIEW = "domesticassetoverview"
    }

    /**
     * The elvis branch runs only when selectedHolding is null; in that case no progress dialog is
     * shown and no content is requested.
     */
    fun onCreate(
        selectedHolding: Holding?
    ) = selectedHolding?.let { holding ->
        view.forceShowProgressDialog()
        presenterScope.launch {
            try {
                // Page-view analytics fire before the content request, so they are recorded even
                // when loading then fails.
                trackCommSecHoldingPageAnalytics(holding)

                // The content gives the action lists for the hero and details items and the
                // disclaimer for the footer; any exception here or while building the items skips
                // setHoldingDetails and shows the generic error instead.
                val content = commSecModel.getInvestmentTrackerContent()
                view.setHoldingDetails(
                    listOf(
                        getHeroItem(holding, content.actions),
                        getHoldingDetailsItem(holding, content.actions),
                        getFooterItem(holding, content)
                    )
                )
            } catch (ex: Exception) {
                // Failures are logged and the generic error alert is shown to the user.
                Timber.e(ex)
                view.showGenericErrorAlertDialog()
            }
            // This sits outside the try, so the dialog opened in onCreate is hidden after both the
            // success path and the error path.
            view.hideProgressDialog()
        }
    } ?: view.showGenericErrorAlertDialog()

    /**
     * Handles the events when the user clicks on one of the action items.
     *
     * @param actionId The id of action clicked by the user
     * @param holding Holding data
     */
    fun onActionItemClicked(actionId: String, holding: Holding, accountInfo: AccountInfo) {
        // Tracking runs before dispatch for every id; an id that matches none of the branches
        // below is neither tracked nor acted on.
        trackAnalytics(actionId)
        // The four buy and sell ids share the trading path; the pocket fund overview stays in-app,
        // while the shares overview opens a proxy screen.
        when (actionId) {
            CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_BUY_SPECIFIC.actionId,
            CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_SELL_SPECIFIC.actionId,
            CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_BUY_SPECIFIC.actionId,
            CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_SELL_SPECIFIC.actionId -> {
                navigateToTrading(holding, actionId, accountInfo)
            }
            CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_FUND_OVERVIEW.actionId -> {
                val routingParams = getAssetOverviewArguments(holding, accountInfo)
                view.navigateToAssetOverview(routingParams)
            }
            CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_SHARE_OVERVIEW.actionId -> {
                navigateToDomesticAssetOverview(holding, actionId)
            }
        }
    }

    private fun getAssetOverviewArguments(
        holding: Holding,
        accountInfo: AccountInfo
    ): AssetOverviewArguments {
        // The holding's code is sent as the stock code, with the account info passed through
        // unchanged.
        return AssetOverviewArguments(
            stockCode = holding.code,
            accountInfo = accountInfo
        )
    }

    private fun getFooterItem(
        holding: Holding,
        content: CommSecContent
    ): HoldingsListItem.FooterListItem {
        // The footer is the last item, so it has no divider; its timestamp comes from the
        // holding's lastUpdated.
        return HoldingsListItem.FooterListItem(
            lastUpdatedTimestamp = commSecUtil.formatLastUpdatedDate(holding.lastUpdated),
            importantInformation = content.accountHoldingsDisclaimer,
            showDivider = false
        )
    }

    /**
     * Builds the top summary: total value, total and today's change with trend icons chosen by
     * each change's direction, matching accessibility descriptions, and the actions for the
     * holding's product type.
     */
    private fun getHeroItem(
        holding: Holding,
        actionListContent: List<Action>?
    ): HoldingsListItem.HeroListItem {
        val totalValueString = Format.formatCurrency(holding.totalValue.amount)
        val totalChangeString =
            commSecUtil.formatAmountChangeString(holding.totalChange)
        val totalChangeDrawable = commSecUtil.getInvestmentTrendDrawable(
            holding.totalChange.direction
        )
        val todayChangeString =
            commSecUtil.formatAmountChangeString(holding.todaysChange)
        val todayChangeDrawable = commSecUtil.getInvestmentTrendDrawable(
            holding.todaysChange.direction
        )
        val totalValueContentDescription = commSecAccessibilityUtil
            .getContentDescriptionForHoldingTotalValue(holding.totalValue.amount)
        val totalChangeContentDescription = commSecAccessibilityUtil
            .getContentDescriptionForTotalChange(holding.totalChange)
        val todaysChangeContentDescription = commSecAccessibilityUtil
            .getContentDescriptionForTodaysChange(holding.todaysChange)
        // The content action list may be null, and it is passed to the helper as it is.
        val actionItems: List<HoldingsListItem.ActionItem> = commSecActionHelperUplift
            .getHoldingDetailsHeroActions(holding.accountProductType, actionListContent)
        return HoldingsListItem.HeroListItem(
            totalValue = totalValueString,
            totalChange = totalChangeString,
            totalChangeTrendIcon = totalChangeDrawable,
            todaysChange = todayChangeString,
            todaysChangeTrendIcon = todayChangeDrawable,
            showDivider = true,
            totalValueContentDescription = totalValueContentDescription,
            totalChangeContentDescription = totalChangeContentDescription,
            todaysChangeContentDescription = todaysChangeContentDescription,
            actionItems = actionItems
        )
    }

    private fun getHoldingDetailsItem(
        holding: Holding,
        actionListContent: List<Action>?
    ): HoldingsListItem.HoldingDetailsListItem {
        // Pairs the five value rows with the overview action that the helper picks for the product
        // type from the same content action list.
        return HoldingsListItem.HoldingDetailsListItem(
            holdingValueItems = getHoldingValueItems(holding),
            holdingOverviewActionItem = commSecActionHelperUplift
                .getHoldingOverviewAction(holding.accountProductType, actionListContent)
        )
    }

    /**
     * The rows come in a fixed order: name and pocket, contributed, purchase price, units owned
     * and current price. Only the first row carries its own content description, and its label
     * combines the holding's description and code.
     */
    private fun getHoldingValueItems(holding: Holding): List<HoldingValueItem> {
        return listOf(
            HoldingValueItem(
                label = commSecUtil.formatHoldingName(
                    description = holding.description,
                    code = holding.code
                ),
                value = holding.pocketName,
                valueContentDescription = commSecAccessibilityUtil
                    .getContentDescriptionForPocketName(holding.pocketName)
            ),
            HoldingValueItem(
                label = commSecResourceUtil.getHoldingContributedLabel(),
                value = Format.formatCurrency(holding.amountContributed.amount)
            ),
            HoldingValueItem(
                label = commSecResourceUtil.getHoldingPurchasePriceLabel(),
                value = Format.formatCurrency(holding.purchasePrice.amount)
            ),
            HoldingValueItem(
                label = commSecResourceUtil.getHoldingUnitsOwnedLabel(),
                value = holding.unitsOwned.toString()
            ),
            HoldingValueItem(
                label = commSecResourceUtil.getHoldingCurrentPriceLabel(),
                value = Format.formatCurrency(holding.currentPrice.amount)
            )
        )
    }

    /**
     * Opens the proxy screen named domesticassetoverview with the holding code, the ASX exchange
     * code and a market type derived from the action id.
     */
    private fun navigateToDomesticAssetOverview(
        holding: Holding,
        actionId: String
    ) = view.navigateToProxyScreen(
        SCREEN_NAME_DOMESTIC_ASSET_OVERVIEW,
        holding.code,
        EXCHANGE_CODE,
        CommSecMarketType.fromDeepLinkOrderType(actionId)
    )

    private fun navigateToTrading(
        holding: Holding,
        actionId: String,
        accountInfo: AccountInfo
    ) {
        // The order type and the marketplace are both derived from the same action id, and the
        // holding's pocket name is used as the asset nickname.
        view.navigateToInvestmentTrading(
            commSecPocketTradingArguments = CommSecTradingArguments(
                tickerSymbol = holding.code,
                assetName = holding.description,
                assetNickname = holding.pocketName,
                orderType = CommSecOrderType.fromDeepLinkOrderType(actionId),
                marketPlace = CommSecMarketType.fromDeepLinkOrderType(actionId),
                accountInfo = accountInfo
            )
        )
    }

    /**
     * Maps each of the six known action ids to its own click event; other ids are ignored.
     */
    private fun trackAnalytics(actionId: String) {
        when (actionId) {
            CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_BUY_SPECIFIC.actionId -> {
                commSecAnalytics.trackCommSecPocketHoldingDetailsBuyActionClick()
            }
            CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_SELL_SPECIFIC.actionId -> {
                commSecAnalytics.trackCommSecPocketHoldingDetailsSellActionClick()
            }
            CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_FUND_OVERVIEW.actionId -> {
                commSecAnalytics.trackCommSecPocketHoldingDetailsFundOverviewActionClick()
            }
            CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_BUY_SPECIFIC.actionId -> {
                commSecAnalytics.trackCommSecSharesHoldingDetailsBuyActionClick()
            }
            CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_SELL_SPECIFIC.actionId -> {
                commSecAnalytics.trackCommSecSharesHoldingDetailsSellActionClick()
            }
            CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_SHARE_OVERVIEW.actionId -> {
                commSecAnalytics.trackCommSecSharesHoldingDetailsShareOverviewActionClick()
            }
        }
    }

    /**
     * Logs the CommSec holding pages analytics based on the product type.
     *
     * @param holding selected holding
     */
    private fun trackCommSecHoldingPageAnalytics(
        holding: Holding
    ) {
        // The holding's account product type is mapped to an investment product type; only
        // PocketEtf and Domestic record a page view, and every other type records nothing.
        when (InvestmentProductType.fromAccountProductType(holding.accountProductType)) {
            InvestmentProductType.PocketEtf -> {
                commSecAnalytics.trackCommSecPocketHoldingDetailsPageView()
            }

            InvestmentProductType.Domestic -> {
                commSecAnalytics.trackCommSecSharesHoldingDetailsPageView()
            }

            else -> {}
        }
    }
}
