/*
 * Tells the ListAdapter diff whether two rows are the same entry, by itemId, and whether that
 * entry changed, by equals.
 */
package com.fenletra.investinghub.ui.view.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.fenletra.investinghub.ui.view.model.InvestingItem

internal class InvestingHubItemCallback<T : InvestingItem> : DiffUtil.ItemCallback<T>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    /**
     * Matching ids with unequal contents count as one row changed in place.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.itemId == newItem.itemId

}
