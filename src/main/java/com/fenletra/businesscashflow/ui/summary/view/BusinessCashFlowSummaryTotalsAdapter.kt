/*
 * A RecyclerView adapter that shows one totals card per SummaryDataItem. updateItems replaces the
 * whole list, and onBindViewHolder hands each item plus the shared click callback to the view
 * holder. The holder fills in the heading and both amounts using Format, sets their spoken
 * descriptions, and hides the flexible dividers when the font scale is large. Tapping a total
 * sends a type string and the item's key back to the owner.
 */
package com.fenletra.businesscashflow.ui.summary.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businesscashflow.ui.AppResources
import com.fenletra.businesscashflow.ui.databinding.ItemBusinessCashFlowSummaryTotalsBinding
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.netbank.business.Format

/**
 * onTotalsClicked receives "MONEY_IN_TYPE" or "MONEY_OUT_TYPE" first, then item.key in the
 * itemDate slot.
 */
class BusinessCashFlowSummaryTotalsAdapter(private val onTotalsClicked: (amountType: String, itemDate: String) -> Unit) :
    RecyclerView.Adapter<BusinessCashFlowSummaryTotalsAdapter.BusinessCashFlowSummaryTotalsViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until updateItems is called.
     */
    private var graphDataItems: List<SummaryDataItem> = emptyList()

    class BusinessCashFlowSummaryTotalsViewHolder(
        private val itemBinding: ItemBusinessCashFlowSummaryTotalsBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: SummaryDataItem, onTotalsClicked: (amountType: String, itemDate: String) -> Unit) {
            itemBinding.heading.text = item.dateTitle
            itemBinding.summaryAmountMoneyIn.text = Format.formatCurrency(item.moneyIn)
            itemBinding.summaryAmountMoneyOut.text = Format.formatCurrency(item.moneyOut)
            itemBinding.heading.contentDescription = item.dateTitleDescription
            // The spoken text fills the resource's placeholder with the amount formatted for
            // speech, so it can differ from the visible currency text.
            itemBinding.summaryMoneyIn.contentDescription =
                itemView.context.getString(
                    AppResources.string.business_cash_flow_summary_money_in_content_description,
                    Format.formatCurrencyForContentDescription(item.moneyIn),
                )
            itemBinding.summaryMoneyOut.contentDescription =
                itemView.context.getString(
                    AppResources.string.business_cash_flow_summary_money_out_content_description,
                    Format.formatCurrencyForContentDescription(item.moneyOut),
                )

            // Hide the flexible dividers at large font scales
            if (itemView.resources.configuration.fontScale >= 1.30f) {
                // INVISIBLE keeps the dividers' layout space, so the rows don't reflow. For
                // example, at a fontScale of 1.3 they are hidden, while at 1.15 they stay as laid
                // out.
                itemBinding.summaryMoneyInFlexDivider.visibility = View.INVISIBLE
                itemBinding.summaryMoneyOutFlexDivider.visibility = View.INVISIBLE
            }

            // Each bind sets new listeners over the old ones, so a recycled holder reports the key
            // of the item it currently shows.
            itemBinding.summaryMoneyIn.setOnClickListener { onTotalsClicked("MONEY_IN_TYPE", item.key) }
            itemBinding.summaryMoneyOut.setOnClickListener { onTotalsClicked("MONEY_OUT_TYPE", item.key) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessCashFlowSummaryTotalsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemBusinessCashFlowSummaryTotalsBinding.inflate(inflater, parent, false)
        return BusinessCashFlowSummaryTotalsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BusinessCashFlowSummaryTotalsViewHolder, position: Int) {
        val item = graphDataItems[position]
        holder.bind(item, onTotalsClicked)
    }

    override fun getItemCount(): Int {
        return graphDataItems.size
    }

    /**
     * The id is the item's hashCode widened to Long, so two items with equal hashes share an id.
     */
    override fun getItemId(position: Int): Long = graphDataItems[position].hashCode().toLong()

    @SuppressLint("NotifyDataSetChanged")
    internal fun updateItems(items: List<SummaryDataItem>) {
        graphDataItems = items
        // No diff is computed, so every visible row is rebound after a replacement.
        notifyDataSetChanged()
    }
}

private const val FONT_SCALE_THRESHOLD = 1.3f

/**
 * Same value as the literal that bind passes to onTotalsClicked for the money-in tap.
 */
internal const val MONEY_IN_TYPE = "MONEY_IN_TYPE"

internal const val MONEY_OUT_TYPE = "MONEY_OUT_TYPE"
