package com.fenletra.netbank.ui.commsec.model

/**
 * priceIndicator and the axis labels may be null, and selectedResolution is held apart from
 * resolutionOptions, so nothing here requires it to appear in that list.
 */
data class AssetHistoryItem(
    // historical section
    val isLoading: Boolean,
    val resolutionOptions: List<ChartResolution>,
    val selectedResolution: ChartResolution,
    val priceIndicator: ChartPoint?,
    val chartPoints: List<ChartPoint>,
    val chartDirection: String,
    val chartXAxisStart: String?,
    val chartXAxisMiddle: String?,
    val chartXAxisEnd: String?,
    val delayedText: String? // text telling that the shown data is delayed
)
