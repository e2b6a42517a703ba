/*
 * View type constants returned by getItemViewType and switched on in onCreateViewHolder.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view

internal const val AMOUNT_VIEW_TYPE: Int =
    0

internal const val UNCATEGORISED_CREDIT_VIEW_TYPE: Int =
    2
