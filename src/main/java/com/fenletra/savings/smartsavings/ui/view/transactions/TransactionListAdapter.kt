/*
 * Feeds a RecyclerView with transaction rows. setData replaces the whole backing list,
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder hands the tile at
 * that position to its holder.
 */
package com.fenletra.savings.smartsavings.ui.view.transactions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.savings.smartsavings.ui.databinding.LayoutTransactionInfoBinding
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.TransactionUiTile

class TransactionListAdapter(context: Context) : RecyclerView.Adapter<TransactionInfoViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts empty, so getItemCount returns 0 until setData is first called.
     */
    private var transactionList = listOf<TransactionUiTile>()

    override fun onBindViewHolder(holder: TransactionInfoViewHolder, position: Int) {
        holder.bind(transactionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionInfoViewHolder {
        val binding = LayoutTransactionInfoBinding.inflate(inflater, parent, false)
        return TransactionInfoViewHolder(binding)
    }

    override fun getItemCount() = transactionList.size

    fun setData(data: List<TransactionUiTile>) {
        // The old size must be read before the list is swapped. With 3 old tiles and 5 new ones,
        // this sends remove(0, 3) and then insert(0, 5).
        notifyItemRangeRemoved(0, transactionList.size)
        transactionList = data
        notifyItemRangeInserted(0, data.size)
    }
}
