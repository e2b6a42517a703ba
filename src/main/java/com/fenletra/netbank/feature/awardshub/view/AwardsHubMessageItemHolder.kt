/*
 * Shows an AwardsHubMessageItem as its text next to a fixed success icon, and pads the row when
 * isQffZeroPoints is set.
 */
package com.fenletra.netbank.feature.awardshub.view

import android.annotation.SuppressLint
import com.fenletra.honeycomb.R
import com.fenletra.netbank.databinding.ViewHolderAwardsHubMessageBinding

class AwardsHubMessageItemHolder(
    private val viewBinding: ViewHolderAwardsHubMessageBinding) : AwardsHubItemHolder(viewBinding.root) {

    @SuppressLint("SetTextI18n")
    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubMessageItem) {

            // Padding is only set when the flag is true. A false item leaves the view's existing
            // padding, including any set by an earlier bind.
            if (item.isQffZeroPoints) {
                // Uses spacing6x on the left, right and bottom with zero on top, and falls back to
                // 0 if resources is null.
                val padding = viewBinding.root.context.resources?.getDimension(R.dimen.spacing6x)?.toInt() ?: 0
                viewBinding.root.setPadding(padding, 0, padding, padding)
            }
            viewBinding.messageText.text = item.message
            viewBinding.messageIcon.setImageResource(R.drawable.icon_message_success32)
        }
    }

}
