/*
 * Shows the partial-error container only while the load state is an Error. Loading and NotLoading
 * both hide it, so the footer row stays empty during normal paging.
 */
package com.fenletra.universalsearch.ui.transaction.viewholder

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.universalsearch.ui.databinding.ViewTransactionPartialErrorBinding

internal class TransactionPartialErrorViewHolder(
    private val viewBinding: ViewTransactionPartialErrorBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(loadState: LoadState) {
        if (loadState is LoadState.Error) {
            viewBinding.errorContainer.show()
        } else {
            viewBinding.errorContainer.hide()
        }
    }
}
