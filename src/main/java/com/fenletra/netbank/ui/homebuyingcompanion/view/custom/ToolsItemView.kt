/*
 * Draws one row of a grouped tools list: a title with a divider under it. The constructor gives a
 * plain background and top padding. setItem then sets the title and, based on the row's position,
 * swaps in a curved background for the first or last row so stacked rows read as one rounded
 * panel.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.fenletra.honeycomb.R
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.LayoutToolsItemBinding

class ToolsItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
        private val binding: LayoutToolsItemBinding

        init {
            background = ContextCompat.getDrawable(context, R.color.background)
            setPadding(0, context.resources.getDimensionPixelSize(R.dimen.spacing3x), 0, 0)
            elevation = resources.getDimensionPixelOffset(R.dimen.spacing0x).toFloat()
            binding = LayoutToolsItemBinding.inflate(LayoutInflater.from(context), this)
        }

        fun setItem(
                title: String,
                isFirstItem: Boolean,
                isLastItem: Boolean,
        ) {
            binding.itemTitle.text = title
            // The first-item check wins: a row that is both first and last gets only the top curve
            // and keeps its divider. Middle rows keep whatever background the view already has.
            if (isFirstItem) {
                background = ContextCompat.getDrawable(context, AppResources.drawable.background_panel_top_curved)
            } else if (isLastItem) {
                background = ContextCompat.getDrawable(context, AppResources.drawable.background_panel_bottom_curved)
                binding.divider.hide()
            }
        }

}
