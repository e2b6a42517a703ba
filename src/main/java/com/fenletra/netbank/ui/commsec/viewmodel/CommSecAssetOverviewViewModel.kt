/*
 * Drives an asset overview screen: at construction it loads page content and asset details once,
 * loads chart history for each chart resolution only when that resolution is first selected, and
 * merges them into a SuccessState. A conflated selection channel feeds per-resolution refresh
 * channels, and an AtomicBoolean per resolution makes sure each history request runs at most once.
 * Failures in content or details end the pipeline in an error state or error event, while chart
 * failures stay inside their own tile. User intentions read the current SuccessState and either
 * fire one-shot navigation events or write into that state, chosen by the uplift flag.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.AssetDetails
import com.fenletra.netbank.business.commsec.dto.CommSecAssetDetails
import com.fenletra.netbank.business.commsec.dto.CommSecAssetHistory
import com.fenletra.netbank.business.commsec.dto.Composition
import com.fenletra.netbank.business.commsec.dto.DelayedPopUpData
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics
import com.fenletra.netbank.ui.commsec.flag.PocketAssetOverviewLumenUpliftFlag
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.AssetHeader
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments
import com.fenletra.netbank.ui.commsec.model.AssetOverviewSuccessStateData
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.CommSecMarketType
import com.fenletra.netbank.ui.commsec.model.CommSecOrderType
import com.fenletra.netbank.ui.commsec.model.CommSecPocketAssetOverViewActions
import com.fenletra.netbank.ui.commsec.model.CommSecTradingArguments
import com.fenletra.netbank.ui.commsec.model.MoreInfoArguments
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import com.fenletra.netbank.ui.commsec.model.TooltipArguments
import com.fenletra.netbank.ui.commsec.util.CommSecAssetOverviewTileHelper
import com.fenletra.netbank.ui.commsec.util.CommSecUtil
import com.fenletra.netbank.ui.commsec.util.orEmpty
import com.fenletra.netbank.ui.commsec.view.contract.CommSecAssetOverviewContract.CommSecAssetOverviewEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecAssetOverviewContract.CommSecAssetOverviewIntention
import com.fenletra.netbank.ui.commsec.view.contract.CommSecAssetOverviewContract.CommSecAssetOverviewViewState
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecResourceUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts in InitialState and reaches SuccessState only after content, details and the selected
 * resolution's chart data have each emitted at least once; assetOverviewArguments may be null, in
 * which case stock code and account info come from the saved state handle.
 */
