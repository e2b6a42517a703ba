/*
 * Binds a tier row with no expansion: the tier title and its fixed rate only. The title's spoken
 * description uses the hyphen-to-"to" rewrite.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.details.ui.databinding.ViewItemRateTieredSimpleBinding
import com.fenletra.accounts.details.ui.interestrateinformation.helper.InterestRateAccessibilityHelper
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.TieredRateViewObject

class TieredRateSimpleViewHolder(
    private val viewBinding: ViewItemRateTieredSimpleBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewObject: TieredRateViewObject) {
        viewBinding.tierView.text = viewObject.tierTitle
        // Only the content description is rewritten. The visible text keeps the hyphen, so "1-5"
        // is shown as is but read out as "1to5".
        viewBinding.tierView.contentDescription = with(InterestRateAccessibilityHelper) { viewObject.tierTitle.toAccessibilityString() }
        viewBinding.fixedRateLabel.text = viewObject.fixedRateCaption
        viewBinding.noBonusFixedRateView.text = viewObject.fixedRate
    }
}
