package com.fenletra.billsense.ui.billstimeline.view

import android.view.ViewGroup

import com.fenletra.billsense.ui.databinding.TileBillHubBillBinding

/**
 * Timeline row of a home or personal loan repayment: the action-required look when the loan can be paid now.
 */
class LoanBillViewHolder private constructor(
    viewBinding: TileBillHubBillBinding,
    behaviour: BillsTimelineAdapter.Behaviour
) : TimelineTileViewHolder(viewBinding, behaviour) {

    override fun setLook(billTileProperties: BillTileProperties) {
        val bill = billTileProperties.bill
        val isPayable = bill.personalLoanInfo?.isPayable == true || bill.homeLoanAccountInfo?.isPayable == true
        viewBinding.billInstance.run {
            if (isPayable) setActionRequiredTileLook() else setNoActionRequiredTileLook()
        }
    }

    companion object {
        fun create(parent: ViewGroup, behaviour: BillsTimelineAdapter.Behaviour) =
            LoanBillViewHolder(inflateTile(parent), behaviour)
    }
}
