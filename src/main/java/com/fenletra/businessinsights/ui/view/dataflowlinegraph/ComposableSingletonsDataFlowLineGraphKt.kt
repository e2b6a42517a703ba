/*
 * Holds a composable lambda that renders DataFlowLineGraphDataView with a theme-based config, the
 * historic-data graph config built from it, sample data from buildDataFlowLineGraphData, and pixel
 * sizes converted through DataFlowLineGraphUtils. The second size is twice the half-step spacing
 * plus 14sp, converted to dp and then to pixels.
 */
package com.fenletra.businessinsights.ui.view.dataflowlinegraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.fenletra.businessinsights.ui.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

object ComposableSingletonsDataFlowLineGraphKt {
  // Data flow line graph drawn with default data and a no-op callback.
  internal val previewContent: @Composable () -> Unit = {
    val dataFlowLineGraphConfig: DataFlowLineGraphConfig = DataFlowLineGraphConfig(HoneycombTheme.colors.backgroundHighlight, HoneycombTheme.dimensions.spacing0_5x, HoneycombTheme.dimensions.spacing14x, dimensionResource(R.dimen.data_flow_graph_item_view_width))
    val dataFlowLineGraphUtils: DataFlowLineGraphUtils = DataFlowLineGraphUtils
    DataFlowLineGraphDataView(
      dataFlowLineGraphConfig,
      dataFlowLineGraphUtils.buildHistoricDataGraphConfig(dataFlowLineGraphConfig),
      buildDataFlowLineGraphData(),
      dataFlowLineGraphUtils.toPx(dimensionResource(com.fenletra.honeycomb.R.dimen.spacing2x)),
      2 * dataFlowLineGraphUtils.toPx(HoneycombTheme.dimensions.spacing0_5x) + dataFlowLineGraphUtils.toPx(dataFlowLineGraphUtils.toDp(14.sp)),
      {}
    )
  }
}
