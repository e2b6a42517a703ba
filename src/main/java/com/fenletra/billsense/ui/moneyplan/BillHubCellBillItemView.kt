/*
 * Renders one bill row of the bill hub timeline. bind fills in the name, amount and due text, then
 * restyles the row from the bill's kind and state. The timeline connector lines are set from the
 * row's position, so a lone row shows neither line and the end rows show only the inner one. bind
 * resets the schedule icon and status look before the configure steps decide them again, and
 * configureLook must run last so its look replaces the defaults.
 */
package com.fenletra.billsense.ui.moneyplan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.ui.BillType
import com.fenletra.billsense.ui.ResourceIds
import com.fenletra.billsense.ui.common.utils.getInternalTransferDueInformation
import com.fenletra.billsense.ui.common.utils.getScheduledPaymentDueInformation
import com.fenletra.billsense.ui.databinding.MoneyplanBillhubCellBillItemBinding
import com.fenletra.billsense.ui.toBill
import com.fenletra.honeycomb.R
import com.fenletra.moneymanagement.moneyplan.ui.api.MoneyPlanUiResourceIds

class BillHubCellBillItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with this view as parent, so the layout's views become children of this row.
     */
    private val viewBinding =
        MoneyplanBillhubCellBillItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(MoneyPlanUiResourceIds.drawable.moneyplan_cell_internal_clickable)
    }

    fun bind(bill: BillType, position: Int, listSize: Int) {
        configurePositionalLook(position, listSize)
        viewBinding.billName.text = bill.getDisplayName(context)
        viewBinding.billAmount.text = bill.getDisplayAmount(context)
        // Due text depends on scheduledAccountPaymentInfo. A transfer hides the amount and uses
        // transfer wording, a non-transfer scheduled payment uses payment wording, and a bill
        // without that info falls back to its own due text.
        viewBinding.billDueInformation.text = when (bill.toBill().scheduledAccountPaymentInfo?.isTransfer) {
            true -> {
                viewBinding.billAmount.visibility = View.GONE
                getInternalTransferDueInformation(context, bill.toBill())
            }
            false -> getScheduledPaymentDueInformation(context, bill.toBill())
            null -> bill.getDisplayDueInformation(context)
        }
        // Reset here so a reused row does not keep the schedule icon or status look of a bill
        // bound earlier.
        showRecurring(false)

        setDefaultLook()
        configureForPredictedLabelVisibility(bill)
        configureForRecurringIconVisibility(bill)
        // Runs last so its result replaces the default look set above.
        configureLook(bill)
    }

    /**
     * Action required is checked before overdue, so a bill that meets both gets the action
     * required look.
     */
    private fun configureLook(bill: BillType) = when {
        bill.displayActionRequiredAppearance() -> setActionRequiredLook()
        bill.displayOverdueAppearance() -> setOverdueBillLook()
        else -> setDefaultLook()
    }

    /**
     * Only scheduled BPAY and scheduled account payments can show the schedule icon, and only when
     * their frequency is not ONCE.
     */
    private fun configureForRecurringIconVisibility(bill: BillType) = when (bill) {
        is BillType.ScheduledBPAY -> showRecurring(bill.info.frequency != Frequency.ONCE)
        is BillType.ScheduleAccountPayment -> showRecurring(bill.info.frequency != Frequency.ONCE)
        else -> showRecurring(false)
    }

    /**
     * Used as an expression, so this when must cover every BillType. Predicted and manual kinds
     * show the label, whose icon and description are then set by showManualBillIcon.
     */
    private fun configureForPredictedLabelVisibility(bill: BillType) = when (bill) {
        is BillType.ScheduledBPAY,
        is BillType.ScheduleAccountPayment,
        is BillType.HomeLoan,
        is BillType.PersonalLoan,
        is BillType.CreditCard,
        is BillType.BPAYView -> showPredictedLabel(false)
        is BillType.PredictedBPAY,
        is BillType.PredictedCardDebt,
        is BillType.PredictedDirectDebt,
        is BillType.ManualBill -> {
            showPredictedLabel(true)
            showManualBillIcon(bill)
        }
    }

    /**
     * Example: with listSize 3, position 0 shows only the bottom line, position 1 shows both and
     * position 2 shows only the top line. listSize 1 is checked first, so the lone row at position
     * 0 shows neither.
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

    private fun setActionRequiredLook() {
        viewBinding.imageStatus.visibility = View.VISIBLE
        viewBinding.imageStatus.setImageDrawable(ResourcesCompat.getDrawable(resources, ResourceIds.drawable.ic_icon_needs_action, context.theme))
        TextViewCompat.setTextAppearance(viewBinding.billName, R.style.Text16EmphasisActionLeft)
    }

    /**
     * Unlike the action required look, the overdue look keeps the plain name style and only adds
     * the reminder icon.
     */
    private fun setOverdueBillLook() {
        viewBinding.imageStatus.visibility = View.VISIBLE
        viewBinding.imageStatus.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.icon_message_reminder32, context.theme))
        TextViewCompat.setTextAppearance(viewBinding.billName, R.style.Text16Left)
    }

    /**
     * Serves both as the reset in bind and as the fallback in configureLook.
     */
    private fun setDefaultLook() {
        viewBinding.imageStatus.visibility = View.GONE
        TextViewCompat.setTextAppearance(viewBinding.billName, R.style.Text16Left)
    }

    private fun showRecurring(showView: Boolean) {
        viewBinding.imageSchedule.visibility = if (showView) View.VISIBLE else View.GONE
    }

    private fun showPredictedLabel(showView: Boolean) {
        if (showView) {
            viewBinding.predictedLabel.visibility = View.VISIBLE
        } else {
            viewBinding.predictedLabel.visibility = View.GONE
        }
    }

    /**
     * Manual bills get the manual icon and manual description. Other predicted kinds get the
     * predicted description and a resource id of 0, which clears a left drawable left over from an
     * earlier bind.
     */
    private fun showManualBillIcon(bill: BillType) {
        viewBinding.predictedLabel.contentDescription =
            context.getString(
                if (bill is BillType.ManualBill) {
                    ResourceIds.string.content_description_manual_bill
                } else {
                    ResourceIds.string.predicted
                }
            )
        val imageDrawable =
            if (bill is BillType.ManualBill) ResourceIds.drawable.ic_manual_bill else 0

        viewBinding.predictedLabel.setCompoundDrawablesWithIntrinsicBounds(imageDrawable, 0, 0, 0)
    }
}
