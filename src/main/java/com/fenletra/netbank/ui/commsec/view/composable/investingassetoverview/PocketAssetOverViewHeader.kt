/*
 * Renders the top of a pocket asset overview screen: buy and sell buttons, a share price summary,
 * chart resolution filters, then either a price chart or an error view, and finally a divider.
 * Data flows down from AssetOverviewSuccessStateData. Two pieces of local state link the children.
 * The selected chart label is set by ChartFilters and read back as a resolution for SharePrice.
 * The price indicator is replaced whenever the chart reports a selected point, so SharePrice shows
 * that point. Filter clicks are also passed up through onResolutionSelected.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.AssetOverviewSuccessStateData
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.view.composable.preview.domesticAssetOverviewSuccessPreview

/**
 * These three constants replace the price change fields of the indicator when hasError is true.
 */
private const val PRICE_CHANGE_VALUE = 0.0

private const val PRICE_CHANGE_PERCENTAGE = "0.00%"

private const val PRICE_CHANGE_INDICATOR = ""

@Composable
fun PocketAssetOverViewHeader(
    modifier: Modifier = Modifier,
    data: AssetOverviewSuccessStateData?,
    onBuyClick: (AssetOverviewAction) -> Unit,
    onSellClick: (AssetOverviewAction) -> Unit,
    onDelayedTextClick: () -> Unit,
    onResolutionSelected: (resolution: ChartResolution) -> Unit,
    hasError: Boolean = false,
) {
    // Seeded from the data's price indicator and reset whenever that indicator changes. Otherwise
    // it only changes when the chart reports a selected point.
    var priceIndicatorState by remember(data?.assetHistoryItem?.priceIndicator) {
        mutableStateOf(data?.assetHistoryItem?.priceIndicator)
    }
    // The label is kept across recompositions and is not reset when the data changes, so a chosen
    // filter stays selected after new history arrives.
    var selectedLabelState by remember { mutableStateOf(ChartResolution.ONE_YEAR.label) }

    Column(
        modifier = Modifier
    ) {
        // The caller's modifier applies only to this inner column, so the divider below sits
        // outside its background and padding.
        Column(
            modifier = modifier
                .background(
                    LumenTheme.colors.surfaceDefault
                )
                .padding(
                    start = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.spacing200,
                    top = LumenTheme.dimensions.spacing100
                )
        ) {
            val isAssetLoading = data?.assetHistoryItem?.isLoading == true
            // The label is mapped back to its enum entry, and a label that matches no entry falls
            // back to ONE_YEAR.
            val resolution = ChartResolution.entries.firstOrNull { it.label == selectedLabelState }
                ?: ChartResolution.ONE_YEAR

            BuySellButtonGroup(
                buyAction = data?.buyAction,
                sellAction = data?.sellAction,
                buyBtnClick = { action -> action?.let(onBuyClick) },
                sellBtnClick = { action -> action?.let(onSellClick) }
            )

            SharePrice(
                point = if (hasError) {
                    // On error the price change is shown as neutral values
                    data?.assetHistoryItem?.priceIndicator?.copy(
                        priceChangeValue = PRICE_CHANGE_VALUE,
                        priceChangePercentage = PRICE_CHANGE_PERCENTAGE,
                        priceChangeIndicator = PRICE_CHANGE_INDICATOR
                    )
                } else {
                    // A chart-selected point supplies the price values, but delayedText always
                    // comes from the current data. If no point or indicator is held, it falls back
                    // to the data's indicator.
                    priceIndicatorState?.copy(delayedText = data?.assetHistoryItem?.priceIndicator?.delayedText)
                        ?: data?.assetHistoryItem?.priceIndicator
                },
                resolution = resolution,
                isLoading = isAssetLoading,
                onDelayedTextClick = onDelayedTextClick
            )

            // The local label is updated before the caller is notified, so the highlight and
            // SharePrice's resolution change together.
            ChartFilters(
                selectedChartFilter = selectedLabelState,
                isLoading = isAssetLoading,
                onClickAction = { chartTimeFilter ->
                    selectedLabelState = chartTimeFilter.label
                    onResolutionSelected(chartTimeFilter)
                }
            )

            // While in error the chart is not shown, so priceIndicatorState cannot be changed by a
            // point selection.
            if (hasError)  {
                ChartErrorScreen()
            } else {
                AssetOverViewChart(
                    item = data?.assetHistoryItem,
                    isLoading = isAssetLoading,
                    shareName = data?.header?.assetTitle ?: "",
                    selectedChartPoint = {
                        priceIndicatorState = it
                    },
                )
            }
        }
        LargeDivider()
    }
}

@Previews
@Composable
fun PocketAssetOverViewHeaderPreview(
    modifier: Modifier = Modifier
) {
    FenletraTheme {
        // Renders AssetOverviewHeader with the domestic success preview data and no-op callbacks
        // inside FenletraTheme.
        AssetOverviewHeader(
            data = domesticAssetOverviewSuccessPreview,
            onBuyClick = {},
            onSellClick = {},
            onDelayedTextClick = {},
            onResolutionSelected = {},
            modifier = modifier
        )
    }
}
