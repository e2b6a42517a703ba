/*
 * Drives the domestic asset overview screen by merging asset details, page content, chart history
 * for the selected resolution and watchlist membership into one success state. The init block
 * combines these sources and rebuilds the state each time the chart or watchlist source emits.
 * Chart history is fetched per resolution, only the first time that resolution is selected,
 * through a set of channels. User intentions arrive through onIntention and are handled in one of
 * two ways. When the lumen uplift flag is on, results go into fields of the current SuccessState.
 * When it is off, they are fired as one-off events.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.investinghub.data.dto.repo.result.RepositoryResult
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError
import com.fenletra.investinghub.data.repository.InvestingHubWatchListRepository
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.CommSecAssetHistory
import com.fenletra.netbank.business.commsec.dto.CommSecDomesticAssetDetails
import com.fenletra.netbank.business.commsec.dto.DelayedPopUpData
import com.fenletra.netbank.business.commsec.dto.Dividend
import com.fenletra.netbank.business.commsec.dto.DomesticAssetDetails
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics
import com.fenletra.netbank.ui.commsec.flag.DomesticAssetOverviewLumenUpliftFlag
import com.fenletra.netbank.ui.commsec.flag.InvestingPortfolioWatchlistFlag
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.CommSecDomesticAssetOverViewActions
import com.fenletra.netbank.ui.commsec.model.CommSecOrderType
import com.fenletra.netbank.ui.commsec.model.CommSecTradingArguments
import com.fenletra.netbank.ui.commsec.model.DomesticAssetHeader
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewArguments
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewSuccessStateData
import com.fenletra.netbank.ui.commsec.util.CommSecAssetOverviewTileHelper
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewViewState.ErrorState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewViewState.InitialState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewViewState.SuccessState

import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch

/**
 * Reads its stock identifiers lazily from the nullable arguments. A missing value therefore only
 * fails when a flow or handler first reads it, and inside the init pipeline that failure ends in
 * the error path.
 */
