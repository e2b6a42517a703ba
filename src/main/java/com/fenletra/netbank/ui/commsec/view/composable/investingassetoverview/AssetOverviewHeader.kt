/*
 * Builds the header of an asset overview screen as a column of buy/sell buttons, a share price
 * readout, chart resolution filters and a price chart. When the chart reports a selected point,
 * that point replaces the remembered price item, so the price section shows the chosen point.
 * Picking a filter updates the local selection and then forwards the resolution to the caller.
 * When hasError is true, the price change fields are swapped for fixed placeholder values and the
 * chart is replaced by an error screen.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewSuccessStateData
import com.fenletra.netbank.ui.commsec.view.composable.preview.domesticAssetOverviewSuccessPreview

/**
 * Placeholder change values are used only in the error branch, so no change figure is shown next
 * to a failed chart.
 */
private const val PRICE_CHANGE_VALUE: Double = 0.0
private const val PRICE_CHANGE_PERCENTAGE = "0.00%"
private const val PRICE_CHANGE_INDICATOR = ""

@Composable
fun AssetOverviewHeader(
    modifier: Modifier = Modifier,
    data: DomesticAssetOverviewSuccessStateData?,
    onBuyClick: (AssetOverviewAction) -> Unit,
    onSellClick: (AssetOverviewAction) -> Unit,
    onDelayedTextClick: () -> Unit,
    onResolutionSelected: (ChartResolution) -> Unit,
    hasError: Boolean? = false
) {
    val headerPadding = LumenTheme.dimensions.spacing200
    val headerTopPadding = LumenTheme.dimensions.spacing100
    // This remember has no key, so it is seeded only from the first priceItem; later data does not
    // reset it, and only the chart's point callback replaces it.
    var sharePoint by remember { mutableStateOf(data?.priceItem) }
    // The selection is kept as a label string defaulting to one year, then mapped back to an enum
    // entry below.
    var selectedTimeFrame by remember { mutableStateOf(ChartResolution.ONE_YEAR.label) }
    val isLoading = data?.assetHistoryItem?.isLoading ?: false

    Column(
        modifier = modifier
            .background(LumenTheme.colors.surfaceDefault)
            .padding(
                start = headerPadding,
                top = headerTopPadding,
                end = headerPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //* 1. Buy/Sell Buttons Section
        val selectedResolution = ChartResolution.entries.find {
            // If no entry's label matches the stored string, ONE_YEAR is used.
            it.label == selectedTimeFrame
        } ?: ChartResolution.ONE_YEAR
        // A null action passed to either button callback is dropped, so onBuyClick and onSellClick
        // only receive non-null actions.
        BuySellButtonGroup(
            buyAction = data?.buyAction,
            sellAction = data?.sellAction,
            buyBtnClick = { it?.let(onBuyClick) },
            sellBtnClick = { it?.let(onSellClick) }
        )
        //* 2. Share Price Section
        val sharePriceItem = if (hasError == true) {
            data?.priceItem?.copy(
                priceChangeValue = PRICE_CHANGE_VALUE,
                priceChangePercentage = PRICE_CHANGE_PERCENTAGE,
                priceChangeIndicator = PRICE_CHANGE_INDICATOR,
                delayedText = null,
            )
        } else {
            // delayedText always comes from the current data rather than the remembered point;
            // with no remembered point, priceItem is shown unchanged.
            sharePoint?.copy(delayedText = data?.priceItem?.delayedText)
                ?: data?.priceItem
        }
        SharePrice(
            point = sharePriceItem,
            resolution = selectedResolution,
            isLoading = isLoading,
            onDelayedTextClick = onDelayedTextClick,
        )

        //* 3. Chart Filters Section
        ChartFilters(
            selectedChartFilter = selectedTimeFrame,
            isLoading = isLoading,
            onClickAction = {
                selectedTimeFrame = it.label
                onResolutionSelected.invoke(it)
            },
        )

        //* 4. Chart Section
        if (hasError == true) {
            // Because the check is hasError == true, a null hasError takes the chart branch, the
            // same as false.
            ChartErrorScreen()
        } else
            AssetOverViewChart(
                item = data?.assetHistoryItem,
                isLoading = isLoading,
                shareName = data?.header?.assetTitle ?: "",
                selectedChartPoint = {
                    sharePoint = it
                }
            )
    }
}

@Previews
@Composable
fun AssetOverViewHeaderPreview(
    modifier: Modifier = Modifier
) {
    // The preview uses sample success data, no-op callbacks and the default hasError of false.
    FenletraTheme {
        AssetOverviewHeader(
            modifier = modifier,
            data = domesticAssetOverviewSuccessPreview,
            onBuyClick = { },
            onSellClick = { },
            onDelayedTextClick = {},
            onResolutionSelected = {},
        )
    }
}
