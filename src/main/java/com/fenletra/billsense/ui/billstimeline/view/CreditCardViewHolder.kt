/*
 * Binds a credit card repayment into its own row layout instead of the shared bill tile. onBind
 * sets the divider and timeline lines from the row's position type and fills the texts from the
 * bill's creditCardInfo. It then wires the click to the adapter's behaviour and runs the row
 * animation. statusDetails exposes the status image that the adapter hides between binds.
 */
package com.fenletra.billsense.ui.billstimeline.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.billsense.ui.ResourceIds
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.common.utils.getBillDueInformation
import com.fenletra.billsense.ui.databinding.ListItemCreditCardBinding

/**
 * Timeline row of a credit card's repayment: the card's name, due text, what remains to pay and
 * the minimum still due (or that the minimum is paid).
 */
class CreditCardViewHolder private constructor(
    private val viewBinding: ListItemCreditCardBinding,
    private val behaviour: BillsTimelineAdapter.Behaviour
) : BillsTimelineViewHolder(viewBinding.root) {

    override val statusDetails: View
        get() = viewBinding.imageStatus

    fun onBind(
        timelineAnimation: TimelinePanelItemAnimation,
        billTileProperties: BillTileProperties,
        position: Int
    ) {
        val bill = billTileProperties.bill
        viewBinding.run {
            // LAST_ITEM keeps only the line above and FIRST_ITEM only the line below. DEFAULT
            // shows both, and any other type shows neither. The divider follows the top line.
            val showTopLine = billTileProperties.viewType == BillTileViewType.LAST_ITEM ||
                billTileProperties.viewType == BillTileViewType.DEFAULT
            val showBottomLine = billTileProperties.viewType == BillTileViewType.FIRST_ITEM ||
                billTileProperties.viewType == BillTileViewType.DEFAULT
            divider.visibility = if (showTopLine) View.VISIBLE else View.INVISIBLE
            timelineTopLine.visibility = if (showTopLine) View.VISIBLE else View.INVISIBLE
            timelineBottomLine.visibility = if (showBottomLine) View.VISIBLE else View.INVISIBLE
            // When creditCardInfo is null this block is skipped, and the four text views are left
            // as they are.
            bill.creditCardInfo?.run {
                creditCardName.text =
                    itemView.context.getString(ResourceIds.string.credit_card_name, cardName)
                creditCardDueInformation.text = getBillDueInformation(itemView.context, bill)
                closingBalanceAmount.text = getAmount(totalRemainingToPay, itemView.context)
                minimumRemainingToPay?.amount?.let {
                    // A minimum above zero, for example 25.00, shows the minimum-payment text with
                    // the formatted amount. Zero or less shows the minimum-paid text, and a
                    // missing minimum or amount clears the label.
                    minimumAmountLabel.text = if (it.toDouble() > 0) {
                        itemView.context.getString(
                            ResourceIds.string.credit_card_minimum_payment,
                            getAmount(minimumRemainingToPay, itemView.context)
                        )
                    } else {
                        itemView.context.getString(ResourceIds.string.credit_card_minimum_payment_paid)
                    }
                } ?: run { minimumAmountLabel.text = "" }
            }
        }
        itemView.setOnClickListener { behaviour.onBillSelected(bill) }
        // The animation runs after the click listener is set and receives the row's adapter
        // position.
        timelineAnimation.animate(itemView, position)
    }

    companion object {
        fun create(parent: ViewGroup, behaviour: BillsTimelineAdapter.Behaviour) =
            CreditCardViewHolder(
                ListItemCreditCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                behaviour
            )
    }
}
