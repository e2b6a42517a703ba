/*
 * Loads the content for one investing asset page, turns it into the screen's success state, and
 * reports page loads, errors and taps to analytics. On creation the view model reads its
 * navigation arguments from the saved state. It fetches content either from an alternate path or
 * by ticker symbol, maps it into header, tile, article, disclaimer, action and trading data, and
 * publishes SuccessState. Any exception during that load goes to a shared handler that records the
 * error and switches the screen to ErrorState. Later UI events only log analytics or toggle the
 * tooltip and disclaimer flags on an existing SuccessState, and leave any other state unchanged.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.ArticlesItem
import com.fenletra.netbank.business.commsec.dto.FundInformation
import com.fenletra.netbank.business.commsec.dto.InvestingAssetOverviewContent
import com.fenletra.netbank.business.commsec.dto.TooltipData
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics
import com.fenletra.netbank.ui.commsec.model.BarChartItem
import com.fenletra.netbank.ui.commsec.model.CommSecOrderType
import com.fenletra.netbank.ui.commsec.model.CommSecTradingArguments
import com.fenletra.netbank.ui.commsec.model.DisclaimerLinkItems
import com.fenletra.netbank.ui.commsec.model.InformationItem
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewActionData
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewDisclaimerItem
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewHeaderItem
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewSuccessData
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewTile.INVESTING_CHART
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewTileData
import com.fenletra.netbank.ui.commsec.model.InvestingTooltip
import com.fenletra.netbank.ui.commsec.model.InvestmentMixData
import com.fenletra.netbank.ui.commsec.view.contract.InvestingAssetOverviewContract.AssetOverviewUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingAssetOverviewContract.AssetOverviewViewState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingAssetOverviewContract.AssetOverviewViewState.ErrorState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingAssetOverviewContract.AssetOverviewViewState.InitialState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingAssetOverviewContract.AssetOverviewViewState.SuccessState
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import timber.log.Timber
import java.time.LocalDate
import javax.inject.Inject

class InvestingAssetOverviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val commSecModel: CommSecModel,
    private val analytics: EverydayInvestingAnalytics
) : BaseStateViewModel<AssetOverviewViewState, AssetOverviewUiEvent>(
    InitialState
) {

    /**
     * Stays empty until init reads the ticker, so events or error tracking that happen before that
     * point report an empty key, for example when marketPlace is missing.
     */
    private var analyticsPageKey: String = ""
    /**
     * Installed only on the init coroutine, so failures from checkNotNull or the content calls end
     * here and move the screen to ErrorState instead of crashing.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        analytics.trackAssetOverviewPageError(analyticsPageKey)
        updateViewState { ErrorState }
        Timber.tag(TAG).e("Investing Asset Overview: $exception")
    }

    init {
        viewModelScope.launch(genericExceptionHandler) {
            // A missing contentPath becomes empty, which selects the ticker-based lookup below.
            // marketPlace and tickerSymbol are required, and if either is absent checkNotNull
            // throws IllegalStateException, which the handler turns into ErrorState.
            val alternateContentPath = savedStateHandle.get<String>("contentPath").orEmpty()
            val marketPlace = checkNotNull(savedStateHandle.get<String>("marketPlace"))
            val tickerSymbol = checkNotNull(savedStateHandle.get<String>("tickerSymbol"))
            analyticsPageKey = tickerSymbol

            // The comparison ignores case, so a lower-case form of the HIGH_GROWTH code still sets
            // the analytics key to "high-growth". The tickerSymbol itself is passed on unchanged.
            if (tickerSymbol.equals(EverydayInvestingAssetType.HIGH_GROWTH.code, ignoreCase = true)) {
                analyticsPageKey = "high-growth"
            }

            val content = if (alternateContentPath.isNotEmpty()) {
                commSecModel.getAssetOverviewContentFromPath(alternateContentPath)
            } else {
                commSecModel.getAssetOverviewContent(tickerSymbol)
            }

            // The page load is tracked only after the state is built; if building the tile data
            // throws, the handler tracks an error instead.
            updateViewState {
                SuccessState(
                    successData = buildInvestingOverviewTileData(content, marketPlace, tickerSymbol),
                    pageKey = analyticsPageKey
                )
            }
            analytics.trackAssetOverviewPageLoad(analyticsPageKey)
            Timber.tag(TAG).d("Investing Asset Overview: loaded successfully")
        }
    }

    override fun onUiEvent(uiEvent: AssetOverviewUiEvent) {
        when (uiEvent) {
            is AssetOverviewUiEvent.NavigateToOrderPadEvent -> {
                // Only analytics happens here; this view model leaves the navigation itself to the
                // view.
                analytics.trackAssetOverviewPageInteraction(
                    uiEvent.analyticsTag,
                    analyticsPageKey,
                    uiEvent.mileStone
                )
            }
            is AssetOverviewUiEvent.ShowTooltipPageEvent -> {
                // Analytics fires only when the tooltip opens, while closing just updates state.
                // The state's pageKey is replaced with the event's key in both cases.
                if (uiEvent.showTooltip) {
                    trackPageInteraction("${uiEvent.pageKey}-tooltip", analyticsPageKey)
                    analytics.trackAssetOverviewInfoPageLoad()
                }
                updateViewState {
                    (it as? SuccessState)?.copy(
                        showTooltipInfo = uiEvent.showTooltip,
                        pageKey = uiEvent.pageKey
                    ) ?: it
                }
            }
            is AssetOverviewUiEvent.ShowDisclaimerPageEvent -> {
                // Unlike the tooltip, this is tracked on both opening and closing. The event's url
                // is stored in the pageKey field.
                trackPageInteraction("full-disclaimer", analyticsPageKey)
                updateViewState {
                    (it as? SuccessState)?.copy(
                        showDisclaimerInfoPage = uiEvent.showDisclaimerInfoPage,
                        pageKey = uiEvent.url
                    ) ?: it
                }
            }
            is AssetOverviewUiEvent.PrimaryErrorActionClick -> analytics.trackAssetOverviewErrorAction(analyticsPageKey)
            is AssetOverviewUiEvent.OnActionClick -> trackPageInteraction(uiEvent.interaction, analyticsPageKey)
        }
    }

    /**
     * Produces one bar per entry in the order given, so any sorting must be done by the caller.
     */
    private fun buildBarChart(infoList: List<FundInformation>): ImmutableList<BarChartItem> {
        return (
            (infoList).map {
                BarChartItem(
                    weight = it.value.toDouble(),
                    description = it.name
                )
            }
        ).toImmutableList()
    }

    private fun buildCharts(key: String, infoList: List<FundInformation>): InvestmentMixData {
        // Tiles whose key matches INVESTING_CHART get bars sorted by value, highest first, while
        // every other tile gets an empty chart. buildInformationData does the reverse, so each
        // tile's infoList ends up in exactly one of the chart or the information rows.
        return if (key == INVESTING_CHART.key) {
            InvestmentMixData(
                barChartData = buildBarChart(infoList = infoList.sortedByDescending { it.value })
            )
        } else {
            InvestmentMixData(barChartData = buildBarChart(emptyList()))
        }
    }

    /**
     * Mirror of buildCharts: the chart tile gets no rows, and every other tile lists each entry's
     * name and value unchanged.
     */
    private fun buildInformationData(key: String, infoList: List<FundInformation>): List<InformationItem> {
        return if (key != INVESTING_CHART.key) {
            (infoList).map {
                InformationItem(informationName = it.name, informationValue = it.value)
            }
        } else {
            emptyList()
        }
    }

    /**
     * Maps the fetched content one-to-one into the view's success data: tiles, articles,
     * disclaimer links and actions keep their source order. Only article links, tooltip naming and
     * the fixed trading arguments are changed along the way.
     */
    private fun buildInvestingOverviewTileData(
        aemContent: InvestingAssetOverviewContent,
        marketPlace: String,
        tickerSymbol: String
    ): InvestingAssetOverviewSuccessData {
        return InvestingAssetOverviewSuccessData(
            header = InvestingAssetOverviewHeaderItem(
                assetTitle = aemContent.pageName,
                assetSubTitle = aemContent.code,
                assetName = tickerSymbol
            ),
            tileData = aemContent.assetOverviewTile.map {
                InvestingAssetOverviewTileData(
                    key = it.key,
                    title = it.title,
                    body = it.body,
                    infoList = buildInformationData(it.key, it.infoList),
                    disclaimer = it.disclaimer,
                    tooltip = buildTooltip(it.title, it.tooltip),
                    chartData = buildCharts(it.key, it.infoList)
                )
            },
            articles = aemContent.articles.map { articlesItem ->
                ArticlesItem(
                    articlesItem.title,
                    with(articlesItem.link) {
                        // When type is true, "?nocache=" plus today's date in LocalDate's ISO form
                        // is appended, so the URL changes once per day. Links with a false type
                        // are kept as they are.
                        if (articlesItem.type) {
                            this.plus(
                                "?nocache=${LocalDate.now()}"
                            )
                        } else {
                            articlesItem.link
                        }
                    },
                    articlesItem.type,
                    articlesItem.analyticsTag
                )
            },
            disclaimer =
                InvestingAssetOverviewDisclaimerItem(
                    aemContent.disclaimerInfo.timeStamp,
                    disclaimer = aemContent.disclaimerInfo.body,
                    disclaimerLink = aemContent.disclaimerInfo.disclaimerLink.map {
                        // Each disclaimer link is copied field for field into the view model's
                        // item type.
                        DisclaimerLinkItems(
                            link = it.link,
                            title = it.title,
                            body = it.body
                        )
                    }
                ),
            actionButtons = aemContent.action.map {
                // The Android-specific link from the content becomes the action's only link.
                InvestingAssetOverviewActionData(
                    actionId = it.actionId,
                    actionLabel = it.actionLabel,
                    actionAccessibility = it.actionAccessibility,
                    actionLink = it.actionAndroidLink,
                    analyticsTag = it.analyticsTag
                )
            },
            investmentTradingArguments = CommSecTradingArguments(
                tickerSymbol,
                aemContent.pageName,
                null,
                CommSecOrderType.Buy,
                marketPlace,
                null
            )
        )
    }

    /**
     * The pageName parameter actually receives the tile's title from
     * buildInvestingOverviewTileData.
     */
    private fun buildTooltip(pageName: String, tooltip: TooltipData): InvestingTooltip {
        return InvestingTooltip(
            pageName = pageName,
            tooltipInfo = tooltip.info,
            actionButtonText = tooltip.tooltipButton
        )
    }

    /**
     * Passes a null milestone, unlike the order pad event, which forwards its own milestone.
     */
    private fun trackPageInteraction(interaction: String, pageKey: String) {
        analytics.trackAssetOverviewPageInteraction(interaction, pageKey, null)
    }

    companion object {
        /**
         * The class's simple name tags every Timber log line from this view model.
         */
        private val TAG: String = InvestingAssetOverviewViewModel::class.java.simpleName
    }
}
