package com.fenletra.profileswitching.ui.onboarding.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.profileswitching.ui.databinding.BusinessCvpFooterItemBinding
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem

/**
 * A [RecyclerView.ViewHolder] that bounds a [BusinessProfileCvpViewItem.Footer]
 *
 * @param viewBinding the [BusinessCvpFooterItemBinding] to use for this view holder
 */
internal class BusinessCvpFooterItemViewHolder(
  private val viewBinding: BusinessCvpFooterItemBinding,
  private val onPrimaryButtonClicked: () -> Unit,
  private val onSecondaryButtonClicked: () -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

  /**
   * Function to bind relevant data for this [BusinessProfileCvpViewItem.Footer]
   *
   * @param item the item to bind with
   */
  fun bind(item: BusinessProfileCvpViewItem.Footer) {
    // A null label hides the button; a listener is only attached when the button is shown, and it
    // calls the callback given at construction.
    if (item.primaryButtonText == null) {
      viewBinding.setUpNowButton.hide()
    } else {
      viewBinding.setUpNowButton.text = item.primaryButtonText
      viewBinding.setUpNowButton.setOnClickListener { onPrimaryButtonClicked() }
      viewBinding.setUpNowButton.show()
    }

    // The secondary button is handled independently, so a footer can show one button, both, or
    // none.
    if (item.secondaryButtonText == null) {
      viewBinding.maybeLaterButton.hide()
    } else {
      viewBinding.maybeLaterButton.text = item.secondaryButtonText
      viewBinding.maybeLaterButton.setOnClickListener { onSecondaryButtonClicked() }
      viewBinding.maybeLaterButton.show()
    }
  }
}
