/*
 * Binds a header item into a recycler row, showing the title and the subtitle each only when the
 * item supplies it and hiding that view otherwise.
 */
package com.fenletra.profileswitching.ui.onboarding.view.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.profileswitching.ui.databinding.BusinessCvpHeaderTextItemBinding
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem

class BusinessCvpHeaderTextViewHolder(private val viewBinding: BusinessCvpHeaderTextItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: BusinessProfileCvpViewItem.HeaderText) {
        // Rows are recycled, so the hide branch is needed: without it, a title set for an earlier
        // item would stay visible for an item that has none.
        if (item.title == null) {
            viewBinding.headerTitleText.hide()
        } else {
            viewBinding.headerTitleText.text = item.title
            viewBinding.headerTitleText.show()
        }

        if (item.subtitle == null) {
            viewBinding.headerSubtitleText.hide()
        } else {
            viewBinding.headerSubtitleText.text = item.subtitle
            viewBinding.headerSubtitleText.show()
        }
    }
}
