package com.fenletra.netbank.ui.accounts.customisation.viewholder

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.accounts.dashboard.ui.R as ResourceIds
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.ui.accounts.customisation.DisplayItem

/**
 * items is read by index with adapter positions, so it must stay in step with the adapter's list
 * as swaps happen.
 */
internal class CustomisationTouchHelperCallback(
    private val items: List<DisplayItem>,
    private val swapElement: (
        viewHolder: RecyclerView.ViewHolder,
        sourcePosition: Int,
        targetPosition: Int
    ) -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    /**
     * Drags start only from the grip's touch listener in the account view holders.
     */
    override fun isLongPressDragEnabled() = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val context = recyclerView.context
        // Announced before the swap, while items still holds the pre-move order at targetPosition.
        announceOrderChanges(
            viewHolder, context, viewHolder.bindingAdapterPosition, target.bindingAdapterPosition
        )
        swapElement(viewHolder, viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    /*
     * Swiping is not enabled in the movement flags, so there is nothing to do here.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /*
     * Handles announcing the currently moved account and its position
     */
    private fun announceOrderChanges(
        viewHolder: RecyclerView.ViewHolder,
        context: Context,
        currentPosition: Int,
        targetPosition: Int
    ) {
        if (!AccessibilityUtils.isAccessibilityEnabled(context)) {
            return
        }

        // Negative means moving down the list, which selects the "below" announcement; zero
        // announces nothing.
        val changeInPosition = currentPosition - targetPosition

        if (changeInPosition == 0) {
            return
        }

        val accountName = getAccountName(viewHolder, targetPosition)
        val newPosition = getDisplayPosition(viewHolder, targetPosition)

        val message = if (changeInPosition < 0) {
            context.getString(
                ResourceIds.string.accessibility_reorder_below_announcement, accountName,
                newPosition
            )
        } else {
            context.getString(
                ResourceIds.string.accessibility_reorder_above_announcement, accountName,
                newPosition
            )
        }
        AccessibilityUtils.queueEventOnWindowsChanged(context, message)
    }

    private fun getAccountName(viewHolder: RecyclerView.ViewHolder, targetPosition: Int): String {
        return when (viewHolder) {
            is AccountCustomisationViewHolder -> {
                // The name comes from the item currently at the target slot; a non-matching type
                // gives an empty name.
                val account = items[targetPosition] as? DisplayItem.Account
                account?.name ?: ""
            }
            is CorporateCardsAccountCustomisationViewHolder -> {
                val account = items[targetPosition] as? DisplayItem.CorporateCardsAccount
                account?.name ?: ""
            }
            else -> ""
        }
    }

    // Calculates the position from the group of Accounts.
    // If an account is on the 1st position in the Accounts group for example, it will be reported
    // as Item 1 to talkback. If it is 2nd for example, it will be reported as Item 2 and so on.
    private fun getDisplayPosition(
        viewHolder: RecyclerView.ViewHolder,
        targetPosition: Int
    ): Int {
        // Stays -1 only if no item of the group exists, giving targetPosition + 2.
        var offset = -1
        when (viewHolder) {
            is AccountCustomisationViewHolder -> {
                items.forEachIndexed { index, item ->
                    // While iterating over all the items, we grab the current index when we hit
                    // the first item in Account. The target position - the offset of the first
                    // item in the group gives us the absolute position minus all the items which
                    // aren't Accounts. +1 because we want the item position to start at 1 rather
                    // than 0.
                    if (item is DisplayItem.Account) {
                        offset = index
                        // Example: first Account at index 2, target 4 gives position 3 within the
                        // group.
                        return targetPosition - offset + 1
                    }
                }
            }
            is CorporateCardsAccountCustomisationViewHolder -> {
                items.forEachIndexed { index, item ->
                    // While iterating over all the items, we grab the current index when we hit
                    // the first item in Corporate Cards. The target position - the offset of the
                    // first item in the group gives us the absolute position minus all the items
                    // which aren't Corporate Cards. +1 because we want the item position to start
                    // at 1 rather than 0.
                    if (item is DisplayItem.CorporateCardsAccount) {
                        offset = index
                        return targetPosition - offset + 1
                    }
                }
            }
            else -> {
                // We want to report the absolute position here because we are not interested
                // in reporting what position the item is in the group.
                return targetPosition
            }
        }

        // Report the absolute position minus the offset of the first item of the Group.
        // As above mentioned, +1 because item position should start at 1 rather than 0.
        return targetPosition - offset + 1
    }

    /**
     * Specifies the drop targets that are allowed to receive this draggable selection.
     */
    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Drops are allowed only within the same group, so accounts and corporate cards never mix.
        return when {
            // Allow reordering within Accounts group
            current is AccountCustomisationViewHolder && target is AccountCustomisationViewHolder -> {
                true
            }
            // Allow reordering within Corporate Cards group
            current is CorporateCardsAccountCustomisationViewHolder
                && target is CorporateCardsAccountCustomisationViewHolder -> {
                true
            }
            // Don't allow reordering between other groups
            else -> {
                false
            }
        }
    }
}
