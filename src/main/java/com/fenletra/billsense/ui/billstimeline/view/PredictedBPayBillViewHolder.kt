/*
 * Only the amount text differs from the base bill row. The base onBind asks amount() for that
 * text, and this override builds it from the bill's minimum and maximum amounts instead of the
 * single timeline amount.
 */
package com.fenletra.billsense.ui.billstimeline.view

import android.view.ViewGroup
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.ui.common.extensions.getMaxAmount
import com.fenletra.billsense.ui.common.extensions.getMinAmount
import com.fenletra.billsense.ui.common.utils.getVariableAmount
import com.fenletra.billsense.ui.databinding.TileBillHubBillBinding

/**
 * Timeline row of a predicted BPAY bill, shown as the range of its predicted amounts.
 */
class PredictedBPayBillViewHolder private constructor(
    viewBinding: TileBillHubBillBinding,
    behaviour: BillsTimelineAdapter.Behaviour
) : TimelineTileViewHolder(viewBinding, behaviour) {

    override fun amount(bill: Bill): String =
        getVariableAmount(bill.getMinAmount(), bill.getMaxAmount(), itemView.context)

    companion object {
        // The constructor is private, so rows are made only through create, which inflates the
        // shared bill tile.
        fun create(parent: ViewGroup, behaviour: BillsTimelineAdapter.Behaviour) =
            PredictedBPayBillViewHolder(inflateTile(parent), behaviour)
    }
}
