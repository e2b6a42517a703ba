/*
 * Turns a fixed list of BillListItem values into RecyclerView rows for the bill hub.
 * getItemViewType maps each item's class to an integer tile id. onCreateViewHolder maps that id to
 * one of the sealed BillListItemHolder subclasses and its layout binding, and onBindViewHolder
 * fills the holder in a set order. bind sets text, amounts and the click listener. Then, only for
 * items with billTileProperties, setPositionalProperties styles the tile by its place in the list,
 * and setBehaviouralProperties applies bill-specific looks last. Taps reach the Behaviour callback
 * with the tile's Bill.
 */
package com.fenletra.billsense.ui.billhub.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.ResourceIds
import com.fenletra.billsense.ui.billstimeline.view.BillListItem
import com.fenletra.billsense.ui.billstimeline.view.BillTileViewType
import com.fenletra.billsense.ui.billstimeline.view.StaticTileViewType
import com.fenletra.billsense.ui.common.extensions.getDisplayName
import com.fenletra.billsense.ui.common.extensions.getMaxAmount
import com.fenletra.billsense.ui.common.extensions.getMinAmount
import com.fenletra.billsense.ui.common.extensions.isActionRequired
import com.fenletra.billsense.ui.common.extensions.isFirstInstance
import com.fenletra.billsense.ui.common.extensions.isRecurring
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.common.utils.getBillDueInformation
import com.fenletra.billsense.ui.common.utils.getInternalTransferDueInformation
import com.fenletra.billsense.ui.common.utils.getScheduledPaymentDueInformation
import com.fenletra.billsense.ui.common.utils.getTimelineAmount
import com.fenletra.billsense.ui.common.utils.getVariableAmount
import com.fenletra.billsense.ui.databinding.ListItemCreditCardBinding
import com.fenletra.billsense.ui.databinding.ListItemPredictedBillBinding
import com.fenletra.billsense.ui.databinding.ListItemTimelineHeaderBinding
import com.fenletra.billsense.ui.databinding.TileBillHubBillBinding
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader

/**
 * View type ids shared by getItemViewType and onCreateViewHolder; the values only need to be
 * distinct, and both whens must agree on them.
 */
private const val OVERDUE_TILE = 1

private const val SCHEDULED_PAYMENT_TILE = 2

private const val BPAY_VIEW_BILL_TILE = 3

private const val SCHEDULED_BPAY_VIEW_BILL_TILE = 4

/**
 * Fallback id for any item class not matched in getItemViewType; onCreateViewHolder's else branch
 * gives it the generic timeline tile.
 */
private const val OTHER_BILL_TILE = 5

/**
 * Shares LoanItemViewHolder with PERSONAL_LOAN_TILE, so home and personal loan items get the same
 * layout and the same payable check.
 */
private const val HOME_LOAN_BILL_TILE = 6

private const val CARD_ON_FILE_BILL_TILE = 7

private const val DIRECT_DEBIT_BILL_TILE = 8

private const val CREDIT_CARD = 9

private const val PERSONAL_LOAN_TILE = 10

/**
 * Shares PredictedBillItemViewHolder and its layout with MANUAL_BILL; the holder tells them apart
 * by the bill's type.
 */
private const val PREDICTED_BPAY_BILL_TILE = 11

private const val MANUAL_BILL = 12

/**
 * The bill hub's list of bills: one tile per item, with the tile kind chosen by the item's class.
 */
