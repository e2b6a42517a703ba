/*
 * Turns the presenter's BillListItem rows into RecyclerView tiles. getItemViewType maps each row
 * subclass to an int constant, and onCreateViewHolder maps that constant to a holder.
 * onBindViewHolder then matches on the holder's class and passes it the row's properties, so all
 * three mappings must stay aligned whenever a row kind is added. Bill holders share one lazily
 * created TimelinePanelItemAnimation, which is stopped when the adapter leaves its RecyclerView.
 * setData swaps in a whole new list and redraws everything.
 */
package com.fenletra.billsense.ui.billstimeline.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.ui.R
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.ResourceIds
import com.fenletra.billsense.ui.common.extensions.getDisplayName
import com.fenletra.billsense.ui.common.extensions.getMaxAmount
import com.fenletra.billsense.ui.common.extensions.getMinAmount
import com.fenletra.billsense.ui.common.extensions.isActionRequired
import com.fenletra.billsense.ui.common.extensions.isFirstInstance
import com.fenletra.billsense.ui.common.extensions.isRecurring
import com.fenletra.billsense.ui.common.utils.getBillDueInformation
import com.fenletra.billsense.ui.common.utils.getInternalTransferDueInformation
import com.fenletra.billsense.ui.common.utils.getScheduledPaymentDueInformation
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.common.utils.getTimelineAmount
import com.fenletra.billsense.ui.common.utils.getVariableAmount
import com.fenletra.billsense.ui.databinding.ListItemCreditCardBinding
import com.fenletra.billsense.ui.databinding.ListItemPredictedBillBinding
import com.fenletra.billsense.ui.databinding.ListItemTimelineHeaderBinding
import com.fenletra.billsense.ui.databinding.TileBillHubBillBinding
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader

/**
 * View type for 'Overdue' view
 */
private const val OVERDUE_TILE = 1

/**
 * View type for scheduled payment tile, for displaying scheduled account payment entities
 */
private const val SCHEDULED_PAYMENT_TILE = 2

/**
 * View type for BPay View Bill tile, providing a simple list item convenient
 * for displaying standard BPay View Bill entities
 */
private const val BPAY_VIEW_BILL_TILE = 3

/**
 * View type for BPay View Bill tile, providing a schedule payment item
 * convenient for displaying BPay View Bill entities with scheduled payments
 */
private const val SCHEDULED_BPAY_VIEW_BILL_TILE = 4

/**
 * View type for all other fallback item convenience type
 */
private const val OTHER_BILL_TILE = 5

/**
 * View type for header view
 */
private const val STATIC_BILLS_TILE = 6

/**
 * View type for simple header view
 */
private const val SIMPLE_STATIC_BILLS_TILE = 7

/**
 * View type for card on file bill view
 */
private const val CARD_ON_FILE_BILL_ITEM = 8

/**
 * View type for direct debit bill item, for displaying direct debit bill entities
 */
private const val DIRECT_DEBIT_BILL_ITEM = 9

/**
 * View type for predicted BPay bills
 */
private const val PREDICTED_BPAY_BILL_ITEM = 10

/**
 * View type for home loan and personal loan bill items
 */
private const val LOAN_ITEM = 11

/**
 * View type for credit card bill item
 */
private const val CREDIT_CARD = 12

/**
 * A view type for bills added manually
 */
private const val MANUAL_BILL = 13

/**
 * behaviour goes into each bill holder's create call; the static holder gets none.
 */
