/*
 * Binds one action row in the insight details list. It sets the title, hides the divider under the
 * last row, sends taps to the supplied callback and picks the row image from the action type.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businessinsights.business.domain.ActionType
import com.fenletra.businessinsights.ui.databinding.ItemActionBinding
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsUiItem
import com.fenletra.honeycomb.R

class ActionItemViewHolder(
    private val viewBinding: ItemActionBinding,
    private val onActionItemSelection: (InsightDetailsUiItem.ActionUiItem) -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Chooses the image source. DAILY_IQ and CASH_FLOW use fixed pictograms, ARTICLE always loads
     * imageUrl, and any other type loads imageUrl when it is present or else the cash pictogram;
     * for example, an unlisted type with a null imageUrl shows pictogram_cash48.
     */
    private fun bindActionItemIcon(actionItem: InsightDetailsUiItem.ActionUiItem) {
        when (actionItem.type) {
            ActionType.DAILY_IQ -> {
                loadPictogramImage(pictogramId = R.drawable.pictogram_look48)
            }
            ActionType.CASH_FLOW -> {
                loadPictogramImage(pictogramId = R.drawable.pictogram_business_cashflow48)
            }
            ActionType.ARTICLE -> {
                InsightsViewUtils.loadImageFromUrl(actionItem.imageUrl, viewBinding.actionImage)
            }
            else -> {
                if (actionItem.imageUrl != null) {
                    InsightsViewUtils.loadImageFromUrl(actionItem.imageUrl, viewBinding.actionImage)
                } else {
                    loadPictogramImage(pictogramId = R.drawable.pictogram_cash48)
                }
            }
        }
    }

    /**
     * Looks up the resource through the item view's context and puts it in the same actionImage
     * view that URL loading targets.
     */
    private fun loadPictogramImage(pictogramId: Int) {
        val drawable =
            ContextCompat.getDrawable(itemView.context, pictogramId)
        viewBinding.actionImage.setImageDrawable(drawable)
    }

    fun bind(actionItem: InsightDetailsUiItem.ActionUiItem, isLastItem: Boolean) {
        viewBinding.actionTitle.text = actionItem.title
        viewBinding.actionItemDivider.isVisible = !isLastItem

        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows, not one it showed before.
        viewBinding.root.setOnClickListener {
            onActionItemSelection(actionItem)
        }

        bindActionItemIcon(actionItem)
    }
}
