/*
 * Binds an account row that is already selected, showing its name and amount and wiring a remove
 * button plus two ways to hand this holder to onReorderButtonTouched. A remove click sends a
 * ClickRemoveButtonInSelectedTile intention through the adapter's callback, then announces
 * feedback naming the account for screen readers. The reorder handle and a long press on the tile
 * both call onReorderButtonTouched with this holder.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation.viewholder

import android.annotation.SuppressLint
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.dashboard.ui.ResourceIds
import com.fenletra.netbank.ui.accounts.databinding.SimpleBalanceCustomisationSelectedTileBinding
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.CustomisationIntention
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.SimpleBalanceCustomisationAdapter
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.ViewItem
import com.fenletra.netbank.widget.setOnSingleClickListener

class SelectedTileViewHolder(
    private val binding: SimpleBalanceCustomisationSelectedTileBinding,
    private val callback: SimpleBalanceCustomisationAdapter.ListBehaviourCallback,
    private val onReorderButtonTouched: (RecyclerView.ViewHolder) -> Unit
): BaseCustomisationViewHolder(binding.root) {
    /**
     * The touch listener below never calls performClick, which this annotation keeps from being
     * flagged.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bind(item: ViewItem) {
        // Non-account items leave the views untouched, so whatever a recycled holder showed before
        // stays visible.
        if (item is ViewItem.AccountItem) {
            binding.title.text = item.account.name
            binding.description.text = item.amountText
            // A single description makes screen readers read the row as one unit, for example
            // "Savings 1,200.00".
            binding.accountInfoLayout.contentDescription = "${item.account.name} ${item.amountText}"
            binding.actionButton.setOnSingleClickListener {
                callback.onIntention(CustomisationIntention.ListBehaviour.ClickRemoveButtonInSelectedTile(item))
                // Accessibility feedback
                binding.actionButton.announceForAccessibility(
                    itemView.context.getString(
                        ResourceIds.string.simple_balance_remove_feedback,
                        item.account.name
                    )
                )
            }
            binding.actionButton.contentDescription = itemView.context.getString(
                ResourceIds.string.simple_balance_remove_button_accessibility,
                item.account.name
            )
            // Only ACTION_DOWN triggers the callback, so a touch reaches it once; returning false
            // leaves the event unconsumed.
            binding.reorderButton.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    onReorderButtonTouched(this)
                }
                false
            }
            binding.reorderButton.contentDescription = itemView.context.getString(
                ResourceIds.string.accessibility_account_reorder_content_description,
                item.account.name
            )
            // A long press is a second way to reach onReorderButtonTouched; returning false
            // reports the long click as not consumed.
            binding.tileContentView.setOnLongClickListener {
                onReorderButtonTouched(this)
                false
            }
        }
    }
}
