package com.fenletra.billsense.ui.billstimeline.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.databinding.TimelineOtherBillLayoutBinding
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
 * Renders the timeline list, choosing a view holder per item subclass and sharing one animation
 * object across all bill tiles.
 */
class BillsTimelineAdapter(private val behaviour: Behaviour) :
    RecyclerView.Adapter<BillsTimelineViewHolder>() {

    /**
     * Created lazily so no animation object exists until a tile binds or the adapter detaches.
     */
    private val timelineAnimation by lazy { TimelinePanelItemAnimation() }

    private var billsTimeline: List<BillListItem> = emptyList()

    interface Behaviour {
        fun onBillSelected(bill: Bill)
    }

    /**
     * Running tile animations are stopped when the list detaches so they do not keep going off
     * screen.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        timelineAnimation.stopAllAnimations()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemViewType(position: Int): Int {
        // Home and personal loans share one view type. SIMPLE_STATIC_BILLS_TILE is never returned
        // here, though onCreateViewHolder accepts it.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillsTimelineViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            OVERDUE_TILE -> OverdueTimelineViewHolder.create(parent, behaviour)
            SCHEDULED_PAYMENT_TILE -> ScheduledPaymentViewHolder.create(parent, behaviour)
            BPAY_VIEW_BILL_TILE -> BPayViewBillTileViewHolder.create(parent, behaviour)
            SCHEDULED_BPAY_VIEW_BILL_TILE -> ScheduledBPayViewBillViewHolder.create(parent, behaviour)
            // The generic tile and the predicted BPAY tile share one holder class, differing only
            // in icon, background and the boolean flag.
            OTHER_BILL_TILE -> OtherBillTileViewHolder.create(
                TimelineOtherBillLayoutBinding.inflate(inflater, parent, false),
                R.drawable.ic_bill,
                R.drawable.ic_circle_background,
                false,
                behaviour
            )
            // Both static view types use the same holder.
            STATIC_BILLS_TILE,
            SIMPLE_STATIC_BILLS_TILE -> StaticTimelineViewHolder.create(parent)
            CARD_ON_FILE_BILL_ITEM -> CardOnFileViewHolder.create(parent, behaviour)
            DIRECT_DEBIT_BILL_ITEM -> DirectDebitViewHolder.create(parent, behaviour)
            PREDICTED_BPAY_BILL_ITEM -> OtherBillTileViewHolder.create(
                TimelineOtherBillLayoutBinding.inflate(inflater, parent, false),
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

    override fun onBindViewHolder(holder: BillsTimelineViewHolder, position: Int) {
        // Status details start hidden on every bind, since recycled holders may still show them
        // from an earlier item.
        holder.statusDetails.isGone = true

        val billListItem = billsTimeline[position]
        when (holder) {
            is OverdueTimelineViewHolder -> {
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

    override fun getItemCount() = billsTimeline.size

    /**
     * Replaces the whole list and redraws every row, with no diffing between old and new lists.
     */
    fun setData(timeline: List<BillListItem>) {
        billsTimeline = timeline
        notifyDataSetChanged()
    }

    private var billItems: List<BillListItem> = emptyList()

    /**
     * Base holder whose three hooks do nothing by default. Subclasses override only the passes
     * they need, and onBindViewHolder always calls them in the order bind, positional,
     * behavioural.
     */
    sealed class BillListItemHolder(val view: View) : RecyclerView.ViewHolder(view) {
        open fun setPositionalProperties(billListItem: BillListItem) = Unit

        open fun setBehaviouralProperties(billListItem: BillListItem) = Unit

        open fun bind(billListItem: BillListItem, behaviour: Behaviour) = Unit

        /**
         * Shared tile holder. Subclasses layer setBehaviouralProperties over the look set here, so
         * the behavioural look is applied after the positional one and wins where both touch the
         * tile.
         */
        open class BillsTimelineTileBillViewHolder(private val viewBinding: TileBillHubBillBinding) :
            BillListItemHolder(viewBinding.root) {
            override fun setPositionalProperties(billListItem: BillListItem) {
                viewBinding.billInstance.run {
                    // A null viewType, or any type other than ONLY, FIRST or LAST, is treated as a
                    // middle tile.
                    when (billListItem.billTileProperties?.viewType) {
                        BillTileViewType.ONLY_ITEM -> setOnlyTileLook()
                        BillTileViewType.FIRST_ITEM -> setFirstTileLook()
                        BillTileViewType.LAST_ITEM -> setLastTileLook()
                        else -> setDefaultTileLook()
                    }
                }
            }

            override fun bind(billListItem: BillListItem, behaviour: Behaviour) {
                viewBinding.run {
                    // With no bill, the name, amount and click listener are left untouched, so a
                    // recycled view may still show an earlier bill's values.
                    billListItem.billTileProperties?.bill?.let { bill ->
                        billInstance.setName(bill.getDisplayName())
                        billInstance.setDueInformation(getBillDueInformation(view.context, bill))
                        billInstance.setAmount(getTimelineAmount(bill, view.context))

                        view.setOnClickListener { behaviour.onBillSelected(bill) }
                    }
                }
            }
        }

        /**
         * Holds the plain tile for unknown view types. It overrides nothing, so all three hooks
         * stay no-ops.
         */
        class BillItemViewHolder(viewBinding: TileBillHubBillBinding) :
            BillListItemHolder(viewBinding.root)

        class OverdueBillItemViewHolder(private val viewBinding: TileBillHubBillBinding) :
            BillsTimelineTileBillViewHolder(viewBinding) {
            override fun setBehaviouralProperties(billListItem: BillListItem) {
                // This is the only behavioural look that takes the positional viewType, so it can
                // keep the first, last or only shape while changing the style.
                viewBinding.billInstance.setOverdueBillTileLook(billListItem.billTileProperties?.viewType)
            }
        }

        class BPayViewBillItemViewHolder(private val viewBinding: TileBillHubBillBinding) :
            BillsTimelineTileBillViewHolder(viewBinding) {
            override fun setBehaviouralProperties(billListItem: BillListItem) {
                viewBinding.billInstance.run {
                    billListItem.billTileProperties?.bill?.let { bill ->
                        if (bill.isActionRequired()) {
                            setActionRequiredTileLook()
                        }
                    }
                }
            }
        }

        class ScheduledPaymentItemViewHolder(private val viewBinding: TileBillHubBillBinding) :
            BillsTimelineTileBillViewHolder(viewBinding) {
            override fun setBehaviouralProperties(billListItem: BillListItem) {
                viewBinding.billInstance.run {
                    // A null bill counts as not recurring, so the recurring flag is always written
                    // and can't leak from a recycled view.
                    val isRecurring =
                        billListItem.billTileProperties?.bill?.isRecurring() ?: false
                    setIsRecurring(isRecurring)

                    val isOverdueCcPayment =
                        billListItem.billTileProperties?.bill?.scheduledAccountPaymentInfo?.isCreditCardOverduePayment
                            ?: false
                    // The overdue look is only ever added here, never cleared, so a recycled tile
                    // keeps whatever look the positional pass gave it.
                    if (isOverdueCcPayment) {
                        setScheduledToPayOverdueBillTileLook()
                    }
                }
            }

            /**
             * Overrides the shared bind so the due text can depend on the payment kind.
             */
            override fun bind(billListItem: BillListItem, behaviour: Behaviour) {
                viewBinding.billInstance.run {
                    billListItem.billTileProperties?.bill?.let { bill ->
                        setAmount(getTimelineAmount(bill, view.context))
                        setName(bill.getDisplayName())
                        view.setOnClickListener { behaviour.onBillSelected(bill) }

                        // A null isTransfer, meaning no scheduledAccountPaymentInfo, falls back to
                        // the generic bill due text.
                        val dueInfo = when (bill.scheduledAccountPaymentInfo?.isTransfer) {
                            true -> {
                                // Hidden for transfers, but no branch sets it back to visible.
                                // Once a recycled view has shown a transfer, its amount stays
                                // hidden.
                                viewBinding.billAmount.visibility = View.GONE
                                getInternalTransferDueInformation(view.context, bill)
                            }
                            false -> getScheduledPaymentDueInformation(view.context, bill)
                            else -> getBillDueInformation(view.context, bill)
                        }
                        setDueInformation(dueInfo)
                    }
                }
            }
        }

        class ScheduledBPayViewBillItemViewHolder(private val viewBinding: TileBillHubBillBinding) :
            BillsTimelineTileBillViewHolder(viewBinding) {
            override fun setBehaviouralProperties(billListItem: BillListItem) {
                viewBinding.billInstance.run {
                    setIsRecurring(billListItem.billTileProperties?.bill?.isRecurring() ?: false)
                }
            }
        }

        class PredictedBillItemViewHolder(private val viewBinding: ListItemPredictedBillBinding) :
            BillListItemHolder(viewBinding.root) {
            override fun setPositionalProperties(billListItem: BillListItem) {
                viewBinding.run {
                    // The timeline line is cut where the list ends. ONLY hides both ends, FIRST
                    // hides the top, and LAST hides the bottom. INVISIBLE keeps the space, so the
                    // dots stay aligned.
                    when (billListItem.billTileProperties?.viewType) {
                        BillTileViewType.ONLY_ITEM -> {
                            topDivider.visibility = View.INVISIBLE
                            topLine.visibility = View.INVISIBLE
                            bottomLine.visibility = View.INVISIBLE
                        }
                        BillTileViewType.FIRST_ITEM -> {
                            topDivider.visibility = View.INVISIBLE
                            topLine.visibility = View.INVISIBLE
                            bottomLine.visibility = View.VISIBLE
                        }
                        BillTileViewType.LAST_ITEM -> {
                            topDivider.visibility = View.VISIBLE
                            topLine.visibility = View.VISIBLE
                            bottomLine.visibility = View.INVISIBLE

                        }
                        else -> {
                            topDivider.visibility = View.VISIBLE
                            topLine.visibility = View.VISIBLE
                            bottomLine.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun bind(billListItem: BillListItem, behaviour: Behaviour) {
                viewBinding.run {

                    billListItem.billTileProperties?.bill?.let { bill ->
                        billName.text = bill.getDisplayName()
                        billDueInformation.text = getBillDueInformation(itemView.context, bill)
                        // Shown as a range between the bill's min and max amounts, not as one
                        // value.
                        billAmount.text =
                            getVariableAmount(
                                bill.getMinAmount(),
                                bill.getMaxAmount(), itemView.context
                            )

                        itemView.setOnClickListener { behaviour.onBillSelected(bill) }
                        // This runs on every bind and sets both the drawable and its description,
                        // so a recycled row never keeps the manual icon of a previous bill.
                        showManualBillIcon(bill)
                        // Only the first predicted BPay instance is flagged as needing action.
                        // Later instances and all other types get the plain future dot and text
                        // style.
                        if (bill.type == Type.PREDICTED_BPAY_BILL && bill.isFirstInstance()) {
                            imageDot.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    itemView.resources,
                                    ResourceIds.drawable.ic_icon_needs_action,
                                    itemView.context.theme
                                )
                            )
                            TextViewCompat.setTextAppearance(billName, R.style.Text20EmphasisActionLeft)
                        } else {
                            imageDot.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    itemView.resources,
                                    ResourceIds.drawable.ic_dot_future_slice,
                                    itemView.context.theme
                                )
                            )
                            TextViewCompat.setTextAppearance(billName, R.style.Text20Left)
                        }
                    }
                }
            }

            private fun showManualBillIcon(bill: Bill) {
                viewBinding.predictedLabel.contentDescription =
                    if (bill.type == Type.MANUAL_BILL)
                        itemView.context.getString(
                            ResourceIds.string.content_description_manual_bill
                        )
                    else
                        itemView.context.getString(ResourceIds.string.predicted)
                // A resource id of 0 clears that drawable slot. Only manual bills get a start
                // icon, and the other three slots are always cleared.
                viewBinding.predictedLabel.setCompoundDrawablesWithIntrinsicBounds(
                    if (bill.type == Type.MANUAL_BILL)
                        ResourceIds.drawable.ic_manual_bill
                    else 0,
                    0,
                    0,
                    0
                )
            }
        }

        class LoanItemViewHolder(private val viewBinding: TileBillHubBillBinding) :
            BillsTimelineTileBillViewHolder(viewBinding) {
            override fun setBehaviouralProperties(billListItem: BillListItem) {
                viewBinding.billInstance.run {
                    val isPayablePersonalLoan =
                        billListItem.billTileProperties?.bill?.personalLoanInfo?.isPayable ?: false
                    val isPayableHomeLoan =
                        billListItem.billTileProperties?.bill?.homeLoanAccountInfo?.isPayable
                            ?: false
                    if (isPayablePersonalLoan || isPayableHomeLoan)
                        setActionRequiredTileLook()
                    else
                        setNoActionRequiredTileLook()
                }
            }
        }

        class CreditCardItemViewHolder(private val viewBinding: ListItemCreditCardBinding) :
            BillListItemHolder(viewBinding.root) {
            override fun setPositionalProperties(billListItem: BillListItem) {
                viewBinding.run {
                    when (billListItem.billTileProperties?.viewType) {
                        BillTileViewType.ONLY_ITEM -> {
                            divider.visibility = View.INVISIBLE
                            timelineTopLine.visibility = View.INVISIBLE
                            timelineBottomLine.visibility = View.INVISIBLE
                        }
                        BillTileViewType.FIRST_ITEM -> {
                            divider.visibility = View.INVISIBLE
                            timelineTopLine.visibility = View.INVISIBLE
                            timelineBottomLine.visibility = View.VISIBLE
                        }
                        BillTileViewType.LAST_ITEM -> {
                            divider.visibility = View.VISIBLE
                            timelineTopLine.visibility = View.VISIBLE
                            timelineBottomLine.visibility = View.INVISIBLE
                        }
                        else -> {
                            divider.visibility = View.VISIBLE
                            timelineTopLine.visibility = View.VISIBLE
                            timelineBottomLine.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun bind(billListItem: BillListItem, behaviour: Behaviour) {
                viewBinding.run {
                    billListItem.billTileProperties?.bill?.let { bill ->
                        // if card info cannot be retrieved, the card details are silently skipped
                        bill.creditCardInfo?.run {
                            creditCardName.text =
                                itemView.context.getString(
                                    ResourceIds.string.credit_card_name,
                                    cardName
                                )
                            creditCardDueInformation.text =
                                getBillDueInformation(itemView.context, bill)
                            closingBalanceAmount.text =
                                getAmount(totalRemainingToPay, itemView.context)
                            // A null amount leaves the label as it was. A value of 0 or below
                            // shows the paid message instead of an amount.
                            minimumRemainingToPay?.amount?.let {
                                if (it.toDouble() > 0) {
                                    minimumAmountLabel.text =
                                        itemView.context.getString(
                                            ResourceIds.string.credit_card_minimum_payment,
                                            getAmount(minimumRemainingToPay, itemView.context)
                                        )
                                } else
                                    minimumAmountLabel.text =
                                        itemView.context.getString(ResourceIds.string.credit_card_minimum_payment_paid)
                            }
                        }
                    }
                }
                // This is outside the viewBinding scope so that a missing creditCardInfo still
                // leaves the tile clickable.
                billListItem.billTileProperties?.bill?.let { bill ->
                    itemView.setOnClickListener { behaviour.onBillSelected(bill) }
                }
            }
        }

        class StaticTileViewHolder(private val viewBinding: ListItemTimelineHeaderBinding) :
            BillListItemHolder(viewBinding.root) {

            override fun bind(billListItem: BillListItem, behaviour: Behaviour) {
                viewBinding.run {
                    // A null staticTileProperties, or any other type, binds nothing, and the
                    // recycled view keeps its old text.
                    when (billListItem.staticTileProperties?.viewType) {
                        StaticTileViewType.UPCOMING_BILLS_TITLE -> bindTitleUpcomingBillsViewItem()
                        StaticTileViewType.FUTURE_BILLS_TITLE -> bindTitleFutureBillsViewItem()
                        StaticTileViewType.FOOTER -> bindFooterViewItem()
                        StaticTileViewType.NO_FUTURE_BILLS_FOOTER -> bindFooterNoFutureBillsViewItem()
                        StaticTileViewType.EMPTY_STATE -> bindEmptyStateViewItem()
                        else -> Unit
                    }
                }
            }

            private fun bindTitleUpcomingBillsViewItem() {
                viewBinding.run {
                    textViewTitle.text =
                        itemView.context.getString(ResourceIds.string.bill_upcoming_bills_title)
                    // Visibilities are set explicitly because header and footer rows share this
                    // holder, and a recycled view may come from another static type.
                    textViewFooter.visibility = View.GONE
                    divider.visibility = View.GONE
                    container.contentDescription =
                        itemView.context.getString(ResourceIds.string.bill_upcoming_bills_title)
                    root.setCompatAccessibilityHeader(true)
                }
            }

            private fun bindTitleFutureBillsViewItem() {
                viewBinding.run {
                    textViewTitle.text =
                        itemView.context.getString(ResourceIds.string.bill_future_bills_title)
                    textViewSubtitle.visibility = View.VISIBLE
                    textViewSubtitle.text =
                        itemView.context.getString(ResourceIds.string.bill_future_bills_subtitle)
                    textViewFooter.visibility = View.GONE
                    divider.visibility = View.VISIBLE
                    // Joined with ". " so the title and subtitle are read as one heading with a
                    // pause between them.
                    container.contentDescription =
                        itemView.context.getString(ResourceIds.string.bill_future_bills_title) +
                            ". " +
                            itemView.context.getString(ResourceIds.string.bill_future_bills_subtitle)
                    root.setCompatAccessibilityHeader(true)
                }
            }

            private fun bindFooterViewItem() {
                viewBinding.run {
                    // The footer binders never reset the accessibility header flag, so a view
                    // first bound as a title keeps it.
                    textViewTitle.visibility = View.GONE
                    textViewSubtitle.visibility = View.GONE
                    divider.visibility = View.GONE
                    textViewFooter.run {
                        visibility = View.VISIBLE
                        text =
                            view.context.getString(ResourceIds.string.bill_timeline_no_other_future_bills)
                    }
                }
            }

            private fun bindFooterNoFutureBillsViewItem() {
                viewBinding.run {
                    textViewTitle.visibility = View.GONE
                    textViewSubtitle.visibility = View.GONE
                    divider.visibility = View.GONE
                    textViewFooter.run {
                        visibility = View.VISIBLE
                        text =
                            view.context.getString(ResourceIds.string.bill_timeline_no_future_bills)
                    }
                }
            }

            private fun bindEmptyStateViewItem() {
                viewBinding.run {
                    textViewTitle.visibility = View.GONE
                    textViewSubtitle.visibility = View.GONE
                    textViewFooter.visibility = View.VISIBLE
                    divider.visibility = View.GONE
                    // Only the empty state hides dividerBottom. The other binders never set it
                    // back to visible.
                    dividerBottom.visibility = View.GONE
                    textViewFooter.text =
                        view.context.getString(ResourceIds.string.bill_timeline_empty_state)
                }
            }
        }
    }

    /**
     * Holder views are recycled, so bind runs first and the positional and behavioural passes run
     * only for bill tiles. Static rows have no billTileProperties and keep whatever bind set.
     */
    override fun onBindViewHolder(holder: BillListItemHolder, position: Int) {
        with (holder) {
            bind(billItems[position], behaviour)
            // Static header and footer items carry no billTileProperties, so the tile-look passes
            // are skipped for them rather than falling through to the default look.
            if (billItems[position].billTileProperties != null) {
                setPositionalProperties(billItems[position])
                setBehaviouralProperties(billItems[position])
            }
        }
    }
}