class BillsTimelineAdapter(private val behaviour: Behaviour) :
    RecyclerView.Adapter<BillsTimelineViewHolder>() {

    /**
     * One instance shared by every bound bill tile, created on first use.
     */
    private val timelineAnimation by lazy { TimelinePanelItemAnimation() }

    /**
     * Current rows, indexed by adapter position; replaced only through setData.
     */
    private var billsTimeline: List<BillListItem> = emptyList()

    /**
     * Host callback handed to the bill holders; the activity forwards it to the presenter.
     */
    interface Behaviour {
        fun onBillSelected(bill: Bill)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Stops tile animations before detaching, so none keep running once the list is gone. If
        // no tile ever used the lazy delegate, this call creates the instance.
        timelineAnimation.stopAllAnimations()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Maps a position to its view type. HomeLoanBillItem and PersonalLoanBillItem share LOAN_ITEM,
     * while BillItem and any other unmatched subclass fall back to OTHER_BILL_TILE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (billsTimeline[position]) {
            is BillListItem.OverdueBillItem -> OVERDUE_TILE
            is BillListItem.ScheduledPaymentItem -> SCHEDULED_PAYMENT_TILE
            is BillListItem.BPayViewBillItem -> BPAY_VIEW_BILL_TILE
            is BillListItem.ScheduledBPayViewBillItem -> SCHEDULED_BPAY_VIEW_BILL_TILE
            is BillListItem.StaticListItem -> STATIC_BILLS_TILE
            is BillListItem.CardOnFileBillItem -> CARD_ON_FILE_BILL_ITEM
            is BillListItem.DirectDebitBillItem -> DIRECT_DEBIT_BILL_ITEM
            is BillListItem.PredictedBPayBillItem -> PREDICTED_BPAY_BILL_ITEM
            is BillListItem.HomeLoanBillItem,
            is BillListItem.PersonalLoanBillItem -> LOAN_ITEM
            is BillListItem.CreditCardItem -> CREDIT_CARD
            is BillListItem.ManualBill -> MANUAL_BILL
            else -> OTHER_BILL_TILE
        }
    }

    /**
     * Creates the holder for a view type; a value with no branch throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillsTimelineViewHolder {
        // Only the two OtherBillTileViewHolder branches use this inflater.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            OVERDUE_TILE -> OverdueTimelineViewHolder.create(parent, behaviour)
            SCHEDULED_PAYMENT_TILE -> ScheduledPaymentViewHolder.create(parent, behaviour)
            BPAY_VIEW_BILL_TILE -> BPayViewBillTileViewHolder.create(parent, behaviour)
            SCHEDULED_BPAY_VIEW_BILL_TILE -> ScheduledBPayViewBillViewHolder.create(parent, behaviour)
            // Generic bill tile, built from a freshly inflated TileBillHubBillBinding with the
            // plain bill icon, circle background and false.
            OTHER_BILL_TILE -> OtherBillTileViewHolder.create(
                TileBillHubBillBinding.inflate(inflater, parent, false),
                R.drawable.ic_bill,
                R.drawable.ic_circle_background,
                false,
                behaviour
            )
            // Both static constants build the same holder, which takes no behaviour because titles
            // and footers are not bills.
            STATIC_BILLS_TILE,
            SIMPLE_STATIC_BILLS_TILE -> StaticTimelineViewHolder.create(parent)
            CARD_ON_FILE_BILL_ITEM -> CardOnFileViewHolder.create(parent, behaviour)
            DIRECT_DEBIT_BILL_ITEM -> DirectDebitViewHolder.create(parent, behaviour)
            // Predicted BPay rows reuse the generic tile, differing only in the predicted icon,
            // the round background and true in place of false.
            PREDICTED_BPAY_BILL_ITEM -> OtherBillTileViewHolder.create(
                TileBillHubBillBinding.inflate(inflater, parent, false),
                R.drawable.ic_predicted_bill,
                R.drawable.ic_round_bg,
                true,
                behaviour
            )
            LOAN_ITEM -> LoanBillViewHolder.create(parent, behaviour)
            CREDIT_CARD -> CreditCardViewHolder.create(parent, behaviour)
            MANUAL_BILL -> ManualTileViewHolder.create(parent, behaviour)
            else -> throw IllegalArgumentException("Know view type")
        }
    }

    /**
     * Dispatch is on the holder's class rather than the row, so it relies on onCreateViewHolder
     * having built the holder that matches the row at this position.
     */
    override fun onBindViewHolder(holder: BillsTimelineViewHolder, position: Int) {
        // Reset first on every holder, recycled ones included, so a status shown for an earlier
        // row is not left visible unless this bind shows it again.
        holder.statusDetails.isGone = true

        val billListItem = billsTimeline[position]
        when (holder) {
            is OverdueTimelineViewHolder -> {
                // requireNotNull throws if the row lacks the properties this holder needs; the
                // BillListItem pairing keeps every bill holder on billTileProperties.
                holder.onBind(
                    timelineAnimation = timelineAnimation,
                    billTileProperties = requireNotNull(billListItem.billTileProperties),
                    position = position
                )
            }

            is ScheduledPaymentViewHolder -> {
                holder.onBind(
                    timelineAnimation = timelineAnimation,
                    billTileProperties = requireNotNull(billListItem.billTileProperties),
                    position = position
                )
            }

            is BPayViewBillTileViewHolder -> {
                holder.onBind(
                    timelineAnimation = timelineAnimation,
                    billTileProperties = requireNotNull(billListItem.billTileProperties),
                    position = position
                )
            }

            is ScheduledBPayViewBillViewHolder -> {
                holder.onBind(
                    timelineAnimation = timelineAnimation,
                    billTileProperties = requireNotNull(billListItem.billTileProperties),
                    position = position
                )
            }

            is OtherBillTileViewHolder -> {
                holder.onBind(
                    timelineAnimation = timelineAnimation,
                    billTileProperties = requireNotNull(billListItem.billTileProperties),
                    position = position
                )
            }

            is StaticTimelineViewHolder -> {
                // Only the static holder reads staticTileProperties, which only StaticListItem
                // sets; it gets no animation and no position.
                holder.onBind(
                    staticTileProperties = requireNotNull(billListItem.staticTileProperties)
                )
            }

            is CardOnFileViewHolder -> {
                holder.onBind(
                    timelineAnimation = timelineAnimation,
                    billTileProperties = requireNotNull(billListItem.billTileProperties),
                    position = position
                )
            }

            is PredictedBPayBillViewHolder -> {
                holder.onBind(
                    timelineAnimation = timelineAnimation,
                    billTileProperties = requireNotNull(billListItem.billTileProperties),
                    position = position
                )
            }

            is DirectDebitViewHolder -> {
                holder.onBind(
                    timelineAnimation = timelineAnimation,
                    billTileProperties = requireNotNull(billListItem.billTileProperties),
                    position = position
                )
            }

            is LoanBillViewHolder -> {
                holder.onBind(
                    timelineAnimation = timelineAnimation,
                    billTileProperties = requireNotNull(billListItem.billTileProperties),
                    position = position
                )
            }

            is CreditCardViewHolder -> {
                holder.onBind(
                    timelineAnimation = timelineAnimation,
                    billTileProperties = requireNotNull(billListItem.billTileProperties),
                    position = position
                )
            }

            is ManualTileViewHolder -> {
                holder.onBind(
                    timelineAnimation = timelineAnimation,
                    billTileProperties = requireNotNull(billListItem.billTileProperties),
                    position = position
                )
            }
        }
    }

    /**
     * Zero until setData is first called. After a load that finds no bills, it is 1, the
     * EMPTY_STATE row.
     */
    override fun getItemCount() = billsTimeline.size

    /**
     * Keeps the caller's list itself rather than a copy, and refreshes every row because no
     * per-item diff is computed.
     */
    fun setData(timeline: List<BillListItem>) {
        billsTimeline = timeline
        notifyDataSetChanged()
    }
}