@Suppress("UseDataClass", "TooManyFunctions")
class CommSecDomesticAssetOverviewViewModel @Inject constructor(
    private val analytics: CommSecAnalytics,
    private val domesticAssetOverviewArguments: DomesticAssetOverviewArguments?,
    private val commSecModel: CommSecModel,
    private val tileHelper: CommSecAssetOverviewTileHelper,
    private val watchListRepository: InvestingHubWatchListRepository,
    watchlistFlag: InvestingPortfolioWatchlistFlag,
    private val domesticAssetOverviewLumenUpliftFlag: DomesticAssetOverviewLumenUpliftFlag,
) : BaseViewModel<
    CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewViewState,
    CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewEvent,
    CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention,
    >(defaultViewState = InitialState) {
    companion object {
        /**
         * Header subtitle pattern; exchange code "EX" and stock code "ABC" give "EX : ABC".
         */
        private const val HEADER_SUBTITLE = "%s : %s"

        /**
         * Resolution shown and fetched at start, before the user picks one.
         */
        private val DEFAULT_RESOLUTION = ChartResolution.ONE_YEAR
        /**
         * Loading placeholder returned when no chart entry matches the selected resolution.
         */
        private val DEFAULT_CHAR_DATA = ChartData(
            chartResolution = DEFAULT_RESOLUTION,
            isLoading = true,
            assetHistory = null,
        )
    }

    /**
     * Filled from each combined emission and used as the asset name in trading arguments; it stays
     * null until the first successful load.
     */
    private var assetName: String? = null
    /**
     * Recomputed on each combined emission; while it is null, a delay text click does nothing.
     */
    private var delayedPopUpData: DelayedPopUpData? = null
    /**
     * Guards the page view so it is tracked once per view model, although the combined flow emits
     * again on every chart or watchlist change.
     */
    private var pageViewTracked = false

    /**
     * checkNotNull throws IllegalStateException on first read if the arguments or the field are
     * null; the lazy delegate then retries on the next read.
     */
    private val marketPlace by lazy {
        checkNotNull(domesticAssetOverviewArguments?.marketPlace)
    }
    private val stockCode by lazy {
        checkNotNull(domesticAssetOverviewArguments?.stockCode)
    }
    private val exchange by lazy {
        checkNotNull(domesticAssetOverviewArguments?.exchangeCode)
    }

    // Whether the current stock is in the user's watchlist
    private val watchlistFlow = watchListRepository.watchlistFlow.map { result ->
        result is RepositoryResult.Success && result.data.entries.any { it.stockCode == stockCode }
    }
    /**
     * Reads the flag each time this cold flow is collected. When the flag is off it emits a single
     * false, so the init combine still receives a value from this source and is not held back.
     */
    private val safeWatchListFlow = flow {
        if (watchlistFlag.variation()) {
            emitAll(watchlistFlow)
        } else {
            emit(false)
        }
    }

    /**
     * Rendezvous channel, so a send suspends until refreshListFlow's collector takes the value;
     * this is why resolution changes are sent from a launched coroutine.
     */
    private val resolutionSelectionChannel = Channel<ChartResolution>()
    /**
     * One channel per resolution; each Unit sent on a channel triggers one history fetch for that
     * resolution.
     */
    private val chartChannels: Map<ChartResolution, Channel<Unit>> = ChartResolution.entries
        .associateWith {
            Channel()
        }

    /**
     * Carries every selected resolution into the fold below; a null value would reset the list of
     * resolutions not yet fetched.
     */
    private val refreshChartMapChannel = Channel<ChartResolution?>()

    // Keeps the resolutions whose chart has not been requested yet and emits the selected resolution
    private val refreshListFlow = combine(
        refreshChartMapChannel.receiveAsFlow()
            .runningFold(
                initial = ChartResolution.entries.toList(),
                operation = { list, resolution ->
                    if (resolution == null) {
                        // Reset case: every resolution becomes fetchable again.
                        ChartResolution.entries.toList()
                    } else {
                        // Only a resolution still in the list triggers a fetch. For example, the
                        // start-up ONE_YEAR is sent to its chart channel and removed from the
                        // list, so selecting ONE_YEAR again later sends nothing and reuses the
                        // chart already held in chartDataFlow's combine.
                        resolution.takeIf { list.contains(it) }
                            ?.also { chartChannels[it]?.send(Unit) }
                        // Removing a resolution that is already absent leaves the list unchanged.
                        list - resolution
                    }
                },
            ),
        resolutionSelectionChannel.receiveAsFlow()
            .onStart {
                // Seeds the selection so the default chart is requested and shown without any user
                // input.
                emit(DEFAULT_RESOLUTION)
            }.onEach {
                // Forwards the selection into the fold, which records it and triggers the fetch;
                // the selected value itself is passed on by the surrounding combine.
                refreshChartMapChannel.send(it)
            },
    ) { _, selectedResolution -> selectedResolution }.distinctUntilChanged()

    /**
     * The inner combine only emits once every per-resolution flow has emitted, which the onStart
     * placeholders ensure. The outer step then picks the entry for the selected resolution,
     * falling back to the default loading data.
     */
    private val chartDataFlow = combine(
        combine(
            chartChannels.map { (requestedResolution, channel) ->
                channel.receiveAsFlow()
                    .map {
                        // Runs once per Unit on this resolution's channel. A null history throws
                        // here, and the catch below turns that into an error entry.
                        ChartData(
                            chartResolution = requestedResolution,
                            isLoading = false,
                            assetHistory = commSecModel.domesticChartHistory(
                                marketPlace = marketPlace,
                                exchange = exchange,
                                symbol = stockCode,
                                resolution = requestedResolution.key,
                            ) ?: throw (IllegalArgumentException("Required value was null.")),
                        )
                    }.onStart {
                        // Loading entry emitted before any fetch, so the inner combine can produce
                        // a list straight away.
                        emit(
                            value = ChartData(
                                chartResolution = requestedResolution,
                                isLoading = true,
                                assetHistory = null,
                            ),
                        )
                    }.catch {
                        // A failed fetch becomes a chartError entry for this resolution instead of
                        // failing the whole screen. The flow then completes, so this error entry
                        // stays as that resolution's last value.
                        emit(
                            value = ChartData(
                                chartResolution = requestedResolution,
                                isLoading = false,
                                assetHistory = null,
                                chartError = true,
                            ),
                        )
                    }
            },
        ) { charts -> charts.toList() },
        refreshListFlow,
    ) { charts, selectedResolution ->
        charts.firstOrNull { it.chartResolution == selectedResolution } ?: DEFAULT_CHAR_DATA
    }

    /**
     * The two flow builders emit once each; a null result from either throws and sends the whole
     * pipeline to catch. After catch runs, the pipeline stops, so later chart or watchlist changes
     * no longer update the state.
     */
    init {
        combine(
            flow {
                emit(
                    value = commSecModel.getCommSecDomesticAssetDetails(
                        marketPlace,
                        exchange,
                        stockCode,
                    ) ?: throw (IllegalArgumentException("Required value was null.")),
                )
            },
            flow {
                emit(
                    value = commSecModel.getCommSecDomesticAssetOverviewContent()
                        ?: throw (IllegalArgumentException("Required value was null.")),
                )
            },
            chartDataFlow,
            safeWatchListFlow,
        ) { commSecDomesticAssetDetails, content, chartData, isWatchlist ->
            assetName = commSecDomesticAssetDetails.stockName
            // Matched against the argument marketplace each time, so a popup becomes available
            // once content has loaded.
            delayedPopUpData = getDelayedPopupData(content = content.assetDetails)

            // Builds every tile from the latest details, content and chart entry.
            val domesticAssetOverviewSuccessStateData = getAssetOverviewSuccessState(
                assetData = commSecDomesticAssetDetails,
                contentData = content.assetDetails,
                assetChartData = chartData,
            )

            // Each emission builds a fresh state, so trading arguments from an earlier buy or sell
            // are not kept.
            SuccessState(
                domesticAssetOverviewSuccessStateData = domesticAssetOverviewSuccessStateData,
                favourite = isWatchlist,
                tradingArgs = null,
                chartError = chartData.chartError,
            )
        }.onEach { success ->
            if (!pageViewTracked) {
                // Set before tracking, so later emissions skip the page view.
                pageViewTracked = true
                analytics.trackCommSecDomesticAssetOverviewPageView(domesticCode = stockCode)
            }
            // Replaces the previous state outright, so popup or error fields set by intentions
            // through copy are not carried over.
            updateViewState {
                success
            }
        }.catch {
            // Tracks the error page, then the flag decides between an ErrorState in the view state
            // and a one-off Error event.
            analytics.trackCommSecDomesticAssetOverviewErrorPageView()
            if (domesticAssetOverviewLumenUpliftFlag.variation()) {
                updateViewState {
                    ErrorState
                }
            } else {
                fireEvent(CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewEvent.Error)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Routes each intention. Several branches check the lumen uplift flag: with it on, they copy
     * the current SuccessState; with it off, they fire an event.
     */
    override fun onIntention(intention: CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention) =
        when (intention) {
            is CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention.BottomActionIntention -> handleBottomActionIntention(
                intention = intention,
            )

            is CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention.DelayTextClickIntention -> {
                // Does nothing when no popup data matched this marketplace or content has not
                // loaded.
                delayedPopUpData?.let { delayedPopupData ->
                    if (domesticAssetOverviewLumenUpliftFlag.variation()) {
                        // The popup is stored only on a SuccessState; in any other state the click
                        // leaves the state unchanged.
                        updateViewState { previousState ->
                            if (previousState is SuccessState) {
                                val oldSuccessState = previousState
                                oldSuccessState.copy(
                                    showDelayedPopup = CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewEvent.ShowDelayedPopup(
                                        delayedPopUpData = delayedPopupData,
                                    ),
                                )
                            } else {
                                previousState
                            }
                        }
                    } else {
                        fireEvent(
                            event = CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewEvent.ShowDelayedPopup(
                                delayedPopUpData = delayedPopupData,
                            ),
                        )
                    }
                }
            }

            is CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention.DomesticChartResolutionChangeIntention -> handleChartResolutionChangeIntention(
                intention,
            )

            // Starts the asynchronous watchlist toggle.
            CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention.FavouriteClickIntention -> handleWatchlistFavourite()

            is CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention.OpenAccount -> {
                // Analytics only; the flag picks which tracking call receives the open or cancel
                // choice.
                if (domesticAssetOverviewLumenUpliftFlag.variation()) {
                    analytics.trackLumenUpliftedDomesticFavouriteOpenAccountClick(
                        open = intention.confirm,
                        tickerSymbol = stockCode,
                    )
                } else {
                    analytics.trackDomesticFavouriteOpenAccountClick(
                        open = intention.confirm,
                        tickerSymbol = stockCode,
                    )
                }
            }

            is CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention.FavouriteEditErrorClickIntention -> {
                // Clears the favourite error that a failed toggle stored, dismissing it;
                // non-success states are left alone.
                updateViewState { previousState ->
                    if (previousState is SuccessState) {
                        val oldSuccessState = previousState
                        oldSuccessState.copy(
                            favouriteError = null,
                        )
                    } else {
                        previousState
                    }
                }
            }

            is CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention.InfoIconClickIntention -> analytics.trackInfoIconInteractionClick(
                title = intention.infoPopUpData.title,
            )
        }

    /**
     * Maps backend asset details and page content into the screen's tile models through the tile
     * helper; chart data only feeds the history tile.
     */
    private fun createDomesticAssetOverviewSuccessStateData(
        assetData: CommSecDomesticAssetDetails,
        contentData: DomesticAssetDetails,
        assetChartData: ChartData?,
    ): DomesticAssetOverviewSuccessStateData {
        // Either action is null when the content has no entry with the matching action ID.
        val buyAction = getBuyAction(actionsContent = contentData.actions)
        val sellAction = getSellAction(actionsContent = contentData.actions)

        val assetHeader = getAssetHeader(assetData = assetData)

        // Delayed text is passed only when isDelayed is exactly true; null or false gives no text.
        val priceItem = tileHelper.getPriceItem(
            price = assetData.price,
            movement = assetData.movement,
            movementPercentage = assetData.movementPercentage,
            lastTraded = assetData.lastTraded,
            delayedData = assetData.takeIf { it.isDelayed == true }?.let { contentData.delayedData?.delayedInfoText },
        )
        // Sector info is added only when a sector exists, so the info list may be empty.
        val aboutTile = tileHelper.getTitleDescriptionListItem(
            title = contentData.aboutTitle,
            description = assetData.businessDesc,
            infoList = listOfNotNull(
                assetData.sector?.let { sector ->
                    tileHelper.getInformationItem(
                        name = contentData.sectorTitle,
                        value = sector,
                    )
                },
            ),
            errorMessage = contentData.errorMessage,
        )

        val performanceTile = tileHelper.getTitleDescriptionListItem(
            title = contentData.performance.title,
            infoList = tileHelper.getPerformanceItems(
                high52Week = assetData.high52Week,
                low52Week = assetData.low52Week,
                marketCap = assetData.marketCap,
                performanceDetails = contentData.performance,
            ),
            errorMessage = contentData.errorMessage,
            showTitleInfoIcon = contentData.performance.infoPopUpData != null,
            infoPopUp = contentData.performance.infoPopUpData,
        )

        // With no dividend the info list is null. Otherwise the dividend fields are copied into a
        // Dividend one by one for the helper.
        val dividendsTile = tileHelper.getTitleDescriptionListItem(
            title = contentData.dividends.title,
            infoList = assetData.dividend?.let { dividend ->
                tileHelper.getDividendsItems(
                    dividend = Dividend(
                        amount = dividend.amount,
                        dividendYield = dividend.dividendYield,
                        franking = dividend.franking,
                        actualDps = dividend.actualDps,
                        stability = dividend.stability,
                        exDate = dividend.exDate,
                        payDate = dividend.payDate,
                    ),
                    dividends = contentData.dividends,
                )
            },
            errorMessage = contentData.errorMessage,
            showTitleInfoIcon = contentData.dividends.infoPopUpData != null,
            infoPopUp = contentData.dividends.infoPopUpData,
        )

        // A missing timestamp becomes an empty string.
        val disclaimerTile = tileHelper.getDisclaimerItem(
            lastUpdateTimestamp = assetData.currentDateTime ?: "",
            disclaimer = contentData.disclaimer,
        )

        // Null chart data gives no history tile; otherwise loading state, resolution and history
        // pass through unchanged.
        val assetHistoryTile = assetChartData?.let {
            tileHelper.getDomesticAssetHistoryItem(isLoading = it.isLoading, selectedResolution = it.chartResolution, commSecAssetHistory = it.assetHistory, lastPrice = assetData.price?.amount.toString(), lastPriceTime = assetData.lastTraded ?: "", delayedText = assetData.takeIf { it.isDelayed == true }?.let { contentData.delayedData?.delayedInfoText })
        }

        // Assembles all tiles, including possibly null buy, sell and history items, into the
        // success data.
        return DomesticAssetOverviewSuccessStateData(
            sellAction = sellAction,
            buyAction = buyAction,
            header = assetHeader,
            priceItem = priceItem,
            aboutTitleDescriptionItem = aboutTile,
            performanceItem = performanceTile,
            dividendsItem = dividendsTile,
            disclaimerItem = disclaimerTile,
            assetHistoryItem = assetHistoryTile,
        )
    }

    /**
     * The title falls back to an empty string. The subtitle is built only when both exchange and
     * stock codes are non-empty, and is otherwise empty.
     */
    private fun getAssetHeader(assetData: CommSecDomesticAssetDetails): DomesticAssetHeader = DomesticAssetHeader(
        assetTitle = assetData.stockName ?: "",
        assetSubTitle = assetData.takeIf { !it.exchangeCode.isNullOrEmpty() && !it.stockCode.isNullOrEmpty() }?.let {
            // Formats with Locale.ENGLISH so the output does not depend on the device locale.
            String.format(
                Locale.ENGLISH,
                HEADER_SUBTITLE,
                assetData.exchangeCode,
                assetData.stockCode,
            )
        } ?: "",
    )

    /**
     * Delegates unchanged to the builder above.
     */
    private fun getAssetOverviewSuccessState(
        assetData: CommSecDomesticAssetDetails,
        contentData: DomesticAssetDetails,
        assetChartData: ChartData?,
    ): DomesticAssetOverviewSuccessStateData {
        return createDomesticAssetOverviewSuccessStateData(
            assetData = assetData,
            contentData = contentData,
            assetChartData = assetChartData,
        )
    }

    /**
     * Picks the buy action from content by its fixed action ID.
     */
    private fun getBuyAction(actionsContent: List<com.fenletra.netbank.business.commsec.dto.AssetOverviewAction>): AssetOverviewAction? {
        return getActionById(
            actionsContent = actionsContent,
            actionId = CommSecDomesticAssetOverViewActions.COMMSEC_DOMESTIC_BUY_SPECIFIC.actionId,
        )
    }

    /**
     * Takes the first content action with this ID and maps it to the UI model, using the Android
     * link as the action link.
     */
    private fun getActionById(
        actionsContent: List<com.fenletra.netbank.business.commsec.dto.AssetOverviewAction>,
        actionId: String,
    ): AssetOverviewAction? {
        return actionsContent.firstOrNull {
            it.actionId == actionId
        }?.let {
            AssetOverviewAction(
                actionId = it.actionId,
                actionLabel = it.actionLabel,
                actionAccessibility = it.actionAccessibility,
                actionLink = it.actionAndroidLink,
            )
        }
    }

    /**
     * Picks the sell action from content by its fixed action ID.
     */
    private fun getSellAction(actionsContent: List<com.fenletra.netbank.business.commsec.dto.AssetOverviewAction>): AssetOverviewAction? {
        return getActionById(
            actionsContent = actionsContent,
            actionId = CommSecDomesticAssetOverViewActions.COMMSEC_DOMESTIC_SELL_SPECIFIC.actionId,
        )
    }

    /**
     * Returns null when content has no delayed data or no popup list.
     */
    private fun getDelayedPopupData(content: DomesticAssetDetails): DelayedPopUpData? {
        // Retrieve data for popup
        val delayedData = content.delayedData ?: return null
        val delayedPopupData = delayedData.delayedPopUpData ?: return null
        // Assign data for popup based on marketPlace
        return delayedPopupData.find {
            // Compares marketplaces case-insensitively with Locale.ROOT. Entries with a null or
            // empty marketplace never match, and it reads the raw arguments rather than the lazy
            // property, so null arguments give no match instead of throwing.
            !it.marketPlace.isNullOrEmpty() && it.marketPlace?.lowercase(
                locale = Locale.ROOT,
            ) == domesticAssetOverviewArguments?.marketPlace?.lowercase(
                locale = Locale.ROOT,
            )
        }
    }

    /**
     * Tracks only the buy and sell IDs; any other action ID still builds navigation arguments
     * without tracking.
     */
    private fun handleBottomActionIntention(intention: CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention.BottomActionIntention) {
        val overviewAction = intention.assetOverviewAction
        if (overviewAction.actionId == CommSecDomesticAssetOverViewActions.COMMSEC_DOMESTIC_BUY_SPECIFIC.actionId) {
            analytics.trackCommSecDomesticAssetOverviewBuyClick()
        } else if (overviewAction.actionId == CommSecDomesticAssetOverViewActions.COMMSEC_DOMESTIC_SELL_SPECIFIC.actionId) {
            analytics.trackCommSecDomesticAssetOverviewSellClick()
        }

        // Requires non-null arguments and stock code; the cast and the non-null assertions throw
        // otherwise. The asset name may still be null if no successful load has happened.
        val arguments = CommSecTradingArguments(
            tickerSymbol = domesticAssetOverviewArguments?.stockCode as String,
            assetName = assetName,
            assetNickname = null,
            orderType = CommSecOrderType.fromDeepLinkOrderType(actionId = intention.assetOverviewAction.actionId),
            marketPlace = domesticAssetOverviewArguments!!.marketPlace,
            accountInfo = domesticAssetOverviewArguments!!.accountInfo,
        )

        // Wrapped as an event even on the flag-on path, where only its arguments are stored.
        val event =
            CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewEvent.NavigateToInvestmentTrading(
                commSecTradingArguments = arguments,
            )

        // With the flag on, the trading arguments are kept on SuccessState for the view to act on;
        // in any other state they are dropped.
        if (domesticAssetOverviewLumenUpliftFlag.variation()) {
            updateViewState { previousState ->
                if (previousState is SuccessState) {
                    val oldSuccessState = previousState
                    oldSuccessState.copy(
                        tradingArgs = event.commSecTradingArguments,
                    )
                } else {
                    previousState
                }
            }
        } else {
            fireEvent(event)
        }
    }

    /**
     * Sends from a coroutine because the rendezvous send suspends until the selection flow
     * collects the value.
     */
    private fun handleChartResolutionChangeIntention(intention: CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention.DomesticChartResolutionChangeIntention) {
        viewModelScope.launch {
            resolutionSelectionChannel.send(element = intention.selectedResolution)
        }
        // Tracked straight away, whether or not the send has completed.
        analytics.trackDomesticChartInteraction(resolutionLabel = intention.selectedResolution.label)
    }

    /**
     * Any exception thrown in the launched block reaches the handler, which fires a generic
     * favourite error event whatever the flag says. A successful toggle does nothing here; the
     * favourite flag in the state only changes through safeWatchListFlow.
     */
    private fun handleWatchlistFavourite() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                showFavouriteError()
            },
        ) {
            (viewState.value as? SuccessState)?.favourite?.let {
                // Reports the intended direction from the current state: favourite true gives add
                // false, a removal. Nothing is tracked outside SuccessState.
                analytics.trackDomesticFavouriteClick(
                    add = !it,
                    tickerSymbol = stockCode,
                )
            }

            val result = watchListRepository.changeFavourite(
                stockCode = stockCode,
                exchange = exchange,
            )
            // Only failures are handled; the flag decides between storing the error on the state
            // and firing an error event.
            if (result is RepositoryResult.Failure) {
                if (domesticAssetOverviewLumenUpliftFlag.variation()) {
                    updateViewState { previousState ->
                        if (previousState is SuccessState) {
                            val oldSuccessState = previousState
                            oldSuccessState.copy(
                                favouriteError = result.error as WatchlistError,
                            )
                        } else {
                            previousState
                        }
                    }
                    // Analytics are sent separately here because this path does not go through
                    // showFavouriteError.
                    sendFavouriteErrorAnalytics(watchlistError = result.error)
                } else {
                    // Fires the error event together with its analytics.
                    showFavouriteError(watchlistError = result.error)
                }
            }
        }
    }

    /**
     * The when is used as a value, so it must cover every WatchlistError case; a new case needs a
     * mapping to an analytics page here.
     */
    private fun sendFavouriteErrorAnalytics(watchlistError: WatchlistError) {
        val errorPage = when (watchlistError) {
            WatchlistError.NO_ACCOUNT -> CommSecAnalytics.Companion.FavouriteErrorPage.NO_ACCOUNT
            WatchlistError.MULTIPLE_ACCOUNTS -> CommSecAnalytics.Companion.FavouriteErrorPage.MULTIPLE_ACCOUNTS
            WatchlistError.GENERIC -> CommSecAnalytics.Companion.FavouriteErrorPage.GENERIC
            WatchlistError.WATCHLIST_FULL -> CommSecAnalytics.Companion.FavouriteErrorPage.FULL_LIST
        }
        // Reports the mapped error page.
        analytics.trackDomesticFavouriteError(errorPage = errorPage)
    }

    /**
     * Defaults to GENERIC, which is what the coroutine exception handler uses.
     */
    private fun showFavouriteError(watchlistError: WatchlistError = WatchlistError.GENERIC) {
        sendFavouriteErrorAnalytics(watchlistError = watchlistError)

        fireEvent(
            CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewEvent.ShowFavouriteEditError(
                error = watchlistError,
            ),
        )
    }

    /**
     * Chart state for one resolution: loading, loaded with history, or failed with chartError
     * true. The chartError value is passed straight into SuccessState.
     */
    private data class ChartData(
        val chartResolution: ChartResolution,
        val isLoading: Boolean,
        val assetHistory: CommSecAssetHistory?,
        val chartError: Boolean? = false,
    )
}
