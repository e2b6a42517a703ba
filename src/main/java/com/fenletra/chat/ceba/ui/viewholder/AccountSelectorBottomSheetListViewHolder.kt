/*
 * Binds one account row of the selector list into a compose view hosted by the card layout. Which
 * row looks selected comes from selectedAccountPosition, which the adapter owns. A tap first
 * reports the chosen action, account and position through the update listener and then asks for a
 * refresh through the change listener, so the list can redraw with the new selection.
 */
package com.fenletra.chat.ceba.ui.viewholder

import androidx.compose.foundation.focusable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.NotifyChangeListener
import com.fenletra.chat.ceba.ui.SelectedAccountDataUpdateListener
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.potentialhoneycomb.accounttiles.TileAccountRadioButtonSimple
import com.fenletra.netbank.ui.ceba.databinding.AccountSelectorCardUiBinding

/**
 * One open account in the selector list: a radio account tile with its available funds, drawn in
 * the card's compose view. A tap reports the attachment's first action with this account.
 */
class AccountSelectorBottomSheetListViewHolder(private val view: AccountSelectorCardUiBinding) :
    RecyclerView.ViewHolder(view.root) {

    /**
     * Called on every bind, including for recycled holders.
     */
    fun bind(
        attachment: Attachment,
        selector: ActionSelector,
        itemPosition: Int,
        notifyChangeListener: NotifyChangeListener,
        selectedAccountDataUpdateListener: SelectedAccountDataUpdateListener,
        selectedAccountPosition: Int,
        isMarginNeedsToAdjust: Boolean = false
    ) {
        // New layout params with side margins replace the old ones only when the flag is true.
        // When it is false, the existing params are left as they are.
        if (isMarginNeedsToAdjust) {
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            val horizontalMargin = view.root.resources.getDimension(R.dimen.spacing2x).toInt()
            layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0)
            view.accountCardInfo.layoutParams = layoutParams
        }
        // Each bind sets new content, so the tile always reflects the current arguments.
        view.accountCardInfo.setContent {
            HoneycombTheme {
                // The test tag carries the row position for UI tests. The tile is made
                // non-focusable.
                TileAccountRadioButtonSimple(
                    modifier = Modifier
                        .testTag("rowIndex=$itemPosition")
                        .focusable(false),
                    accountTileData = AccountTileData(
                        accountPictogramIdentifier = ChatUtils.getImageResourceId(selector.imageName),
                        accountName = selector.displayAccountName,
                        accountNumber = selector.formattedAccountNumber,
                        accountAvailableFunds = selector.availableFunds.orEmpty()
                    ),
                    onClick = {
                        attachment.content?.actions?.getOrNull(0)?.let { action ->
                            selectedAccountDataUpdateListener.onUpdate(action, selector, itemPosition)
                            // Runs after onUpdate, so the redraw it triggers sees the newly chosen
                            // position.
                            notifyChangeListener.onNotifyChange()
                        }
                    },
                    selected = selectedAccountPosition == itemPosition
                )
            }
        }
    }
}
