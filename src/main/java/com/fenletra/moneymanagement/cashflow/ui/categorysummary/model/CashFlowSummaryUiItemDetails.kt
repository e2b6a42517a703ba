/*
 * Pairs a bucket's summed amount with how many entries it holds, and can be parcelled inside a
 * summary.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashFlowSummaryUiItemDetails(
    val total: Double,
    val count: Int
) : Parcelable
