/*
 * Adapts a list of predicted bills for a card stack and tracks the index of the top card, the only
 * card bound as accessible. Setting items rebinds everything. The two accessibility methods move
 * the index by one and rebind both the old and the new top positions, so their focus settings
 * swap.
 */
package com.fenletra.billsense.ui.confirmbills.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.ui.databinding.CardItemBillOnboardingBinding

class PredictedBillsCardStackAdapter : RecyclerView.Adapter<BillInfoItemHolder>() {
    var items: List<BillInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Index of the card treated as on top; it starts at the first item.
     */
    var topCardPos = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BillInfoItemHolder(
            CardItemBillOnboardingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: BillInfoItemHolder, position: Int) {
        holder.bind(item = items[position], isVisible = position == topCardPos)
    }

    override fun getItemCount() = items.size

    fun setNewTopCardAccessibility() {
        // Save current card to disable its accessibility
        notifyItemChanged(topCardPos)
        topCardPos++
        notifyItemChanged(topCardPos)
    }

    fun resetNewTopCardAccessibility() {
        // Enable accessibility of previously removed card and disable the next one
        notifyItemChanged(topCardPos)
        topCardPos--
        notifyItemChanged(topCardPos)
    }
}
