/*
 * Returns requestedResolution unchanged for any receiver list, even an empty one.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import com.fenletra.netbank.ui.commsec.model.ChartResolution

private fun List<ChartResolution>.refreshListResolution(
    requestedResolution: ChartResolution,
): ChartResolution = requestedResolution
