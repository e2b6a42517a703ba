/*
 * Returns the map's ChartData for the resolution. With no entry, it returns DEFAULT_CHAR_DATA
 * copied with only its first constructor parameter set to that resolution.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecDomesticAssetOverviewViewModel.ChartData

private fun Map<ChartResolution, ChartData>.chartDataOrDefault(
    resolution: ChartResolution,
): ChartData = this[resolution] ?: CommSecDomesticAssetOverviewViewModel.DEFAULT_CHAR_DATA.copy(resolution)
