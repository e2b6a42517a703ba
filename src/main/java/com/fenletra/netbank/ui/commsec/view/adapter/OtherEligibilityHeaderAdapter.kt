/*
 * Displays each string of a fixed list as a title row in a RecyclerView, with no click handling
 * and no way to change the list after construction.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.commsec.databinding.ViewOtherEligibilityHeaderBinding

class OtherEligibilityHeaderAdapter(
    private val listItems: List<String>,
) : RecyclerView.Adapter<OtherEligibilityHeaderAdapter.HeaderViewHolder>() {

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(listItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        // Passing parent with attachToParent false gives the row the parent's layout params but
        // leaves RecyclerView to add the view itself.
        val binding = ViewOtherEligibilityHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return HeaderViewHolder(binding)
    }

    override fun getItemCount() = listItems.size

    class HeaderViewHolder(
        private val binding: ViewOtherEligibilityHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            title: String,
        ) {
            binding.txtTitle.setText(title)
        }
    }
}
