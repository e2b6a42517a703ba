/*
 * Keeps one composable lambda that shows the chart time filters on the default surface with
 * spacing100 padding. They are not loading, and the one-year resolution is preselected.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.model.ChartResolution

@Suppress("ClassName")
internal object ComposableSingletonsChartTimeFiltersKt {
    /**
     * selectedTimeFrame takes the label string of ChartResolution.ONE_YEAR rather than the enum
     * value, unlike SharePrice, which takes ChartResolution.ALL directly.
     */
    val `lambda-1`: @Composable () -> Unit = {
        ChartFilters(
            modifier = Modifier
                .background(color = LumenTheme.colors.surfaceDefault)
                .padding(LumenTheme.dimensions.spacing100),
            selectedTimeFrame = ChartResolution.ONE_YEAR.label,
            onTimeFrameSelect = {},
            isLoading = false
        )
    }
}
