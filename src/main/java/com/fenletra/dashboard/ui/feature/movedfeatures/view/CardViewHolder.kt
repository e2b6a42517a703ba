/*
 * Binds one moved-feature card (animation, title and subtitle) and exposes pause and play so the
 * list's scroll listener can control each card's animation.
 */
package com.fenletra.dashboard.ui.feature.movedfeatures.view

import com.fenletra.dashboard.ui.databinding.ViewMovedFeaturesItemBinding
import com.fenletra.dashboard.ui.feature.dashboard.model.MovedFeaturesItem
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.setCornerRadius

class CardViewHolder(
    private val viewBinding: ViewMovedFeaturesItemBinding
) : MovedFeaturesViewHolder(viewBinding.root) {

    override fun bind(item: MovedFeaturesItem) {
        // Items of other types are ignored, leaving the views as they were.
        if (item is MovedFeaturesItem.MovedFeaturesItemView) {
            viewBinding.lottieView.setAnimation(item.movedFeature.animation)
            viewBinding.lottieView.setCornerRadius(R.dimen.corner_radius_rounded8)
            // title and subTitle hold string resource ids, resolved through the item view's
            // resources.
            viewBinding.title.setText(itemView.resources.getString(item.movedFeature.title))
            viewBinding.subTitle.setText(itemView.resources.getString(item.movedFeature.subTitle))
        }
    }

    fun pauseAnimation() {
        viewBinding.lottieView.pauseAnimation()
    }

    fun playAnimation() {
        viewBinding.lottieView.playAnimation()
    }
}
