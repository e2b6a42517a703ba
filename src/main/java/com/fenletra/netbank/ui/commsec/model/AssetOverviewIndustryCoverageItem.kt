/*
 * Holds one industry coverage section's content: bar chart blocks, an industry list, tooltip text
 * and optional error state.
 */
package com.fenletra.netbank.ui.commsec.model

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData

/**
 * barChartBlocks is an ImmutableList, whereas industryList is only a read-only List view.
 */
data class AssetOverviewIndustryCoverageItem(
    val title: String,
    val lastUpdatedTimestamp: String?,
    val description: String,
    val barChartBlocks: ImmutableList<BarChartItem>,
    val industryList: List<InformationItem>,
    val countOfIndustryToShow : Int,
    val shouldShowExpandButton: Boolean,
    val tooltipMessage: String,
    val accessibilityPosition : Int = -1,
    val infoPopUpData: InfoPopUpData? = null,
    val isError : Boolean = false,
    val errorMessage: String?=null
)
