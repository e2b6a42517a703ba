/*
 * Fills one transaction row from a TransactionUiTile. The day count becomes a relative label, and
 * the tile's other values, which are already text, go into the row's views unchanged.
 */
package com.fenletra.savings.smartsavings.ui.view.transactions

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.LayoutTransactionInfoBinding
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.TransactionUiTile

class TransactionInfoViewHolder(private val viewBinding: LayoutTransactionInfoBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(transactionInfo: TransactionUiTile) {
        with(viewBinding.root.context) {
            // A count of 0 gives the today label and 1 gives the yesterday label. Any other count,
            // negative ones included, goes into the format string, so daysAgo = 5 fills its
            // placeholder with 5.
            viewBinding.txtDaysAgo.text = when (transactionInfo.daysAgo) {
                0L -> getString(R.string.dashboard_tile_view_transfer_today)
                1L -> getString(R.string.dashboard_tile_view_transfer_yesterday)
                else -> getString(R.string.dashboard_tile_view_transfer_days_ago, transactionInfo.daysAgo)
            }
            viewBinding.txtTransDesc.text = transactionInfo.transferDesc
            viewBinding.txtTransferAmount.text = transactionInfo.transferAmount
            viewBinding.txtTransactionDate.text = transactionInfo.transferDate
            viewBinding.txtTransferFrom.text =
                getString(R.string.dashboard_tile_view_transfer_from, transactionInfo.last4DigitOfAccount)
        }
    }
}
