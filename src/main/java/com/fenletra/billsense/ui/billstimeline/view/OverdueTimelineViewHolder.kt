package com.fenletra.billsense.ui.billstimeline.view

import android.view.ViewGroup

import com.fenletra.billsense.ui.databinding.TileBillHubBillBinding

/**
 * Timeline row of an overdue bill: the overdue look, kept in the row's place in its section.
 */
class OverdueTimelineViewHolder private constructor(
    viewBinding: TileBillHubBillBinding,
    behaviour: BillsTimelineAdapter.Behaviour
) : TimelineTileViewHolder(viewBinding, behaviour) {

    override fun setLook(billTileProperties: BillTileProperties) {
        viewBinding.billInstance.setOverdueBillTileLook(billTileProperties.viewType)
    }

    companion object {
        fun create(parent: ViewGroup, behaviour: BillsTimelineAdapter.Behaviour) =
            OverdueTimelineViewHolder(inflateTile(parent), behaviour)
    }
}
