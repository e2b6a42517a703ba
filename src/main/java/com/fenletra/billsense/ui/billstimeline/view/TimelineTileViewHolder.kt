/*
 * onBind fills the shared bill tile in a fixed order. It applies the position look from the view
 * type, then the name, due text and amount through the open hooks, then the subclass's setLook,
 * the tap listener and the fade-in. The row subclasses override these hooks and inflate their
 * tiles through inflateTile.
 */
package com.fenletra.billsense.ui.billstimeline.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.ui.common.extensions.getDisplayName
import com.fenletra.billsense.ui.common.utils.getBillDueInformation
import com.fenletra.billsense.ui.common.utils.getTimelineAmount
import com.fenletra.billsense.ui.databinding.TileBillHubBillBinding

/**
 * A bill row of the timeline, drawn with the bill tile: its position in the section shapes the
 * tile, and a tap reports the bill to the behaviour. Each kind of row adds its own look.
 */
abstract class TimelineTileViewHolder(
    protected val viewBinding: TileBillHubBillBinding,
    private val behaviour: BillsTimelineAdapter.Behaviour
) : BillsTimelineViewHolder(viewBinding.root) {

    override val statusDetails: View
        get() = viewBinding.billInstance.viewBinding.imageStatus

    fun onBind(
        timelineAnimation: TimelinePanelItemAnimation,
        billTileProperties: BillTileProperties,
        position: Int
    ) {
        val bill = billTileProperties.bill
        viewBinding.billInstance.run {
            // Every view type other than the three named ones falls back to the default look.
            when (billTileProperties.viewType) {
                BillTileViewType.ONLY_ITEM -> setOnlyTileLook()
                BillTileViewType.FIRST_ITEM -> setFirstTileLook()
                BillTileViewType.LAST_ITEM -> setLastTileLook()
                else -> setDefaultTileLook()
            }
            // A bill with no display name shows an empty name instead of a null one.
            name = bill.getDisplayName().orEmpty()
            dueInformation = dueInformation(bill)
            amount = amount(bill)
        }
        // setLook runs after the position look, so a subclass's look, such as the overdue one, is
        // applied last and can replace it.
        setLook(billTileProperties)
        itemView.setOnClickListener { behaviour.onBillSelected(bill) }
        // The start delay grows with the adapter position: position 4 starts 200 ms late, because
        // the animation multiplies the position by 50.
        timelineAnimation.animate(itemView, position)
    }

    protected open fun dueInformation(bill: Bill): String = getBillDueInformation(itemView.context, bill)

    protected open fun amount(bill: Bill): String = getTimelineAmount(bill, itemView.context)

    protected open fun setLook(billTileProperties: BillTileProperties) = Unit

    companion object {
        fun inflateTile(parent: ViewGroup): TileBillHubBillBinding =
            TileBillHubBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
