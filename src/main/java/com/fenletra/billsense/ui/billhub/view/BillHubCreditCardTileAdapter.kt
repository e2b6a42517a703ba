/*
 * Binds a fixed list of credit card summaries to RecyclerView tiles, one tile per entry.
 * onCreateViewHolder inflates a tile binding, and onBindViewHolder hands the item at that position
 * to the holder. The holder fills in the card name, statement date, closing balance, minimum
 * payment and due date, then builds an accessibility summary from the texts it has just set. A tap
 * on a tile's pay button is passed back through the Behaviour given to the adapter, along with
 * that tile's CreditCardInfo.
 */
package com.fenletra.billsense.ui.billhub.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.utils.convertToPredictedBillDateFormat
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.common.utils.getBillDueInformation
import com.fenletra.billsense.ui.databinding.CardBillHubCreditCardBinding
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader

/**
 * Adapter for the Hub view to display details of a credit card charge.
 */
class BillHubCreditCardTileAdapter(
    private val billHubCreditCardItems: List<CreditCardInfo>,
    val behaviour: Behaviour,
) : RecyclerView.Adapter<BillHubCreditCardTileAdapter.CreditCardTileHolder>() {
    /**
     * The position is used directly as a list index, so it must be below getItemCount; the adapter
     * itself never modifies the list, so the count and the contents stay in step.
     */
    override fun onBindViewHolder(holder: CreditCardTileHolder, position: Int) {
        holder.bind(billHubCreditCardItems[position], behaviour)
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to its parent itself; the
     * parent is still passed so the root's layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardTileHolder =
        CreditCardTileHolder(
            CardBillHubCreditCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    interface Behaviour {

        /**
         * Called when the pay button of a credit card tile is clicked.
         *
         * @param creditCardInfo detail of the credit card, including value of charges.
         */
        fun onBillSelected(creditCardInfo: CreditCardInfo)
    }

    override fun getItemCount(): Int = billHubCreditCardItems.size

    class CreditCardTileHolder(private val viewBinding: CardBillHubCreditCardBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(
            info: CreditCardInfo,
            behaviour: Behaviour,
        ) {
            // Marking the name as an accessibility heading lets screen reader users jump from tile
            // to tile by card name.
            viewBinding.cardName.run {
                text = info.cardName
                setCompatAccessibilityHeader(true)
            }
            viewBinding.lastStatementDate.text =
                itemView.context.getString(
                    R.string.bill_timeline_credit_card_statement_info,
                    info.lastStatementDate?.convertToPredictedBillDateFormat()
                )

            viewBinding.closingBalanceValue.text =
                getAmount(info.closingAmount, itemView.context)

            viewBinding.minPaymentValue.text = getAmount(info.minimumAmountDue, itemView.context)

            viewBinding.dueDateValue.text =
                getBillDueInformation(info.dueDate, info.dueInDaysCount, itemView.context)

            // These descriptions read back the view texts set above, so the value fields must be
            // filled before this point, or a recycled tile would describe its previous card.
            val contentDescriptionClosingBalance =
                itemView.context.getString(
                    R.string.bill_hub_credit_card_closing_balance_accessibility, viewBinding.closingBalanceValue.text
                )

            val contentDescriptionMinPayment =
                itemView.context.getString(
                    R.string.bill_hub_credit_card_min_payment_accessibility, viewBinding.minPaymentValue.text
                )

            val contentDescriptionDueData =
                itemView.context.getString(
                    R.string.bill_hub_credit_card_due_date_accessibility, viewBinding.dueDateValue.text
                )

            val contentDescription = listOf(
                contentDescriptionClosingBalance,
                contentDescriptionMinPayment,
                contentDescriptionDueData
            )

            // The three descriptions are spread as format arguments in list order (balance,
            // minimum payment, due date), so the summary string resource must expect three
            // arguments in that order; the whole summary is attached to the closing balance label.
            viewBinding.closingBalanceLabel.contentDescription = itemView.context.getString(
                R.string.bill_hub_credit_card_balance_summary_accessibility,
                *contentDescription.toTypedArray()
            )

            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows rather than an earlier one.
            viewBinding.payCreditCardButton.setOnClickListener {
                behaviour.onBillSelected(info)
            }
        }
    }
}
