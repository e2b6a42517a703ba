/*
 * Binds a list of TooltipItem to rows. Replacing items refreshes the whole list. Every row gets
 * the same dismiss action, and every row except the last shows a divider.
 */
package com.fenletra.dashboard.ui.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.ui.databinding.ViewTooltipItemBinding

internal class TooltipAdapter(
    val dismissAction: () -> Unit
) : RecyclerView.Adapter<TooltipItemViewHolder>() {
    var items: List<TooltipItem> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TooltipItemViewHolder {
        return TooltipItemViewHolder(
            ViewTooltipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TooltipItemViewHolder, position: Int) {
        // With 3 items, positions 0 and 1 show a divider and position 2 does not.
        holder.bind(items[position], position != items.size - 1, dismissAction)
    }
}
