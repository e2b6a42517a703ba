package com.fenletra.profileswitching.ui.onboarding.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.profileswitching.ui.databinding.BusinessCvpBackupImageItemBinding
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem

/**
 * A [RecyclerView.ViewHolder] that bounds a [BusinessProfileCvpViewItem.BackupImage]
 *
 * @param viewBinding the [BusinessCvpBackupImageItemBinding] to use for this view holder
 */
internal class BusinessCvpBackupImageItemViewHolder(
  private val viewBinding: BusinessCvpBackupImageItemBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

  /**
   * Function to bind relevant data for this [BusinessProfileCvpViewItem.BackupImage]
   *
   * @param item the item to bind with
   */
  fun bind(item: BusinessProfileCvpViewItem.BackupImage) {
    // The item id is the only thing bound; it serves as the accessibility description, since the
    // image itself comes from the layout.
    viewBinding.image.contentDescription = item.id
  }
}
