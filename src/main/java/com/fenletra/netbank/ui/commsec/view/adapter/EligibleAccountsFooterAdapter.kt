/*
 * Renders footer rows for the eligible-accounts screen from a fixed list, each with a title and
 * one action button. onCreateViewHolder inflates the footer layout and gives each holder the
 * shared click callback. onBindViewHolder passes the item at that position to bind, which sets the
 * texts and reports the item's actionUrl when the button is tapped.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.commsec.databinding.ViewEligibleAccountsFooterBinding
import com.fenletra.netbank.ui.commsec.model.EligibleAccountsFooterItem

/**
 * View adapter for the eligible accounts footer.
 */
internal class EligibleAccountsFooterAdapter(
    private val listItems: List<EligibleAccountsFooterItem>,
    private val onActionClicked: (String) -> Unit
) : RecyclerView.Adapter<EligibleAccountsFooterAdapter.FooterViewHolder>() {

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        holder.bind(listItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val viewEligibleAccountsFooterBinding = ViewEligibleAccountsFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FooterViewHolder(
            viewEligibleAccountsFooterBinding,
            onActionClicked
        )
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    class FooterViewHolder(
        private val viewEligibleAccountsFooterBinding: ViewEligibleAccountsFooterBinding,
        private val onActionClicked: (String) -> Unit
    ) : RecyclerView.ViewHolder(viewEligibleAccountsFooterBinding.root) {

        fun bind(eligibleAccountsFooterItem: EligibleAccountsFooterItem) {
            with(viewEligibleAccountsFooterBinding) {
                txtFooterTitle.setText(eligibleAccountsFooterItem.title)
                btnFooterAction.setText(eligibleAccountsFooterItem.actionLabel)

                btnFooterAction.apply {
                    setText(eligibleAccountsFooterItem.actionLabel)
                    // The listener is replaced on every bind, so a recycled holder reports the URL
                    // of the item it now shows, not of one bound earlier.
                    setOnClickListener {
                        onActionClicked(eligibleAccountsFooterItem.actionUrl)
                    }
                }
            }
        }
    }
}
