/*
 * Shows a fixed number of placeholder rows while transactions load and none otherwise, driven by
 * one flag set through setLoadingTransactions.
 */
package com.fenletra.businesscashflow.ui.period.transactions.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businesscashflow.ui.R

private const val NUMBER_OF_PLACEHOLDER_ITEMS_TO_DISPLAY = 4

/**
 * Adapter showing placeholder items while transactions are loading.
 */
internal class BusinessCashFlowTransactionsListLoadingAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isLoadingTransactions = false

    /**
     * Example: with the flag true there are 4 rows of item_transaction_loading; with it false
     * there are 0, which hides the placeholders.
     */
    override fun getItemCount() = if (isLoadingTransactions) NUMBER_OF_PLACEHOLDER_ITEMS_TO_DISPLAY else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only the first placeholder shows its date view; the ?. call does nothing if the layout
        // has no placeholder_date.
        holder.itemView.findViewById<View>(R.id.placeholder_date)?.apply {
            visibility = if (position == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transaction_loading, parent, false)

        return object : RecyclerView.ViewHolder(view) {}
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLoadingTransactions(isLoadingTransactions: Boolean) {
        this.isLoadingTransactions = isLoadingTransactions
        // Every toggle redraws the whole list, because the item count jumps between 0 and 4 with
        // no per-item notifications.
        notifyDataSetChanged()
    }
}
