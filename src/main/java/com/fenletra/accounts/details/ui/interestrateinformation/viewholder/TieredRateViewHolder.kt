/*
 * Binds one interest tier as an expandable tile. The tile's title takes the tier name, and its
 * content holds fixed, optional bonus and total rate rows. bind fills the tile, while
 * setOnItemClickListener separately forwards expand and collapse taps to the caller, so the caller
 * must set both.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.details.ui.R
import com.fenletra.accounts.details.ui.databinding.ViewItemRateTieredBinding
import com.fenletra.accounts.details.ui.interestrateinformation.helper.InterestRateAccessibilityHelper
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.TieredRateViewObject
import com.fenletra.potentialhoneycomb.tile.TileExpandable

class TieredRateViewHolder(
    private val viewBinding: ViewItemRateTieredBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewObject: TieredRateViewObject) {
        viewBinding.expandableTile.apply {
            title = viewObject.tierTitle
            titleContentDescription = with(InterestRateAccessibilityHelper) { viewObject.tierTitle.toAccessibilityString() }
            // The rate rows are looked up by id inside the tile on every bind. If an id is
            // missing, the lookup returns null and the first text write throws
            // NullPointerException.
            val fixedRateLabelView = findViewById<TextView>(R.id.fixedRateLabel)
            val fixedRateView = findViewById<TextView>(R.id.fixedRateView)
            val bonusRateLabelView = findViewById<TextView>(R.id.bonusRateLabel)
            val bonusRateView = findViewById<TextView>(R.id.bonusRateView)
            val totalRateLabelView = findViewById<TextView>(R.id.totalRateLabel)
            val totalRateView = findViewById<TextView>(R.id.totalRateView)

            fixedRateLabelView.text = viewObject.fixedRateCaption
            fixedRateView.text = viewObject.fixedRate

            // The bonus label and value are shown or hidden together, in both branches, so a
            // recycled holder never keeps the bonus rows from a previous tier.
            if (viewObject.bonusRate != null) {
                bonusRateView.visibility = View.VISIBLE
                bonusRateLabelView.visibility = View.VISIBLE
                bonusRateLabelView.text = viewObject.bonusRateCaption
                bonusRateView.text = viewObject.bonusRate
            } else {
                // The hidden bonus views keep whatever text they had before. Only their visibility
                // changes here.
                bonusRateView.visibility = View.GONE
                bonusRateLabelView.visibility = View.GONE
            }

            // The total rate is written for every tier, whether or not a bonus exists.
            totalRateLabelView.text = viewObject.totalRateCaption
            totalRateView.text = viewObject.totalRate
        }
    }

    /**
     * Wraps the Kotlin lambda in the tile's listener interface and passes its isExpand flag
     * through unchanged.
     */
    fun setOnItemClickListener(listener: (Boolean) -> Unit) {
        viewBinding.expandableTile.setOnItemClickListener(object : TileExpandable.OnItemClickListener {
            override fun onItemClicked(isExpand: Boolean) {
                listener.invoke(isExpand)
            }
        })
    }
}
