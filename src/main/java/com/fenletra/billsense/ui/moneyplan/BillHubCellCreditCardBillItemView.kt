/*
 * Renders a credit card row in the bill hub timeline, showing the card name, due text, closing
 * balance and a minimum payment line. bind first sets the connector lines from the row's position,
 * by the same rules as the general bill row. It then fills the text from the bill and its info.
 * The minimum payment label is written only when minimumRemainingToPay and its amount are both
 * non-null; otherwise it keeps whatever text it had before.
 */
package com.fenletra.billsense.ui.moneyplan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenletra.billsense.ui.BillType
import com.fenletra.billsense.ui.ResourceIds
import com.fenletra.billsense.ui.common.extensions.getDisplayName
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.databinding.MoneyplanBillhubCellCreditBillItemBinding
import com.fenletra.moneymanagement.moneyplan.ui.api.MoneyPlanUiResourceIds

class BillHubCellCreditCardBillItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val viewBinding =
        MoneyplanBillhubCellCreditBillItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(MoneyPlanUiResourceIds.drawable.moneyplan_cell_internal_clickable)
    }

    fun bind(bill: BillType.CreditCard, position: Int, listSize: Int) {
        configurePositionalLook(position, listSize)
        val creditCardBill = bill.info
        viewBinding.creditCardName.text = bill.getDisplayName(context)
        viewBinding.creditCardDueInformation.text = bill.getDisplayDueInformation(context)
        viewBinding.closingBalanceAmount.text = bill.getDisplayAmount(context)
        // A positive amount shows the formatted minimum still owed. Zero or a negative amount
        // shows the paid message instead, so an amount of 0.00 reads as paid.
        creditCardBill.minimumRemainingToPay?.let { it ->
            it.amount?.let { amount ->
                viewBinding.minimumAmountLabel.text =
                    if (amount.toDouble() > 0) {
                        context.getString(ResourceIds.string.credit_card_minimum_payment, getAmount(creditCardBill.minimumRemainingToPay, context))
                    } else {
                        context.getString(ResourceIds.string.credit_card_minimum_payment_paid)
                    }
            }
        }
    }

    /**
     * Example: with listSize 2, position 0 shows only the bottom line and position 1 shows only
     * the top line, so the lines meet between the two rows.
     */
    private fun configurePositionalLook(position: Int, listSize: Int) {
        when {
            listSize == 1 -> {
                viewBinding.timelineTopLine.visibility = View.INVISIBLE
                viewBinding.timelineBottomLine.visibility = View.INVISIBLE
            }
            position == 0 -> {
                viewBinding.timelineTopLine.visibility = View.INVISIBLE
                viewBinding.timelineBottomLine.visibility = View.VISIBLE
            }
            position + 1 == listSize -> {
                viewBinding.timelineTopLine.visibility = View.VISIBLE
                viewBinding.timelineBottomLine.visibility = View.INVISIBLE
            }
            else -> {
                viewBinding.timelineTopLine.visibility = View.VISIBLE
                viewBinding.timelineBottomLine.visibility = View.VISIBLE
            }
        }
    }
}
