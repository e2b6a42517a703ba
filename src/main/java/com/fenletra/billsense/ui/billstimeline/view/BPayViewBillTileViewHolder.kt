/*
 * Binds a BPAY View bill into the shared timeline tile and overrides only the tile's look. All
 * other binding is inherited from TimelineTileViewHolder.
 */
package com.fenletra.billsense.ui.billstimeline.view

import android.view.ViewGroup
import com.fenletra.billsense.ui.common.extensions.isActionRequired
import com.fenletra.billsense.ui.databinding.TileBillHubBillBinding

/**
 * Timeline row of a BPAY View bill: the action-required look when the bill asks for one.
 */
class BPayViewBillTileViewHolder private constructor(
    viewBinding: TileBillHubBillBinding,
    behaviour: BillsTimelineAdapter.Behaviour
) : TimelineTileViewHolder(viewBinding, behaviour) {

    override fun setLook(billTileProperties: BillTileProperties) {
        // When isActionRequired() is false nothing is set here, whereas LoanBillViewHolder also
        // applies the no-action look.
        if (billTileProperties.bill.isActionRequired()) {
            viewBinding.billInstance.setActionRequiredTileLook()
        }
    }

    companion object {
        fun create(parent: ViewGroup, behaviour: BillsTimelineAdapter.Behaviour) =
            BPayViewBillTileViewHolder(inflateTile(parent), behaviour)
    }
}
