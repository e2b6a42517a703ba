/*
 * Loads and presents one CommSec account's portfolio screen, then turns the user's taps into
 * navigation events. On creation it starts four model requests at once: page content, account
 * holdings, outage broadcast and legal-entity account details. It waits for all of them and builds
 * a ShowHoldings state through handleData, makeViewState, makeActionItems and makeTabItems. Any
 * exception thrown while loading goes to errorHandler, which shows a fallback state built from the
 * account passed in the navigation arguments. The two nullable fields are filled while loading and
 * read later by the click handlers, so actions that rely on them expect loading to have finished.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.BroadcastContent
import com.fenletra.netbank.business.commsec.dto.CommSecAccount
import com.fenletra.netbank.business.commsec.dto.CommSecContent
import com.fenletra.netbank.business.commsec.dto.Holding
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics
import com.fenletra.netbank.ui.commsec.flag.InvestingCommSecManageAccountFlag
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.CommSecError
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsArguments
import com.fenletra.netbank.ui.commsec.model.CommSecPocketAccountDetailsActions
import com.fenletra.netbank.ui.commsec.model.CommSecSharesAccountDetailsActions
import com.fenletra.netbank.ui.commsec.model.HoldingInfo
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem
import com.fenletra.netbank.ui.commsec.util.CommSecActionHelperUplift
import com.fenletra.netbank.ui.commsec.util.CommSecUtil
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioIntent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioViewState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.TabItem
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecPortfolioFragmentArgs
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecAccessibilityUtil

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt view model that starts in the Loading state. It exposes state through updateViewState and
 * one-off navigation or dialog events through fireEvent, both inherited from BaseViewModel.
 */
