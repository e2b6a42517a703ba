/*
 * Shows a replaceable list of name/value rows, each with an optional colour indicator. submitList
 * must be called before the RecyclerView queries the adapter, because items is lateinit and
 * reading it earlier throws UninitializedPropertyAccessException. submitList swaps the list and
 * refreshes every row. Binding hides the indicator when no colour is given and otherwise shows it
 * filled with that colour.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.commsec.databinding.ViewInformationItemBinding
import com.fenletra.netbank.ui.commsec.model.InformationItem

/**
 * View adapter for name/value information items with an optional colour indicator.
 */
class InformationItemAdapter : RecyclerView.Adapter<InformationItemAdapter.InformationItemViewHolder>() {
    lateinit var items: List<InformationItem>

    override fun onBindViewHolder(holder: InformationItemViewHolder, position: Int) {
        val item = getItem(position = position)
        holder.bindItem(item = item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationItemViewHolder {
        val viewBinding = ViewInformationItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return InformationItemViewHolder(viewBinding = viewBinding)
    }

    private fun getItem(position: Int): InformationItem {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<InformationItem>) {
        this.items = items
        // Every row is refreshed because no diff is computed; the lint warning for this call is
        // suppressed on the method.
        notifyDataSetChanged()
    }

    class InformationItemViewHolder(
        val viewBinding: ViewInformationItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bindItem(item: InformationItem) {
            viewBinding.txtInformationName.setText(item.informationName)
            viewBinding.txtInformationValue.setText(item.informationValue)
            // Visibility is set on every bind in both directions, so a recycled row that had a
            // colour loses its indicator when the next item has none.
            viewBinding.indicator.visibility = if (item.indicatorColor != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // indicatorColor is converted to Int and passed to Context.getColor as a colour
            // resource id, so it must hold a valid resource id or the lookup throws.
            item.indicatorColor?.let { color ->
                viewBinding.indicator.setBackgroundColor(viewBinding.root.context.getColor(color.toInt()))
            }
        }
    }
}
