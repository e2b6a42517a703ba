package com.fenletra.billsense.ui.billstimeline.view

import androidx.annotation.DrawableRes
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.ui.common.extensions.getMaxAmount
import com.fenletra.billsense.ui.common.extensions.getMinAmount
import com.fenletra.billsense.ui.common.utils.getVariableAmount
import com.fenletra.billsense.ui.databinding.TileBillHubBillBinding

/**
 * Timeline row of any other bill, and of a predicted BPAY bill: the row's icon sits on its
 * background in place of the timeline dot, and a predicted bill shows the range of its predicted
 * amounts.
 */
class OtherBillTileViewHolder private constructor(
    viewBinding: TileBillHubBillBinding,
    @DrawableRes private val icon: Int,
    @DrawableRes private val iconBackground: Int,
    private val isPredicted: Boolean,
    behaviour: BillsTimelineAdapter.Behaviour
) : TimelineTileViewHolder(viewBinding, behaviour) {

    override fun setLook(billTileProperties: BillTileProperties) {
        viewBinding.billInstance.viewBinding.imageDot.run {
            setImageResource(icon)
            setBackgroundResource(iconBackground)
        }
    }

    override fun amount(bill: Bill): String =
        if (isPredicted) {
            getVariableAmount(bill.getMinAmount(), bill.getMaxAmount(), itemView.context)
        } else {
            super.amount(bill)
        }

    companion object {
        fun create(
            viewBinding: TileBillHubBillBinding,
            @DrawableRes icon: Int,
            @DrawableRes iconBackground: Int,
            isPredicted: Boolean,
            behaviour: BillsTimelineAdapter.Behaviour
        ) = OtherBillTileViewHolder(viewBinding, icon, iconBackground, isPredicted, behaviour)
    }
}
