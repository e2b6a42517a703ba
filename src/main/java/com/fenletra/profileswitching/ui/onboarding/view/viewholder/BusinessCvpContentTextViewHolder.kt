package com.fenletra.profileswitching.ui.onboarding.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.profileswitching.ui.databinding.BusinessCvpContentTextItemBinding
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem

/**
 * A [RecyclerView.ViewHolder] that bounds a [BusinessProfileCvpViewItem.ContentItemText]
 *
 * @param viewBinding the [BusinessCvpContentTextItemBinding] to use for this view holder
 */
internal class BusinessCvpContentTextViewHolder(
  private val viewBinding: BusinessCvpContentTextItemBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

  /**
   * Function to bind relevant data for this [BusinessProfileCvpViewItem.ContentItemText]
   *
   * @param item the item to bind with
   */
  fun bind(item: BusinessProfileCvpViewItem.ContentItemText) {
    // A null title hides the view; both branches set visibility, so a recycled holder never keeps
    // a previous item's state.
    if (item.title == null) {
      viewBinding.titleText.hide()
    } else {
      viewBinding.titleText.text = item.title
      viewBinding.titleText.show()
    }

    // Subtitle follows the same rule as the title, independently, so either may show without the
    // other.
    if (item.subtitle == null) {
      viewBinding.subtitleText.hide()
    } else {
      viewBinding.subtitleText.text = item.subtitle
      viewBinding.subtitleText.show()
    }
  }
}
