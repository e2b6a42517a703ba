/*
 * One summary entry: a key, optional details for five transaction groups and an optional date
 * range. @Parcelize generates the Parcelable code from these properties, so any added property
 * must be a parcelable type.
 */
package com.fenletra.moneymanagement.cashflow.business.monthlysummary.model

import android.os.Parcelable
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashFlowSummaryItemContent(
    val key: String,
    val spend: CashFlowSummaryItemDetails?,
    val earn: CashFlowSummaryItemDetails?,
    val uncategorisedCredits: CashFlowSummaryItemDetails?,
    val investments: CashFlowSummaryItemDetails?,
    val income: CashFlowSummaryItemDetails?,
    val cycleTimeFrame: CycleTimeFrame? = null,
) : Parcelable
