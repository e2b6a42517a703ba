/*
 * Shows a list of ContentItem entries, one row per item, each row holding a label and its value.
 * The adapter inflates one row binding per holder and, on each bind, hands the item at that
 * position to the holder, which writes the label and value text into the row. The row count is the
 * size of data, read afresh on every call.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.databinding.InsuranceImposedDriverListItemBinding
import com.fenletra.netbank.feature.homeinsurancehub.model.ContentItem

// List RecyclerView Adapter to display all the content/info about insurance hub
class InsuranceCarImposedDriverAdapter(var data: List<ContentItem>) :
    RecyclerView.Adapter<InsuranceCarImposedDriverAdapter.InsuranceCarDriverDetailsHolder>() {

    // Inner RecyclerView Holder to populate assets given in the layout according to insurance hub content item
    inner class InsuranceCarDriverDetailsHolder(private val viewBinding: InsuranceImposedDriverListItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Sets both texts and forces both views visible on every bind, so a recycled row always
         * shows its own item whatever state the views were left in.
         */
        private fun updateLabelValueItem(
            contentItem: ContentItem,
            viewBinding: InsuranceImposedDriverListItemBinding
        ) {
            viewBinding.contentLabelItem.apply {
                text = contentItem.label
                visibility = View.VISIBLE
            }
            viewBinding.contentValueItem.apply {
                text = contentItem.value
                visibility = View.VISIBLE
            }
        }

        fun bind(contentItem: ContentItem) {
            // Bind the layout to the data
            updateLabelValueItem(contentItem, viewBinding)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InsuranceCarDriverDetailsHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val viewBinding = InsuranceImposedDriverListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InsuranceCarDriverDetailsHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: InsuranceCarDriverDetailsHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
