/*
 * Stands in for a section title while content loads: both bind and setUIByPosition ignore their
 * input, so the row shows only what its layout draws, however it is bound or recycled.
 */
package com.fenletra.betterbusinessloan.ui.viewholder

import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemSectionTitlePlaceholderBinding
import com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageBaseViewHolder

class SectionTitlePlaceholderItemViewHolder(viewBinding: ViewItemSectionTitlePlaceholderBinding) :
    BetterBusinessLoanManageBaseViewHolder(viewBinding.root) {

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // do nothing
    }

    override fun bind(item: BetterBusinessLoanManageListItem) {
        // do nothing
    }
}