@HiltViewModel
class CommSecPortfolioViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val commSecModel: CommSecModel,
    private val deviceUtils: DeviceUtils,
    private val commSecUtil: CommSecUtil,
    private val commSecAnalytics: CommSecAnalytics,
    private val commSecAccessibilityUtil: CommSecAccessibilityUtil,
    private val accountsListCacheLifeTime: AccountsListCacheLifeTime,
    private val commSecActionHelperUplift: CommSecActionHelperUplift,
    private var investingCommSecManageAccountFlag: InvestingCommSecManageAccountFlag
) : BaseViewModel<PortfolioViewState, PortfolioEvent, PortfolioIntent>(
    CommSecPortfolio.PortfolioViewState.Loading
) {

    /**
     * Navigation arguments read from the saved state: the CommSec account to show and an optional
     * page that selects a starting tab.
     */
    private val args: CommSecPortfolioFragmentArgs =
        CommSecPortfolioFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The account as passed in by navigation. Its first balance is the fallback total on error and
     * the baseline for detecting a changed balance after refresh.
     */
    internal val account = args.commSecAccount
    /**
     * Set by handleData from the freshly loaded account. It stays null until loading succeeds, and
     * while it is null getCommSecMarketsArguments passes null holdings.
     */
    private var accountFromAccountDetails: CommSecAccount? = null
    /**
     * Set after all requests finish. It is null when the fourth result is not an
     * InvestmentAccountDetails, which leaves out the transaction-history tab and the hero actions
     * and breaks the manage-account path when the flag is on.
     */
    private var accountDetailsFromLegalEntities: InvestmentAccountDetails? = null

    /**
     * Built once on first use from the navigation account and reused by every navigation event
     * that carries account identifiers.
     */
    private val accountInfo by lazy {
        AccountInfo(
            accountNumber = args.commSecAccount.accountNumber,
            accountNumberHash = args.commSecAccount.accountNumberHash,
            productCode = args.commSecAccount.productCode,
            productSubCode = args.commSecAccount.productSubCode
        )
    }

    /**
     * Catches any exception from the loading coroutine, including the require, requireNotNull and
     * cast failures below. It logs the exception and swaps in the error state instead of letting
     * it crash the app.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        handleError(account)
    }

    init {
        // A failure in any async child cancels the whole launch, so the exception reaches
        // errorHandler and handleData never runs.
        viewModelScope.launch(errorHandler) {
            // Track the CommSec Account Details page view for Analytics
            commSecAnalytics.trackCommSecAccountDetailsPageView()

            // The four requests start at once and run concurrently. awaitAll returns their results
            // as a list in argument order, so index 0 is content, 1 is account details, 2 is
            // broadcast and 3 is legal-entity details.
            val contentRequest = async { commSecModel.getInvestmentTrackerContent() }
            val accountDetailsRequest = async { commSecModel.getAccountDetails(account.accountNumberHash) }
            val broadcastRequest = async { commSecModel.getOutageBroadcastContent() }
            // Joins code and sub-code with a hyphen, for example product code 12 and sub-code 3
            // give "12-3".
            val productId = "${account.productCode}-${account.productSubCode}"
            val investmentAccountDetailsRequest = async {
                commSecModel.getInvestmentAccountDetailsFromLegalEntities(account.accountNumber, productId)
            }

            val results = awaitAll(
                contentRequest,
                accountDetailsRequest,
                broadcastRequest,
                investmentAccountDetailsRequest
            )
            // A safe cast, so a result of any other type becomes null rather than failing the
            // load.
            accountDetailsFromLegalEntities = results[3] as? InvestmentAccountDetails
            // The account-details result is the one mandatory response: an unsuccessful result
            // fails require and null data fails requireNotNull, and both send the screen to
            // handleError.
            @Suppress("UNCHECKED_CAST")
            val result = results[1] as Result<CommSecAccount, ReasonStatus>
            require(result.isSuccessful)
            val commsecHoldingsResponse = requireNotNull(result.data)
            // A hard cast, so content of another type throws ClassCastException and also ends in
            // the error state.
            val commSecContent = results[0] as CommSecContent
            // The broadcast is optional. Any other type, or a null body, yields a null message.
            val broadcastContent = (results[2] as? BroadcastContent)?.body

            handleData(
                account = account,
                commSecAccount = commsecHoldingsResponse,
                investmentAccountDetails = accountDetailsFromLegalEntities,
                content = commSecContent,
                broadcastMessage = broadcastContent
            )
        }
    }

    /**
     * Routes view intents. Tab selection is accepted but changes no state.
     */
    override fun onIntention(intention: PortfolioIntent) {
        when (intention) {
            is PortfolioIntent.OnHoldingClicked -> {
                onHoldingClicked(intention.holding)
            }
            is PortfolioIntent.OnActionItemClicked -> {
                onActionItemClicked(intention.actionItem)
            }
            is PortfolioIntent.TabSelected -> {
                // Tab selection needs no handling here
            }
        }
    }

    /**
     * Builds the arguments for the markets screen. Each loaded holding becomes a HoldingInfo
     * carrying its code, its current unit price formatted as currency and its units owned. If no
     * account has loaded yet or it has no holdings, the list is null.
     */
    private fun getCommSecMarketsArguments(
        accountInfo: AccountInfo
    ): CommSecMarketsArguments {
        val holdingList = accountFromAccountDetails?.holdings?.map { holding ->
            HoldingInfo(
                holdingCode = holding.code,
                currentValue = Format.formatCurrency(holding.currentPrice.amount),
                unitsOwned = holding.unitsOwned
            )
        }
        return CommSecMarketsArguments(
            ownedHoldings = holdingList,
            accountInfo = accountInfo
        )
    }

    /**
     * Shown in place of holdings when the account has none.
     */
    private fun getEmptyStateItem() = HoldingsListItem.ErrorListItem(error = CommSecError.NO_HOLDING)

    /**
     * Shown as the only list item in the error state.
     */
    private fun getErrorItem() = HoldingsListItem.ErrorListItem(error = CommSecError.GENERIC)

    /**
     * Closing list item with the formatted last-updated time and the disclaimer from content. It
     * is appended only when at least one holding exists.
     */
    private fun getFooterItem(
        content: CommSecContent,
        lastUpdated: String
    ) = HoldingsListItem.FooterListItem(
        lastUpdatedTimestamp = commSecUtil.formatLastUpdatedDate(lastUpdated),
        importantInformation = content.accountDetailsDisclaimer,
        showDivider = true
    )

    /**
     * Builds one holding row. holdingPosition is 1-based, so the divider is hidden only on the
     * last row: with 3 holdings, positions 1 and 2 show it and position 3 does not. The position
     * and count also feed the accessibility description, for example "2 of 3".
     */
    private fun getHoldingItem(
        holding: Holding,
        holdingCount: Int,
        holdingPosition: Int
    ) = HoldingsListItem.HoldingListItem(
        name = commSecUtil.formatHoldingName(
            description = holding.description,
            code = holding.code
        ),
        pocketName = holding.pocketName,
        totalValue = Format.formatCurrency(holding.totalValue.amount),
        totalChange = commSecUtil.formatAmountChangeString(holding.totalChange),
        totalChangeTrendIcon = commSecUtil.getInvestmentTrendDrawable(holding.totalChange.direction),
        showDivider = holdingCount != holdingPosition,
        imageResource = commSecUtil.getHoldingDrawable(holding.code),
        imageUrl = holding.logoUrl,
        holding = holding,
        nameContentDescription = commSecAccessibilityUtil
            .getContentDescriptionForHoldingDescription(holdingPosition, holdingCount, holding.description),
        pocketNameContentDescription = commSecAccessibilityUtil
            .getContentDescriptionForPocketName(holding.pocketName),
        totalValueContentDescription = commSecAccessibilityUtil
            .getContentDescriptionForHoldingValue(holding.totalValue.amount),
        totalChangeContentDescription = commSecAccessibilityUtil
            .getContentDescriptionForHoldingTotalChange(holding.totalChange)
    )

    /**
     * Turns loaded data into the screen state. It also keeps the account for later clicks,
     * invalidates the accounts cache if the balance moved, and requests the transaction-history
     * tab when navigation asked for it.
     */
    private fun handleData(
        account: Account,
        commSecAccount: CommSecAccount,
        investmentAccountDetails: InvestmentAccountDetails?,
        content: CommSecContent,
        broadcastMessage: String?
    ) {
        // Stored before the state is published so that click handlers triggered from the new state
        // can read the holdings.
        accountFromAccountDetails = commSecAccount
        // mapIndexed passes index + 1 so positions run from 1 to count. A null holdings list gives
        // an empty list through orEmpty.
        val items = commSecAccount.holdings?.mapIndexed { index, holding ->
            getHoldingItem(holding, commSecAccount.holdings?.count() ?: 0, index + 1)
        }.orEmpty()
        val viewState = makeViewState(
            commSecAccount = commSecAccount,
            investmentAccountDetails = investmentAccountDetails,
            content = content,
            listItems = if (items.isEmpty()) {
                // No holdings, whether the list is null or empty, gives a single empty-state row
                // and no footer.
                listOf(getEmptyStateItem())
            } else {
                // Two holdings give three items: two rows followed by the footer.
                items + getFooterItem(content, commSecAccount.lastUpdatedTime)
            },
            broadcastMessage = broadcastMessage
        )
        updateViewState { viewState }

        // The navigation account's balance may be stale. When the refreshed total differs, the
        // shared accounts list cache is told to invalidate so other screens reload.
        if (isAccountBalanceChangedAfterRefresh(account)) {
            accountsListCacheLifeTime.notifyInvalidationEvent(AccountsChangeEvent.InvestmentBalanceChanged)
        }
        // Only the transactionHistory page value triggers tab selection. The index comes from the
        // built tabs, so it is 1 when that tab exists and -1 otherwise. At -1 no event fires, so a
        // deep link to a product without that tab stays on Holdings.
        if (args.commSecPage == TRANSACTION_HISTORY) {
            val targetIndex = viewState.tabItems.indexOfFirst {
                it is TabItem.TransactionHistory
            }
            if (targetIndex >= 0) {
                fireEvent(
                    PortfolioEvent.SelectTab(targetIndex)
                )
            }
        }
    }

    /**
     * Error state. It keeps the screen usable by showing the last known balance from the
     * navigation account, a single Holdings tab with one generic error row, no change figures, no
     * actions and no broadcast.
     */
    internal fun handleError(
        account: Account
    ) {
        // Track the CommSec Account Details error page view for Analytics
        commSecAnalytics.trackCommSecAccountDetailsErrorPageView()

        // Reads the first balance string, for example "1250.50" gives 1250.5. A missing balance
        // list, a missing amount or a non-numeric string all fall back to 0.0.
        val totalValue = account.balances.firstOrNull()?.amount?.toDoubleOrNull() ?: 0.0
        updateViewState {
            PortfolioViewState.ShowHoldings(
                totalValue = Format.formatCurrency(totalValue),
                totalChange = "",
                totalChangeTrendIcon = null,
                todaysChange = "",
                todaysChangeTrendIcon = null,
                showDivider = true,
                totalValueContentDescription = commSecAccessibilityUtil
                    .getContentDescriptionForTotalValue(totalValue),
                totalChangeContentDescription = commSecAccessibilityUtil
                    .getContentDescriptionForTotalChange(null),
                todaysChangeContentDescription = commSecAccessibilityUtil
                    .getContentDescriptionForTodaysChange(null),
                actionItems = null,
                tabItems = listOf(TabItem.Holdings),
                holdingsListItems = listOf(getErrorItem()),
                broadcastMessage = null
            )
        }

        // Chooses the message by connectivity: a generic error dialog when a network is connected
        // or connecting, otherwise the no-internet error.
        if (deviceUtils.isNetworkConnectedOrConnecting()) {
            fireEvent(PortfolioEvent.ShowGenericErrorAlertDialog)
        } else {
            fireEvent(PortfolioEvent.ShowNoInternetError)
        }
    }

    /**
     * True when the navigation account's first balance, parsed as a number, differs from the
     * refreshed total. An unparseable or missing balance parses to null, which counts as a change
     * whenever the refreshed amount is present.
     */
    private fun isAccountBalanceChangedAfterRefresh(
        account: Account?
    ): Boolean =
        account?.balances?.firstOrNull()?.amount?.toDoubleOrNull() != accountFromAccountDetails?.totalValue?.amount

    /**
     * Hero actions exist only for PocketEtf and Domestic products. Null details give a null
     * product type, which is not in the list, so the result is null and the state has no actions.
     */
    private fun makeActionItems(
        investmentAccountDetails: InvestmentAccountDetails?,
        content: CommSecContent
    ): List<HoldingsListItem.ActionItem>? {
        if (investmentAccountDetails?.productType in listOf(
                InvestmentProductType.PocketEtf,
                InvestmentProductType.Domestic
            )
        ) {
            return commSecActionHelperUplift.getAccountDetailsHeroActions(
                investmentAccountDetails?.productType,
                content.actions
            )
        }
        return null
    }

    /**
     * Holdings is always the first tab. TransactionHistory is added second, carrying the details
     * it needs, only for PocketEtf or Domestic products, so handleData finds it at index 1 or not
     * at all.
     */
    private fun makeTabItems(
        investmentAccountDetails: InvestmentAccountDetails?
    ) =
        mutableListOf<TabItem>().apply {
            add(TabItem.Holdings)
            if (investmentAccountDetails != null) {
                when (investmentAccountDetails.productType) {
                    InvestmentProductType.PocketEtf, InvestmentProductType.Domestic ->
                        add(TabItem.TransactionHistory(investmentAccountDetails))
                    else -> Unit
                }
            }
        }.toList()

    /**
     * Assembles the success state from the refreshed account. Totals, change strings, trend icons
     * and accessibility descriptions all come from commSecAccount, while actions and tabs depend
     * on the legal-entity details.
     */
    private fun makeViewState(
        commSecAccount: CommSecAccount,
        investmentAccountDetails: InvestmentAccountDetails?,
        content: CommSecContent,
        listItems: List<HoldingsListItem>,
        broadcastMessage: String?
    ) = PortfolioViewState.ShowHoldings(
        showDivider = true,
        totalValue = Format.formatCurrency(commSecAccount.totalValue.amount),
        totalChange = commSecUtil.formatAmountChangeString(commSecAccount.totalChange),
        totalChangeTrendIcon = commSecUtil.getInvestmentTrendDrawable(commSecAccount.totalChange?.direction),
        todaysChange = commSecUtil.formatAmountChangeString(commSecAccount.todaysChange),
        todaysChangeTrendIcon = commSecUtil.getInvestmentTrendDrawable(commSecAccount.todaysChange?.direction),
        totalValueContentDescription = commSecAccessibilityUtil.getContentDescriptionForTotalValue(commSecAccount.totalValue.amount),
        totalChangeContentDescription = commSecAccessibilityUtil.getContentDescriptionForTotalChange(commSecAccount.totalChange),
        todaysChangeContentDescription = commSecAccessibilityUtil.getContentDescriptionForTodaysChange(commSecAccount.todaysChange),
        actionItems = makeActionItems(investmentAccountDetails, content),
        tabItems = makeTabItems(investmentAccountDetails),
        holdingsListItems = listItems,
        broadcastMessage = broadcastMessage,
    )

    /**
     * Records analytics first, then navigates by action id. An id matching no branch is neither
     * tracked nor acted on.
     */
    private fun onActionItemClicked(
        actionItem: HoldingsListItem.ActionItem
    ) {
        trackAnalytics(actionItem.id)
        when (actionItem.id) {
            // Buy opens the markets screen with the holdings already owned, which come from the
            // loaded account.
            CommSecPocketAccountDetailsActions.COMMSEC_POCKET_BUY_GENERIC.actionId -> {
                val commSecMarketsToken: CommSecMarketsArguments =
                    getCommSecMarketsArguments(accountInfo = accountInfo)
                fireEvent(
                    PortfolioEvent.NavigateToMarkets(commSecMarketsToken)
                )
            }
            // Trade and watchlist go through the proxy navigation event, each identified by a
            // fixed screen name.
            CommSecSharesAccountDetailsActions.COMMSEC_SHARES_TRADE_GENERIC.actionId -> {
                fireEvent(
                    PortfolioEvent.NavigateToCommSecProxyNavigation(
                        screenName = "domesticsearch",
                        accountInfo = accountInfo
                    )
                )
            }
            CommSecSharesAccountDetailsActions.COMMSEC_SHARES_WATCHLIST.actionId -> {
                fireEvent(
                    PortfolioEvent.NavigateToCommSecProxyNavigation(
                        screenName = "commsecwatchlist",
                        accountInfo = accountInfo
                    )
                )
            }
            // Install and launch use the server-supplied link. Every {accountNo} token in it is
            // replaced with the account number, and a link without the token is passed on
            // unchanged.
            CommSecPocketAccountDetailsActions.COMMSEC_POCKET_INSTALL.actionId,
            CommSecPocketAccountDetailsActions.COMMSEC_POCKET_LAUNCH.actionId,
            CommSecSharesAccountDetailsActions.COMMSEC_SHARES_INSTALL.actionId -> {
                val url = actionItem.link.replace(COMMSEC_ACCOUNT_NUMBER, accountInfo.accountNumber)
                fireEvent(PortfolioEvent.NavigateByUrl(url))
            }
            CommSecPocketAccountDetailsActions.COMMSEC_POCKET_MANAGE.actionId,
            CommSecSharesAccountDetailsActions.COMMSEC_SHARES_MANAGE.actionId -> {
                // With the flag on, manage opens the native manage-account screen. That needs the
                // legal-entity details from loading, and checkNotNull throws IllegalStateException
                // when they are null. This runs outside the loading coroutine, so errorHandler
                // does not catch it. With the flag off, manage falls back to the templated link
                // like install and launch.
                if (investingCommSecManageAccountFlag.variation()) {
                    fireEvent(
                        PortfolioEvent.NavigateToManageAccountScreen(
                            investmentAccountDetails = checkNotNull(accountDetailsFromLegalEntities)
                        )
                    )
                } else {
                    val url = actionItem.link.replace(COMMSEC_ACCOUNT_NUMBER, accountInfo.accountNumber)
                    fireEvent(PortfolioEvent.NavigateByUrl(url))
                }
            }
        }
    }

    /**
     * Records the click and opens holding details for the tapped holding along with the account
     * identifiers.
     */
    private fun onHoldingClicked(
        holding: Holding
    ) {
        commSecAnalytics.trackCommSecHoldingClick()
        fireEvent(PortfolioEvent.NavigateToHoldingDetails(holding, accountInfo))
    }

    /**
     * Maps each known action id to one analytics call. Unknown ids record nothing.
     */
    private fun trackAnalytics(
        actionId: String
    ) {
        when (actionId) {
            CommSecPocketAccountDetailsActions.COMMSEC_POCKET_BUY_GENERIC.actionId -> {
                commSecAnalytics.trackCommSecPocketAccountDetailsBuyActionClick()
            }
            CommSecPocketAccountDetailsActions.COMMSEC_POCKET_INSTALL.actionId -> {
                commSecAnalytics.trackCommSecPocketAccountDetailsInstallAppActionClick()
            }
            CommSecPocketAccountDetailsActions.COMMSEC_POCKET_LAUNCH.actionId -> {
                commSecAnalytics.trackCommSecPocketAccountDetailsLaunchAppActionClick()
            }
            CommSecPocketAccountDetailsActions.COMMSEC_POCKET_MANAGE.actionId -> {
                commSecAnalytics.trackCommSecPocketAccountDetailsManageClick()
            }
            CommSecSharesAccountDetailsActions.COMMSEC_SHARES_TRADE_GENERIC.actionId -> {
                commSecAnalytics.trackCommSecSharesAccountDetailsTradeActionClick()
            }
            CommSecSharesAccountDetailsActions.COMMSEC_SHARES_WATCHLIST.actionId -> {
                commSecAnalytics.trackCommSecSharesAccountDetailsWatchlistActionClick()
            }
            CommSecSharesAccountDetailsActions.COMMSEC_SHARES_INSTALL.actionId -> {
                commSecAnalytics.trackCommSecSharesAccountDetailsInstallAppActionClick()
            }
            CommSecSharesAccountDetailsActions.COMMSEC_SHARES_MANAGE.actionId -> {
                commSecAnalytics.trackCommSecSharesAccountDetailsManageClick()
            }
        }
    }

    companion object {

        /**
         * Placeholder token replaced inside server-supplied action links.
         */
        private const val COMMSEC_ACCOUNT_NUMBER = "{accountNo}"
        /**
         * Value of the commSecPage navigation argument that requests the transaction-history tab
         * on load.
         */
        private const val TRANSACTION_HISTORY = "transactionHistory"
    }
}
