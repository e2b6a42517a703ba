/*
 * Holds one cycle's cash-flow summary as a Parcelable value for Android bundles: four bucket
 * totals with counts, a cycle start label, and optional time-frame text and value that default to
 * null.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

import android.os.Parcelable
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashFlowSummaryUiContent(
    val key: String,
    val spend: CashFlowSummaryUiItemDetails,
    val earn: CashFlowSummaryUiItemDetails,
    val investments: CashFlowSummaryUiItemDetails,
    val uncategorisedCredits: CashFlowSummaryUiItemDetails,
    val cycleStartDateLabel: String,
    val cycleTimeFrameText: String? = null,
    val cycleTimeFrame: CycleTimeFrame? = null
) : Parcelable
