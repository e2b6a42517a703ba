/*
 * Feeds a RecyclerView with a mixed list of header items and dropped-bill rows. setData replaces
 * the whole list plus the static header text, getItemViewType turns each item into the ordinal of
 * a ViewType, and onCreateViewHolder maps that ordinal back to a binding. Header rows show the
 * static content, and bill rows show amount, last-paid date, payment method and source, with two
 * buttons routed to the Behaviour callbacks. removeItem drops rows by predicted bill identifiers
 * and animates each removal.
 */
package com.fenletra.billsense.ui.billerlist.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.DroppedBillsStaticContent
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.extensions.displayName
import com.fenletra.billsense.ui.common.extensions.lastPaidDate
import com.fenletra.billsense.ui.common.extensions.paidFromDetails
import com.fenletra.billsense.ui.common.utils.getVariableAmount
import com.fenletra.billsense.ui.common.utils.getVariableAmountContentDescriptionNoDecimals
import com.fenletra.billsense.ui.databinding.ListItemDroppedBillBinding
import com.fenletra.billsense.ui.databinding.ListItemDroppedBillsHeaderBinding

class DroppedBillsAdapter(
    val behaviour: Behaviour
) : RecyclerView.Adapter<DroppedBillsAdapter.DroppedBillsViewHolder>() {

    interface Behaviour {
        fun onRemoveBillClicked(billInfo: BillInfo)

        fun onEditFrequencyClicked(billInfo: BillInfo)
    }

    private var droppedBills: List<DroppedBillsListItem> = emptyList()
    private var content: DroppedBillsStaticContent? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DroppedBillsViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Reverses getItemViewType's ordinal; an int that matches no ViewType makes first throw
        // NoSuchElementException.
        return ViewType.values().first { it.ordinal == viewType }.let {
            when (it) {
                ViewType.HEADER -> HeaderViewHolder(ListItemDroppedBillsHeaderBinding.inflate(inflater, parent, false))
                ViewType.BILL -> BillViewHolder(ListItemDroppedBillBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: DroppedBillsViewHolder, position: Int) {
        // Header rows ignore position and always show the shared content stored by setData.
        when (holder) {
            is HeaderViewHolder -> holder.setContent(content)
            is BillViewHolder -> holder.populate(droppedBills[position], behaviour)
        }
    }

    override fun getItemCount(): Int {
        return droppedBills.size
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that isn't a HeaderItem gets a bill row; populate then skips items that aren't
        // BillsItem or have no bill.
        return when (droppedBills[position]) {
            is DroppedBillsListItem.HeaderItem -> ViewType.HEADER.ordinal
            else -> ViewType.BILL.ordinal
        }
    }

    fun setData(droppedBills: List<DroppedBillsListItem>, content: DroppedBillsStaticContent) {
        this.droppedBills = droppedBills
        this.content = content
        // The whole list is replaced, so every row rebinds instead of animating individual
        // changes.
        notifyDataSetChanged()
    }

    fun removeItem(droppedBill: BillInfo?) {
        // The loop walks the list captured when it starts, while droppedBills is reassigned to new
        // lists made by minus, so the collection being iterated is never mutated. Several rows can
        // match, and each is removed. Example: removing B from [Header, A, B] finds index 2,
        // leaves [Header, A] and notifies position 2. A null argument gives null identifiers,
        // which equal those of any row whose identifiers are null.
        for (bill in droppedBills) {
            val predicted = droppedBill?.predictedBillInfo?.billIdentifiers
            val billPredicted = bill.bill?.predictedBillInfo?.billIdentifiers
            if (billPredicted == predicted) {
                // The index comes from the current, already shrunk list, so positions stay correct
                // after earlier removals in the same call.
                val position = droppedBills.indexOf(bill)
                droppedBills = droppedBills.minus(bill)
                notifyItemRemoved(position)
            }
        }
    }

    abstract class DroppedBillsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class HeaderViewHolder(
        private val viewBinding: ListItemDroppedBillsHeaderBinding
    ) : DroppedBillsViewHolder(viewBinding.root) {
        fun setContent(content: DroppedBillsStaticContent?) {
            // With null content, the header views keep their inflated text.
            content?.run {
                viewBinding.run {
                    textViewHeader.text = droppedBillsHeader
                    textViewHeader.contentDescription = itemView.context.getString(
                        R.string.heading_content_description,
                        droppedBillsHeader
                    )
                    textViewInfo.text = droppedBillsText
                }
            }
        }
    }

    inner class BillViewHolder(
        private val viewBinding: ListItemDroppedBillBinding
    ) : DroppedBillsViewHolder(viewBinding.root) {

        /**
         * Only three bill types have a label; any other type, or null, shows an empty string.
         */
        private fun getPaymentMethod(billType: Type?): String {
            return when (billType) {
                Type.CARD_ON_FILE -> itemView.context.getString(R.string.card_debit)
                Type.DIRECT_DEBIT -> itemView.context.getString(R.string.direct_debit)
                Type.PREDICTED_BPAY_BILL -> itemView.context.getString(R.string.bpay)
                else -> ""
            }
        }

        fun populate(item: DroppedBillsListItem, behaviour: Behaviour?) {
            val bill = item.bill

            // Binding needs both a bill and the BillsItem subtype; otherwise nothing is set.
            if (bill != null && item is DroppedBillsListItem.BillsItem) {
                viewBinding.run {
                    textViewBillName.text = bill.displayName

                    // The amount text and its spoken description both come from the min and max
                    // amounts, and the description drops decimals.
                    textViewBillAmount.text = getVariableAmount(bill.minAmount, bill.maxAmount, itemView.context)
                    textViewBillAmount.contentDescription = getVariableAmountContentDescriptionNoDecimals(
                        itemView.context,
                        bill.minAmount,
                        bill.maxAmount
                    )

                    textLastPaidValue.text = bill.lastPaidDate
                    textViewPaymentMethodValue.text = getPaymentMethod(bill.billType)
                    textViewPaidFromValue.text = bill.paidFromDetails

                    btnRemoveBill.apply {
                        // Each listener captures this bill, so rebinding a holder replaces it with
                        // the new row's bill; with a null behaviour, taps do nothing.
                        text = itemView.context.getString(R.string.dropped_bills_action_remove)
                    }.setOnClickListener { behaviour?.onRemoveBillClicked(bill) }

                    btnEditFrequency.apply {
                        text = itemView.context.getString(R.string.dropped_bills_action_edit_frequency)
                    }.setOnClickListener { behaviour?.onEditFrequencyClicked(bill) }
                }
            }
        }
    }
}
