/*
 * Binds the list header: its text and an optional subtitle string resource.
 */
package com.fenletra.dashboard.ui.feature.movedfeatures.view

import android.view.View

import com.fenletra.dashboard.ui.databinding.ViewMovedFeaturesHeaderBinding
import com.fenletra.dashboard.ui.feature.dashboard.model.MovedFeaturesItem

class MovedFeaturesHeaderViewHolder(val viewBinding: ViewMovedFeaturesHeaderBinding) : MovedFeaturesViewHolder(viewBinding.root) {
    override fun bind(item: MovedFeaturesItem) {
        if (item is MovedFeaturesItem.MovedFeaturesHeader) {
            viewBinding.text.setText(item.text)

            item.subtitle?.let {
                viewBinding.subtitle.setText(itemView.resources.getString(it))
                viewBinding.subtitle.visibility = View.VISIBLE
            } ?: run {
                viewBinding.subtitle.visibility = View.GONE
            }
        }
    }
}
