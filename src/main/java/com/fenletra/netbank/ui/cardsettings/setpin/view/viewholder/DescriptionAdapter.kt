/*
 * Shows a list of strings as RecyclerView rows: each row gets a DescriptionViewHolder, and the
 * string at its position is bound into it.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class DescriptionAdapter : RecyclerView.Adapter<DescriptionViewHolder>() {

    private var descriptionItems: List<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
        return DescriptionViewHolder.newInstance(parent)
    }

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        holder.bind(descriptionItems[position])
    }

    override fun getItemCount() = descriptionItems.size

    fun updateData(
        items: List<String>
    ) {
        this.descriptionItems = items
        // Rebinds all rows, since the new list may differ in size or content.
        notifyDataSetChanged()
    }
}
