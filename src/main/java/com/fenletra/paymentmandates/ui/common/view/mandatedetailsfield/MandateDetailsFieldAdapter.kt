/*
 * Shows a list of MandateDetailsField rows in a RecyclerView. populate replaces the shared items
 * list and redraws every row. onBindViewHolder then hands each item to its holder, and bind
 * decides what is shown. Whole rows are redrawn because no item-level change notifications are
 * sent.
 */
package com.fenletra.paymentmandates.ui.common.view.mandatedetailsfield

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.paymentmandates.ui.databinding.MandateDetailsFieldBinding

@SuppressLint("NotifyDataSetChanged")
class MandateDetailsFieldAdapter() : RecyclerView.Adapter<MandateDetailsFieldAdapter.MandateDetailsFieldViewHolder>() {

    val items: ArrayList<MandateDetailsField> = ArrayList()

    class MandateDetailsFieldViewHolder(private val itemBinding: MandateDetailsFieldBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(mandateDetails: MandateDetailsField) {
            // A blank label hides the label view entirely, so it takes no layout space.
            itemBinding.mandateDetailsFieldLabel.visibility = if (mandateDetails.label.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            itemBinding.mandateDetailsFieldLabel.text = mandateDetails.label

            // The secondary line appears only when both values are non-empty. For example,
            // displayValue "A" with subtitleValue null shows "A" as the main value and hides the
            // secondary line.
            if (mandateDetails.displayValue.isNullOrEmpty() || mandateDetails.subtitleValue.isNullOrEmpty()) {
                // The empty-string fallback clears text left over from a recycled holder.
                itemBinding.mandateDetailsFieldValue.text = mandateDetails.subtitleValue ?: mandateDetails.displayValue ?: ""
                itemBinding.mandateDetailsFieldSecondaryValue.visibility = View.GONE
            } else {
                itemBinding.mandateDetailsFieldValue.text = mandateDetails.displayValue
                itemBinding.mandateDetailsFieldSecondaryValue.text = mandateDetails.subtitleValue
                itemBinding.mandateDetailsFieldSecondaryValue.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MandateDetailsFieldAdapter.MandateDetailsFieldViewHolder {
        val itemBinding = MandateDetailsFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MandateDetailsFieldViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MandateDetailsFieldAdapter.MandateDetailsFieldViewHolder, position: Int) {
        val item: MandateDetailsField = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    fun populate(mandateDetailsFieldsList: List<MandateDetailsField>) {
        // Clearing first means the list is replaced rather than appended to.
        items.clear()
        items.addAll(mandateDetailsFieldsList)
        notifyDataSetChanged()
    }

}
