/*
 * Renders each string of a fixed list as an action button in a RecyclerView, and every button is
 * wired to the same no-argument callback.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.commsec.databinding.ViewOtherEligibilityFooterBinding

class OtherEligibilityFooterAdapter(
    private val listItems: List<String>,
    val itemActionClickListener: () -> Unit,
) : RecyclerView.Adapter<OtherEligibilityFooterAdapter.FooterViewHolder>() {

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        holder.bind(listItems[position], itemActionClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val binding = ViewOtherEligibilityFooterBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return FooterViewHolder(binding)
    }

    override fun getItemCount() = listItems.size

    class FooterViewHolder(
        private val binding: ViewOtherEligibilityFooterBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            action: String,
            itemActionClickListener: () -> Unit,
        ) {
            binding.btnAction.setText(action)

            // The callback takes no argument, so every button triggers the same action and the
            // caller cannot tell which entry was tapped. Each bind replaces the previous listener.
            binding.btnAction.setOnClickListener {
                itemActionClickListener()
            }
        }
    }
}
