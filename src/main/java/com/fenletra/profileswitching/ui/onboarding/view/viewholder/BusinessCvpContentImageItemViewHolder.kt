package com.fenletra.profileswitching.ui.onboarding.view.viewholder

import com.airbnb.lottie.LottieAnimationView
import com.fenletra.profileswitching.ui.databinding.BusinessCvpContentImageItemBinding
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem

/**
 * A [RecyclerView.ViewHolder] that bounds a [BusinessProfileCvpViewItem.ContentItemImage]
 *
 * @param viewBinding the [BusinessCvpContentImageItemBinding] to use for this view holder
 */
internal class BusinessCvpContentImageItemViewHolder(
    private val viewBinding: BusinessCvpContentImageItemBinding,
) : AnimationView(viewBinding.root) {

  /**
   * Exposes the binding's Lottie view so AnimationView can pause and resume it.
   */
  override val lottieView: LottieAnimationView
    get() = viewBinding.lottieView

  /**
   * Function to bind relevant data for this [BusinessProfileCvpViewItem.ContentItemImage]
   *
   * @param item the item to bind with
   */
  fun bind(item: BusinessProfileCvpViewItem.ContentItemImage) {
    // Setting a new animation on a recycled holder replaces whatever the previous item showed;
    // playback is left to resumeAnimation.
    viewBinding.lottieView.apply {
      contentDescription = item.id
      setAnimation(item.animation)
    }
  }
}
