/*
 * Overrides two hooks of the base bill row. setLook marks recurrence and may switch the tile to
 * the scheduled-to-pay-overdue look, and dueInformation picks the due text by the kind of
 * scheduled payment.
 */
package com.fenletra.billsense.ui.billstimeline.view

import android.view.ViewGroup
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.ui.common.extensions.isRecurring
import com.fenletra.billsense.ui.common.utils.getBillDueInformation
import com.fenletra.billsense.ui.common.utils.getInternalTransferDueInformation
import com.fenletra.billsense.ui.common.utils.getScheduledPaymentDueInformation
import com.fenletra.billsense.ui.databinding.TileBillHubBillBinding

/**
 * Timeline row of a scheduled account payment or transfer: marked when it recurs, with the due text of a transfer or a payment.
 */
class ScheduledPaymentViewHolder private constructor(
    viewBinding: TileBillHubBillBinding,
    behaviour: BillsTimelineAdapter.Behaviour
) : TimelineTileViewHolder(viewBinding, behaviour) {

    override fun setLook(billTileProperties: BillTileProperties) {
        viewBinding.billInstance.run {
            setIsRecurring(billTileProperties.bill.isRecurring())
            // Only a scheduled payment flagged as a credit card overdue payment changes the look;
            // a bill without scheduled payment info gives null here, which is not true.
            if (billTileProperties.bill.scheduledAccountPaymentInfo?.isCreditCardOverduePayment == true) {
                setScheduledToPayOverdueBillTileLook()
            }
        }
    }

    /**
     * The nullable flag gives three cases: true uses the transfer text, false uses the payment
     * text, and null (no scheduled payment info) falls back to the plain bill text.
     */
    override fun dueInformation(bill: Bill): String = when (bill.scheduledAccountPaymentInfo?.isTransfer) {
        true -> getInternalTransferDueInformation(itemView.context, bill)
        false -> getScheduledPaymentDueInformation(itemView.context, bill)
        else -> getBillDueInformation(itemView.context, bill)
    }

    companion object {
        fun create(parent: ViewGroup, behaviour: BillsTimelineAdapter.Behaviour) =
            ScheduledPaymentViewHolder(inflateTile(parent), behaviour)
    }
}
