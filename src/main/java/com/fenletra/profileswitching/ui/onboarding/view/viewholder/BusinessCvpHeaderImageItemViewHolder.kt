package com.fenletra.profileswitching.ui.onboarding.view.viewholder

import com.airbnb.lottie.LottieAnimationView
import com.fenletra.profileswitching.ui.databinding.BusinessCvpHeaderImageItemBinding
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem

/**
 * A [RecyclerView.ViewHolder] that bounds a [BusinessProfileCvpViewItem.HeaderImage]
 *
 * @param viewBinding the [BusinessCvpHeaderImageItemBinding] to use for this view holder
 */
internal class BusinessCvpHeaderImageItemViewHolder(
    private val viewBinding: BusinessCvpHeaderImageItemBinding,
) : AnimationView(viewBinding.root) {

  /**
   * Exposes the binding's Lottie view so AnimationView can pause and resume it.
   */
  override val lottieView: LottieAnimationView
    get() = viewBinding.lottieView

  /**
   * Function to bind relevant data for this [BusinessProfileCvpViewItem.HeaderImage]
   *
   * @param item the item to bind with
   */
  fun bind(item: BusinessProfileCvpViewItem.HeaderImage) {
    // Rebinding swaps the animation on a reused holder; it does not start playing until
    // resumeAnimation is called.
    viewBinding.lottieView.apply {
      contentDescription = item.id
      setAnimation(item.animation)
    }
  }
}
