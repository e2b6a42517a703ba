/*
 * Supplies the Paging footer row for load states. Each created holder inflates the partial-error
 * layout without attaching it to the parent, and each bind forwards the current LoadState to the
 * holder, which decides whether the error container is visible.
 */
package com.fenletra.universalsearch.ui.transaction.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.fenletra.universalsearch.ui.databinding.ViewTransactionPartialErrorBinding

internal class TransactionLoadStateAdapter : LoadStateAdapter<TransactionPartialErrorViewHolder>() {

    override fun onBindViewHolder(holder: TransactionPartialErrorViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): TransactionPartialErrorViewHolder {
        return TransactionPartialErrorViewHolder(
            ViewTransactionPartialErrorBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
