/*
 * The total amount and transaction count for one group, made parcelable through @Parcelize.
 */
package com.fenletra.moneymanagement.cashflow.business.monthlysummary.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashFlowSummaryItemDetails(
    val total: Double,
    val count: Int,
) : Parcelable
