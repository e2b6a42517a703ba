/*
 * Shows a fixed list of tooltip header and description pairs in a RecyclerView, with one inflated
 * item layout per entry. The list is set once at construction, so its size gives the item count
 * and each bind reads it by position.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentSpendControlTooltipItemBinding

class TooltipAdapter(
    private val listOfContent: List<TooltipViewItem>
) : RecyclerView.Adapter<TooltipAdapter.TooltipViewHolder>() {

    /**
     * Overwrites both text views of the recycled row with the entry at this position, so no text
     * from an earlier bind is left behind.
     */
    override fun onBindViewHolder(holder: TooltipViewHolder, position: Int) {
        holder.viewBinding.apply {
            toolTipHeader.text = listOfContent[position].header
            toolTipDescription.text = listOfContent[position].description
        }
    }

    /**
     * Passes false so the view is not attached to the parent, because RecyclerView adds item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TooltipViewHolder {
        val viewBinding = BuyNowPayLaterFragmentSpendControlTooltipItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TooltipViewHolder(viewBinding)
    }

    override fun getItemCount(): Int = listOfContent.size

    class TooltipViewHolder(itemView: BuyNowPayLaterFragmentSpendControlTooltipItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var viewBinding = itemView
    }
}
