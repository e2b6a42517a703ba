/*
 * Shows a fixed list of OtherEligibilityBodyItem entries in a RecyclerView, one row per item, each
 * with an image, a title and an action button. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder gives BodyViewHolder the item at that position along with the shared callback.
 * The callback receives the tapped row's item. The list is taken at construction and is never
 * changed here.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.commsec.databinding.ViewOtherEligibilityBodyBinding
import com.fenletra.netbank.ui.commsec.model.OtherEligibilityBodyItem

class OtherEligibilityBodyAdapter(
    private val listItems: List<OtherEligibilityBodyItem>,
    private val itemActionClickListener: (OtherEligibilityBodyItem) -> Unit,
) : RecyclerView.Adapter<OtherEligibilityBodyAdapter.BodyViewHolder>() {

    override fun onBindViewHolder(holder: BodyViewHolder, position: Int) {
        holder.bind(listItems[position], itemActionClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyViewHolder {
        // Passing parent with attachToParent false gives the row the parent's layout params but
        // leaves RecyclerView to add the view itself.
        val binding = ViewOtherEligibilityBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BodyViewHolder(binding)
    }

    override fun getItemCount() = listItems.size

    class BodyViewHolder(
        private val binding: ViewOtherEligibilityBodyBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            otherEligibilityBodyItem: OtherEligibilityBodyItem,
            itemActionClickListener: (OtherEligibilityBodyItem) -> Unit,
        ) {
            binding.imgEligibilityType.setImageResource(otherEligibilityBodyItem.eligibilityImageResource)
            binding.txtEligibilityTitle.setText(otherEligibilityBodyItem.eligibilityTitle)
            binding.btnEligibilityAction.setText(otherEligibilityBodyItem.eligibilityActionLabel)

            // Each bind replaces the previous listener, so a recycled holder reports the item it
            // shows now, not the one it was first bound to.
            binding.btnEligibilityAction.setOnClickListener {
                itemActionClickListener(otherEligibilityBodyItem)
            }
        }
    }
}
