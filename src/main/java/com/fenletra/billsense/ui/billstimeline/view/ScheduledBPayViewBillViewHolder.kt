/*
 * Adds the recurring marker to the base bill row. The base onBind calls setLook after it fills the
 * name, due text and amount, and this override sets the tile's recurring flag from the bill on
 * every bind.
 */
package com.fenletra.billsense.ui.billstimeline.view

import android.view.ViewGroup
import com.fenletra.billsense.ui.common.extensions.isRecurring
import com.fenletra.billsense.ui.databinding.TileBillHubBillBinding

/**
 * Timeline row of a scheduled BPAY payment: marked when it recurs.
 */
class ScheduledBPayViewBillViewHolder private constructor(
    viewBinding: TileBillHubBillBinding,
    behaviour: BillsTimelineAdapter.Behaviour
) : TimelineTileViewHolder(viewBinding, behaviour) {

    override fun setLook(billTileProperties: BillTileProperties) {
        viewBinding.billInstance.setIsRecurring(billTileProperties.bill.isRecurring())
    }

    companion object {
        fun create(parent: ViewGroup, behaviour: BillsTimelineAdapter.Behaviour) =
            ScheduledBPayViewBillViewHolder(inflateTile(parent), behaviour)
    }
}
