/*
 * Binds a privacy item into a recycler row by filling the title, subtitle and link label, and
 * passes the item's url to the given callback when the link text is tapped.
 */
package com.fenletra.profileswitching.ui.onboarding.view.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.profileswitching.ui.databinding.BusinessCvpPrivacyItemBinding
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpViewItem

internal class BusinessCvpPrivacyItemViewHolder(
    private val viewBinding: BusinessCvpPrivacyItemBinding,
    private val onPrivacyUrlClicked: (String) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: BusinessProfileCvpViewItem.Privacy) {
        viewBinding.headerTitleText.text = item.title
        viewBinding.headerSubtitleText.text = item.subtitle
        viewBinding.privacyStatement.text = item.urlTitle

        // The listener is set again on every bind, so a recycled row reports the url of the item
        // it now shows rather than an earlier one.
        viewBinding.privacyStatement.setOnClickListener {
            onPrivacyUrlClicked(item.url)
        }
    }
}
