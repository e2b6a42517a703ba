/*
 * Binds the header row of the rate list, showing a title and a description, and marks the title as
 * an accessibility header.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.details.ui.databinding.ViewItemRateHeaderBinding
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.RateHeaderViewObject
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader

class RateHeaderViewHolder(
    private val viewBinding: ViewItemRateHeaderBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewObject: RateHeaderViewObject) {
        viewBinding.titleView.text = viewObject.title
        // The header flag is set again on every bind, so a recycled holder always reports the
        // title as a header.
        viewBinding.titleView.setCompatAccessibilityHeader(true)

        viewBinding.descriptionView.text = viewObject.description
    }
}
