/*
 * Base holder that lets the adapter bind any ViewItem together with its position.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class SettlementAccountsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(viewItem: ViewItem, position: Int)
}
