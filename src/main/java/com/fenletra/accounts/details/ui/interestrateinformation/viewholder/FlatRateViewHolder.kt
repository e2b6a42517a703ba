/*
 * Binds a flat-rate row in the rate list. The total rate is always shown, and the fixed and bonus
 * rows appear together in the bonus layout only when the view object has a bonus rate.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.details.ui.databinding.ViewItemRateFlatBinding
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.FlatRateViewObject

class FlatRateViewHolder(
    private val viewBinding: ViewItemRateFlatBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewObject: FlatRateViewObject) {
        viewBinding.totalRateLabel.text = viewObject.totalRateCaption
        viewBinding.totalRateView.text = viewObject.totalRate

        if (viewObject.bonusRate != null) {
            bindBonusLayout(viewObject, viewObject.bonusRate)
        } else {
            // Visibility is set in both branches because recycled holders keep their old state.
            // Without this, a holder that last showed a bonus item would still show its bonus
            // layout.
            viewBinding.bonusLayout.visibility = View.GONE
        }
    }

    /**
     * The fixed-rate views are written only here. For items without a bonus they keep earlier
     * text, but they stay hidden with the layout.
     */
    private fun bindBonusLayout(viewObject: FlatRateViewObject, bonusRate: String?) {
        viewBinding.bonusLayout.visibility = View.VISIBLE
        viewBinding.fixedRateLabel.text = viewObject.fixedRateCaption
        viewBinding.fixedRateView.text = viewObject.fixedRate
        viewBinding.bonusRateLabel.text = viewObject.bonusRateCaption
        viewBinding.bonusRateView.text = bonusRate
    }
}
