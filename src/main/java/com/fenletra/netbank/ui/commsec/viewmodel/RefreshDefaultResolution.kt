/*
 * Emits the view model's DEFAULT_RESOLUTION as the next value of a resolution flow.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import com.fenletra.netbank.ui.commsec.model.ChartResolution
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ChartResolution>.refreshDefaultResolution(): Unit =
  emit(CommSecDomesticAssetOverviewViewModel.DEFAULT_RESOLUTION)