@HiltViewModel
class CommSecAssetOverviewViewModel @Inject constructor(
    private val assetOverviewArguments: AssetOverviewArguments?,
    internal val commSecModel: CommSecModel,
    private val commSecAnalytics: CommSecAnalytics,
    private val commSecUtil: CommSecUtil,
    private val tileHelper: CommSecAssetOverviewTileHelper,
    private val commSecResourceUtil: CommSecResourceUtil,
    private val savedStateHandle: SavedStateHandle,
    private val pocketAssetOverviewLumenUpliftFlag: PocketAssetOverviewLumenUpliftFlag,
) : BaseViewModel<CommSecAssetOverviewViewState, CommSecAssetOverviewEvent, CommSecAssetOverviewIntention>(
    CommSecAssetOverviewViewState.InitialState
) {
    /**
     * Rewritten on every successful combine emission and read by DelayTextClickIntention; it stays
     * null until content has arrived, so an early click does nothing.
     */
    private var delayedPopUpData: DelayedPopUpData? = null

    /**
     * Details about a chart data request.
     */
    private data class ChartRefreshData(
        val refreshChannel: Channel<Unit> = Channel(CONFLATED),
        val shouldRefresh: AtomicBoolean = AtomicBoolean(true),
    )

    /**
     * Details about the chart data.
     */
    private data class ChartData(
        val chartResolution: ChartResolution,
        val isLoading: Boolean,
        val assetHistory: CommSecAssetHistory?,
        val chartError: Boolean = false,
    )

    /**
     * Mapping the combined resolutions and chart refresh data.
     */
    private val chartRefreshMap =
        mapOf(
            ChartResolution.ONE_WEEK to ChartRefreshData(),
            ChartResolution.ONE_MONTH to ChartRefreshData(),
            ChartResolution.ONE_YEAR to ChartRefreshData(),
            ChartResolution.FIVE_YEAR to ChartRefreshData(),
            ChartResolution.ALL to ChartRefreshData(),
        )

    /**
     * Channel to hold the state regarding the last selected [ChartResolution]. Conflated, so that intermediary state
     * values do not have to be processed before they are discarded.
     */
    private val resolutionSelectionChannel = Channel<ChartResolution>(CONFLATED).apply {
        /**
         * trySend on a conflated channel does not fail for lack of buffer space, so the default
         * resolution is queued before init collects the channel and its chart loads without any
         * user input.
         */
        trySend(DEFAULT_RESOLUTION)
    }

    /**
     * Contains the stock code, taken from the passed in arguments or otherwise from the saved state handle.
     */
    internal val stockCode: String by lazy {
        // Resolution order is arguments, then the "stockCode" saved-state key, then an empty
        // string; being lazy, it is first evaluated by the analytics call in init.
        assetOverviewArguments?.stockCode ?: savedStateHandle["stockCode"] ?: ""
    }

    /**
     * [AccountInfo] restored from the saved state handle.
     */
    private val accountInfo: AccountInfo? = savedStateHandle.get("accountInfo")

    /**
     * Builds the whole loading pipeline once and launches it in viewModelScope, so it runs until
     * the view model is cleared or an uncaught upstream error ends it.
     */
    init {
        commSecAnalytics.trackCommSecAssetOverviewPageView(
            stockCode
        )
        // Both request flows are cold and emit a single value, so each network call happens once,
        // when combine starts collecting.
        val assetOverviewContentRequest = flow { emit(commSecModel.getCommSecAssetOverviewContentUplift()) }
        // A null details result makes checkNotNull throw, which reaches the catch below and shows
        // the error path instead of a partial screen.
        val assetDetailsRequest = flow { emit(checkNotNull(commSecModel.getCommSecAssetDetails(stockCode))) }

        // One flow per entry of chartRefreshMap, five in all, each waiting for its own refresh
        // signal before fetching.
        val combinedResolutionRequestList = getChartDataFlows()

        // Each selected resolution first pokes its own refresh channel and then flows on; for
        // example selecting ONE_MONTH sends Unit to the ONE_MONTH channel, whose flow fetches
        // history, while the tile briefly shows that resolution's loading entry.
        val resolutionSelectionFlow = resolutionSelectionChannel.receiveAsFlow()
            .onEach { resolution ->
                chartRefreshMap[resolution]?.refreshChannel?.send(Unit)
            }

        // combine needs every resolution flow to emit before producing anything; each chart flow
        // emits a loading entry immediately, so the map is complete at once and is keyed by
        // resolution for lookup.
        val combinedChartData = combinedResolutionRequestList.toTypedArray()
            .let {
                combine(*it) { chartData ->
                    chartData.associateBy { it.chartResolution }
                }
            }
        // Re-emits when either the chart map or the selection changes, picking the selected
        // resolution's entry; a resolution without an entry in chartRefreshMap gives null and is
        // dropped.
        val tileData = combine(combinedChartData, resolutionSelectionFlow) { data, resolution ->
            data[resolution]
        }.filterNotNull()

        // After all three sources have emitted, any later chart emission rebuilds the whole
        // success state, while content and details keep their single values.
        combine(assetOverviewContentRequest, assetDetailsRequest, tileData)
        { content, details, chartData ->
            val assetDetails = content?.assetDetails
            // A null content or null assetDetails produces null here, which requireNotNull below
            // turns into an exception handled by catch.
            if (assetDetails != null && details != null && chartData != null) {
                // Recomputed on every rebuild so it always matches the content used for the
                // current state.
                delayedPopUpData = getDelayedPopupData(assetDetails)

                // tradingArgs is null on every rebuild, so a chart update replaces any trading
                // arguments previously written into the state; the success data itself may be null
                // when details ask to hide everything.
                CommSecAssetOverviewViewState.SuccessState(
                    assetOverviewSuccessStateData = getAssetOverviewSuccessState(
                        assetDetailsContent = assetDetails,
                        assetData = details,
                        assetChartData = chartData,
                    ),
                    tradingArgs = null,
                    chartError = chartData.chartError,
                )
            } else {
                // Null is not a valid state here; it is routed to the error handling below.
                null
            }
        }.onEach { successState ->
            requireNotNull(successState)
            // Replaces the whole view state rather than merging, so fields set by intentions are
            // lost on the next chart update.
            updateViewState { successState }
        }.catch {
            // catch handles exceptions from content, details and the null checks, but not from the
            // chart flows, which catch their own; after it runs the pipeline completes and no
            // further updates arrive.
            commSecAnalytics.trackPocketAssetOverviewErrorScreen()
            // With the flag on, the error is kept as state; otherwise it is a one-shot event for
            // the view.
            if (pocketAssetOverviewLumenUpliftFlag.variation()) {
                updateViewState { CommSecAssetOverviewViewState.ErrorState }
            } else {
                fireEvent(CommSecAssetOverviewEvent.Error)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Function to handle the [CommSecAssetOverviewIntention]s.
     */
    override fun onIntention(intention: CommSecAssetOverviewIntention) = when (intention) {
        is CommSecAssetOverviewIntention.ChartResolutionChangeIntention -> {
            handleChartResolutionChangeIntention(
                intention = intention
            )
        }
        is CommSecAssetOverviewIntention.CurrencyExposureTooltipIntention -> {
            handleCurrencyExposureTooltipIntention()
        }
        is CommSecAssetOverviewIntention.ExpandIndustriesIntention -> {
            handleExpandIndustriesIntention()
        }
        is CommSecAssetOverviewIntention.IndustryCoverageTooltipIntention -> {
            handleIndustryCoverageTooltipIntention()
        }
        is CommSecAssetOverviewIntention.MoreInfoIntention -> {
            handleMoreInfoIntention()
        }
        is CommSecAssetOverviewIntention.RisksToConsiderIntention -> {
            handleRisksToConsiderIntention()
        }
        is CommSecAssetOverviewIntention.DelayTextClickIntention -> {
            // Does nothing while no popup data exists, which covers both content not yet loaded
            // and content without exactly one popup entry.
            delayedPopUpData?.let {
                if (pocketAssetOverviewLumenUpliftFlag.variation()) {
                    // The popup is stored in state only when the screen is already in
                    // SuccessState; any other state is returned unchanged.
                    updateViewState { state ->
                        if (state is CommSecAssetOverviewViewState.SuccessState) {
                            state.copy(
                                showDelayedPopup = CommSecAssetOverviewEvent.ShowDelayedPopup(it)
                            )
                        } else state
                    }
                } else {
                    fireEvent(CommSecAssetOverviewEvent.ShowDelayedPopup(it))
                }
            }
        }
        is CommSecAssetOverviewIntention.BottomActionIntention -> {
            handleBottomActionIntention(
                intention = intention
            )
        }
    }

    /**
     * Fires a [CommSecAssetOverviewEvent.NavigateToErrorInfoView] with generic error info arguments.
     */
    private fun fireErrorInfoEvent() {
        // Used as the fallback whenever more-info or risks content is missing, with all texts from
        // the resource util.
        fireEvent(
            CommSecAssetOverviewEvent.NavigateToErrorInfoView(
                ResultFragmentArguments(
                    title = commSecResourceUtil.getGenericErrorInfoTitle(),
                    body = commSecResourceUtil.getGenericErrorInfoBody(),
                    actionText = commSecResourceUtil.getGenericErrorInfoBtn()
                )
            )
        )
    }

    /**
     * Fires a [CommSecAssetOverviewEvent.NavigateToMoreInfoView] with given arguments
     */
    private fun fireMoreInfoEvent(title: String, description: String) {
        // Attaches the resolved stockCode so the destination knows which asset it describes.
        fireEvent(
            CommSecAssetOverviewEvent.NavigateToMoreInfoView(
                MoreInfoArguments(
                    title = title,
                    description = description,
                    stockCode = stockCode
                )
            )
        )
    }

    /**
     * Fires a [CommSecAssetOverviewEvent.NavigateToTooltipView] with given arguments
     */
    private fun fireTooltipEvent(
        title: String,
        tooltipMessage: String,
    ) {
        fireEvent(
            CommSecAssetOverviewEvent.NavigateToTooltipView(
                TooltipArguments(
                    title = title,
                    tooltip = tooltipMessage,
                )
            )
        )
    }

    /**
     * Get an [AssetOverviewAction] from a relevant list of [AssetOverviewAction]. Mapping content DTO to Arguments DTO
     */
    private fun getActionById(
        actionsContent: List<com.fenletra.netbank.business.commsec.dto.AssetOverviewAction>,
        actionId: String,
    ): AssetOverviewAction? {
        // Takes the first content action whose id matches, or null when none does; the
        // Android-specific link is what becomes actionLink.
        return actionsContent.find { it.actionId == actionId }?.let {
            AssetOverviewAction(
                actionId = it.actionId,
                actionLabel = it.actionLabel,
                actionAccessibility = it.actionAccessibility,
                actionLink = it.actionAndroidLink
            )
        }
    }

    /**
     * Get an instance of [AssetHeader] from the asset details and the passed in arguments. Falls back to a default
     * pictogram when no holding drawable is found.
     */
    private fun getAssetHeader(assetData: CommSecAssetDetails): AssetHeader {
        // Locale.ENGLISH keeps the subtitle format independent of the device locale; for example
        // longName "Growth Fund" and stockCode "ABC" give "Growth Fund - ABC", and a null longName
        // gives " - ABC".
        return AssetHeader(
            assetName = assetData.payload.title.orEmpty(),
            assetNickName = String.format(
                Locale.ENGLISH,
                HEADER_SUBTITLE,
                assetData.payload.longName.orEmpty(),
                assetData.payload.stockCode
            ),
            assetPictoLightUrl = assetOverviewArguments?.assetPictogramLightUrl.orEmpty(),
            assetPictoDarkUrl = assetOverviewArguments?.assetPictogramDarkUrl.orEmpty(),
            assetPictoFallback = assetOverviewArguments?.let {
                // The pictogram fallback uses the arguments' stock code, so when arguments are
                // null, or no holding drawable is found, the shared default pictogram is used.
                commSecUtil.getHoldingDrawable(it.stockCode)
            } ?: R.drawable.pictogram_shares40,
            assetSubTitle = assetData.payload.longName.orEmpty(),
            assetTitle = assetData.payload.title.orEmpty()
        )
    }

    /**
     * Mapping the content from details and information DTOs to [AssetOverviewSuccessStateData]
     */
    private fun getAssetOverviewSuccessState(
        assetDetailsContent: AssetDetails,
        assetData: CommSecAssetDetails,
        assetChartData: ChartData,
    ): AssetOverviewSuccessStateData? {
        // hideAll yields a SuccessState with null data rather than an error, so the screen leaves
        // the loading state but shows no tiles.
        if (assetData.hideAll) return null
        return AssetOverviewSuccessStateData(
            sellAction = getSellAction(assetDetailsContent.actions),
            buyAction = getBuyAction(assetDetailsContent.actions),
            aboutTitleDescriptionItem = if (pocketAssetOverviewLumenUpliftFlag.variation()) {
                // With the flag on, the about and currency tiles come from builders that also take
                // the content's errorMessage.
                tileHelper.getAboutTitleDescriptionItem(
                    title = assetDetailsContent.aboutTitle,
                    description = assetData.payload.blurb,
                    errorMessage = assetDetailsContent.errorMessage,
                )
            } else {
                tileHelper.getTitleDescriptionItem(
                    title = assetDetailsContent.aboutTitle,
                    description = assetData.payload.blurb,
                )
            },
            currencyExposureItem = if (pocketAssetOverviewLumenUpliftFlag.variation()) {
                // The info icon is shown only when the tooltip text is non-empty, and the pop-up
                // data reuses the tile title.
                tileHelper.getCurrencyCoverageItem(
                    title = assetDetailsContent.currencyExposureTitle,
                    description = assetData.payload.currencyExposure,
                    errorMessage = assetDetailsContent.errorMessage,
                    showTitleInfoIcon = assetDetailsContent.currencyExposureTooltip.isNotEmpty(),
                    infoPopUpData = tileHelper.getInfoPopUpData(
                        title = assetDetailsContent.currencyExposureTitle,
                        description = assetDetailsContent.currencyExposureTooltip
                    )
                )
            } else {
                // Without the flag, the tooltip is carried as helpMessage, which
                // handleCurrencyExposureTooltipIntention later reads.
                tileHelper.getTitleDescriptionItem(
                    title = assetDetailsContent.currencyExposureTitle,
                    description = assetData.payload.currencyExposure,
                    helpMessage = assetDetailsContent.currencyExposureTooltip
                )
            },
            assetArticlesItem = tileHelper.getAssetArticlesItem(
                moreInfoTitle = assetDetailsContent.moreInfoTitle,
                moreInfoDescription = assetData.payload.moreInfoOnFund,
                risksToConsiderTitle = assetDetailsContent.risksToConsiderTitle,
                risksToConsiderUri = assetDetailsContent.risksToConsiderUri
            ),
            disclaimerItem = tileHelper.getDisclaimerItem(
                lastUpdateTimestamp = assetData.payload.responseDateTime,
                disclaimer = assetDetailsContent.disclaimer
            ),
            header = getAssetHeader(assetData = assetData),
            assetHistoryItem = tileHelper.getAssetHistoryItem(
                isLoading = assetChartData.isLoading,
                selectedResolution = assetChartData.chartResolution,
                commSecAssetHistory = assetChartData.assetHistory,
                lastPrice = assetData.payload.lastPrice,
                lastPriceTime = assetData.payload.lastPriceTime,
                delayedText = assetDetailsContent.delayedData.delayedInfoText.takeIf {
                    // Delayed text is only passed when isDelayed is exactly true; null or false
                    // gives null.
                    assetData.payload.isDelayed == true
                }
            ),
            industryCoverageItem = tileHelper.getIndustryCoverageItem(
                title = assetDetailsContent.industryCoverageTitle,
                description = assetDetailsContent.industryCoverageDescription,
                lastUpdatedTimestamp = assetData.payload.timestamps?.industryTimestamp,
                industries = assetData.payload.industries?.filterNotNull() ?: emptyList(),
                errorMessage = assetDetailsContent.errorMessage,
                helpMessage = assetDetailsContent.industryCoverageTooltip
            ),
            performance = tileHelper.getTitleDescriptionListItem(
                title = assetDetailsContent.performanceReturnsTitle,
                infoList = tileHelper.getPocketAssetOverviewPerformanceItems(
                    performance = assetData.payload.performance
                ),
                errorMessage = assetDetailsContent.errorMessage,
                showTitleInfoIcon = assetDetailsContent.performanceReturnsTooltip.isNotEmpty(),
                infoPopUp = tileHelper.getInfoPopUpData(
                    title = assetDetailsContent.performanceReturnsTitle,
                    description = assetDetailsContent.performanceReturnsTooltip
                ),
                performanceReturnsDescription = assetDetailsContent.performanceReturnsDescription,
                itemTimeStamp = assetData.payload.performance?.timestamp,
            ),
            topCompaniesItem = tileHelper.getTitleDescriptionListItem(
                title = assetDetailsContent.topCompaniesTitle,
                errorMessage = assetDetailsContent.errorMessage,
                showTitleInfoIcon = assetDetailsContent.topCompaniesTooltip.isNotEmpty(),
                infoPopUp = tileHelper.getInfoPopUpData(
                    title = assetDetailsContent.topCompaniesTitle,
                    description = assetDetailsContent.topCompaniesTooltip
                ),
                itemTimeStamp = assetData.payload.timestamps?.compositionTimestamp,
                topCompaniesInfoList = tileHelper.getPocketAssetOverviewTopCompaniesItems(
                    topCompanies = assetData.payload.composition?.map {
                        // Null composition entries become Composition values with empty strings,
                        // while a null composition list is passed on as null.
                        Composition(
                            companyName = it?.companyName.orEmpty(),
                            percentage = it?.percentage.orEmpty()
                        )
                    }
                )
            ),
        )
    }

    /**
     * Extract the "Buy" option details from [AssetDetails]
     */
    private fun getBuyAction(
        actionsContent: List<com.fenletra.netbank.business.commsec.dto.AssetOverviewAction>,
    ): AssetOverviewAction? {
        // Matches the buy action by the pocket-buy action id.
        return getActionById(
            actionsContent = actionsContent,
            actionId = CommSecPocketAssetOverViewActions.COMMSEC_POCKET_BUY_SPECIFIC.actionId
        )
    }

    /**
     * Extracts the "Sell" option details from [AssetDetails]
     */
    private fun getSellAction(
        actionsContent: List<com.fenletra.netbank.business.commsec.dto.AssetOverviewAction>,
    ): AssetOverviewAction? {
        // Matches the sell action by the pocket-sell action id.
        return getActionById(
            actionsContent = actionsContent,
            actionId = CommSecPocketAssetOverViewActions.COMMSEC_POCKET_SELL_SPECIFIC.actionId
        )
    }

    /**
     * Gets the data regarding an [ChartResolution]. Will also react to refresh requests and reloads the relevant data
     * from the model.
     */
    private fun getChartDataFlow(
        chartResolution: ChartResolution,
        chartRefreshData: ChartRefreshData,
    ): Flow<ChartData> {
        // Cold flow that lives as long as the combine collecting it; the first emission is a
        // loading entry so the combined map can form before any fetch.
        return flow {
            emit(
                ChartData(
                    chartResolution = chartResolution,
                    isLoading = true,
                    assetHistory = null,
                )
            )

            // Iterates the refresh channel, which is never closed, so this flow does not complete
            // on its own.
            for (ignored in chartRefreshData.refreshChannel) {
                // getAndSet(false) lets only the first refresh fetch; for example selecting 1W,
                // then 1Y, then 1W again fetches 1W once, and the second 1W reuses the entry
                // combine already holds.
                if (chartRefreshData.shouldRefresh.getAndSet(false)) {
                    // A null history throws here and is turned into an error entry by the catch
                    // below.
                    val assetHistory = requireNotNull(
                        commSecModel
                            .getCommSecAssetHistory(
                                stockCode,
                                chartResolution.key
                            )
                    )
                    // Valid only with at least one chart and points in every chart; two charts
                    // where one has no points counts as an error.
                    val isValidAssetHistory =
                        assetHistory.charts.isNotEmpty() && assetHistory.charts.all { it.chartPoints.isNotEmpty() }
                    if (isValidAssetHistory) {
                        emit(
                            ChartData(
                                chartResolution = chartResolution,
                                isLoading = false,
                                assetHistory = assetHistory,
                                chartError = false
                            )
                        )
                    } else {
                        emit(
                            ChartData(
                                chartResolution = chartResolution,
                                isLoading = false,
                                assetHistory = null,
                                chartError = true
                            )
                        )
                    }
                }
            }
        }.catch {
            // Emits an error entry for this resolution and ends its flow, and since shouldRefresh
            // is already false, that resolution stays in error for the life of the view model.
            emit(
                ChartData(
                    chartResolution = chartResolution,
                    isLoading = false,
                    assetHistory = null,
                    chartError = true
                )
            )
        }
    }

    /**
     * Builds one chart data flow for every entry of [chartRefreshMap].
     */
    private fun getChartDataFlows(): List<Flow<ChartData>> {
        // mapOf keeps insertion order, so the flows follow the order the resolutions are listed in
        // chartRefreshMap.
        return chartRefreshMap.map { getChartDataFlow(it.key, it.value) }
    }

    /**
     * Returns the popup only when the list has exactly one entry; an empty list, several entries
     * or a null list give null.
     */
    private fun getDelayedPopupData(content: AssetDetails): DelayedPopUpData? {
        return content.delayedData.delayedPopUpData?.let {
            it.singleOrNull()
        }
    }

    /**
     * Extracts the [AssetOverviewSuccessStateData] from the current view state
     */
    private fun getSuccessStateData(): AssetOverviewSuccessStateData? {
        // Reads a snapshot of the current state, so any state other than SuccessState yields null.
        val viewState = viewState.value
        return when (viewState) {
            is CommSecAssetOverviewViewState.SuccessState -> {
                viewState.assetOverviewSuccessStateData
            }
            else -> null
        }
    }

    /**
     * Handles a [CommSecAssetOverviewIntention.BottomActionIntention] by navigating to investment trading.
     */
    private fun handleBottomActionIntention(
        intention: CommSecAssetOverviewIntention.BottomActionIntention,
    ) {
        // Only buy and sell ids are tracked; any other action id still navigates, but without
        // analytics.
        when (intention.assetOverviewAction.actionId) {
            CommSecPocketAssetOverViewActions.COMMSEC_POCKET_BUY_SPECIFIC.actionId -> {
                commSecAnalytics.trackCommSecAssetOverviewBuyOrSellClick(
                    action = COMMSEC_ASSET_OVERVIEW_BUY
                )
            }
            CommSecPocketAssetOverViewActions.COMMSEC_POCKET_SELL_SPECIFIC.actionId -> {
                commSecAnalytics.trackCommSecAssetOverviewBuyOrSellClick(
                    action = COMMSEC_ASSET_OVERVIEW_SELL
                )
            }
        }
        // Outside SuccessState the header is null, so the asset name and nickname are passed as
        // null.
        val header = getSuccessStateData()?.header
        // Order type and market type are both derived from the same action id.
        val event = CommSecAssetOverviewEvent.NavigateToInvestmentTrading(
            commSecPocketTradingArguments = CommSecTradingArguments(
                tickerSymbol = stockCode,
                assetName = header?.assetName,
                assetNickname = header?.assetNickName,
                orderType = CommSecOrderType.fromDeepLinkOrderType(
                    actionId = intention.assetOverviewAction.actionId
                ),
                marketPlace = CommSecMarketType.fromDeepLinkOrderType(
                    actionId = intention.assetOverviewAction.actionId
                ),
                accountInfo = assetOverviewArguments?.accountInfo ?: accountInfo.orEmpty()
            )
        )
        // With the flag on, trading arguments are put into SuccessState for the view to act on,
        // and ignored in any other state.
        if (pocketAssetOverviewLumenUpliftFlag.variation()) {
            updateViewState { state ->
                if (state is CommSecAssetOverviewViewState.SuccessState) {
                    state.copy(
                        tradingArgs = event.commSecPocketTradingArguments
                    )
                } else state
            }
        } else {
            fireEvent(event)
        }
    }

    /**
     * Handles a [CommSecAssetOverviewIntention.ChartResolutionChangeIntention]. Sends the selected resolution to
     * [resolutionSelectionChannel] so that the matching chart data is shown.
     */
    private fun handleChartResolutionChangeIntention(
        intention: CommSecAssetOverviewIntention.ChartResolutionChangeIntention,
    ) {
        // The send runs in a coroutine, and because the channel is conflated it replaces any
        // selection not yet consumed.
        viewModelScope.launch {
            resolutionSelectionChannel.send(intention.selectedResolution)
        }

        // Analytics are recorded straight away, without waiting for the send or the chart load.
        commSecAnalytics.trackChartInteraction(intention.selectedResolution.label)
    }

    /**
     * Handles a [CommSecAssetOverviewIntention.CurrencyExposureTooltipIntention].
     */
    private fun handleCurrencyExposureTooltipIntention() {
        commSecAnalytics.trackCommSecAssetOverviewCurrencyExposureTooltip()
        val successState = getSuccessStateData()

        // A tooltip is fired only when both the title and the help message are present; otherwise
        // the tap does nothing.
        successState?.currencyExposureItem?.let {
            val title = it.title
            val tooltipMessage = it.helpMessage
            if (title != null && tooltipMessage != null) {
                fireTooltipEvent(title, tooltipMessage)
            }
        }
    }

    /**
     * Handles a [CommSecAssetOverviewIntention.ExpandIndustriesIntention].
     */
    private fun handleExpandIndustriesIntention() {
        commSecAnalytics.trackCommSecAssetOverviewIndustryCoverageExpand()
        val successState = getSuccessStateData()

        // Builds a fresh SuccessState instead of copying, so only the success data carries over,
        // tradingArgs is cleared and other fields take their defaults.
        successState?.let { data ->
            updateViewState {
                CommSecAssetOverviewViewState.SuccessState(
                    assetOverviewSuccessStateData = data
                        .copy(
                            industryCoverageItem = tileHelper.getExpandedIndustryCoverageItem(
                                oldIndustryCoverageItem = data.industryCoverageItem
                            )
                        ),
                    tradingArgs = null,
                )
            }
        }
    }

    /**
     * Handles a [CommSecAssetOverviewIntention.IndustryCoverageTooltipIntention].
     */
    private fun handleIndustryCoverageTooltipIntention() {
        commSecAnalytics.trackCommSecAssetOverviewIndustryCoverageTooltip()
        val successState = getSuccessStateData()

        // Nothing happens unless the screen is in SuccessState with an industry coverage item.
        successState?.industryCoverageItem?.let { industryCoverageItem ->
            fireTooltipEvent(
                title = industryCoverageItem.title,
                tooltipMessage = industryCoverageItem.tooltipMessage
            )
        }
    }

    /**
     * Handles a [CommSecAssetOverviewIntention.MoreInfoIntention].
     */
    private fun handleMoreInfoIntention() {
        commSecAnalytics.trackCommSecAssetOverviewMoreInfoClick(
            etfCode = stockCode
        )
        val successState = getSuccessStateData()

        successState?.assetArticlesItem?.let { assetArticlesItem ->
            val title = assetArticlesItem.moreInfoTitle
            val description = assetArticlesItem.moreInfoDescription

            // Any missing title, missing description or empty description leads to the generic
            // error view instead of the more-info view.
            if (title != null && description != null) {
                if (description.isEmpty()) {
                    fireErrorInfoEvent()
                } else {
                    fireMoreInfoEvent(title, description)
                }
            } else {
                fireErrorInfoEvent()
            }
        }
    }

    /**
     * Handles a [CommSecAssetOverviewIntention.RisksToConsiderIntention].
     */
    private fun handleRisksToConsiderIntention() {
        commSecAnalytics.trackCommSecAssetOverviewRisksToConsiderClick()
        val successState = getSuccessStateData()

        successState?.assetArticlesItem?.let { assetArticlesItem ->
            val risksToConsiderUri = assetArticlesItem.risksToConsiderUri

            // A null or empty URI shows the generic error view; otherwise the link is handed to
            // the view to open.
            if (!risksToConsiderUri.isNullOrEmpty()) {
                fireEvent(
                    CommSecAssetOverviewEvent.OpenLink(
                        link = risksToConsiderUri
                    )
                )
            } else {
                fireErrorInfoEvent()
            }
        }
    }

    companion object {
        /**
         * Queued into the selection channel at construction, so this chart is the first one
         * fetched.
         */
        private val DEFAULT_RESOLUTION = ChartResolution.ONE_YEAR
        /**
         * Two string slots: long name first, then stock code.
         */
        private const val HEADER_SUBTITLE = "%s - %s"
        /**
         * Analytics labels for the buy and sell clicks in handleBottomActionIntention.
         */
        private const val COMMSEC_ASSET_OVERVIEW_SELL = "sell"
        private const val COMMSEC_ASSET_OVERVIEW_BUY = "buy"
    }
}
