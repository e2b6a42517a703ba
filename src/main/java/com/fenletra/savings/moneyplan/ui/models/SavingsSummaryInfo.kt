/*
 * Models the summary tile as a sealed set of states: no data, hidden, or a full summary with
 * balance text and an optional graph, message and insight.
 */
package com.fenletra.savings.moneyplan.ui.models

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.fenletra.savings.moneyplan.ui.view.insights.InsightData

sealed interface SavingsSummaryInfo : SavingSummaryUiTile {
    override val tilePosition: SavingSummaryTilePosition get() = SavingSummaryTilePosition.SUMMARY_VIEW

    @Immutable
    data object EmptySummary : SavingsSummaryInfo

    @Immutable
    data object HiddenSummary : SavingsSummaryInfo

    @Immutable
    data class SummaryInfo(
        val totalBalance: String,
        val showPreferenceMenu: Boolean,
        val graphData: UiGraphData?,
        @StringRes val summaryStateMsg: Int?,
        val insightData: InsightData?
    ) : SavingsSummaryInfo {
        /**
         * Set once from graphData at construction; as a body property it is left out of equals and
         * copy.
         */
        val isShowGraph = graphData != null
    }
}
