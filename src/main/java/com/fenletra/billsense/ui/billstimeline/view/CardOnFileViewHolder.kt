/*
 * Card-on-file tile that adds nothing to TimelineTileViewHolder, so its binding, look and amount
 * are all inherited.
 */
package com.fenletra.billsense.ui.billstimeline.view

import android.view.ViewGroup

import com.fenletra.billsense.ui.databinding.TileBillHubBillBinding

/**
 * Timeline row of a card-on-file bill.
 */
class CardOnFileViewHolder private constructor(
    viewBinding: TileBillHubBillBinding,
    behaviour: BillsTimelineAdapter.Behaviour
) : TimelineTileViewHolder(viewBinding, behaviour) {

    companion object {
        /**
         * The private constructor leaves create as the only way to build one.
         */
        fun create(parent: ViewGroup, behaviour: BillsTimelineAdapter.Behaviour) =
            CardOnFileViewHolder(inflateTile(parent), behaviour)
    }
}
