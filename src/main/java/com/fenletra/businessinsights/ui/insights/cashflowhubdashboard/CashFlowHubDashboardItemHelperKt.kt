/*
 * Converts graph points into CashFlowData, passing each point's zero-based position as the last
 * argument, so the third point gets 2.
 */
@file:JvmName("CashFlowHubDashboardItemHelperKt")

package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard

import com.fenletra.businessinsights.ui.view.cashflowhublinegraph.CashFlowData

fun mapToCashFlowData(
    chartItems: List<CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem>,
): List<CashFlowData> =
    chartItems.mapIndexed { index, it ->
        CashFlowData(
            it.title,
            it.value,
            it.isHighlighted,
            index,
        )
    }