class BillHubBillsAdapter(
    private val items: List<BillListItem>,
    private val behaviour: Behaviour
) : RecyclerView.Adapter<BillHubBillsAdapter.BillListItemHolder>() {

    /**
     * Receives taps on bill tiles: holders register click listeners that pass the tile's Bill, and
     * no holder registers one when its item has no bill.
     */
    interface Behaviour {
        fun onBillSelected(bill: Bill)
    }

    /**
     * Chooses the tile id from the item's runtime class, so the first matching branch wins; any
     * other class falls to OTHER_BILL_TILE.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is BillListItem.OverdueBillItem -> OVERDUE_TILE
        is BillListItem.ScheduledPaymentItem -> SCHEDULED_PAYMENT_TILE
        is BillListItem.BPayViewBillItem -> BPAY_VIEW_BILL_TILE
        is BillListItem.ScheduledBPayViewBillItem -> SCHEDULED_BPAY_VIEW_BILL_TILE
        is BillListItem.HomeLoanBillItem -> HOME_LOAN_BILL_TILE
        is BillListItem.CardOnFileBillItem -> CARD_ON_FILE_BILL_TILE
        is BillListItem.DirectDebitBillItem -> DIRECT_DEBIT_BILL_TILE
        is BillListItem.CreditCardItem -> CREDIT_CARD
        is BillListItem.PersonalLoanBillItem -> PERSONAL_LOAN_TILE
        is BillListItem.PredictedBPayBillItem -> PREDICTED_BPAY_BILL_TILE
        is BillListItem.ManualBill -> MANUAL_BILL
        else -> OTHER_BILL_TILE
    }

    /**
     * Inflates the layout for the tile id without attaching it to parent, since RecyclerView
     * attaches the row itself. Most ids share TileBillHubBillBinding; credit cards and predicted
     * or manual bills use their own layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillListItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            OVERDUE_TILE ->
                BillListItemHolder.OverdueBillItemViewHolder(TileBillHubBillBinding.inflate(inflater, parent, false))
            SCHEDULED_PAYMENT_TILE ->
                BillListItemHolder.ScheduledPaymentItemViewHolder(TileBillHubBillBinding.inflate(inflater, parent, false))
            BPAY_VIEW_BILL_TILE ->
                BillListItemHolder.BPayViewBillItemViewHolder(TileBillHubBillBinding.inflate(inflater, parent, false))
            SCHEDULED_BPAY_VIEW_BILL_TILE ->
                BillListItemHolder.ScheduledBPayViewBillItemViewHolder(TileBillHubBillBinding.inflate(inflater, parent, false))
            HOME_LOAN_BILL_TILE, PERSONAL_LOAN_TILE ->
                BillListItemHolder.LoanItemViewHolder(TileBillHubBillBinding.inflate(inflater, parent, false))
            CREDIT_CARD ->
                BillListItemHolder.CreditCardItemViewHolder(ListItemCreditCardBinding.inflate(inflater, parent, false))
            PREDICTED_BPAY_BILL_TILE, MANUAL_BILL ->
                BillListItemHolder.PredictedBillItemViewHolder(ListItemPredictedBillBinding.inflate(inflater, parent, false))
            else ->
                BillListItemHolder.BillsTimelineTileBillViewHolder(TileBillHubBillBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Row count is the size of the list passed at construction.
     */
    override fun getItemCount() = items.size


    /**
     * Sealed, so the holder kinds are fixed to the nested classes below. Each hook defaults to a
     * no-op, so a subclass overrides only the steps its layout needs.
     */
    sealed class BillListItemHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Styles the tile by its position in the list; onBindViewHolder calls it only for items
         * with billTileProperties.
         */
        open fun setPositionalProperties(billListItem: BillListItem) = Unit

        /**
         * Applies bill-specific looks. It runs right after setPositionalProperties, so whatever it
         * sets is the last change made to the tile.
         */
        open fun setBehaviouralProperties(billListItem: BillListItem) = Unit

        /**
         * Fills content and the click listener; it is called for every item, before the other two
         * hooks.
         */
        open fun bind(billListItem: BillListItem, behaviour: Behaviour) = Unit

        /**
         * Generic tile on TileBillHubBillBinding. It is open so the overdue, BPay, scheduled and
         * loan holders reuse its positional styling. All of them except the scheduled-payment
         * holder also reuse its bind.
         */
        open class BillsTimelineTileBillViewHolder(private val viewBinding: TileBillHubBillBinding) :
            BillListItemHolder(viewBinding.root) {
            override fun setPositionalProperties(billListItem: BillListItem) {
                viewBinding.billInstance.run {
                    // A null viewType, or any type besides the three listed (such as DEFAULT),
                    // gets the default look.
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
                    // With no bill, nothing is set and no click listener is registered.
                    billListItem.billTileProperties?.bill?.let { bill ->
                        billInstance.name = bill.getDisplayName().orEmpty()
                        billInstance.dueInformation = getBillDueInformation(view.context, bill)
                        billInstance.amount = getTimelineAmount(bill, view.context)

                        view.setOnClickListener { behaviour.onBillSelected(bill) }
                    }
                }
            }
        }

        /**
         * Overrides none of the hooks, so binding leaves its inflated layout unchanged.
         */
        class BillItemViewHolder(viewBinding: TileBillHubBillBinding) :
            BillListItemHolder(viewBinding.root)

        class OverdueBillItemViewHolder(private val viewBinding: TileBillHubBillBinding) :
            BillsTimelineTileBillViewHolder(viewBinding) {
            /**
             * Applies the overdue look after the positional one. It passes the same viewType, or
             * DEFAULT when the item has none.
             */
            override fun setBehaviouralProperties(billListItem: BillListItem) {
                viewBinding.billInstance.setOverdueBillTileLook(
                    billListItem.billTileProperties?.viewType ?: BillTileViewType.DEFAULT
                )
            }
        }

        class BPayViewBillItemViewHolder(private val viewBinding: TileBillHubBillBinding) :
            BillsTimelineTileBillViewHolder(viewBinding) {
            /**
             * Switches to the action-required look only when the bill reports isActionRequired;
             * otherwise the look set by setPositionalProperties stays.
             */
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
            /**
             * The recurring flag is false when the item has no bill. The overdue look applies only
             * when scheduledAccountPaymentInfo marks a credit card overdue payment, and null info
             * counts as false.
             */
            override fun setBehaviouralProperties(billListItem: BillListItem) {
                viewBinding.billInstance.run {
                    val isRecurring =
                        billListItem.billTileProperties?.bill?.isRecurring() ?: false
                    setIsRecurring(isRecurring)

                    val isOverdueCcPayment =
                        billListItem.billTileProperties?.bill?.scheduledAccountPaymentInfo?.isCreditCardOverduePayment
                            ?: false
                    if (isOverdueCcPayment) {
                        setScheduledToPayOverdueBillTileLook()
                    }
                }
            }

            /**
             * Replaces the inherited bind: it sets name, amount and listener on the same tile
             * view, but picks the due information by payment kind.
             */
            override fun bind(billListItem: BillListItem, behaviour: Behaviour) {
                viewBinding.billInstance.run {
                    billListItem.billTileProperties?.bill?.let { bill ->
                        amount = getTimelineAmount(bill, view.context)
                        name = bill.getDisplayName().orEmpty()
                        view.setOnClickListener { behaviour.onBillSelected(bill) }

                        viewBinding.billAmount.visibility = View.VISIBLE
                        // isTransfer is a nullable Boolean, so there are three cases. true gives
                        // transfer due text with the amount hidden, and false gives
                        // scheduled-payment due text. null, from missing payment info or a missing
                        // flag, falls back to the generic bill due text.
                        val dueInfo = when (bill.scheduledAccountPaymentInfo?.isTransfer) {
                            true -> {
                                // Hidden for transfers; it is made visible again above for every
                                // other payment.
                                viewBinding.billAmount.visibility = View.GONE
                                getInternalTransferDueInformation(view.context, bill)
                            }
                            false -> getScheduledPaymentDueInformation(view.context, bill)
                            else -> getBillDueInformation(view.context, bill)
                        }
                        dueInformation = dueInfo
                    }
                }
            }
        }

        class ScheduledBPayViewBillItemViewHolder(private val viewBinding: TileBillHubBillBinding) :
            BillsTimelineTileBillViewHolder(viewBinding) {
            /**
             * Only sets the recurring indicator, which is false when the item has no bill.
             */
            override fun setBehaviouralProperties(billListItem: BillListItem) {
                viewBinding.billInstance.run {
                    setIsRecurring(billListItem.billTileProperties?.bill?.isRecurring() ?: false)
                }
            }
        }

        /**
         * Tile for predicted BPay and manual bills, on its own layout with a top divider, top and
         * bottom lines, and a label.
         */
        class PredictedBillItemViewHolder(private val viewBinding: ListItemPredictedBillBinding) :
            BillListItemHolder(viewBinding.root) {
            override fun setPositionalProperties(billListItem: BillListItem) {
                viewBinding.run {
                    // An only item hides all three views, and a first item keeps just the bottom
                    // line. A last item keeps the top divider and top line, and every other case,
                    // null included, shows all three. Each branch sets all three because a reused
                    // holder may carry another position's visibility.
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
                        // Amount text comes from getVariableAmount given both the bill's minimum
                        // and maximum amounts.
                        billAmount.text =
                            getVariableAmount(
                                bill.getMinAmount(),
                                bill.getMaxAmount(), itemView.context
                            )

                        itemView.setOnClickListener { behaviour.onBillSelected(bill) }
                        showManualBillIcon(bill)
                        // Only the first instance of a predicted BPay bill gets the needs-action
                        // icon and emphasis style. Later instances and manual bills get the future
                        // dot and plain style. Both branches set the icon and the text style, so a
                        // reused holder never keeps the other branch's look.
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

            /**
             * Sets the label's spoken description and start icon from the bill type. Manual bills
             * get the manual-bill description and icon. Any other type gets the predicted
             * description and no icon, since a resource id of 0 clears the drawable.
             */
            private fun showManualBillIcon(bill: Bill) {
                viewBinding.predictedLabel.contentDescription =
                    if (bill.type == Type.MANUAL_BILL)
                        itemView.context.getString(
                            ResourceIds.string.content_description_manual_bill
                        )
                    else
                        itemView.context.getString(ResourceIds.string.predicted)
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
            /**
             * Shows the action-required look if either the personal loan or the home loan info
             * reports isPayable. Otherwise, including when the bill or both infos are null, it
             * shows the no-action look. Setting one look on every bind keeps a reused holder from
             * showing the previous loan's look.
             */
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

        /**
         * Credit card tile on its own layout, with a divider, timeline lines, card name, due
         * information, closing balance and minimum payment label.
         */
        class CreditCardItemViewHolder(private val viewBinding: ListItemCreditCardBinding) :
            BillListItemHolder(viewBinding.root) {
            override fun setPositionalProperties(billListItem: BillListItem) {
                viewBinding.run {
                    // Same position rules as the predicted tile. An only item hides all three
                    // views, a first item keeps the bottom line, a last item keeps the divider and
                    // top line, and anything else shows all three.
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
                            // Inserts the card name into the credit_card_name format string.
                            creditCardName.text =
                                itemView.context.getString(
                                    ResourceIds.string.credit_card_name,
                                    cardName
                                )
                            creditCardDueInformation.text =
                                getBillDueInformation(itemView.context, bill)
                            closingBalanceAmount.text =
                                getAmount(totalRemainingToPay, itemView.context)
                            // A null amount leaves the label empty. A value of 0 or below
                            // shows the paid message instead of an amount.
                            minimumAmountLabel.text = ""
                            // Example: an amount of 25 converts to 25.0, which is above 0, so
                            // getAmount formats minimumRemainingToPay into the minimum-payment
                            // string.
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
                // Registered outside the creditCardInfo block, so the tile stays tappable even
                // when card details are missing.
                billListItem.billTileProperties?.bill?.let { bill ->
                    itemView.setOnClickListener { behaviour.onBillSelected(bill) }
                }
            }
        }

        /**
         * Header, footer and empty-state row whose content depends only on staticTileProperties.
         */
        class StaticTileViewHolder(private val viewBinding: ListItemTimelineHeaderBinding) :
            BillListItemHolder(viewBinding.root) {

            override fun bind(billListItem: BillListItem, behaviour: Behaviour) {
                viewBinding.run {
                    // A null or unlisted static type changes nothing, leaving the layout as
                    // inflated or as last bound.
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

            /**
             * Section title: hides the footer and divider, and marks the root as an accessibility
             * header so screen readers treat it as a heading.
             */
            private fun bindTitleUpcomingBillsViewItem() {
                viewBinding.run {
                    textViewTitle.text =
                        itemView.context.getString(ResourceIds.string.bill_upcoming_bills_title)
                    textViewFooter.visibility = View.GONE
                    divider.visibility = View.GONE
                    container.contentDescription =
                        itemView.context.getString(ResourceIds.string.bill_upcoming_bills_title)
                    root.setCompatAccessibilityHeader(true)
                }
            }

            /**
             * Future section title with subtitle and a visible divider. The container's
             * description joins title and subtitle with ". ", so a screen reader reads both from
             * one view.
             */
            private fun bindTitleFutureBillsViewItem() {
                viewBinding.run {
                    textViewTitle.text =
                        itemView.context.getString(ResourceIds.string.bill_future_bills_title)
                    textViewSubtitle.visibility = View.VISIBLE
                    textViewSubtitle.text =
                        itemView.context.getString(ResourceIds.string.bill_future_bills_subtitle)
                    textViewFooter.visibility = View.GONE
                    divider.visibility = View.VISIBLE
                    container.contentDescription =
                        itemView.context.getString(ResourceIds.string.bill_future_bills_title) +
                            ". " +
                            itemView.context.getString(ResourceIds.string.bill_future_bills_subtitle)
                    root.setCompatAccessibilityHeader(true)
                }
            }

            /**
             * Footer-only layout: title, subtitle and divider are hidden, and the footer shows the
             * no-other-future-bills string.
             */
            private fun bindFooterViewItem() {
                viewBinding.run {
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

            /**
             * Same layout as bindFooterViewItem; only the footer string differs.
             */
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

            /**
             * Unlike the two footer variants, the empty state also hides dividerBottom.
             */
            private fun bindEmptyStateViewItem() {
                viewBinding.run {
                    textViewTitle.visibility = View.GONE
                    textViewSubtitle.visibility = View.GONE
                    textViewFooter.visibility = View.VISIBLE
                    divider.visibility = View.GONE
                    dividerBottom.visibility = View.GONE
                    textViewFooter.text =
                        view.context.getString(ResourceIds.string.bill_timeline_empty_state)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BillListItemHolder, position: Int) {
        with (holder) {
            // Every item gets bind; items without billTileProperties get nothing else, so their
            // look comes wholly from bind.
            bind(items[position], behaviour)
            if (items[position].billTileProperties != null) {
                // The order matters: setBehaviouralProperties runs second, so overdue,
                // action-required or recurring looks are applied over the positional look.
                setPositionalProperties(items[position])
                setBehaviouralProperties(items[position])
            }
        }
    }
}
